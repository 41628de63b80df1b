/*
 * Data-binding base class for activity_hot_app_tip, whose only exposed view is an XyMainView. Its
 * static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with this
 * layout, using DataBindingUtil's default component unless one is passed. The generated subclass
 * builds the instance.
 */
package com.tallalix.freemelite.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.commonxy.view.XyMainView;
import com.tallalix.freemelite.common.R;

public abstract class ActivityHotAppTipBinding extends ViewDataBinding {
  @NonNull
  public final XyMainView xyMainView;

  /**
   * The view comes from the generated subclass, which takes it from binding slot 0.
   */
  public ActivityHotAppTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XyMainView xyMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xyMainView = xyMainView;
  }

  @NonNull
  public static ActivityHotAppTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotAppTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotAppTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // also added to root.
    return ViewDataBinding.<ActivityHotAppTipBinding>inflateInternal(inflater, R.layout.activity_hot_app_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHotAppTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ActivityHotAppTipBinding>inflateInternal(inflater, R.layout.activity_hot_app_tip, null, false, component);
  }

  public static ActivityHotAppTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotAppTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_hot_app_tip for this cast to hold.
    return (ActivityHotAppTipBinding)bind(component, view, R.layout.activity_hot_app_tip);
  }
}
