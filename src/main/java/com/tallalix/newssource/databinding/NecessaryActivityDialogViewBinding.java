/*
 * Binds the necessary_activity_dialog_view layout: a FrameLayout root with four child views,
 * bg_view, cancel, content and ok. inflate builds the tree, and bind fetches the four ids in that
 * order. bind throws a NullPointerException carrying the first missing id's resource name;
 * otherwise it passes all four views to the constructor.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.newssource.R;

public final class NecessaryActivityDialogViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Plain View type, so the lookup accepts any view class placed under bg_view.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  /**
   * Assigns the fields directly; the non-null promise comes from bind.
   */
  public NecessaryActivityDialogViewBinding(@NonNull FrameLayout rootView, @NonNull View bgView,
      @NonNull TextView cancel, @NonNull TextView content, @NonNull TextView ok) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.cancel = cancel;
    this.content = content;
    this.ok = ok;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NecessaryActivityDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is added to it only after
   * inflation, with attachment turned off in the inflate call.
   */
  @NonNull
  public static NecessaryActivityDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.necessary_activity_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NecessaryActivityDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block jumps to the error lines with id still naming the lookup that
    // failed.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new NecessaryActivityDialogViewBinding((FrameLayout) rootView, bgView, cancel, content,
          ok);
    }
    // For example, if cancel is missing it is named, and content and ok are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
