/*
 * Gives typed, final handles to the views of the web screen layout so callers need no repeated id
 * lookups. The inflate overloads build the view tree and then call bind, or a caller can pass an
 * existing root straight to bind. bind resolves each required child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The header child is resolved through
 * PrivacyMineHeaderBinding.bind, so a gap inside the header is reported before the web view is
 * checked.
 */
package com.tallalix.lite.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.lite.privacy.R;

public final class PrivacyActivityWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout, because bind casts rootView for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Nested binding over the header subtree, built from the child found under the header id.
   */
  @NonNull
  public final PrivacyMineHeaderBinding header;

  @NonNull
  public final WebView web;

  @NonNull
  public final ImageView webLoadErrorIcon;

  @NonNull
  public final TextView webLoadErrorText;

  public PrivacyActivityWebBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layout, @NonNull PrivacyMineHeaderBinding header,
      @NonNull WebView web, @NonNull ImageView webLoadErrorIcon,
      @NonNull TextView webLoadErrorText) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.header = header;
    this.web = web;
    this.webLoadErrorIcon = webLoadErrorIcon;
    this.webLoadErrorText = webLoadErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PrivacyActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while attachment
    // happens below; attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.privacy_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id pointing at the view
    // that was missing, and the code after the block reports it.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout gives a
      // ClassCastException rather than the missing-id error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Throws its own missing-id error for header children before web is looked up.
      PrivacyMineHeaderBinding binding_header = PrivacyMineHeaderBinding.bind(header);

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.web_load_error_icon;
      ImageView webLoadErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (webLoadErrorIcon == null) {
        break missingId;
      }

      id = R.id.web_load_error_text;
      TextView webLoadErrorText = ViewBindings.findChildViewById(rootView, id);
      if (webLoadErrorText == null) {
        break missingId;
      }

      return new PrivacyActivityWebBinding((ConstraintLayout) rootView, layout, binding_header, web,
          webLoadErrorIcon, webLoadErrorText);
    }
    // Lookups stop at the first gap: if both web and web_load_error_text are absent, only web is
    // named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
