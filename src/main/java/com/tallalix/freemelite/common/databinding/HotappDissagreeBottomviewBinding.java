package com.tallalix.freemelite.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallalix.freemelite.common.R;

/**
 * Binding for hotapp_dissagree_bottomview: the tip text and its two buttons.
 */
public abstract class HotappDissagreeBottomviewBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button ok;

  public HotappDissagreeBottomviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView content, Button ok) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.ok = ok;
  }

  @NonNull
  public static HotappDissagreeBottomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HotappDissagreeBottomviewBinding>inflateInternal(inflater, R.layout.hotapp_dissagree_bottomview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HotappDissagreeBottomviewBinding bind(@NonNull View view) {
    return (HotappDissagreeBottomviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hotapp_dissagree_bottomview);
  }
}
