/*
 * Keeps direct references to a progress dialog layout rooted at a RelativeLayout, with an inner
 * RelativeLayout and two TextViews. The inflate overloads build the view tree and pass it to bind.
 * bind can also wrap a view that already exists. Children are looked up by id once, in a fixed
 * order. The root is exposed under two field names, and the first child that is absent is reported
 * by resource name.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class ProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvProgress;

  public ProgressDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLayout, @NonNull RelativeLayout rlProgress,
      @NonNull TextView tvPer, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.rlProgress = rlProgress;
    this.tvPer = tvPer;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so parent only provides layout params; attaching
    // happens via addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each search first stores its id, so a break leaves id naming the first missing child in the
    // order rl_progress, tv_per, tv_progress.
    missingId: {
      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      // dialogLayout is the root itself, not a child lookup, so it needs no null check, and
      // rootView and dialogLayout end up as the same object.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Both RelativeLayout casts require the layout's root to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new ProgressDialogLayoutBinding((RelativeLayout) rootView, dialogLayout, rlProgress,
          tvPer, tvProgress);
    }
    // Only a break reaches this line; getResourceName turns the failing id into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
