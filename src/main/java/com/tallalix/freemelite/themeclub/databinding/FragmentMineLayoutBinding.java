/*
 * Gives typed access to the views of the fragment_mine_layout tree: twenty-eight descendants plus
 * the RelativeLayout root, each in a final public field. The inflate overloads build the tree and
 * pass its root to bind, which may also be called on a tree inflated elsewhere. bind looks up each
 * id in alphabetical order of id name and, once all are found, passes them positionally to the
 * constructor. The first absent id ends the lookup and is reported by name in a
 * NullPointerException. Each binding refers only to views in the tree it was built from.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.view.ComponentsHorizontalView;
import com.tallalix.freemelite.themeclub.view.ThemeLikeView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMineLayoutBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the passed root to RelativeLayout, so any other top element in
   * the layout fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * defaultTheme and defaultWallpaper share a type, so only the ids default_theme and
   * default_wallpaper in bind tell them apart. Swapping those ids would compile and run without
   * any error.
   */
  @NonNull
  public final ComponentsHorizontalView defaultTheme;

  @NonNull
  public final ComponentsHorizontalView defaultWallpaper;

  /**
   * Several field names differ from their ids: this field is filled from ll_livepaper and
   * paperLayout from ll_paper. The id behind each field has to be read from bind.
   */
  @NonNull
  public final LinearLayout livePaperLayout;

  @NonNull
  public final LinearLayout paperLayout;

  @NonNull
  public final LinearLayout ringtoneLayout;

  @NonNull
  public final LinearLayout settingPayLayout;

  @NonNull
  public final LinearLayout themeLayout;

  @NonNull
  public final LinearLayout mineDownloadLayout;

  @NonNull
  public final TextView mineDownloadTitle;

  @NonNull
  public final LinearLayout mineSourceLayout;

  @NonNull
  public final ImageView mineUserBg;

  /**
   * Filled from rl_bhistory_container yet typed LinearLayout. The declared type, not the id,
   * decides the cast made when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout browseHistoryContainer;

  @NonNull
  public final LinearLayout collectContainer;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final LinearLayout exchangeContainer;

  @NonNull
  public final LinearLayout payListContainer;

  /**
   * A descendant RelativeLayout, distinct from rootView. bind finds it with a child lookup that
   * never matches the root itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView themeFeedbackIcon;

  /**
   * The same ThemeLikeView type is bound as likeThemeView in FragmentMineWallpaperLayoutBinding,
   * but from the id like_theme_view rather than theme_like_view.
   */
  @NonNull
  public final ThemeLikeView themeLikeView;

  @NonNull
  public final ImageView themeSettingIcon;

  @NonNull
  public final LinearLayout themeSettingLayout;

  /**
   * Declared as the Material ShapeableImageView, so the layout element must be that class or a
   * subclass. A plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView themeUserIcon;

  @NonNull
  public final TextView themeUserName;

  @NonNull
  public final RelativeLayout themeVipLayout;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView vipDescribeText;

  @NonNull
  public final ImageView vipLogo;

  @NonNull
  public final ImageView vipStateImage;

  /**
   * Parameters are positional and many share a type, including fourteen LinearLayouts and five
   * ImageViews. A misordered call still compiles but binds the wrong views; bind passes them in
   * field declaration order.
   */
  public FragmentMineLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ComponentsHorizontalView defaultTheme,
      @NonNull ComponentsHorizontalView defaultWallpaper, @NonNull LinearLayout livePaperLayout,
      @NonNull LinearLayout paperLayout, @NonNull LinearLayout ringtoneLayout,
      @NonNull LinearLayout settingPayLayout, @NonNull LinearLayout themeLayout,
      @NonNull LinearLayout mineDownloadLayout, @NonNull TextView mineDownloadTitle,
      @NonNull LinearLayout mineSourceLayout, @NonNull ImageView mineUserBg,
      @NonNull LinearLayout browseHistoryContainer, @NonNull LinearLayout collectContainer,
      @NonNull LinearLayout couponContainer, @NonNull LinearLayout exchangeContainer,
      @NonNull LinearLayout payListContainer, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView themeFeedbackIcon, @NonNull ThemeLikeView themeLikeView,
      @NonNull ImageView themeSettingIcon, @NonNull LinearLayout themeSettingLayout,
      @NonNull ShapeableImageView themeUserIcon, @NonNull TextView themeUserName,
      @NonNull RelativeLayout themeVipLayout, @NonNull LinearLayout userLayout,
      @NonNull TextView vipDescribeText, @NonNull ImageView vipLogo,
      @NonNull ImageView vipStateImage) {
    this.rootView = rootView;
    this.defaultTheme = defaultTheme;
    this.defaultWallpaper = defaultWallpaper;
    this.livePaperLayout = livePaperLayout;
    this.paperLayout = paperLayout;
    this.ringtoneLayout = ringtoneLayout;
    this.settingPayLayout = settingPayLayout;
    this.themeLayout = themeLayout;
    this.mineDownloadLayout = mineDownloadLayout;
    this.mineDownloadTitle = mineDownloadTitle;
    this.mineSourceLayout = mineSourceLayout;
    this.mineUserBg = mineUserBg;
    this.browseHistoryContainer = browseHistoryContainer;
    this.collectContainer = collectContainer;
    this.couponContainer = couponContainer;
    this.exchangeContainer = exchangeContainer;
    this.payListContainer = payListContainer;
    this.rootLayout = rootLayout;
    this.themeFeedbackIcon = themeFeedbackIcon;
    this.themeLikeView = themeLikeView;
    this.themeSettingIcon = themeSettingIcon;
    this.themeSettingLayout = themeSettingLayout;
    this.themeUserIcon = themeUserIcon;
    this.themeUserName = themeUserName;
    this.themeVipLayout = themeVipLayout;
    this.userLayout = userLayout;
    this.vipDescribeText = vipDescribeText;
    this.vipLogo = vipLogo;
    this.vipStateImage = vipStateImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that
    // container while still returning the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    // This branch requires a non-null parent. The manual addView yields the same attached tree
    // that attachToRoot true would.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so a mismatch between this layout and the lookups
    // below surfaces as the NullPointerException from bind.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout or an equivalent tree. The views are found
   * beneath it, never as it.
   */
  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the single route to the error path. The block's last statement
    // returns, so the code after it runs only after a failed lookup.
    missingId: {
      // Lookups proceed in alphabetical order of id name, which fixes which id the error names
      // when several are absent.
      id = R.id.default_theme;
      ComponentsHorizontalView defaultTheme = ViewBindings.findChildViewById(rootView, id);
      if (defaultTheme == null) {
        break missingId;
      }

      id = R.id.default_wallpaper;
      ComponentsHorizontalView defaultWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (defaultWallpaper == null) {
        break missingId;
      }

      id = R.id.ll_livepaper;
      LinearLayout livePaperLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePaperLayout == null) {
        break missingId;
      }

      id = R.id.ll_paper;
      LinearLayout paperLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperLayout == null) {
        break missingId;
      }

      id = R.id.ll_ringtone;
      LinearLayout ringtoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneLayout == null) {
        break missingId;
      }

      id = R.id.ll_setting_pay;
      LinearLayout settingPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingPayLayout == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.mine_download_layout;
      LinearLayout mineDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineDownloadLayout == null) {
        break missingId;
      }

      id = R.id.mine_download_title;
      TextView mineDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineDownloadTitle == null) {
        break missingId;
      }

      id = R.id.mine_source_layout;
      LinearLayout mineSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSourceLayout == null) {
        break missingId;
      }

      id = R.id.mine_user_bg;
      ImageView mineUserBg = ViewBindings.findChildViewById(rootView, id);
      if (mineUserBg == null) {
        break missingId;
      }

      // Assigning the lookup result to LinearLayout inserts a type check. A view of another class
      // under this id throws ClassCastException here rather than the NullPointerException below.
      id = R.id.rl_bhistory_container;
      LinearLayout browseHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (browseHistoryContainer == null) {
        break missingId;
      }

      id = R.id.rl_collect_container;
      LinearLayout collectContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectContainer == null) {
        break missingId;
      }

      id = R.id.rl_coupon_container;
      LinearLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.rl_exchange_container;
      LinearLayout exchangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (exchangeContainer == null) {
        break missingId;
      }

      id = R.id.rl_paylist_container;
      LinearLayout payListContainer = ViewBindings.findChildViewById(rootView, id);
      if (payListContainer == null) {
        break missingId;
      }

      // This lookup matches only below the root, so a root element carrying root_layout would not
      // satisfy it.
      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.theme_feedback_icon;
      ImageView themeFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.theme_like_view;
      ThemeLikeView themeLikeView = ViewBindings.findChildViewById(rootView, id);
      if (themeLikeView == null) {
        break missingId;
      }

      id = R.id.theme_setting_icon;
      ImageView themeSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingIcon == null) {
        break missingId;
      }

      id = R.id.theme_setting_layout;
      LinearLayout themeSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingLayout == null) {
        break missingId;
      }

      id = R.id.theme_user_icon;
      ShapeableImageView themeUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeUserIcon == null) {
        break missingId;
      }

      id = R.id.theme_user_name;
      TextView themeUserName = ViewBindings.findChildViewById(rootView, id);
      if (themeUserName == null) {
        break missingId;
      }

      id = R.id.theme_vip_layout;
      RelativeLayout themeVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeVipLayout == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.vip_describe_text;
      TextView vipDescribeText = ViewBindings.findChildViewById(rootView, id);
      if (vipDescribeText == null) {
        break missingId;
      }

      id = R.id.vip_logo;
      ImageView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      id = R.id.vip_state_image;
      ImageView vipStateImage = ViewBindings.findChildViewById(rootView, id);
      if (vipStateImage == null) {
        break missingId;
      }

      // All twenty-eight lookups succeeded here. The cast root and the results go to the
      // constructor in field order.
      return new FragmentMineLayoutBinding((RelativeLayout) rootView, defaultTheme, defaultWallpaper,
          livePaperLayout, paperLayout, ringtoneLayout, settingPayLayout, themeLayout,
          mineDownloadLayout, mineDownloadTitle, mineSourceLayout, mineUserBg, browseHistoryContainer,
          collectContainer, couponContainer, exchangeContainer, payListContainer, rootLayout,
          themeFeedbackIcon, themeLikeView, themeSettingIcon, themeSettingLayout, themeUserIcon,
          themeUserName, themeVipLayout, userLayout, vipDescribeText, vipLogo, vipStateImage);
    }
    // id names the lookup that broke out. If both ll_paper and vip_logo are absent, ll_paper is
    // reported, since it is looked up earlier and ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a catch for that type also catches layout mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
