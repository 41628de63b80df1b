/*
 * Binds the theme detail screen, holding the root plus 39 children of
 * activity_theme_detail_layout, among them ad, pay, VIP, collect and uninstall controls, custom
 * views and an included toolbar. Both inflate overloads create the layout unattached, optionally
 * add it to a parent, and then call bind. bind resolves every child by id in declaration order and
 * builds the holder only when all are present. Otherwise it throws with the first missing id. The
 * toolbar is not a view field but a nested ToolbarActivityLayoutBinding, so its own views are
 * reached through that object.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.view.ComponentsGridView;
import com.tallalix.freemelite.themeclub.view.TagView;
import com.tallalix.freemelite.themeclub.view.ThemeSimilarView;

/**
 * A view binding class for the layout: activity_theme_detail_layout
*/
public final class ActivityThemeDetailLayoutBinding implements ViewBinding {
  /**
   * The top view of the layout; bind produces it by casting the root it was given, so the XML root
   * must stay a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Resolved from id ad_cardview; like every field here it is required, so deleting the view from
   * the XML makes bind throw rather than leave this null.
   */
  @NonNull
  public final CardView adCardView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Held as a RelativeLayout, not a Button; the lookup assigns the found view to this type, so a
   * differently typed view under ads_btn fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout adsBtn;

  /**
   * Typed as the app's ComponentsGridView; a plain view carrying author_theme_view would fail the
   * same cast at lookup time.
   */
  @NonNull
  public final ComponentsGridView authorThemeView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView cancleDown;

  /**
   * This Space and centerViewVip below are invisible spacers with distinct ids. Both are still
   * required, so removing either from the layout breaks bind.
   */
  @NonNull
  public final Space centerViewPay;

  @NonNull
  public final Space centerViewVip;

  /**
   * Four separate collect images with ids collect_theme, collect_theme_ads, collect_theme_pay and
   * collect_theme_vip. Each one is checked on its own and must exist.
   */
  @NonNull
  public final ImageView collectTheme;

  @NonNull
  public final ImageView collectThemeAds;

  @NonNull
  public final ImageView collectThemePay;

  @NonNull
  public final ImageView collectThemeVip;

  @NonNull
  public final NestedScrollView dataLayout;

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
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout setLayout;

  @NonNull
  public final TextView setTheme;

  @NonNull
  public final ThemeSimilarView similarThemeView;

  @NonNull
  public final TextView themeAuthorText;

  @NonNull
  public final TextView themeDescribe;

  @NonNull
  public final TextView themeName;

  /**
   * The binding sets no adapter or layout manager on this list. The caller must supply both before
   * any preview items appear.
   */
  @NonNull
  public final RecyclerView themePreviewRecy;

  @NonNull
  public final TextView themeSizeText;

  @NonNull
  public final TagView themeTagView;

  @NonNull
  public final TextView themeTry;

  /**
   * The nested binding for the included toolbar, built from the view found under id toolbar_layout
   * rather than a view reference.
   */
  @NonNull
  public final ToolbarActivityLayoutBinding toolbar;

  /**
   * The three uninstall images mirror the collect group, each with its own id and its own required
   * check.
   */
  @NonNull
  public final ImageView uninstallTheme;

  @NonNull
  public final ImageView uninstallThemePay;

  @NonNull
  public final ImageView uninstallThemeVip;

  @NonNull
  public final TextView vipBtn;

  @NonNull
  public final TextView vipPayBtn;

