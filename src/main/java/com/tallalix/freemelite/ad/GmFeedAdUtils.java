/*
 * Turns native feed ads from the mediation ad SDK into ready-to-show Android views. Each public
 * builder inflates a layout and fills a holder subclass with the views it finds under shared ids
 * such as ad_title, ad_image and ad_button. It then sets the button label, loads the icon or main
 * image with Glide, and ends by calling bindData. bindData wires the dislike control, title,
 * source and compliance links, collects the clickable views and registers them with the ad so the
 * SDK can track clicks and impressions. getFeedAdFromFeedInfo picks the small, large, group or
 * video builder from the ad's image mode, and no static mutable state is shared, so each call
 * yields a fresh view and holder.
 */
package com.tallalix.freemelite.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.tallalix.freemelite.ad.callback.TallalixNativeAdsCallback;
import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.ad.gm.MsdkDislikeCallback;

import java.util.ArrayList;
import java.util.List;

import app.core.Router;

import app.logging.Logger;

/**
 * Holds only constants and static builders; every builder runs on the calling thread and touches
 * views, so calls belong on the UI thread that owns the activity.
 */
public class GmFeedAdUtils {
    private static final String TAG = "FeedAdUtils";
    /**
     * Style codes read only by the first getIconView overload; values 1 to 5 each pick a layout,
     * and any other value falls back to the same layout as GM_AD_LIKE_TYPE.
     */
    public static final int GM_AD_LIKE_TYPE = 1;
    public static final int GM_AD_WEBSITE_TYPE = 2;
    public static final int GM_AD_HOT_APP_TYPE = 3;
    public static final int GM_AD_RECENT_TYPE = 4;
    public static final int GM_AD_RIGHTSCREEN_TYPE = 5;

    /**
     * Origin flags for getAiMainNativeView: CONTENT and BOTTOM each pick their own background
     * drawable, while DEFAULT and any unlisted value get the plain rounded background.
     */
    public static final int AI_ADS_FROM_DEFAULT = 0;
    public static final int AI_ADS_FROM_CONTENT = 1;
    public static final int AI_ADS_FROM_BOTTOM = 2;

    /**
     * Chooses the layout from style, fills an IconAdViewHolder, labels the optional install button
     * and loads the icon before bindData registers everything. The view is inflated with no
     * parent, so the caller must add the returned view to a container itself. For example, style 3
     * inflates the hot-apps layout and loads the icon, while style 5 inflates the right-screen
     * layout and skips the Glide load.
     */
    public static View getIconView(Activity activity, TTFeedAd feedInfo, int style, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        Logger.debug(TAG, "getIconView:>>>activity = " + activity);
        Logger.debug(TAG, "getIconView:>>>type = " + style);
        View convertView = null;
        // Every branch below reassigns this, so the initial value only keeps the variable
        // definitely assigned.
        int layoutId = R.layout.gm_ad_likeapp_layout;
        if (style == GM_AD_LIKE_TYPE) {
            layoutId = R.layout.gm_ad_likeapp_layout;
            convertView = LayoutInflater.from(activity).inflate(layoutId, null, false);
        } else if (style == GM_AD_WEBSITE_TYPE) {
            layoutId = R.layout.gm_ad_websize_icon_layout;
            convertView =
                LayoutInflater.from(activity).inflate(layoutId, null, false);
        } else if (style == GM_AD_HOT_APP_TYPE) {
            layoutId = R.layout.gm_ad_hot_apps_layout;
            convertView =
                LayoutInflater.from(activity).inflate(layoutId, null, false);
        } else if (style == GM_AD_RECENT_TYPE) {
            layoutId = R.layout.gm_ad_recent_item_layout;
            convertView =
                LayoutInflater.from(activity).inflate(layoutId, null, false);
        } else if (style == GM_AD_RIGHTSCREEN_TYPE) {
            layoutId = R.layout.gm_rightscreen_big_item_ad;
            convertView =
                LayoutInflater.from(activity).inflate(layoutId, null, false);
        } else {
            // Unknown style codes, for example 0 or 9, end up here and render exactly like
            // GM_AD_LIKE_TYPE.
            layoutId = R.layout.gm_ad_likeapp_layout;
            convertView = LayoutInflater.from(activity).inflate(layoutId, null, false);
        }

        IconAdViewHolder iconAdViewHolder = new IconAdViewHolder();
        // bindData calls setText on mTitle without a null check, so each layout passed through
        // here must contain an ad_title view.
        iconAdViewHolder.mTitle = convertView.findViewById(R.id.ad_title);
        iconAdViewHolder.mIconImage = (ImageView) convertView.findViewById(R.id.ad_image);
        iconAdViewHolder.mInstallText = (TextView) convertView.findViewById(R.id.ad_install_action);
        // The binder is keyed by the same layoutId that was inflated, and ad_image is registered
        // both as the icon slot and the main image slot because these layouts have a single
        // picture.
        iconAdViewHolder.viewBinder = new MediationViewBinder.Builder(layoutId)
                .titleId(R.id.ad_title)
                .iconImageId(R.id.ad_image)
                .mainImageId(R.id.ad_image)
                .build();

        // Only some icon layouts carry an install button. The label defaults to the check string
        // and switches to the install string only for the download interaction type.
        if (iconAdViewHolder.mInstallText != null) {
            String strButtonDefault = activity.getResources().getString(R.string.check);
            int interactionType = feedInfo.getInteractionType();
            if (interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                strButtonDefault = activity.getResources().getString(R.string.install);
            }
            iconAdViewHolder.mInstallText.setText(strButtonDefault);
        }

        // Prefers the icon URL and falls back to the first image-list entry when the icon URL is
        // null or empty. For example, an empty icon URL with a two-image list loads image 0, and
        // an empty icon URL with an empty list passes the empty value on to Glide.
        String iconUrl = feedInfo.getIcon().getImageUrl();
        if (TextUtils.isEmpty(iconUrl) && feedInfo.getImageList() != null && feedInfo.getImageList().size() > 0) {
            iconUrl = feedInfo.getImageList().get(0).getImageUrl();
        }

        // The right-screen style is excluded from the Glide load, so its image view is not filled
        // by this method.
        if (style != GM_AD_RIGHTSCREEN_TYPE) {
            // Glide.with throws for an activity that is already destroyed. The catch only logs, so
            // the view is still bound and returned in that case.
            try {
                Glide.with(activity)
                    .load(iconUrl)
                    .into(iconAdViewHolder.mIconImage);
            } catch (Exception e) {
                Logger.debug(TAG, ">>>getNativeInterstialView err= " + e);
            }
        }

        // Has to run after all holder fields and the binder are set, because bindData reads them
        // to build the clickable list and then registers the view.
        bindData(activity, convertView, iconAdViewHolder, feedInfo, iconAdViewHolder.viewBinder, adsCallback, feedInteractionListener);

        return convertView;
    }

    /**
     * icon广告
     */
    public static class IconAdViewHolder extends AdViewHolder {
        /**
         * Stays null when the chosen layout has no ad_install_action view; bindData then leaves it
         * out of the clickable list.
         */
        public TextView mInstallText = null;

        /**
         * The private constructor still lets the enclosing class create holders, but code outside
         * this class cannot, so every holder comes from one of these builders.
         */
        private IconAdViewHolder() {
        }
    }

