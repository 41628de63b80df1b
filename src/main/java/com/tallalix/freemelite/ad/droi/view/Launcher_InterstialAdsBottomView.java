/*
 * Content view for a launcher interstitial ad dialog. If it is given a NativeAdsInfo, it binds an
 * express ad, or a native ad of type 1 or 2, into a frame and starts a countdown of closeTime
 * seconds. The countdown finishing, the close button and the dislike flow each lead to
 * dialogCancel. dialogCancel notifies the callback, stops the timer, destroys the native ads, may
 * show a VIP dialog, and finally closes the hosting LauncherCommonDialog.
 */
package com.tallalix.freemelite.ad.droi.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.tallalix.freemelite.ad.AdsManagerHelper;
import com.tallalix.freemelite.ad.AdsUtils;
import com.tallalix.freemelite.ad.GmFeedAdUtils;
import com.tallalix.freemelite.ad.NativeAdsInfo;
import com.tallalix.freemelite.ad.droi.LauncherInterstialAdCallBack;
import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.ad.gm.MsdkAdsUtils;
import com.tallalix.utils.FreeVipUtil;

import dialog.AdLoadingDialog;
import app.logging.Logger;

public class Launcher_InterstialAdsBottomView extends LauncherBottomView implements View.OnClickListener {

    private static final String TAG = "Launcher_InterstialAdsBottomView";

    private Context mContext;

    private int mCloseTime;

    private View mContainer;

    private ImageView mAdsClose;

    private RelativeLayout layout_ad_close;

    private NativeAdsInfo mNativeAdsInfo;

    private FrameLayout mAdFrameLayout;

    private ImageView mAdSetting;

    private TextView mDislike;

    private AdsManagerHelper mAdsManagerHelper;

    private int mCount = 0;

    private MyCountDownTimer mCountDownTimer;

    private TextView tv_ad_close;

    private FrameLayout mTipView;

    private String close_skip_text2;

    private Context mContextActivity;

    private LauncherInterstialAdCallBack mCallBack;

    /**
     * contextActivity is cast to Activity for the type 2 view and is used for left-image binding;
     * context is used for inflation, resources and the settings intent.
     */
    public Launcher_InterstialAdsBottomView(@NonNull Context contextActivity, @NonNull Context context, AdsManagerHelper adsManagerHelper, Object object, int closeTime, LauncherInterstialAdCallBack callback) {
        super(context);

        mContextActivity = contextActivity;
        mContext = context;
        mCloseTime = closeTime;
        mAdsManagerHelper = adsManagerHelper;
        mCallBack = callback;
        init(context, object);
    }

    private void init(Context context, Object object) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mContainer = inflater.inflate(R.layout.launcher_interstial_ad_dialog_layout, this, true);
        mTipView = mContainer.findViewById(R.id.ad_tip_layout);
        tv_ad_close = mContainer.findViewById(R.id.tv_ad_close);

        layout_ad_close = mContainer.findViewById(R.id.ad_close_layout);
        mAdsClose = mContainer.findViewById(R.id.ad_close_btn);
        mAdsClose.setOnClickListener(this);
        // The close area stays hidden unless an ad gets bound below.
        layout_ad_close.setVisibility(GONE);

        // Used as a format pattern, with the remaining whole seconds as its only argument.
        close_skip_text2 = context.getResources().getString(R.string.close_skip_text2);

        mAdFrameLayout = (FrameLayout) mContainer.findViewById(R.id.ad_view);

        mAdSetting = mContainer.findViewById(R.id.ad_settings);
        mAdSetting.setOnClickListener(this);

        mDislike = mContainer.findViewById(R.id.dislick_tv);
        mDislike.setOnClickListener(this);

