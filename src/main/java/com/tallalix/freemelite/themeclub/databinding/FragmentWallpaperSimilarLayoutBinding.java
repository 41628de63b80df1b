/*
 * Binds the fragment_wallpaper_similar_layout resource to typed, final fields so callers can reach
 * its views without their own findViewById calls. The inflate overloads build the view tree from
 * that resource and always end in bind. bind can also be called on a tree inflated elsewhere; it
 * looks up each required child by id in a fixed order and hands them all to the constructor. If
 * any lookup comes back empty, the chain stops at that point and a NullPointerException names the
 * missing id. So every instance comes from a tree where all thirty-one lookups succeeded, and each
 * field points at a live view that callers read and change directly.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.view.TagView;
import com.tallalix.freemelite.themeclub.view.ThemeSimilarView;

/**
 * Holds one RelativeLayout root plus references to its children; getRoot satisfies ViewBinding by
 * handing back that root.
 */
public final class FragmentWallpaperSimilarLayoutBinding implements ViewBinding {
    /**
     * Set by bind from the inflated root cast to RelativeLayout, and returned by getRoot; bind
     * stores the very same object in contentRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adsBtn;

    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final TextView cancleDown;

    /**
     * A Space takes up room in the layout but draws nothing, so this reference is mainly useful
     * for reading or changing its size or visibility.
     */
    @NonNull
    public final Space centerViewPay;

    /**
     * Same kind of view as centerViewPay; bind checks for both and fails if either id is absent.
     */
    @NonNull
    public final Space centerViewVip;

    @NonNull
    public final ImageView collectTheme;

    @NonNull
    public final ImageView collectThemeAds;

    @NonNull
    public final ImageView collectThemePay;

    @NonNull
    public final ImageView collectThemeVip;

    @NonNull
    public final ImageView imageBlur;

    @NonNull
    public final LinearLayout introduceLayout;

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

    // Same view as the root layout
    @NonNull
    public final RelativeLayout contentRoot;

    @NonNull
    public final TextView payBtn;

    @NonNull
    public final TextView payDiscountBtn;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout setLayout;

    @NonNull
    public final TextView setWallpaper;