  /**
   * Stores the references exactly as given, with no checks. Only bind verifies that each one was
   * found, so direct callers must pass views from the same inflated layout.
   */
  public ActivityThemeDetailLayoutBinding(@NonNull RelativeLayout root,
      @NonNull CardView adCardView, @NonNull FrameLayout adContainer,
      @NonNull RelativeLayout adsBtn, @NonNull ComponentsGridView authorThemeView,
      @NonNull ImageView cancelImage, @NonNull TextView cancleDown,
      @NonNull Space centerViewPay, @NonNull Space centerViewVip,
      @NonNull ImageView collectTheme, @NonNull ImageView collectThemeAds,
      @NonNull ImageView collectThemePay, @NonNull ImageView collectThemeVip,
      @NonNull NestedScrollView dataLayout, @NonNull LinearLayout leftCancleContainer,
      @NonNull RelativeLayout leftContainer, @NonNull LinearLayout llAdsContent,
      @NonNull RelativeLayout llAfterContent, @NonNull LinearLayout llPayContent,
      @NonNull LinearLayout llUninstall, @NonNull LinearLayout llVipContent,
      @NonNull TextView payBtn, @NonNull TextView payDiscountBtn, @NonNull ProgressBar progress,
      @NonNull RelativeLayout setLayout, @NonNull TextView setTheme,
      @NonNull ThemeSimilarView similarThemeView, @NonNull TextView themeAuthorText,
      @NonNull TextView themeDescribe, @NonNull TextView themeName,
      @NonNull RecyclerView themePreviewRecy, @NonNull TextView themeSizeText,
      @NonNull TagView themeTagView, @NonNull TextView themeTry,
      @NonNull ToolbarActivityLayoutBinding toolbar, @NonNull ImageView uninstallTheme,
      @NonNull ImageView uninstallThemePay, @NonNull ImageView uninstallThemeVip,
      @NonNull TextView vipBtn, @NonNull TextView vipPayBtn) {
    this.root = root;
    this.adCardView = adCardView;
    this.adContainer = adContainer;
    this.adsBtn = adsBtn;
    this.authorThemeView = authorThemeView;
    this.cancelImage = cancelImage;
    this.cancleDown = cancleDown;
    this.centerViewPay = centerViewPay;
    this.centerViewVip = centerViewVip;
    this.collectTheme = collectTheme;
    this.collectThemeAds = collectThemeAds;
    this.collectThemePay = collectThemePay;
    this.collectThemeVip = collectThemeVip;
    this.dataLayout = dataLayout;
    this.leftCancleContainer = leftCancleContainer;
    this.leftContainer = leftContainer;
    this.llAdsContent = llAdsContent;
    this.llAfterContent = llAfterContent;
    this.llPayContent = llPayContent;
    this.llUninstall = llUninstall;
    this.llVipContent = llVipContent;
    this.payBtn = payBtn;
    this.payDiscountBtn = payDiscountBtn;
    this.progress = progress;
    this.setLayout = setLayout;
    this.setTheme = setTheme;
    this.similarThemeView = similarThemeView;
    this.themeAuthorText = themeAuthorText;
    this.themeDescribe = themeDescribe;
    this.themeName = themeName;
    this.themePreviewRecy = themePreviewRecy;
    this.themeSizeText = themeSizeText;
    this.themeTagView = themeTagView;
    this.themeTry = themeTry;
    this.toolbar = toolbar;
    this.uninstallTheme = uninstallTheme;
    this.uninstallThemePay = uninstallThemePay;
    this.uninstallThemeVip = uninstallThemeVip;
    this.vipBtn = vipBtn;
    this.vipPayBtn = vipPayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityThemeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout params and is not attached.
    return ActivityThemeDetailLayoutBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root is added exactly once below. Passing attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_theme_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityThemeDetailLayoutBinding.bind(root);
  }