        // For any other object nothing is bound and no countdown starts, so the dialog closes only
        // through dislike or a cancel from outside.
        if (object instanceof NativeAdsInfo) {
            mNativeAdsInfo = (NativeAdsInfo) object;

            if (mNativeAdsInfo.isExpressAd()) {
                mNativeAdsInfo.bindExpressAdData(mContext, mAdFrameLayout);
                layout_ad_close.setVisibility(VISIBLE);
            } else {

                mAdFrameLayout.removeAllViews();

                View view = null;

                layout_ad_close.setVisibility(VISIBLE);

                // Type 1 inflates a local layout and fills it through bindLeftImageData; type 2
                // gets a ready-made view from GmFeedAdUtils.
                if (mNativeAdsInfo.getAdType() == 1) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.launcher_interstial_layout, null, false);
                    mNativeAdsInfo.bindLeftImageData(mContextActivity, view, null);
                } else if (mNativeAdsInfo.getAdType() == 2) {
                    String drId = AdsUtils.getLauncher_Main_Native_Interstial_Ad_Id(context);
                    String umdId = MsdkAdsUtils.getLauncher_Main_Native_Interstial_Ad_Id(context);
                    // umAdsId is only logged: it is drId alone when there is no GM id, otherwise
                    // both ids joined by an underscore.
                    String umAdsId = TextUtils.isEmpty(umdId) ? drId : drId + "_" + umdId;
                    Logger.log(TAG, ">>>>getNativeInterstialView umAdsId =" + umAdsId);
                    View gmView = GmFeedAdUtils.getNativeInterstialView((Activity) mContextActivity, mNativeAdsInfo.getmTTFeedAd(), null, mNativeAdsInfo.getTTFeedAdmListener());
                    view = gmView;
                }

                mAdFrameLayout.addView(view);
                // The cast requires the frame's parent in the layout to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mAdFrameLayout.getLayoutParams();
                params.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.launcher_native_padding);
                params.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.launcher_native_padding);
                mAdFrameLayout.setLayoutParams(params);
            }

            // closeTime is in seconds; for example, 5 gives a 5000 ms timer that ticks every
            // second.
            mCountDownTimer = new MyCountDownTimer(mCloseTime * 1000, 1000);
            mCountDownTimer.start();
        }
    }

    @Override
    public void dialogCancel() {
        Logger.log(TAG, "load ad dialogCancel = ");
        // These steps run on every call, but the helper is set to null after it is destroyed, so
        // the native ads are destroyed at most once.
        if (mCallBack != null) {
            mCallBack.onAdDismissed();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mAdsManagerHelper != null) {
            mAdsManagerHelper.onDestroyNativeAds();
            mAdsManagerHelper = null;
        }
        // The VIP dialog shows only when the host is a FragmentActivity in the RESUMED state.
        if (mContextActivity instanceof FragmentActivity) {
            if (((FragmentActivity) mContextActivity).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                FreeVipUtil.showVipDialog(getContext());
            }
        }

        LauncherCommonDialog dialog = getBottomDialog();
        // Null until LauncherCommonDialog.onCreate has run; superCancel skips the overridden
        // cancel, which would otherwise call back into this method.
        if (dialog != null) dialog.superCancel();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ad_settings) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setPackage(mContext.getPackageName());
            // Opens a settings screen by its action string, limited to this app's package.
            intent.setAction("con.tallalix.setting.personalise");
            mContext.startActivity(intent);
        } else if (view.getId() == R.id.dislick_tv) {
            // Shows a second dialog holding the dislike view; when its three-second timer ends,
            // this view's dialogCancel runs and closes the ad.
            new AdLoadingDialog(mContext, new DislikeBottomView(mContext, new DislikeBottomView.Callback() {
                @Override
                public void finish() {
                    dialogCancel();
                }
            }), false, false).show();
        } else if (view.getId() == R.id.ad_close_btn) {
            dialogCancel();
        }
    }

    @Override
    public void showTip() {

    }

    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // mCount counts onTick calls, not seconds; the tip panel is hidden on the fifth call,
            // so a countdown with fewer ticks leaves it visible.
            mCount++;
            if (mCount == 5) {
                if (mTipView != null) {
                    mTipView.setVisibility(GONE);
                }
            }
            // Integer division drops the fraction, so 4700 ms left shows as 4.
            tv_ad_close.setText(String.format(close_skip_text2, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            Logger.log(TAG, "load ad onFinish = ");
            // Set to 0 because the last tick may have shown 1.
            tv_ad_close.setText(String.format(close_skip_text2, 0));
            dialogCancel();
        }
    }
}