    /**
     * Variant of getIconView with a caller-chosen layout and no style switch, so the Glide load
     * always happens. The layout must still provide ad_title, and ad_image and ad_install_action
     * where the ad should show a picture or button.
     */
    public static View getIconView(Activity activity, int layoutId, TTFeedAd feedInfo, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        Logger.debug(TAG, "getIconView:>>>activity = " + activity);
        View convertView = LayoutInflater.from(activity).inflate(layoutId, null, false);

        IconAdViewHolder iconAdViewHolder = new IconAdViewHolder();
        iconAdViewHolder.mTitle = convertView.findViewById(R.id.ad_title);
        iconAdViewHolder.mIconImage = (ImageView) convertView.findViewById(R.id.ad_image);
        iconAdViewHolder.mInstallText = (TextView) convertView.findViewById(R.id.ad_install_action);
        iconAdViewHolder.viewBinder = new MediationViewBinder.Builder(layoutId)
            .titleId(R.id.ad_title)
            .iconImageId(R.id.ad_image)
            .mainImageId(R.id.ad_image)
            .build();

        if (iconAdViewHolder.mInstallText != null) {
            String strButtonDefault = activity.getResources().getString(R.string.check);
            int interactionType = feedInfo.getInteractionType();
            if (interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                strButtonDefault = activity.getResources().getString(R.string.install);
            }
            iconAdViewHolder.mInstallText.setText(strButtonDefault);
        }

        String iconUrl = feedInfo.getIcon().getImageUrl();
        if (TextUtils.isEmpty(iconUrl) && feedInfo.getImageList() != null && feedInfo.getImageList().size() > 0) {
            iconUrl = feedInfo.getImageList().get(0).getImageUrl();
        }

        // A failed or refused Glide load is only logged, so a broken image never prevents bindData
        // from registering the view.
        try {
            Glide.with(activity)
                .load(iconUrl)
                .into(iconAdViewHolder.mIconImage);
        } catch (Exception e) {
            Logger.debug(TAG, ">>>getIconView err= " + e);
        }

        bindData(activity, convertView, iconAdViewHolder, feedInfo, iconAdViewHolder.viewBinder, adsCallback, feedInteractionListener);

        return convertView;
    }

    /**
     * Builds the AI list item. Unlike the icon builders, the button label depends on whether
     * complete compliance info exists, not on the interaction type. The compliance views are
     * looked up only when that info is present, and bindData then uses them without null checks.
     */
    public static View getAiItemView(Activity activity, int layoutId, TTFeedAd feedInfo, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        Logger.debug(TAG, "getAiItemView:>>>activity = " + activity);

        View convertView = LayoutInflater.from(activity).inflate(layoutId, null, false);

        ItemAdViewHolder itemAdViewHolder = new ItemAdViewHolder();
        itemAdViewHolder.mTitle = convertView.findViewById(R.id.ad_title);
        itemAdViewHolder.mIconImage = convertView.findViewById(R.id.ad_image);
        itemAdViewHolder.mDislike = convertView.findViewById(R.id.ad_dislike);
        itemAdViewHolder.mSource = convertView.findViewById(R.id.ad_source);
        itemAdViewHolder.mInstallText = convertView.findViewById(R.id.ad_button);

        // Computed once and reused for the lookups and the button label; bindData recomputes the
        // same result on its own.
        boolean isCompInfo = isComplianceInfo(feedInfo);
        if (isCompInfo) {
            // When compliance info is present, bindData sets text and click listeners on
            // mPermissions, mPrivacy and mVersion directly, so a layout used with such ads needs
            // all of ad_permissions, ad_privacy, ad_version and ads_info.
            itemAdViewHolder.mPermissions = convertView.findViewById(R.id.ad_permissions);
            itemAdViewHolder.mPrivacy = convertView.findViewById(R.id.ad_privacy);
            itemAdViewHolder.mVersion = convertView.findViewById(R.id.ad_version);
            itemAdViewHolder.adInfo = convertView.findViewById(R.id.ads_info);
            // ads_info is made visible only here; for ads without compliance info it keeps
            // whatever visibility the layout declares.
            itemAdViewHolder.adInfo.setVisibility(View.VISIBLE);
        }

        // Adds the tt_ad_logo container to the binder, which the icon builders do not register.
        itemAdViewHolder.viewBinder = new MediationViewBinder.Builder(layoutId)
            .titleId(R.id.ad_title)
            .sourceId(R.id.ad_source)
            .sourceId(R.id.ads_info)
            .mainImageId(R.id.ad_image)
            .logoLayoutId(R.id.tt_ad_logo)
            .build();

        // With compliance info the label is the install string, otherwise the check string,
        // whatever the interaction type.
        if (itemAdViewHolder.mInstallText != null) {
            String strButtonDefault = activity.getResources().getString(R.string.check);
            if (isCompInfo) {
                strButtonDefault = activity.getResources().getString(R.string.install);
            }

            itemAdViewHolder.mInstallText.setText(strButtonDefault);
        }

        // Same icon-first rule as the icon builders: the first list image is used only when the
        // icon URL is null or empty.
        String iconUrl = feedInfo.getIcon().getImageUrl();
        if (TextUtils.isEmpty(iconUrl) && feedInfo.getImageList() != null && feedInfo.getImageList().size() > 0) {
            iconUrl = feedInfo.getImageList().get(0).getImageUrl();
        }

        try {
            Glide.with(activity)
                .load(iconUrl)
                .into(itemAdViewHolder.mIconImage);
        } catch (Exception e) {
            Logger.debug(TAG, ">>>getAiItemView err= " + e);
        }

        bindData(activity, convertView, itemAdViewHolder, feedInfo, itemAdViewHolder.viewBinder, adsCallback, feedInteractionListener);
        return convertView;
    }

    /**
     * ai广告
     */
    public static class ItemAdViewHolder extends AdViewHolder {
        /**
         * The four compliance fields below are filled only when isComplianceInfo is true and
         * otherwise stay null; bindData reads them only under that same condition.
         */
        public TextView mInstallText = null;
        public TextView mPermissions = null;
        public TextView mPrivacy = null;
        public TextView mVersion = null;
        public LinearLayout adInfo = null;

        private ItemAdViewHolder() {
        }
    }

