/*
 * Holds typed references to the views of the wallpaper detail layout so callers reach them without
 * repeated lookups. inflate builds the tree from R.layout.activity_wallpaper_detail_layout and
 * hands it to bind. bind resolves each required child by its id, wraps the included toolbar in its
 * own binding, and calls the constructor only once every lookup has succeeded. After that the
 * instance keeps no other state: every field is final and points into the same view tree that
 * getRoot returns, whose root must be a RelativeLayout.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ActivityWallpaperDetailLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view, the same object getRoot returns; bind casts it, so the layout's
   * root element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up under R.id.ads_btn, not under an id that matches the field name. Several fields here
   * differ from their ids the same way (progressBar from progress, setWallpaperText from
   * set_wallpaper, collectThemeImage from collect_theme), which matters when searching the layout
   * XML.
   */
  @NonNull
  public final RelativeLayout adsBtnLayout;

  @NonNull
  public final LinearLayout blurLayout;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView cancleDownText;

  @NonNull
  public final Space centerViewPaySpace;

  @NonNull
  public final Space centerViewVipSpace;

  @NonNull
  public final ImageView collectThemeImage;

  @NonNull
  public final ImageView collectThemeAdsImage;

  @NonNull
  public final ImageView collectThemePayImage;

  @NonNull
  public final ImageView collectThemeVipImage;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final ImageView imageBlur;

  @NonNull
  public final LinearLayout leftCancleContainer;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final LinearLayout llAdsContent;

  @NonNull
  public final RelativeLayout llAfterContent;

  @NonNull
  public final LinearLayout llPayContent;

  @NonNull
  public final LinearLayout llUninstall;

  @NonNull
  public final LinearLayout llVipContent;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView payDiscountBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout setLayout;

  @NonNull
  public final TextView setWallpaperText;

  /**
   * Not a raw view but the binding of the included toolbar, so the toolbar's children are reached
   * through this object's fields rather than through this class.
   */
  @NonNull
  public final WallpaperToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final ImageView uninstallThemeImage;

  @NonNull
  public final TextView vipBtn;

  @NonNull
  public final TextView vipPayBtn;

  @NonNull
  public final RecyclerView wallpaperRecy;

  /**
   * Only stores the references it is given; it does no lookup or null check itself, so a caller
   * other than bind must pass views taken from one consistent tree.
   */
  public ActivityWallpaperDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsBtnLayout, @NonNull LinearLayout blurLayout,
      @NonNull ImageView cancelImage, @NonNull TextView cancleDownText,
      @NonNull Space centerViewPaySpace, @NonNull Space centerViewVipSpace,
      @NonNull ImageView collectThemeImage, @NonNull ImageView collectThemeAdsImage,
      @NonNull ImageView collectThemePayImage, @NonNull ImageView collectThemeVipImage,
      @NonNull RelativeLayout dataLayout, @NonNull ImageView imageBlur,
      @NonNull LinearLayout leftCancleContainer, @NonNull RelativeLayout leftContainer,
      @NonNull LinearLayout llAdsContent, @NonNull RelativeLayout llAfterContent,
      @NonNull LinearLayout llPayContent, @NonNull LinearLayout llUninstall,
      @NonNull LinearLayout llVipContent, @NonNull TextView payBtn, @NonNull TextView payDiscountBtn,
      @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar, @NonNull RelativeLayout setLayout,
      @NonNull TextView setWallpaperText, @NonNull WallpaperToolbarLayoutBinding toolbarLayout,
      @NonNull ImageView uninstallThemeImage, @NonNull TextView vipBtn, @NonNull TextView vipPayBtn,
      @NonNull RecyclerView wallpaperRecy) {
    this.rootView = rootView;
    this.adsBtnLayout = adsBtnLayout;
    this.blurLayout = blurLayout;
    this.cancelImage = cancelImage;
    this.cancleDownText = cancleDownText;
    this.centerViewPaySpace = centerViewPaySpace;
    this.centerViewVipSpace = centerViewVipSpace;
    this.collectThemeImage = collectThemeImage;
    this.collectThemeAdsImage = collectThemeAdsImage;
    this.collectThemePayImage = collectThemePayImage;
    this.collectThemeVipImage = collectThemeVipImage;
    this.dataLayout = dataLayout;
    this.imageBlur = imageBlur;
    this.leftCancleContainer = leftCancleContainer;
    this.leftContainer = leftContainer;
    this.llAdsContent = llAdsContent;
    this.llAfterContent = llAfterContent;
    this.llPayContent = llPayContent;
    this.llUninstall = llUninstall;
    this.llVipContent = llVipContent;
    this.payBtn = payBtn;
    this.payDiscountBtn = payDiscountBtn;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.setLayout = setLayout;
    this.setWallpaperText = setWallpaperText;
    this.toolbarLayout = toolbarLayout;
    this.uninstallThemeImage = uninstallThemeImage;
    this.vipBtn = vipBtn;
    this.vipPayBtn = vipPayBtn;
    this.wallpaperRecy = wallpaperRecy;
  }

  /**
   * Satisfies ViewBinding and returns rootView already typed as RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityWallpaperDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives the
   * inflated layout's own root rather than the parent. Passing a parent still lets the inflater
   * build matching layout parameters. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityWallpaperDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpaper_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order inside the labeled block, and the first one missing
   * breaks out with id still naming it. For example, if cancel_image is absent, id equals
   * R.id.cancel_image at the break and the exception message carries its resource name. Views
   * after the first missing one are never looked up, so each call reports one missing id.
   */
  @NonNull
  public static ActivityWallpaperDetailLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.ads_btn;
      // findChildViewById searches below rootView and returns the type inferred from this
      // assignment. A view of another class under this id therefore fails here with
      // ClassCastException instead of coming back as null.
      RelativeLayout adsBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsBtnLayout == null) {
        break missingId;
      }

      id = R.id.blur_layout;
      LinearLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.cancel_image;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.cancle_down;
      TextView cancleDownText = ViewBindings.findChildViewById(rootView, id);
      if (cancleDownText == null) {
        break missingId;
      }

      id = R.id.center_view_pay;
      Space centerViewPaySpace = ViewBindings.findChildViewById(rootView, id);
      if (centerViewPaySpace == null) {
        break missingId;
      }

      id = R.id.center_view_vip;
      Space centerViewVipSpace = ViewBindings.findChildViewById(rootView, id);
      if (centerViewVipSpace == null) {
        break missingId;
      }

      id = R.id.collect_theme;
      ImageView collectThemeImage = ViewBindings.findChildViewById(rootView, id);
      if (collectThemeImage == null) {
        break missingId;
      }

      id = R.id.collect_theme_ads;
      ImageView collectThemeAdsImage = ViewBindings.findChildViewById(rootView, id);
      if (collectThemeAdsImage == null) {
        break missingId;
      }

      id = R.id.collect_theme_pay;
      ImageView collectThemePayImage = ViewBindings.findChildViewById(rootView, id);
      if (collectThemePayImage == null) {
        break missingId;
      }

      id = R.id.collect_theme_vip;
      ImageView collectThemeVipImage = ViewBindings.findChildViewById(rootView, id);
      if (collectThemeVipImage == null) {
        break missingId;
      }

      id = R.id.data_layout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.image_blur;
      ImageView imageBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageBlur == null) {
        break missingId;
      }

      id = R.id.left_cancle_container;
      LinearLayout leftCancleContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftCancleContainer == null) {
        break missingId;
      }

      id = R.id.left_container;
      RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.ll_ads_content;
      LinearLayout llAdsContent = ViewBindings.findChildViewById(rootView, id);
      if (llAdsContent == null) {
        break missingId;
      }

      id = R.id.ll_after_content;
      RelativeLayout llAfterContent = ViewBindings.findChildViewById(rootView, id);
      if (llAfterContent == null) {
        break missingId;
      }

      id = R.id.ll_pay_content;
      LinearLayout llPayContent = ViewBindings.findChildViewById(rootView, id);
      if (llPayContent == null) {
        break missingId;
      }

      id = R.id.ll_uninstall;
      LinearLayout llUninstall = ViewBindings.findChildViewById(rootView, id);
      if (llUninstall == null) {
        break missingId;
      }

      id = R.id.ll_vip_content;
      LinearLayout llVipContent = ViewBindings.findChildViewById(rootView, id);
      if (llVipContent == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_discount_btn;
      TextView payDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (payDiscountBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.set_layout;
      RelativeLayout setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.set_wallpaper;
      TextView setWallpaperText = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View because only the include's root is needed here; its inner views are
      // resolved by WallpaperToolbarLayoutBinding.bind on the next line.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the toolbar's own bind surfaces
      // ahead of any missing view that comes later in this order.
      WallpaperToolbarLayoutBinding binding_toolbarLayout = WallpaperToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.uninstall_theme;
      ImageView uninstallThemeImage = ViewBindings.findChildViewById(rootView, id);
      if (uninstallThemeImage == null) {
        break missingId;
      }

      id = R.id.vip_btn;
      TextView vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      id = R.id.vip_pay_btn;
      TextView vipPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipPayBtn == null) {
        break missingId;
      }

      id = R.id.wallpaper_recy;
      RecyclerView wallpaperRecy = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperRecy == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView is the last check and
      // fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityWallpaperDetailLayoutBinding((RelativeLayout) rootView, adsBtnLayout,
          blurLayout, cancelImage, cancleDownText, centerViewPaySpace, centerViewVipSpace,
          collectThemeImage, collectThemeAdsImage, collectThemePayImage, collectThemeVipImage,
          dataLayout, imageBlur, leftCancleContainer, leftContainer, llAdsContent, llAfterContent,
          llPayContent, llUninstall, llVipContent, payBtn, payDiscountBtn, progressBar, seekBar,
          setLayout, setWallpaperText, binding_toolbarLayout, uninstallThemeImage, vipBtn, vipPayBtn,
          wallpaperRecy);
    }
    // Converts the numeric id into its resource name, so the message shows the layout's id name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as an unchecked NullPointerException, which therefore
    // also propagates out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
