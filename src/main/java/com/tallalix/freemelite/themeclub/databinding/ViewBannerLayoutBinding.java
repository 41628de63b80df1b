/*
 * Holds the view_banner_layout tree: a LinearLayout root and one MyBanner child found under the
 * recommend_banner id. inflate builds the tree and calls bind. bind throws with the resource name
 * of recommend_banner if that child is absent, and otherwise casts the root and returns the
 * binding.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.ringtone.view.MyBanner;

public final class ViewBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyBanner banner;

  public ViewBannerLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; attaching is done by addView below, which
    // requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.recommend_banner;
      // findChildViewById takes its return type from this assignment, so a view with this id that
      // is not a MyBanner fails with ClassCastException, not with the missing-view error.
      MyBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      return new ViewBannerLayoutBinding((LinearLayout) rootView, banner);
    }
    // Only recommend_banner is looked up, so it is the only id this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