    /**
     * Same as the other getAiItemView, except that it first sizes the image to width by height and
     * reverses the image rule, preferring the first list image over the icon. For example, an ad
     * with one list image and an icon loads the list image, while an ad with an empty list loads
     * the icon.
     */
    public static View getAiItemView(Activity activity, int layoutId, int width, int height, TTFeedAd feedInfo, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        Logger.debug(TAG, "getAiItemView:>>>activity = " + activity);

        View convertView = LayoutInflater.from(activity).inflate(layoutId, null, false);

        ItemAdViewHolder itemAdViewHolder = new ItemAdViewHolder();
        itemAdViewHolder.mTitle = convertView.findViewById(R.id.ad_title);
        itemAdViewHolder.mIconImage = convertView.findViewById(R.id.ad_image);
        itemAdViewHolder.mDislike = convertView.findViewById(R.id.ad_dislike);
        itemAdViewHolder.mSource = convertView.findViewById(R.id.ad_source);
        itemAdViewHolder.mInstallText = convertView.findViewById(R.id.ad_button);

        // The image view is a child inside the inflated layout, so its parent has already given it
        // LayoutParams. Only the root of a layout inflated with a null parent has none, so
        // ad_image must not be that root.
        ViewGroup.LayoutParams layoutParams = itemAdViewHolder.mIconImage.getLayoutParams();
        // Width and height are assigned as given, either pixel sizes or the LayoutParams
        // MATCH_PARENT or WRAP_CONTENT constants.
        layoutParams.width = width;
        layoutParams.height = height;
        // Setting the params back is what requests a new layout pass; changing the fields alone
        // would not trigger one.
        itemAdViewHolder.mIconImage.setLayoutParams(layoutParams);


        boolean isCompInfo = isComplianceInfo(feedInfo);
        if (isCompInfo) {
            itemAdViewHolder.mPermissions = convertView.findViewById(R.id.ad_permissions);
            itemAdViewHolder.mPrivacy = convertView.findViewById(R.id.ad_privacy);
            itemAdViewHolder.mVersion = convertView.findViewById(R.id.ad_version);
            itemAdViewHolder.adInfo = convertView.findViewById(R.id.ads_info);
            itemAdViewHolder.adInfo.setVisibility(View.VISIBLE);
        }

        itemAdViewHolder.viewBinder = new MediationViewBinder.Builder(layoutId)
            .titleId(R.id.ad_title)
            .sourceId(R.id.ad_source)
            .sourceId(R.id.ads_info)
            .mainImageId(R.id.ad_image)
            .logoLayoutId(R.id.tt_ad_logo)
            .build();

        if (itemAdViewHolder.mInstallText != null) {
            String strButtonDefault = activity.getResources().getString(R.string.check);
            if (isCompInfo) {
                strButtonDefault = activity.getResources().getString(R.string.install);
            }

            itemAdViewHolder.mInstallText.setText(strButtonDefault);
        }

        // Unlike the other builders, the list image wins here. The icon is read only when the list
        // is null or empty, so the icon object is not touched when list images exist.
        String iconUrl = "";
        if (feedInfo.getImageList() != null && !feedInfo.getImageList().isEmpty()) {
            iconUrl = feedInfo.getImageList().get(0).getImageUrl();
        }else {
            iconUrl = feedInfo.getIcon().getImageUrl();
        }

        try {
            Glide.with(activity)
                    .load(iconUrl)
                    .into(itemAdViewHolder.mIconImage);
        } catch (Exception e) {
            Logger.debug(TAG, ">>>getAiItemView err= " + e);
        }

        bindData(activity, convertView, itemAdViewHolder, feedInfo, itemAdViewHolder.viewBinder, adsCallback, feedInteractionListener);
        return convertView;
    }


    /**
     * Shared tail of every builder. In order, it wires the dislike control, sets title and source
     * text, collects the clickable views, applies the holder-specific extras, logs the ad fields,
     * and finally registers the root view, the clickable list and the binder with the ad.
     * Registration is last, so the view is registered only after its text and listeners are in
     * place. Which extras apply is decided by the holder's runtime class.
     */
    private static void bindData(Activity activity, View convertView, AdViewHolder adViewHolder, TTFeedAd feedInfo, MediationViewBinder viewBinder, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        // Holders whose layout has no dislike view, such as the interstitial holder, skip this
        // block entirely.
        if (adViewHolder.mDislike != null) {
            // The mediation manager reports whether a dislike dialog exists for this ad, which
            // decides between the SDK dialog and a direct callback below.
            boolean hasDunlikeInfo = feedInfo.getMediationManager().hasDislike();
            Logger.debug(TAG, "bindData: hasDislike = " + hasDunlikeInfo);
            if (hasDunlikeInfo) {
                // The dialog object is created once per bind and captured by the click listener,
                // so repeated taps reuse the same instance.
                TTAdDislike ttAdDislike = feedInfo.getDislikeDialog(activity);
                adViewHolder.mDislike.setVisibility(View.VISIBLE);
                adViewHolder.mDislike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ttAdDislike.showDislikeDialog();
                    }
                });