  @NonNull
  public static ActivityThemeDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves id naming the missing view. Checks
    // follow field order: if cancel_image and progress are both absent, the message names
    // cancel_image.
    missingId: {
      id = R.id.ad_cardview;
      // ViewBindings.findChildViewById searches the views beneath rootView for the id, and the
      // result is cast to the declared type here.
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ads_btn;
      RelativeLayout adsBtn = ViewBindings.findChildViewById(rootView, id);
      if (adsBtn == null) {
        break missingId;
      }

      id = R.id.author_theme_view;
      ComponentsGridView authorThemeView = ViewBindings.findChildViewById(rootView, id);
      if (authorThemeView == null) {
        break missingId;
      }

      id = R.id.cancel_image;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.cancle_down;
      TextView cancleDown = ViewBindings.findChildViewById(rootView, id);
      if (cancleDown == null) {
        break missingId;
      }

      id = R.id.center_view_pay;
      Space centerViewPay = ViewBindings.findChildViewById(rootView, id);
      if (centerViewPay == null) {
        break missingId;
      }

      id = R.id.center_view_vip;
      Space centerViewVip = ViewBindings.findChildViewById(rootView, id);
      if (centerViewVip == null) {
        break missingId;
      }

      id = R.id.collect_theme;
      ImageView collectTheme = ViewBindings.findChildViewById(rootView, id);
      if (collectTheme == null) {
        break missingId;
      }

      id = R.id.collect_theme_ads;
      ImageView collectThemeAds = ViewBindings.findChildViewById(rootView, id);
      if (collectThemeAds == null) {
        break missingId;
      }

      id = R.id.collect_theme_pay;
      ImageView collectThemePay = ViewBindings.findChildViewById(rootView, id);
      if (collectThemePay == null) {
        break missingId;
      }

      id = R.id.collect_theme_vip;
      ImageView collectThemeVip = ViewBindings.findChildViewById(rootView, id);
      if (collectThemeVip == null) {
        break missingId;
      }

      // The scroll container is located like any other child. Its content views are looked up in
      // the same search, regardless of how deeply they are nested.
      id = R.id.data_layout;
      NestedScrollView dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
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
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.set_layout;
      RelativeLayout setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.set_theme;
      TextView setTheme = ViewBindings.findChildViewById(rootView, id);
      if (setTheme == null) {
        break missingId;
      }

      // Another app-specific view type; a mismatched class under similar_theme_view fails with
      // ClassCastException, not with the missing-view message.
      id = R.id.similar_theme_view;
      ThemeSimilarView similarThemeView = ViewBindings.findChildViewById(rootView, id);
      if (similarThemeView == null) {
        break missingId;
      }

      id = R.id.theme_author_text;
      TextView themeAuthorText = ViewBindings.findChildViewById(rootView, id);
      if (themeAuthorText == null) {
        break missingId;
      }

      id = R.id.theme_describe;
      TextView themeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (themeDescribe == null) {
        break missingId;
      }

      id = R.id.theme_name;
      TextView themeName = ViewBindings.findChildViewById(rootView, id);
      if (themeName == null) {
        break missingId;
      }

      id = R.id.theme_preview_recy;
      RecyclerView themePreviewRecy = ViewBindings.findChildViewById(rootView, id);
      if (themePreviewRecy == null) {
        break missingId;
      }

      id = R.id.theme_size_text;
      TextView themeSizeText = ViewBindings.findChildViewById(rootView, id);
      if (themeSizeText == null) {
        break missingId;
      }

      id = R.id.theme_tag_view;
      TagView themeTagView = ViewBindings.findChildViewById(rootView, id);
      if (themeTagView == null) {
        break missingId;
      }

      id = R.id.theme_try;
      TextView themeTry = ViewBindings.findChildViewById(rootView, id);
      if (themeTry == null) {
        break missingId;
      }

      // The include is found by its tag id toolbar_layout, and the field is named toolbar, so the
      // field and id names differ here.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here and propagate to the caller. The
      // remaining uninstall and vip lookups then never run.
      ToolbarActivityLayoutBinding toolbar = ToolbarActivityLayoutBinding.bind(toolbarLayout);

      id = R.id.uninstall_theme;
      ImageView uninstallTheme = ViewBindings.findChildViewById(rootView, id);
      if (uninstallTheme == null) {
        break missingId;
      }

      id = R.id.uninstall_theme_pay;
      ImageView uninstallThemePay = ViewBindings.findChildViewById(rootView, id);
      if (uninstallThemePay == null) {
        break missingId;
      }

      id = R.id.uninstall_theme_vip;
      ImageView uninstallThemeVip = ViewBindings.findChildViewById(rootView, id);
      if (uninstallThemeVip == null) {
        break missingId;
      }

      id = R.id.vip_btn;
      TextView vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return means all 39 children were found.
      id = R.id.vip_pay_btn;
      TextView vipPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipPayBtn == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, so a wrong root type shows up
      // as ClassCastException, not as a missing-view error.
      return new ActivityThemeDetailLayoutBinding((RelativeLayout) rootView, adCardView, adContainer,
          adsBtn, authorThemeView, cancelImage, cancleDown, centerViewPay, centerViewVip,
          collectTheme, collectThemeAds, collectThemePay, collectThemeVip, dataLayout,
          leftCancleContainer, leftContainer, llAdsContent, llAfterContent, llPayContent,
          llUninstall, llVipContent, payBtn, payDiscountBtn, progress, setLayout, setTheme,
          similarThemeView, themeAuthorText, themeDescribe, themeName, themePreviewRecy,
          themeSizeText, themeTagView, themeTry, toolbar, uninstallTheme, uninstallThemePay,
          uninstallThemeVip, vipBtn, vipPayBtn);
    }
    // Reached only through a break; id holds the failed lookup, and getResourceName turns it into
    // a readable name such as package:id/pay_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
