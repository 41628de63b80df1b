/*
 * Binds the activity_common_webview layout, a toolbar above a frame for web content, to typed view
 * fields. inflate builds the view tree unattached, adds it to the parent only when asked, and
 * passes it to bind. bind checks the two required children by ID and throws NullPointerException
 * naming the first missing one. The root LinearLayout fills both rootView and contentLayout.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityCommonWebviewBinding implements ViewBinding {
  /**
   * Same object as contentLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialToolbar titleToolBar;

  @NonNull
  public final FrameLayout webContainer;

  public ActivityCommonWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull MaterialToolbar titleToolBar,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleToolBar = titleToolBar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below; a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong type throws ClassCastException before
      // any ID is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // id is set before each lookup so that a break reports the view that was missing.
      id = R.id.title_tool_bar;
      MaterialToolbar titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      return new ActivityCommonWebviewBinding((LinearLayout) rootView, contentLayout, titleToolBar,
          webContainer);
    }
    // Converts the failed ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