                // On a dislike choice, the caller's callback is notified and a short toast is
                // shown. This code does not remove the ad view, so that is left to adsCallback.
                ttAdDislike.setDislikeInteractionCallback(new MsdkDislikeCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        Logger.debug(TAG, ">>>>>>>>onSelected  = ");
                        if (adsCallback != null) {
                            adsCallback.onSelected();
                        }

                        Toast.makeText(activity, activity.getResources().getString(R.string.dislike_toast_txt), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Without a dislike dialog, a tap on the control goes straight to onSelected, with
                // no dialog and no toast.
                adViewHolder.mDislike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Logger.debug(TAG, ">>>>>>>>onSelected1111  = ");
                        if (adsCallback != null) {
                            adsCallback.onSelected();
                        }
                    }
                });
            }
        }

        // With complete compliance info, the app name shown on the card replaces the ad's feed
        // title.
        String title = feedInfo.getTitle();
        boolean isCompInfo = isComplianceInfo(feedInfo);
        if (isCompInfo) {
            title = feedInfo.getComplianceInfo().getAppName();
        }

        // Not null-checked, which makes ad_title a required id in every layout used with these
        // builders.
        adViewHolder.mTitle.setText(title);

        if (adViewHolder.mSource != null) {
            // Falls back to the description when the source is null or empty. For example, an
            // empty source with description "X" shows "X". Later branches may overwrite this text.
            adViewHolder.mSource.setText(TextUtils.isEmpty(feedInfo.getSource()) ? feedInfo.getDescription() : feedInfo.getSource());
        }

        // Views handed to registerViewForInteraction as clickable. The root goes in first, so a
        // tap anywhere on the card counts as an ad click.
        List<View> list = new ArrayList<>();
        list.add(convertView);

        // ad_container is optional and is added only when the layout defines it.
        ViewGroup videoView = convertView.findViewById(R.id.ad_container);
        if (videoView != null) {
            list.add(videoView);
        }

        if (adViewHolder.mSource != null) {
            list.add(adViewHolder.mSource);
        }

        if (adViewHolder.mIconImage != null) {
            list.add(adViewHolder.mIconImage);
        }

        // Added unconditionally, like the setText call above, so mTitle must be non-null.
        list.add(adViewHolder.mTitle);

        // The holder classes are sibling subclasses of AdViewHolder, so at most one branch
        // matches. CommonBannerAdViewHolder matches none, so for banners only the shared views
        // above are registered.
        if (adViewHolder instanceof LargeAdViewHolder) {
            list.add(((LargeAdViewHolder) adViewHolder).mLargeImage);
        } else if (adViewHolder instanceof SmallAdViewHolder) {
            list.add(((SmallAdViewHolder) adViewHolder).mSmallImage);
        } else if (adViewHolder instanceof VerticalAdViewHolder) {
            list.add(((VerticalAdViewHolder) adViewHolder).mVerticalImage);
        } else if (adViewHolder instanceof VideoAdViewHolder) {
            list.add(((VideoAdViewHolder) adViewHolder).videoView);
        } else if (adViewHolder instanceof GroupAdViewHolder) {
            list.add(((GroupAdViewHolder) adViewHolder).mGroupImage1);
            list.add(((GroupAdViewHolder) adViewHolder).mGroupImage2);
            list.add(((GroupAdViewHolder) adViewHolder).mGroupImage3);
        } else if (adViewHolder instanceof CleanAdViewHolder) {
            list.add(((CleanAdViewHolder) adViewHolder).mInstallText);
        } else if (adViewHolder instanceof IconAdViewHolder) {
            // Icon layouts may lack an install button, so it is added only when the lookup found
            // one.
            if (((IconAdViewHolder) adViewHolder).mInstallText != null) {
                list.add(((IconAdViewHolder) adViewHolder).mInstallText);
            }
        } else if (adViewHolder instanceof ItemAdViewHolder) {
            ItemAdViewHolder itemAdViewHolder = (ItemAdViewHolder) adViewHolder;

            // The compliance fields are filled in here, and the developer name replaces the
            // source-or-description text set earlier. The privacy and permission views open their
            // URLs through Router.openWebView with the activity that built the view.
            if (isCompInfo) {
                ComplianceInfo complianceInfo = feedInfo.getComplianceInfo();
                itemAdViewHolder.mVersion.setText(complianceInfo.getAppVersion());
                itemAdViewHolder.mSource.setText(complianceInfo.getDeveloperName());
                itemAdViewHolder.mPrivacy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Router.openWebView(activity, complianceInfo.getPrivacyUrl(), false, false);
                    }
                });

                itemAdViewHolder.mPermissions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Router.openWebView(activity, complianceInfo.getPermissionUrl(), false, false);
                    }
                });
            } else {
                // Without compliance info, the raw source replaces the source-or-description text
                // chosen above.
                itemAdViewHolder.mSource.setText(feedInfo.getSource());
            }

            list.add(((ItemAdViewHolder) adViewHolder).mInstallText);
            // adInfo is non-null only when the compliance lookup ran, so it joins the clickable
            // list just in that case.
            LinearLayout adInfo = ((ItemAdViewHolder) adViewHolder).adInfo;
            if (adInfo != null) {
                list.add(adInfo);
            }
        } else if (adViewHolder instanceof NativeIterstialAdViewHolder) {
            // Both the interstitial and the big-image builders use this holder, so their button
            // and main image are always clickable.
            NativeIterstialAdViewHolder nativeIterstialAdViewHolder = (NativeIterstialAdViewHolder) adViewHolder;
            list.add(nativeIterstialAdViewHolder.mInstallText);
            list.add(nativeIterstialAdViewHolder.mImageView);
        } else if (adViewHolder instanceof AiNativeAdViewHolder) {
            // Same compliance wiring as the item branch, except that the source text keeps the
            // value set near the top of this method.
            if (isCompInfo) {
                AiNativeAdViewHolder aiNativeAdViewHolder = (AiNativeAdViewHolder) adViewHolder;
                ComplianceInfo complianceInfo = feedInfo.getComplianceInfo();
                aiNativeAdViewHolder.mVersion.setText(complianceInfo.getAppVersion());

                aiNativeAdViewHolder.mPrivacy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Router.openWebView(activity, complianceInfo.getPrivacyUrl(), false, false);
                    }
                });

                aiNativeAdViewHolder.mPermissions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Router.openWebView(activity, complianceInfo.getPermissionUrl(), false, false);
                    }
                });
            }

            list.add(((AiNativeAdViewHolder) adViewHolder).mInstallText);
            LinearLayout adInfo = ((AiNativeAdViewHolder) adViewHolder).adInfo;
            if (adInfo != null) {
                list.add(adInfo);
            }
        }

        // Used only in the debug log below, and stays empty when the ad has no list images.
        String imgUrls = "";
        if (feedInfo.getImageList() != null && feedInfo.getImageList().size() > 0) {
            imgUrls = feedInfo.getImageList().get(0).getImageUrl();
        }

        Logger.debug(TAG, "bindData gmNativeAd title = " + feedInfo.getTitle() + "----icon = " + feedInfo.getIcon().getImageUrl()
            + "----imageUrl = " + imgUrls + "----appInfo = " + feedInfo.getComplianceInfo() + "----des = " + feedInfo.getDescription()
            + "----source = " + feedInfo.getSource() + "----AdImageMode: " + feedInfo.getImageMode() + "----isExpressAd = " + feedInfo.getMediationManager().isExpress());

        // Only logs the compliance fields and has no effect on the view.
        getComplianceInfo(feedInfo);

        // 注册/绑定onNativeAdLoad返回的广告view，以便sdk进行交互事件以及展示事件的监听
        List<View> creativeViewList = new ArrayList<>();
        Logger.debug(TAG, ">>feedInteractionListener = " + feedInteractionListener);
        // The root is cast to ViewGroup, so each layout root must be a ViewGroup or this cast
        // throws. The creative list is passed empty and the following list argument as null, so
        // only the collected clickable views and the binder shape how the SDK handles interaction.
        feedInfo.registerViewForInteraction(activity, (ViewGroup) convertView, list, creativeViewList, null, feedInteractionListener, viewBinder);
    }

    /**
     * Maps the ad's image mode to a builder. Mode 2 goes to the small view, 3 or 16 to the large
     * view, 4 to the group view, and 5 or 15 to the video view. Any other mode shows a toast and
     * returns null, so callers must handle a null result.
     */
    public static View getFeedAdFromFeedInfo(Activity activity, TTFeedAd feedInfo, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        View v = null;
        Logger.debug(TAG, "getFeedAdFromFeedInfo getImageMode = " + feedInfo.getImageMode());
        if (feedInfo.getImageMode() == 2) {
            v = getSmallAdView(activity, feedInfo, adsCallback, feedInteractionListener);
        } else if (feedInfo.getImageMode() == 3 || feedInfo.getImageMode() == 16) {
            v = getLargeAdView(activity, feedInfo, adsCallback, feedInteractionListener);
        } else if (feedInfo.getImageMode() == 4) {
            v = getGroupAdView(activity, feedInfo, adsCallback, feedInteractionListener);
        } else if (feedInfo.getImageMode() == 5 || feedInfo.getImageMode() == 15) {
            v = getVideoView(activity, feedInfo, adsCallback, feedInteractionListener);
        } else {
            Toast.makeText(activity, "图片展示样式错误", Toast.LENGTH_SHORT).show();
        }

        return v;
    }

    /**
     * Builds the small-picture card. The picture loads only when the image list has an entry, and
     * otherwise the image view stays empty while the rest is still bound.
     */
    private static View getSmallAdView(Activity activity, TTFeedAd feedInfo, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        Logger.debug(TAG, ">>getSmallAdView activity = " + activity);

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        int layoutId = R.layout.gm_ad_small_pic_layout;
        View convertView = layoutInflater.inflate(layoutId, null, false);

        SmallAdViewHolder adSmallImg = new SmallAdViewHolder();
        adSmallImg.mTitle = convertView.findViewById(R.id.ad_title);
        adSmallImg.mSource = convertView.findViewById(R.id.ad_source);
        adSmallImg.mSmallImage = convertView.findViewById(R.id.ad_image);
        adSmallImg.mDislike = convertView.findViewById(R.id.ad_dislike);

        adSmallImg.viewBinder = new MediationViewBinder.Builder(layoutId)
            .titleId(R.id.ad_title)
            .sourceId(R.id.ad_source)
            .mainImageId(R.id.ad_image)
            .logoLayoutId(R.id.tt_ad_logo)
            .build();

        // This is the only builder that attaches its holder as the view tag, so getTag on a
        // small-ad view returns the SmallAdViewHolder.
        convertView.setTag(adSmallImg);
        if (feedInfo.getImageList() != null && feedInfo.getImageList().size() > 0) {
            try {
                Glide.with(activity)
                    .load(feedInfo.getImageList().get(0).getImageUrl())
                    .into(adSmallImg.mSmallImage);
            } catch (Exception e) {
                Logger.debug(TAG, ">>>getSmallAdView err= " + e);
            }

        }
        bindData(activity, convertView, adSmallImg, feedInfo, adSmallImg.viewBinder, adsCallback, feedInteractionListener);
        return convertView;
    }

    /**
     * Same flow as the small card, using the large-picture layout and holder.
     */
    private static View getLargeAdView(Activity activity, TTFeedAd feedInfo, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        Logger.debug(TAG, ">>getLargeAdView activity = " + activity);

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        int layoutId = R.layout.gm_ad_large_pic_layout;
        View convertView = layoutInflater.inflate(layoutId, null, false);

        LargeAdViewHolder adLargeImg = new LargeAdViewHolder();
        adLargeImg.mTitle = convertView.findViewById(R.id.ad_title);
        adLargeImg.mSource = convertView.findViewById(R.id.ad_source);
        adLargeImg.mLargeImage = convertView.findViewById(R.id.ad_image);
        adLargeImg.mDislike = convertView.findViewById(R.id.ad_dislike);

        adLargeImg.viewBinder = new MediationViewBinder.Builder(layoutId)
            .titleId(R.id.ad_title)
            .sourceId(R.id.ad_source)
            .mainImageId(R.id.ad_image)
            .logoLayoutId(R.id.tt_ad_logo)
            .build();

        if (feedInfo.getImageList() != null && feedInfo.getImageList().size() > 0) {
            try {
                Glide.with(activity)
                    .load(feedInfo.getImageList().get(0).getImageUrl())
                    .into(adLargeImg.mLargeImage);
            } catch (Exception e) {
                Logger.debug(TAG, ">>>getLargeAdView err= " + e);
            }
        }
        bindData(activity, convertView, adLargeImg, feedInfo, adLargeImg.viewBinder, adsCallback, feedInteractionListener);
        return convertView;
    }

    /**
     * Loads no image itself. The ad_video container is handed to the binder as the media view, and
     * bindData adds it to the clickable list. ad_video must be a FrameLayout, because the
     * assignment to videoView casts it.
     */
    private static View getVideoView(Activity activity, TTFeedAd feedInfo, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        Logger.debug(TAG, ">>getVideoView activity = " + activity);

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        int layoutId = R.layout.gm_ad_large_video_layout;
        View convertView = layoutInflater.inflate(layoutId, null, false);

        VideoAdViewHolder videoAdViewHolder = new VideoAdViewHolder();
        videoAdViewHolder.mTitle = convertView.findViewById(R.id.ad_title);
        videoAdViewHolder.mSource = convertView.findViewById(R.id.ad_source);
        videoAdViewHolder.videoView = convertView.findViewById(R.id.ad_video);
        videoAdViewHolder.mDislike = convertView.findViewById(R.id.ad_dislike);

        videoAdViewHolder.viewBinder = new MediationViewBinder.Builder(layoutId)
            .titleId(R.id.ad_title)
            .sourceId(R.id.ad_source)
            .mediaViewIdId(R.id.ad_video)
            .logoLayoutId(R.id.tt_ad_logo)
            .build();

        bindData(activity, convertView, videoAdViewHolder, feedInfo, videoAdViewHolder.viewBinder, adsCallback, feedInteractionListener);
        return convertView;
    }

    /**
     * Builds the three-picture card. Images load only when the list holds at least three entries;
     * with two entries, none of the three slots is filled.
     */
    private static View getGroupAdView(Activity activity, TTFeedAd feedInfo, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        Logger.debug(TAG, ">>getGroupAdView activity = " + activity);

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        int layoutId = R.layout.gm_ad_group_pic_layout;
        View convertView = layoutInflater.inflate(layoutId, null, false);

        GroupAdViewHolder groupAdViewHolder = new GroupAdViewHolder();
        groupAdViewHolder.mTitle = convertView.findViewById(R.id.ad_title);
        groupAdViewHolder.mSource = convertView.findViewById(R.id.ad_source);
        groupAdViewHolder.mGroupImage1 = convertView.findViewById(R.id.ad_image_1);
        groupAdViewHolder.mGroupImage2 = convertView.findViewById(R.id.ad_image_2);
        groupAdViewHolder.mGroupImage3 = convertView.findViewById(R.id.ad_image_3);
        groupAdViewHolder.mDislike = convertView.findViewById(R.id.ad_dislike);

        groupAdViewHolder.viewBinder = new MediationViewBinder.Builder(layoutId)
            .titleId(R.id.ad_title)
            .sourceId(R.id.ad_source)
            .logoLayoutId(R.id.tt_ad_logo)
            .groupImage1Id(R.id.ad_image_1)
            .groupImage2Id(R.id.ad_image_2)
            .groupImage3Id(R.id.ad_image_3)
            .build();


        // Only the first three entries are used; a fourth or later image is ignored.
        if (feedInfo.getImageList() != null && feedInfo.getImageList().size() >= 3) {
            String imgUrl1 = feedInfo.getImageList().get(0).getImageUrl();
            String imgUrl2 = feedInfo.getImageList().get(1).getImageUrl();
            String imgUrl3 = feedInfo.getImageList().get(2).getImageUrl();

            // A null URL skips just its own slot, but all three loads share one try, so an
            // exception on the first load also skips the second and third.
            try {
                if (imgUrl1 != null) {
                    Glide.with(activity)
                        .load(imgUrl1)
                        .into(groupAdViewHolder.mGroupImage1);
                }
                if (imgUrl2 != null) {
                    Glide.with(activity)
                        .load(imgUrl2)
                        .into(groupAdViewHolder.mGroupImage2);
                }

                if (imgUrl3 != null) {
                    Glide.with(activity)
                        .load(imgUrl3)
                        .into(groupAdViewHolder.mGroupImage3);
                }
            } catch (Exception e) {
                Logger.debug(TAG, ">>>getGroupAdView err= " + e);
            }
        }

        bindData(activity, convertView, groupAdViewHolder, feedInfo, groupAdViewHolder.viewBinder, adsCallback, feedInteractionListener);
        return convertView;
    }

    /**
     * Picks one of four layouts. Complete compliance info selects the download variants, and style
     * 0 selects the original layout while any other style selects the new one. For example,
     * compliance info with style 1 inflates gm_ad_download_banner_layout_new. The button label
     * follows the interaction type here, not the compliance result.
     */
    public static View getCommonBannderView(Activity activity, TTFeedAd feedInfo, int style, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        Logger.debug(TAG, "getCommonBannderView: ===========activity==" + activity);

        // Both branches below assign this, so 0 is never passed to inflate.
        int layoutId = 0;
        boolean isCompInfo = isComplianceInfo(feedInfo);

        if (!isCompInfo) {
            layoutId = style == 0 ? R.layout.gm_ad_common_banner_layout : R.layout.gm_ad_common_banner_layout_new;
        } else {
            layoutId = style == 0 ? R.layout.gm_ad_download_banner_layout : R.layout.gm_ad_download_banner_layout_new;
        }

        View convertView = LayoutInflater.from(activity).inflate(layoutId, null, false);
        CommonBannerAdViewHolder commonBannerAdViewHolder = new CommonBannerAdViewHolder();
        commonBannerAdViewHolder.mTitle = convertView.findViewById(R.id.ad_title);
        commonBannerAdViewHolder.mIconImage = convertView.findViewById(R.id.ad_image);
        commonBannerAdViewHolder.mDislike = convertView.findViewById(R.id.ad_dislike);
        commonBannerAdViewHolder.mSource = convertView.findViewById(R.id.ad_source);
        commonBannerAdViewHolder.mInstallText = convertView.findViewById(R.id.ad_button);

        commonBannerAdViewHolder.viewBinder = new MediationViewBinder.Builder(layoutId)
            .titleId(R.id.ad_title)
            .sourceId(R.id.ad_source)
            .mainImageId(R.id.ad_image)
            .build();

        String strButtonDefault = activity.getResources().getString(R.string.check);
        int interactionType = feedInfo.getInteractionType();
        if (interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            strButtonDefault = activity.getResources().getString(R.string.install);
        }

        // Not null-checked, so all four banner layouts must contain ad_button.
        commonBannerAdViewHolder.mInstallText.setText(strButtonDefault);

        // Same icon-first fallback as the icon builders.
        String iconUrl = feedInfo.getIcon().getImageUrl();
        if (TextUtils.isEmpty(iconUrl) && feedInfo.getImageList() != null && feedInfo.getImageList().size() > 0) {
            iconUrl = feedInfo.getImageList().get(0).getImageUrl();
        }

        try {
            Glide.with(activity)
                .load(iconUrl)
                .into(commonBannerAdViewHolder.mIconImage);
        } catch (Exception e) {
            Logger.debug(TAG, ">>>getCommonBannderView err= " + e);
        }

        Logger.debug(TAG, "getCommonBannderView: =============convertView = " + convertView);
        bindData(activity, convertView, commonBannerAdViewHolder, feedInfo, commonBannerAdViewHolder.viewBinder, adsCallback, feedInteractionListener);
        return convertView;
    }

    /**
     * Builds the AI main-page card. Compliance info selects the download layout and the install
     * label, and fromFlag selects the background of root_view, which every such layout must
     * contain. Unlike getAiItemView, ads_info is looked up here but its visibility is not changed.
     */
    public static View getAiMainNativeView(Activity activity, int fromFlag, TTFeedAd feedInfo, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        Logger.debug(TAG, "getAiMainNativeView: ===========activity==" + activity);

        int layoutId = R.layout.ai_main_gm_native_ad_layout;
        boolean isCompInfo = isComplianceInfo(feedInfo);

        if (isCompInfo) {
            layoutId = R.layout.ai_main_gm_native_ad_download_layout;
        }

        View convertView = LayoutInflater.from(activity).inflate(layoutId, null, false);
        AiNativeAdViewHolder aiNativeAdViewHolder = new AiNativeAdViewHolder();
        // For example, AI_ADS_FROM_BOTTOM applies the bottom background, and AI_ADS_FROM_DEFAULT
        // or any unlisted flag applies the plain one.
        if (fromFlag == AI_ADS_FROM_CONTENT) {
            convertView.findViewById(R.id.root_view).setBackgroundResource(R.drawable.ai_content_bg_white_round_top_bottom);
        } else if (fromFlag == AI_ADS_FROM_BOTTOM) {
            convertView.findViewById(R.id.root_view).setBackgroundResource(R.drawable.ai_bottom_bg_white_round_top_bottom);
        } else {
            convertView.findViewById(R.id.root_view).setBackgroundResource(R.drawable.ai_bg_white_round_top_bottom);
        }

        aiNativeAdViewHolder.mTitle = convertView.findViewById(R.id.ad_title);
        aiNativeAdViewHolder.mIconImage = convertView.findViewById(R.id.ad_image);
        aiNativeAdViewHolder.mDislike = convertView.findViewById(R.id.ad_dislike);
        aiNativeAdViewHolder.mSource = convertView.findViewById(R.id.ad_source);
        aiNativeAdViewHolder.mInstallText = convertView.findViewById(R.id.ad_button);

        // bindData later sets text and listeners on these fields without null checks whenever
        // compliance info is present, so the download layout must define all four ids.
        if (isCompInfo) {
            aiNativeAdViewHolder.mPermissions = convertView.findViewById(R.id.ad_permissions);
            aiNativeAdViewHolder.mPrivacy = convertView.findViewById(R.id.ad_privacy);
            aiNativeAdViewHolder.mVersion = convertView.findViewById(R.id.ad_version);
            aiNativeAdViewHolder.adInfo = convertView.findViewById(R.id.ads_info);
        }

        aiNativeAdViewHolder.viewBinder = new MediationViewBinder.Builder(layoutId)
            .titleId(R.id.ad_title)
            .sourceId(R.id.ad_source)
            .sourceId(R.id.ads_info)
            .mainImageId(R.id.ad_image)
            .logoLayoutId(R.id.tt_ad_logo)
            .build();

        // The label follows the compliance result, as in getAiItemView, and ad_button is required
        // because setText is not guarded.
        String strButtonDefault = activity.getResources().getString(R.string.check);
        if (isCompInfo) {
            strButtonDefault = activity.getResources().getString(R.string.install);
        }

        aiNativeAdViewHolder.mInstallText.setText(strButtonDefault);

        // Same icon-first fallback as the icon builders.
        String iconUrl = feedInfo.getIcon().getImageUrl();
        if (TextUtils.isEmpty(iconUrl) && feedInfo.getImageList() != null && feedInfo.getImageList().size() > 0) {
            iconUrl = feedInfo.getImageList().get(0).getImageUrl();
        }

        try {
            Glide.with(activity)
                .load(iconUrl)
                .into(aiNativeAdViewHolder.mIconImage);
        } catch (Exception e) {
            Logger.debug(TAG, ">>>getAiMainNativeView err= " + e);
        }

        Logger.debug(TAG, "getAiMainNativeView: =============convertView = " + convertView);
        bindData(activity, convertView, aiNativeAdViewHolder, feedInfo, aiNativeAdViewHolder.viewBinder, adsCallback, feedInteractionListener);
        return convertView;
    }

    /**
     * 大图广告
     */
    public static class LargeAdViewHolder extends AdViewHolder {
        /**
         * Filled from ad_image and added to the clickable list by the LargeAdViewHolder branch of
         * bindData.
         */
        public ImageView mLargeImage = null;

        private LargeAdViewHolder() {
        }
    }

    /**
     * 小图广告
     */
    public static class SmallAdViewHolder extends AdViewHolder {
        public ImageView mSmallImage = null;

        private SmallAdViewHolder() {
        }
    }

    /**
     * 组图广告
     */
    public static class GroupAdViewHolder extends AdViewHolder {
        /**
         * The three slots match ad_image_1 through ad_image_3 in both the lookup and the binder,
         * and each is filled from the list entry with the same position.
         */
        public ImageView mGroupImage1 = null;
        public ImageView mGroupImage2 = null;
        public ImageView mGroupImage3 = null;

        private GroupAdViewHolder() {
        }
    }

    /**
     * 清理界面的广告
     */
    public static class CleanAdViewHolder extends AdViewHolder {
        /**
         * Always added to the clickable list, even when getAdBannerView has hidden it.
         */
        public TextView mInstallText = null;

        private CleanAdViewHolder() {
        }
    }


    /**
     * 通用bannder广告
     */
    public static class CommonBannerAdViewHolder extends AdViewHolder {
        /**
         * Never added to the clickable list explicitly; it is reachable for clicks only as part of
         * the root view.
         */
        public TextView mInstallText = null;

        private CommonBannerAdViewHolder() {
        }
    }


    /**
     * ai主页原生广告
     */
    public static class AiNativeAdViewHolder extends AdViewHolder {
        /**
         * Mirrors the compliance fields of ItemAdViewHolder, and the same null rule applies: these
         * stay null unless compliance info is present.
         */
        public TextView mInstallText = null;
        public TextView mPermissions = null;
        public TextView mPrivacy = null;
        public TextView mVersion = null;
        public LinearLayout adInfo = null;

        private AiNativeAdViewHolder() {
        }
    }

    /**
     * 竖版图片广告
     */
    public static class VerticalAdViewHolder extends AdViewHolder {
        /**
         * bindData checks for this holder type, but no builder shown here creates one.
         */
        public ImageView mVerticalImage = null;

        private VerticalAdViewHolder() {
        }
    }

    /**
     * 视频广告
     */
    public static class VideoAdViewHolder extends AdViewHolder {
        /**
         * Holds the ad_video container; the lookup assigns straight to FrameLayout, so that id
         * must name a FrameLayout.
         */
        public FrameLayout videoView = null;

        private VideoAdViewHolder() {
        }
    }

    /**
     * Shared by getNativeInterstialView and getNativeBigImageView; mImageView holds the main
     * picture, separate from the inherited icon slot.
     */
    public static class NativeIterstialAdViewHolder extends AdViewHolder {
        public ImageView mImageView = null;
        public TextView mInstallText = null;

        private NativeIterstialAdViewHolder() {
        }
    }

    /**
     * Fields that bindData reads for every holder. mTitle is required, while mIconImage, mDislike
     * and mSource may stay null and are checked before use.
     */
    public static class AdViewHolder {
        /**
         * Built by each builder against the exact layout it inflated, and passed alongside the
         * holder to registerViewForInteraction.
         */
        public MediationViewBinder viewBinder = null;
        public ImageView mIconImage = null;
        public ImageView mDislike = null;
        public TextView mTitle = null;
        public TextView mSource = null;

        private AdViewHolder() {
        }
    }

    /**
     * Builds the interstitial card, which has separate icon and main-picture views. No dislike
     * view is looked up, so bindData skips the dislike wiring for this card.
     */
    public static View getNativeInterstialView(Activity activity, TTFeedAd feedInfo, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        Logger.debug(TAG, ">>getNativeInterstialView activity = " + activity);

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        int layoutId = R.layout.launcher_gm_interstial_layout;
        View convertView = layoutInflater.inflate(layoutId, null, false);

        NativeIterstialAdViewHolder interstialAdViewHolder = new NativeIterstialAdViewHolder();
        interstialAdViewHolder.mTitle = convertView.findViewById(R.id.ad_title);
        interstialAdViewHolder.mIconImage = convertView.findViewById(R.id.ad_icon);
        interstialAdViewHolder.mImageView = convertView.findViewById(R.id.ad_image);
        interstialAdViewHolder.mSource = convertView.findViewById(R.id.ad_source);
        interstialAdViewHolder.mInstallText = convertView.findViewById(R.id.ad_button);

        interstialAdViewHolder.viewBinder = new MediationViewBinder.Builder(layoutId)
            .titleId(R.id.ad_title)
            .iconImageId(R.id.ad_icon)
            .sourceId(R.id.ad_source)
            .mainImageId(R.id.ad_image)
            .build();

        String strButtonDefault = activity.getResources().getString(R.string.check);
        // The label follows the interaction type, as in the icon and banner builders.
        if (feedInfo.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            strButtonDefault = activity.getResources().getString(R.string.install);
        }

        interstialAdViewHolder.mInstallText.setText(strButtonDefault);
        interstialAdViewHolder.mSource.setText(isComplianceInfo(feedInfo) ?
            feedInfo.getComplianceInfo().getDeveloperName() : feedInfo.getSource());

        String iconUrl = feedInfo.getIcon().getImageUrl();

        // Loads the icon only when its URL is non-empty, and there is no fallback to the image
        // list here; the list image goes only to the main picture below.
        if (!TextUtils.isEmpty(iconUrl)) {
            try {
                Glide.with(activity)
                    .load(iconUrl)
                    .into(interstialAdViewHolder.mIconImage);
            } catch (Exception e) {
                Logger.debug(TAG, ">>>getNativeInterstialView err= " + e);
            }
        }


        // The first list image fills the main picture, and an empty list leaves it blank.
        if (feedInfo.getImageList() != null && feedInfo.getImageList().size() > 0) {
            try {
                Glide.with(activity)
                    .load(feedInfo.getImageList().get(0).getImageUrl())
                    .into(interstialAdViewHolder.mImageView);
            } catch (Exception e) {
                Logger.debug(TAG, ">>>getNativeInterstialView err= " + e);
            }

        }

        Logger.debug(TAG, "getNativeInterstialView: =============convertView = " + convertView);
        bindData(activity, convertView, interstialAdViewHolder, feedInfo, interstialAdViewHolder.viewBinder, adsCallback, feedInteractionListener);

        return convertView;
    }


    /**
     * Reads compliance info only for debug logging, returns nothing, and tolerates ads without
     * compliance info.
     */
    private static void getComplianceInfo(TTFeedAd mGmNativeAd) {
        //获取合规信息
        ComplianceInfo appComInfo = mGmNativeAd.getComplianceInfo();
        if (appComInfo != null) {
            Logger.debug(TAG, "bindData getComplianceInfo appName = " + appComInfo.getAppName()
                + "----getDeveloperName = " + appComInfo.getDeveloperName()
                + "----getAppVersion = " + appComInfo.getAppVersion()
                + "----getPrivacyUrl = " + appComInfo.getPrivacyUrl()
                + "----getPermissionUrl = " + appComInfo.getPermissionUrl()
            );
        }
    }

    /**
     * Builds the big-picture card. The ad_close view is stored as the dislike control, so bindData
     * gives the close button the dislike behaviour. The binder maps ad_button as the source slot,
     * and there is no icon.
     */
    public static View getNativeBigImageView(Activity activity, TTFeedAd feedInfo, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        Logger.debug(TAG, "getNativeBigImageView:>>>activity = " + activity);

        int layoutId = R.layout.big_image_gm_native_layout;
        View convertView = LayoutInflater.from(activity).inflate(layoutId, null, false);

        NativeIterstialAdViewHolder interstialAdViewHolder = new NativeIterstialAdViewHolder();
        interstialAdViewHolder.mTitle = convertView.findViewById(R.id.ad_title);
        interstialAdViewHolder.mImageView = convertView.findViewById(R.id.ad_image);
        interstialAdViewHolder.mInstallText = convertView.findViewById(R.id.ad_button);
        interstialAdViewHolder.mDislike = convertView.findViewById(R.id.ad_close);
        interstialAdViewHolder.viewBinder = new MediationViewBinder.Builder(layoutId)
                .titleId(R.id.ad_title)
                .mainImageId(R.id.ad_image)
                .sourceId(R.id.ad_button)
                .build();

        if (interstialAdViewHolder.mInstallText != null) {
            String strButtonDefault = activity.getResources().getString(R.string.check);
            int interactionType = feedInfo.getInteractionType();
            if (interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                strButtonDefault = activity.getResources().getString(R.string.install);
            }

            interstialAdViewHolder.mInstallText.setText(strButtonDefault);
        }

        if (feedInfo.getImageList() != null && feedInfo.getImageList().size() > 0) {
            try {
                // Loading through the application context ties the Glide request to the app
                // lifecycle instead of the activity, so it is not cancelled when the activity
                // stops.
                Glide.with(activity.getApplicationContext())
                        .load(feedInfo.getImageList().get(0).getImageUrl())
                        .into(interstialAdViewHolder.mImageView);
            } catch (Exception e) {
                Logger.debug(TAG, ">>>getNativeInterstialView err= " + e);
            }

        }

        bindData(activity, convertView, interstialAdViewHolder, feedInfo, interstialAdViewHolder.viewBinder, adsCallback, feedInteractionListener);
        return convertView;
    }


    /**
     * Two paths. For the folder banner, the layout is inflated directly into container, and the
     * container is returned, because inflate with attachToRoot true returns the parent, not the
     * new layout root. Otherwise, the clean-screen layout is inflated detached and returned for
     * the caller to attach.
     */
    public static View getAdBannerView(Activity activity, TTFeedAd feedInfo, boolean isFromFolderAd, FrameLayout container, TallalixNativeAdsCallback adsCallback, TTNativeAd.AdInteractionListener feedInteractionListener) {
        Logger.debug(TAG, "getAdBannerView:>>>activity = " + activity);
        View convertView = null;
        int layoutId = 0;
        if (isFromFolderAd) {
            layoutId = R.layout.folder_banner_gm_ad_layout;
            // convertView is the container here, so the lookups below search everything inside it,
            // and bindData registers the container itself as the ad view.
            convertView = LayoutInflater.from(activity).inflate(layoutId, container, true);
        } else {
            layoutId = R.layout.gm_ad_clean_icon_layout;
            convertView = LayoutInflater.from(activity).inflate(layoutId, null, false);
        }

        CleanAdViewHolder cleanAdViewHolder = new CleanAdViewHolder();
        cleanAdViewHolder.mTitle = convertView.findViewById(R.id.ad_title);
        cleanAdViewHolder.mSource = convertView.findViewById(R.id.ad_source);
        cleanAdViewHolder.mIconImage = convertView.findViewById(R.id.ad_image);
        cleanAdViewHolder.mDislike = convertView.findViewById(R.id.ad_dislike);
        cleanAdViewHolder.mInstallText = convertView.findViewById(R.id.ad_button);

        cleanAdViewHolder.viewBinder = new MediationViewBinder.Builder(layoutId)
            .titleId(R.id.ad_title)
            .sourceId(R.id.ad_source)
            .mainImageId(R.id.ad_image)
            .logoLayoutId(R.id.tt_ad_logo)
            .build();

        // Only the folder banner shows a labelled button; the clean-screen variant hides it but
        // keeps the holder field set.
        if (isFromFolderAd) {
            cleanAdViewHolder.mInstallText.setVisibility(View.VISIBLE);
            String strButtonDefault = activity.getResources().getString(R.string.check);
            int interactionType = feedInfo.getInteractionType();
            if (interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                strButtonDefault = activity.getResources().getString(R.string.install);
            }

            cleanAdViewHolder.mInstallText.setText(strButtonDefault);
        } else {
            cleanAdViewHolder.mInstallText.setVisibility(View.GONE);
        }

        // Same icon-first fallback as the icon builders.
        String iconUrl = feedInfo.getIcon().getImageUrl();
        if (TextUtils.isEmpty(iconUrl) && feedInfo.getImageList() != null && feedInfo.getImageList().size() > 0) {
            iconUrl = feedInfo.getImageList().get(0).getImageUrl();
        }

        try {
            Glide.with(activity)
                .load(iconUrl)
                .into(cleanAdViewHolder.mIconImage);
        } catch (Exception e) {
            Logger.debug(TAG, ">>>getNativeInterstialView err= " + e);
        }

        bindData(activity, convertView, cleanAdViewHolder, feedInfo, cleanAdViewHolder.viewBinder, adsCallback, feedInteractionListener);

        return convertView;
    }

    /**
     * Returns true only when compliance info exists and both the app name and the developer name
     * are non-empty. For example, an app name with an empty developer name gives false. Several
     * builders use this result to choose layouts, button labels and title text.
     */
    private static boolean isComplianceInfo(TTFeedAd feedInfo) {
        boolean isComplianceInfo = false;
        ComplianceInfo complianceInfo = feedInfo.getComplianceInfo();
        if (complianceInfo != null && !TextUtils.isEmpty(complianceInfo.getAppName()) && !TextUtils.isEmpty(complianceInfo.getDeveloperName())) {
            isComplianceInfo = true;
        }
        return isComplianceInfo;
    }

    /**
     * Prints every eCPM field in one debug line; ecpm must be non-null, since its getters are
     * called directly.
     */
    public static void logEcpmInfo(MediationAdEcpmInfo ecpm) {
        Logger.debug(TAG, "EcpmInfo: "
            + "\nSdkName: " + ecpm.getSdkName()
            + ",\nCustomSdkName: " + ecpm.getCustomSdkName()
            + ",\nSlotId: " + ecpm.getSlotId()
            + ",\nEcpm: " + ecpm.getEcpm()
            + ",\nReqBiddingType: " + ecpm.getReqBiddingType()
            + ",\nErrorMsg: " + ecpm.getErrorMsg()
            + ",\nRequestId: " + ecpm.getRequestId()
            + ",\nRitType: " + ecpm.getRitType()
            + ",\nAbTestId: " + ecpm.getAbTestId()
            + ",\nScenarioId: " + ecpm.getScenarioId()
            + ",\nSegmentId: " + ecpm.getSegmentId()
            + ",\nChannel: " + ecpm.getChannel()
            + ",\nSubChannel: " + ecpm.getSubChannel()
            + ",\ncustomData: " + ecpm.getCustomData());
    }

    /**
     * Logs the eCPM of the ad that was shown, and silently does nothing when either the manager or
     * its show eCPM is null.
     */
    public static void printShowInfo(MediationBaseManager mediationManager) {
        if (mediationManager != null) {
            MediationAdEcpmInfo ecpmInfo = mediationManager.getShowEcpm();
            if (ecpmInfo != null) {
                logEcpmInfo(ecpmInfo);
            }
        }
    }
}
