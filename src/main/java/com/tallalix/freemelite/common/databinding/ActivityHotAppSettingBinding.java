/*
 * Data-binding base class for the activity_hot_app_setting layout. It holds final references to
 * two SwitchCompat toggles, two ConstraintLayout containers and three TextViews, and offers static
 * inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout resource, using DataBindingUtil's default component when none is given. The concrete
 * subclass creates the instance and supplies the views.
 */
package com.tallalix.freemelite.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.freemelite.common.R;

public abstract class ActivityHotAppSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchButtonLock;

  @NonNull
  public final SwitchCompat switchButtonUpdateself;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout updateProtoSwitchForCta;

  /**
   * The subclass passes the views in already found; _localFieldCount goes to ViewDataBinding to
   * track observable fields.
   */
  public ActivityHotAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchButtonLock, SwitchCompat switchButtonUpdateself,
      ConstraintLayout switchLayout, TextView textView3, TextView textView4, TextView textView5,
      ConstraintLayout updateProtoSwitchForCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButtonLock = switchButtonLock;
    this.switchButtonUpdateself = switchButtonUpdateself;
    this.switchLayout = switchLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.updateProtoSwitchForCta = updateProtoSwitchForCta;
  }

  @NonNull
  public static ActivityHotAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // also added to root.
    return ViewDataBinding.<ActivityHotAppSettingBinding>inflateInternal(inflater, R.layout.activity_hot_app_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHotAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ActivityHotAppSettingBinding>inflateInternal(inflater, R.layout.activity_hot_app_setting, null, false, component);
  }

  public static ActivityHotAppSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotAppSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_hot_app_setting for this cast to hold.
    return (ActivityHotAppSettingBinding)bind(component, view, R.layout.activity_hot_app_setting);
  }
}
