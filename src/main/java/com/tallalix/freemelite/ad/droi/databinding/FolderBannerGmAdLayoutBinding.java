/*
 * Gives typed, non-null access to the views of the folder_banner_gm_ad_layout layout. Both inflate
 * overloads inflate the layout without attaching it, add it to a parent if asked, and then call
 * bind. bind searches the root for seven child IDs in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that ID. If every child is found, it
 * builds the binding from the FrameLayout root and the views it found.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FolderBannerGmAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adButton;

  /**
   * This is a child found by ID and is separate from the root, unlike GmAdAppIconLayoutBinding,
   * where adContainer is the root itself.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView adDislike;

  @NonNull
  public final ShapeableImageView adImage;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final RelativeLayout ttAdLogo;

  @NonNull
  public static FolderBannerGmAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached, and the caller has to
    // add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderBannerGmAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and not the
    // parent, which is what bind needs. Adding the root happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.folder_banner_gm_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FolderBannerGmAdLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView adButton,
      @NonNull RelativeLayout adContainer, @NonNull ImageView adDislike,
      @NonNull ShapeableImageView adImage, @NonNull TextView adSource, @NonNull TextView adTitle,
      @NonNull RelativeLayout ttAdLogo) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adContainer = adContainer;
    this.adDislike = adDislike;
    this.adImage = adImage;
    this.adSource = adSource;
    this.adTitle = adTitle;
    this.ttAdLogo = ttAdLogo;
  }

  @NonNull
  public static FolderBannerGmAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID behind for the error
    // path after this block.
    missingId: {
      id = R.id.ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_dislike;
      ImageView adDislike = ViewBindings.findChildViewById(rootView, id);
      if (adDislike == null) {
        break missingId;
      }

      id = R.id.ad_image;
      // The lookup is typed by the local variable, so a view with this ID that is not a
      // ShapeableImageView fails with ClassCastException instead of returning null.
      ShapeableImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_source;
      TextView adSource = ViewBindings.findChildViewById(rootView, id);
      if (adSource == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.tt_ad_logo;
      RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ttAdLogo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new FolderBannerGmAdLayoutBinding((FrameLayout) rootView, adButton, adContainer,
          adDislike, adImage, adSource, adTitle, ttAdLogo);
    }
    // Turns the last attempted ID into its package:type/name form. For example, if tt_ad_logo is
    // absent, the six earlier lookups have succeeded and the message names tt_ad_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
