/*
 * Keeps direct references to a dialog layout rooted at a LinearLayout with three TextViews: two
 * buttons and a content text. The inflate overloads build the view tree and pass it to bind. bind
 * can also wrap an existing view. Each child is found by id once, in a fixed order, and stored in
 * a final field. The first absent child stops construction with an exception naming its resource.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class SettingSystemCanwriteDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView tvContent;

  public SettingSystemCanwriteDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeBtn, @NonNull TextView cancelBtn, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.cancelBtn = cancelBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSystemCanwriteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSystemCanwriteDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, so parent only supplies layout params; attachToParent
    // true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.setting_system_canwrite_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSystemCanwriteDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its id, so breaking out leaves id set to the first child not
    // found, in the order agree_btn, cancel_btn, tv_content.
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new SettingSystemCanwriteDialogLayoutBinding((LinearLayout) rootView, agreeBtn,
          cancelBtn, tvContent);
    }
    // Only a break reaches this point; getResourceName turns the numeric id into package:type/name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
