/*
 * Data-binding base class for activity_hot_app_xy. It exposes two ImageViews, a CardView, a
 * ConstraintLayout title bar and a WebView as final fields. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, filling in
 * DataBindingUtil's default component when the caller gives none. The generated subclass builds
 * the instance.
 */
package com.tallalix.freemelite.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.freemelite.common.R;

public abstract class ActivityHotAppXyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView more;

  @NonNull
  public final CardView smview;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final WebView webview;

  /**
   * The subclass passes the views in this parameter order, taken from its slot array.
   */
  public ActivityHotAppXyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView more, CardView smview, ConstraintLayout title,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.more = more;
    this.smview = smview;
    this.title = title;
    this.webview = webview;
  }

  @NonNull
  public static ActivityHotAppXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shorthand for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotAppXyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotAppXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // also added to root.
    return ViewDataBinding.<ActivityHotAppXyBinding>inflateInternal(inflater, R.layout.activity_hot_app_xy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHotAppXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ActivityHotAppXyBinding>inflateInternal(inflater, R.layout.activity_hot_app_xy, null, false, component);
  }

  public static ActivityHotAppXyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotAppXyBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_hot_app_xy.
    return (ActivityHotAppXyBinding)bind(component, view, R.layout.activity_hot_app_xy);
  }
}
