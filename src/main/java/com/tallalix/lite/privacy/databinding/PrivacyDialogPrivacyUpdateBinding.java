/*
 * Binds the privacy update dialog layout to typed, final view fields. The inflate methods create
 * the view tree and pass its root to bind, and bind can also be called on a root the caller
 * already has. bind first casts the root to LinearLayout and then looks up five required children
 * in order. The first one it cannot find ends the search, and a NullPointerException names its
 * resource.
 */
package com.tallalix.lite.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.lite.privacy.R;

public final class PrivacyDialogPrivacyUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Shares its object with rootLayout, since bind casts the same root twice.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final TextView title;

  public PrivacyDialogPrivacyUpdateBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout layout, @NonNull NestedScrollView scrollView,
      @NonNull TextView agreeText, @NonNull TextView contentText, @NonNull TextView disagreeText,
      @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.scrollView = scrollView;
    this.agreeText = agreeText;
    this.contentText = contentText;
    this.disagreeText = disagreeText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PrivacyDialogPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; attaching is left to the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_dialog_privacy_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogPrivacyUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error, with id
    // still set to the view that failed.
    missingId: {
      // This cast comes before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout layout = (LinearLayout) rootView;

      // Uses the same id names as the consent dialog, but this lookup searches only under this
      // root.
      id = R.id.sv;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView disagreeText = ViewBindings.findChildViewById(rootView, id);
      if (disagreeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PrivacyDialogPrivacyUpdateBinding((LinearLayout) rootView, layout, scrollView,
          agreeText, contentText, disagreeText, title);
    }
    // If sv is missing, the later text views are never searched and sv alone is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