    /**
     * Custom view type; bind requires the view with id similar_wallpaper_view to be of this class,
     * or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ThemeSimilarView similarWallpaperView;

    @NonNull
    public final ImageView uninstallTheme;

    @NonNull
    public final TextView vipBtn;

    @NonNull
    public final TextView vipPayBtn;

    @NonNull
    public final TextView wallpaperAuthorText;

    @NonNull
    public final TextView wallpaperName;

    @NonNull
    public final TextView wallpaperSizeText;

    /**
     * Also a custom view type, checked the same way as similarWallpaperView when bind assigns the
     * lookup result.
     */
    @NonNull
    public final TagView wallpaperTagView;

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to build
     * LayoutParams from, and the caller must attach the returned root itself.
     */
    @NonNull
    public static FragmentWallpaperSimilarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true requires a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static FragmentWallpaperSimilarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
        // from the parent's type without attaching it. Attaching is done below only on request, so
        // bind always sees the bare inflated root.
        View root = inflater.inflate(R.layout.fragment_wallpaper_similar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing child throws only after the
        // root may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentWallpaperSimilarLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so when a check fails and control
        // falls out of the nested ifs, it still names the view that was missing.
        int id = R.id.ads_btn;
        // findChildViewById returns null instead of throwing when no view under rootView has the
        // id; each null check below then skips every later lookup.
        RelativeLayout adsBtn = ViewBindings.findChildViewById(rootView, id);
        if (adsBtn != null) {
            // Each step from here repeats the same pattern: assign id, look the view up, and go
            // deeper only when the result is non-null.
            id = R.id.cancel_image;
            ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
            if (cancelImage != null) {
                id = R.id.cancle_down;
                TextView cancleDown = ViewBindings.findChildViewById(rootView, id);
                if (cancleDown != null) {
                    id = R.id.center_view_pay;
                    // The generic result is cast to the declared type on assignment, so a view
                    // with this id but another class throws ClassCastException rather than
                    // reaching the null check.
                    Space centerViewPay = ViewBindings.findChildViewById(rootView, id);
                    if (centerViewPay != null) {
                        id = R.id.center_view_vip;
                        Space centerViewVip = ViewBindings.findChildViewById(rootView, id);
                        if (centerViewVip != null) {
                            id = R.id.collect_theme;
                            ImageView collectTheme = ViewBindings.findChildViewById(rootView, id);
                            if (collectTheme != null) {
                                id = R.id.collect_theme_ads;
                                ImageView collectThemeAds = ViewBindings.findChildViewById(rootView, id);
                                if (collectThemeAds != null) {
                                    id = R.id.collect_theme_pay;
                                    ImageView collectThemePay = ViewBindings.findChildViewById(rootView, id);
                                    if (collectThemePay != null) {
                                        id = R.id.collect_theme_vip;
                                        ImageView collectThemeVip = ViewBindings.findChildViewById(rootView, id);
                                        if (collectThemeVip != null) {
                                            id = R.id.image_blur;
                                            ImageView imageBlur = ViewBindings.findChildViewById(rootView, id);
                                            if (imageBlur != null) {
                                                id = R.id.introduce_layout;
                                                LinearLayout introduceLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (introduceLayout != null) {
                                                    id = R.id.left_cancle_container;
                                                    LinearLayout leftCancleContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (leftCancleContainer != null) {
                                                        id = R.id.left_container;
                                                        RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
                                                        if (leftContainer != null) {
                                                            id = R.id.ll_ads_content;
                                                            LinearLayout llAdsContent = ViewBindings.findChildViewById(rootView, id);
                                                            if (llAdsContent != null) {
                                                                id = R.id.ll_after_content;
                                                                RelativeLayout llAfterContent = ViewBindings.findChildViewById(rootView, id);
                                                                if (llAfterContent != null) {
                                                                    id = R.id.ll_pay_content;
                                                                    LinearLayout llPayContent = ViewBindings.findChildViewById(rootView, id);
                                                                    if (llPayContent != null) {
                                                                        id = R.id.ll_uninstall;
                                                                        LinearLayout llUninstall = ViewBindings.findChildViewById(rootView, id);
                                                                        if (llUninstall != null) {
                                                                            id = R.id.ll_vip_content;
                                                                            LinearLayout llVipContent = ViewBindings.findChildViewById(rootView, id);
                                                                            if (llVipContent != null) {
                                                                                // The root is cast rather than looked up, so there
                                                                                // is no null check and id still equals
                                                                                // R.id.ll_vip_content at this point. A root of
                                                                                // another class throws ClassCastException here,
                                                                                // after the first eighteen lookups have already
                                                                                // succeeded.
                                                                                RelativeLayout contentRoot = (RelativeLayout) rootView;
                                                                                id = R.id.pay_btn;
                                                                                TextView payBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                if (payBtn != null) {
                                                                                    id = R.id.pay_discount_btn;
                                                                                    TextView payDiscountBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (payDiscountBtn != null) {
                                                                                        id = R.id.progress;
                                                                                        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (progress != null) {
                                                                                            id = R.id.set_layout;
                                                                                            RelativeLayout setLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (setLayout != null) {
                                                                                                id = R.id.set_wallpaper;
                                                                                                TextView setWallpaper = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (setWallpaper != null) {
                                                                                                    id = R.id.similar_wallpaper_view;
                                                                                                    // If a view with this id exists but is not a
                                                                                                    // ThemeSimilarView, the assignment throws
                                                                                                    // ClassCastException instead of the missing-view
                                                                                                    // error below.
                                                                                                    ThemeSimilarView similarWallpaperView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (similarWallpaperView != null) {
                                                                                                        id = R.id.uninstall_theme;
                                                                                                        ImageView uninstallTheme = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (uninstallTheme != null) {
                                                                                                            id = R.id.vip_btn;
                                                                                                            TextView vipBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (vipBtn != null) {
                                                                                                                id = R.id.vip_pay_btn;
                                                                                                                TextView vipPayBtn = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (vipPayBtn != null) {
                                                                                                                    id = R.id.wallpaper_author_text;
                                                                                                                    TextView wallpaperAuthorText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (wallpaperAuthorText != null) {
                                                                                                                        id = R.id.wallpaper_name;
                                                                                                                        TextView wallpaperName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (wallpaperName != null) {
                                                                                                                            id = R.id.wallpaper_size_text;
                                                                                                                            TextView wallpaperSizeText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (wallpaperSizeText != null) {
                                                                                                                                id = R.id.wallpaper_tag_view;
                                                                                                                                TagView wallpaperTagView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                // The last of the thirty-one checks; only when every
                                                                                                                                // lookup is non-null does bind return a binding.
                                                                                                                                if (wallpaperTagView != null) {
                                                                                                                                    // contentRoot is passed twice, once as rootView and
                                                                                                                                    // once as contentRoot, so those two fields always
                                                                                                                                    // refer to one object.
                                                                                                                                    return new FragmentWallpaperSimilarLayoutBinding(contentRoot, adsBtn, cancelImage, cancleDown, centerViewPay, centerViewVip, collectTheme, collectThemeAds, collectThemePay, collectThemeVip, imageBlur, introduceLayout, leftCancleContainer, leftContainer, llAdsContent, llAfterContent, llPayContent, llUninstall, llVipContent, contentRoot, payBtn, payDiscountBtn, progress, setLayout, setWallpaper, similarWallpaperView, uninstallTheme, vipBtn, vipPayBtn, wallpaperAuthorText, wallpaperName, wallpaperSizeText, wallpaperTagView);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check failed; getResourceName turns the int id into a
        // package:type/entry name. For example, if pay_btn is absent, the first eighteen lookups
        // and the cast succeed, id ends as R.id.pay_btn, and the message ends with :id/pay_btn.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return contract, so a tree with a
        // missing child never yields a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Stores the given views without checking them; only bind ensures they came from one inflated
     * tree. The arguments are positional and many share a type, so swapping two TextViews still
     * compiles but binds the wrong view.
     */
    public FragmentWallpaperSimilarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adsBtn, @NonNull ImageView cancelImage, @NonNull TextView cancleDown, @NonNull Space centerViewPay, @NonNull Space centerViewVip, @NonNull ImageView collectTheme, @NonNull ImageView collectThemeAds, @NonNull ImageView collectThemePay, @NonNull ImageView collectThemeVip, @NonNull ImageView imageBlur, @NonNull LinearLayout introduceLayout, @NonNull LinearLayout leftCancleContainer, @NonNull RelativeLayout leftContainer, @NonNull LinearLayout llAdsContent, @NonNull RelativeLayout llAfterContent, @NonNull LinearLayout llPayContent, @NonNull LinearLayout llUninstall, @NonNull LinearLayout llVipContent, @NonNull RelativeLayout contentRoot, @NonNull TextView payBtn, @NonNull TextView payDiscountBtn, @NonNull ProgressBar progress, @NonNull RelativeLayout setLayout, @NonNull TextView setWallpaper, @NonNull ThemeSimilarView similarWallpaperView, @NonNull ImageView uninstallTheme, @NonNull TextView vipBtn, @NonNull TextView vipPayBtn, @NonNull TextView wallpaperAuthorText, @NonNull TextView wallpaperName, @NonNull TextView wallpaperSizeText, @NonNull TagView wallpaperTagView) {
        this.rootView = rootView;
        this.adsBtn = adsBtn;
        this.cancelImage = cancelImage;
        this.cancleDown = cancleDown;
        this.centerViewPay = centerViewPay;
        this.centerViewVip = centerViewVip;
        this.collectTheme = collectTheme;
        this.collectThemeAds = collectThemeAds;
        this.collectThemePay = collectThemePay;
        this.collectThemeVip = collectThemeVip;
        this.imageBlur = imageBlur;
        this.introduceLayout = introduceLayout;
        this.leftCancleContainer = leftCancleContainer;
        this.leftContainer = leftContainer;
        this.llAdsContent = llAdsContent;
        this.llAfterContent = llAfterContent;
        this.llPayContent = llPayContent;
        this.llUninstall = llUninstall;
        this.llVipContent = llVipContent;
        this.contentRoot = contentRoot;
        this.payBtn = payBtn;
        this.payDiscountBtn = payDiscountBtn;
        this.progress = progress;
        this.setLayout = setLayout;
        this.setWallpaper = setWallpaper;
        this.similarWallpaperView = similarWallpaperView;
        this.uninstallTheme = uninstallTheme;
        this.vipBtn = vipBtn;
        this.vipPayBtn = vipPayBtn;
        this.wallpaperAuthorText = wallpaperAuthorText;
        this.wallpaperName = wallpaperName;
        this.wallpaperSizeText = wallpaperSizeText;
        this.wallpaperTagView = wallpaperTagView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout held in contentRoot; the narrowed return type spares
        // callers a cast from View.
        return this.rootView;
    }
}
