/*
 * Binds the gm_ad_common_banner_layout_new tree to eleven typed child views. In this layout the
 * container is a CardView, the image is a plain ImageView, and a title row and a bottom row are
 * added. Both inflate overloads inflate the layout and delegate to bind. bind resolves every
 * required id in sequence and either passes all views to the private constructor or throws on the
 * first one absent. Each instance therefore holds a non-null view in every field. The views it
 * holds stay owned by the inflated hierarchy rooted at a FrameLayout.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;

public final class GmAdCommonBannerLayoutNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adButton;

  /**
   * Declared as CardView, so the view with id ad_container must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ImageView adDislike;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final ImageView adTipImage;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final RelativeLayout ttAdLogo;

  /**
   * Only bind calls this, in the order the views were found, so each argument is known to be
   * non-null.
   */
  private GmAdCommonBannerLayoutNewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adButton, @NonNull CardView adContainer, @NonNull ImageView adDislike,
      @NonNull ImageView adImage, @NonNull TextView adSource, @NonNull ImageView adTipImage,
      @NonNull TextView adTitle, @NonNull FrameLayout btnLayout, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlBottomLayout, @NonNull RelativeLayout ttAdLogo) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adContainer = adContainer;
    this.adDislike = adDislike;
    this.adImage = adImage;
    this.adSource = adSource;
    this.adTipImage = adTipImage;
    this.adTitle = adTitle;
    this.btnLayout = btnLayout;
    this.llTitle = llTitle;
    this.rlBottomLayout = rlBottomLayout;
    this.ttAdLogo = ttAdLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout type rather than View, because bind has already cast the root.
    return rootView;
  }

  @NonNull
  public static GmAdCommonBannerLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is created without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmAdCommonBannerLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since an attaching inflate returns the parent and bind must
    // get the inflated root; a given parent still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.gm_ad_common_banner_layout_new, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation so root still refers to the inflated view when it is
      // passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmAdCommonBannerLayoutNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Order matters for the error: if ll_title is missing, id holds ll_title when the block
    // breaks, rl_bottom_layout and tt_ad_logo are not searched, and the message names ll_title
    // alone.
    missingId: {
      id = R.id.ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      // findChildViewById returns whatever view has the id, and the cast to CardView happens on
      // this assignment, so a view of the wrong type raises ClassCastException instead of the
      // missing-view exception below.
      CardView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_dislike;
      ImageView adDislike = ViewBindings.findChildViewById(rootView, id);
      if (adDislike == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_source;
      TextView adSource = ViewBindings.findChildViewById(rootView, id);
      if (adSource == null) {
        break missingId;
      }

      id = R.id.ad_tip_image;
      ImageView adTipImage = ViewBindings.findChildViewById(rootView, id);
      if (adTipImage == null) {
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

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_bottom_layout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.tt_ad_logo;
      RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ttAdLogo == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the FrameLayout cast on rootView is the final
      // check.
      return new GmAdCommonBannerLayoutNewBinding((FrameLayout) rootView, adButton, adContainer,
          adDislike, adImage, adSource, adTipImage, adTitle, btnLayout, llTitle, rlBottomLayout,
          ttAdLogo);
    }
    // Resolves the numeric id to its package:type/entry name so the message shows which id is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
