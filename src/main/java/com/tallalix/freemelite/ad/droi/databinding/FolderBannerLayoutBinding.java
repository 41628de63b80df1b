/*
 * Collects the views of folder_banner_layout, whose root is a NativeSelfRenderAdContainer, into a
 * binding with one field for each required view. The inflate overloads create the layout and send
 * it through bind. bind makes fourteen ID lookups in a fixed order and fails with a
 * NullPointerException that names the first ID it cannot find. The root also fills the adContainer
 * field, so rootView and adContainer refer to one object. All fields are final and are resolved
 * once in bind, so later changes to the view tree are not reflected in them.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvezo.polyunion.view.NativeSelfRenderAdContainer;
import com.tallalix.freemelite.ad.droi.R;

public final class FolderBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final NativeSelfRenderAdContainer rootView;

  @NonNull
  public final TextView adButton;

  @NonNull
  public final ImageView adClose;

  /**
   * Not found by ID: bind assigns the root itself here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final NativeSelfRenderAdContainer adContainer;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adLogo;

  @NonNull
  public final TextView adNativeDec;

  @NonNull
  public final ConstraintLayout adNativeDownload;

  @NonNull
  public final TextView adNativePermission;

  @NonNull
  public final TextView adNativePrivacy;

  @NonNull
  public final TextView adNativeVersion;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final CardView imageCardview;

  @NonNull
  public final TextView nativeAdAuthor;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public static FolderBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the caller gets a detached root and must
    // place it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root instead of the
    // parent. The manual addView that follows needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.folder_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NativeSelfRenderAdContainer getRoot() {
    return rootView;
  }

  private FolderBannerLayoutBinding(@NonNull NativeSelfRenderAdContainer rootView,
      @NonNull TextView adButton, @NonNull ImageView adClose,
      @NonNull NativeSelfRenderAdContainer adContainer, @NonNull ImageView adImage,
      @NonNull ImageView adLogo, @NonNull TextView adNativeDec,
      @NonNull ConstraintLayout adNativeDownload, @NonNull TextView adNativePermission,
      @NonNull TextView adNativePrivacy, @NonNull TextView adNativeVersion,
      @NonNull TextView adTitle, @NonNull FrameLayout btnLayout,
      @NonNull CardView imageCardview, @NonNull TextView nativeAdAuthor,
      @NonNull ImageView tipImage) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adClose = adClose;
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.adLogo = adLogo;
    this.adNativeDec = adNativeDec;
    this.adNativeDownload = adNativeDownload;
    this.adNativePermission = adNativePermission;
    this.adNativePrivacy = adNativePrivacy;
    this.adNativeVersion = adNativeVersion;
    this.adTitle = adTitle;
    this.btnLayout = btnLayout;
    this.imageCardview = imageCardview;
    this.nativeAdAuthor = nativeAdAuthor;
    this.tipImage = tipImage;
  }

  @NonNull
  public static FolderBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches. A failed search leaves id on the view that failed. For
    // example, if ad_logo is absent, the lookups for ad_button, ad_close and ad_image have already
    // succeeded and the message names ad_logo.
    missingId: {
      id = R.id.ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      // This cast happens in the middle of the sequence, before ad_image is searched. So a root of
      // the wrong type fails with ClassCastException even if later children are also missing, but
      // only after ad_button and ad_close have been found.
      NativeSelfRenderAdContainer adContainer = (NativeSelfRenderAdContainer) rootView;

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_logo;
      ImageView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.ad_native_dec;
      TextView adNativeDec = ViewBindings.findChildViewById(rootView, id);
      if (adNativeDec == null) {
        break missingId;
      }

      id = R.id.ad_native_download;
      // The result is typed by the local variable, so a view with this ID that is not a
      // ConstraintLayout throws ClassCastException rather than being reported as missing.
      ConstraintLayout adNativeDownload = ViewBindings.findChildViewById(rootView, id);
      if (adNativeDownload == null) {
        break missingId;
      }

      id = R.id.ad_native_permission;
      TextView adNativePermission = ViewBindings.findChildViewById(rootView, id);
      if (adNativePermission == null) {
        break missingId;
      }

      id = R.id.ad_native_privacy;
      TextView adNativePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (adNativePrivacy == null) {
        break missingId;
      }

      id = R.id.ad_native_version;
      TextView adNativeVersion = ViewBindings.findChildViewById(rootView, id);
      if (adNativeVersion == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      FrameLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.image_cardview;
      // The same typed-lookup rule applies: a view with image_cardview that is not a CardView
      // fails with ClassCastException, not with the missing-view NullPointerException.
      CardView imageCardview = ViewBindings.findChildViewById(rootView, id);
      if (imageCardview == null) {
        break missingId;
      }

      id = R.id.native_ad_author;
      TextView nativeAdAuthor = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdAuthor == null) {
        break missingId;
      }

      id = R.id.tip_image;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as adContainer, and the second
      // argument is the local that was already cast above.
      return new FolderBannerLayoutBinding((NativeSelfRenderAdContainer) rootView, adButton,
          adClose, adContainer, adImage, adLogo, adNativeDec, adNativeDownload, adNativePermission,
          adNativePrivacy, adNativeVersion, adTitle, btnLayout, imageCardview, nativeAdAuthor,
          tipImage);
    }
    // getResourceName resolves the stored ID to package:type/name, so the exception text names the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
