/*
 * Binds the views of the common_activity_web_view layout into one object that holds typed,
 * non-null references. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by resource ID and wraps the load_error_view subtree in its own
 * WebviewLoadErrorLayoutBinding. If an ID cannot be found, bind throws a NullPointerException that
 * names the first missing ID. The root must itself be a CoordinatorLayout, and it is exposed both
 * through getRoot and through the searchRoot field.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.ad.webview.NestedScrollWebView;

public final class CommonActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bannercontainer;

  @NonNull
  public final WebviewLoadErrorLayoutBinding loadErrorView;

  @NonNull
  public final ProgressBar progressbar1;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child, so this field gives public access to the root.
   */
  @NonNull
  public final CoordinatorLayout searchRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollWebView webView1;

  @NonNull
  public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the view is never added anywhere and gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root by hand, so
    // bind always gets the layout's own root rather than the parent. When attachToParent is true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.common_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private CommonActivityWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bannercontainer, @NonNull WebviewLoadErrorLayoutBinding loadErrorView,
      @NonNull ProgressBar progressbar1, @NonNull CoordinatorLayout searchRoot,
      @NonNull Toolbar toolbar, @NonNull NestedScrollWebView webView1) {
    this.rootView = rootView;
    this.bannercontainer = bannercontainer;
    this.loadErrorView = loadErrorView;
    this.progressbar1 = progressbar1;
    this.searchRoot = searchRoot;
    this.toolbar = toolbar;
    this.webView1 = webView1;
  }

  @NonNull
  public static CommonActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so when a lookup fails and control breaks out of this
    // block, id still holds the ID of that first missing view for the error message.
    missingId: {
      id = R.id.bannercontainer;
      FrameLayout bannercontainer = ViewBindings.findChildViewById(rootView, id);
      if (bannercontainer == null) {
        break missingId;
      }

      id = R.id.load_error_view;
      View loadErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loadErrorView == null) {
        break missingId;
      }
      // The included subtree is wrapped before progressbar1 and the later views are searched, so
      // this nested bind runs even when a later view turns out to be missing.
      WebviewLoadErrorLayoutBinding binding_loadErrorView = WebviewLoadErrorLayoutBinding.bind(loadErrorView);

      id = R.id.progressbar1;
      ProgressBar progressbar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar1 == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout searchRoot = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView1;
      NestedScrollWebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      return new CommonActivityWebViewBinding((CoordinatorLayout) rootView, bannercontainer,
          binding_loadErrorView, progressbar1, searchRoot, toolbar, webView1);
    }
    // getResourceName gives the full package:type/name form. For example, if the toolbar lookup
    // failed, the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
