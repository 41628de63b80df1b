/*
 * Binds the views of a dialog layout with a FrameLayout root. inflate builds it from
 * R.layout.back_pay_acitivity_dialog_fragment, and bind resolves three required TextViews by id.
 * The root is stored twice, as rootView and as containerFrame, so both fields refer to the same
 * object. A missing view stops bind with a NullPointerException that names the first absent id.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class BackPayAcitivityDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  /**
   * The same object as rootView, so changes made through either field are seen through the other.
   */
  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final TextView disagreeBtn;

  @NonNull
  public final TextView tvContent;

  public BackPayAcitivityDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agreeBtn, @NonNull FrameLayout containerFrame,
      @NonNull TextView disagreeBtn, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.containerFrame = containerFrame;
    this.disagreeBtn = disagreeBtn;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackPayAcitivityDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static BackPayAcitivityDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_pay_acitivity_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up agree_btn, disagree_btn and tv_content in that order. The container is not looked up,
   * because ViewBindings.findChildViewById searches only below rootView; the root itself is taken
   * by casting instead.
   */
  @NonNull
  public static BackPayAcitivityDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      // The root view itself doubles as the container frame
      FrameLayout containerFrame = (FrameLayout) rootView;

      id = R.id.disagree_btn;
      TextView disagreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (disagreeBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. On success, containerFrame and the first argument
      // are the identical object.
      return new BackPayAcitivityDialogFragmentBinding((FrameLayout) rootView, agreeBtn,
          containerFrame, disagreeBtn, tvContent);
    }
    // Reached only through a break, with id holding whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
