/*
 * Bottom sheet that shows one native or express interstitial ad with a close button and a skip
 * countdown. Construction inflates the layout and binds the ad into its frame; when an ad is
 * given, it also starts a timer of closeTime seconds. Either the close button or the end of the
 * timer calls dialogCancel. dialogCancel stops the timer, dismisses the sheet and then opens the
 * theme or the general VIP dialog, depending on isTheme.
 */
package com.tallalix.freemelite.ad.droi;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallalix.freemelite.ad.GmFeedAdUtils;
import com.tallalix.freemelite.ad.NativeAdsInfo;
import com.tallalix.freemelite.common.view.BottomView;
import com.tallalix.utils.FreeVipUtil;

import app.logging.Logger;

public class TN_InterstialAdsDialog extends BottomView implements View.OnClickListener {
    private static final String TAG = "TN_InterstialAdsDialog";

    private View mContainer;
    private TextView tv_ad_close;
    private RelativeLayout ad_close_layout;
    private ImageView mAdsClose;
    private FrameLayout mAdFrameLayout;

    private Context mContext;
    private MyCountDownTimer mCountDownTimer;
    /**
     * Countdown length in seconds; it is converted to milliseconds when the timer starts.
     */
    private int mCloseTime;
    private boolean isTheme;
    private String close_skip_text2;

    public TN_InterstialAdsDialog(Context context, NativeAdsInfo createInterstialAds, int closeTime, boolean isTheme, String adId) {
        super(context);
        mContext = context;
        mCloseTime = closeTime;
        this.isTheme = isTheme;
        // init runs last because it reads mContext and mCloseTime to build the ad view and the
        // timer.
        init(context, createInterstialAds, adId);
    }

    private void init(Context context, NativeAdsInfo createInterstialAds, String adId) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContainer = inflater.inflate(R.layout.msdk_interstial_ad_dialog_layout, this, true);

        tv_ad_close = mContainer.findViewById(R.id.tv_ad_close);
        tv_ad_close.setVisibility(View.GONE);
        ad_close_layout = mContainer.findViewById(R.id.ad_close_layout);

        mAdsClose = mContainer.findViewById(R.id.ad_close_btn);
        mAdsClose.setOnClickListener(this);

        close_skip_text2 = context.getResources().getString(R.string.close_skip_text2);
        mAdFrameLayout = mContainer.findViewById(R.id.ad_view);

        // With a null ad, no view is bound and no timer starts, so mCountDownTimer stays null,
        // which dialogCancel checks before cancelling.
        if (createInterstialAds != null) {
            if (createInterstialAds.isExpressAd()) {
                createInterstialAds.bindExpressAdData(context, mAdFrameLayout);
            } else {
                Logger.debug(TAG, ">>>>getNativeInterstialView umAdsId =" + adId);
                // Non-express ads get a view built by GmFeedAdUtils, which needs mContext to be an
                // Activity; the frame is emptied first so it holds only that view.
                mAdFrameLayout.removeAllViews();
                View bannerAds = GmFeedAdUtils.getNativeInterstialView((Activity) mContext, createInterstialAds.getmTTFeedAd(), null, createInterstialAds.getTTFeedAdmListener());
                mAdFrameLayout.addView(bannerAds);
            }

            tv_ad_close.setVisibility(View.VISIBLE);
            ad_close_layout.setVisibility(View.VISIBLE);

            // 开启计时器
            mCountDownTimer = new MyCountDownTimer(mCloseTime * 1000, 1000);
            mCountDownTimer.start();
        }
    }

    @Override
    public void dialogCancel() {
        Logger.debug(TAG, "load ad dialogCancel = " + mContext);
        // Cancelling stops a pending onFinish from calling dialogCancel a second time after a
        // manual close.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        getBottomDialog().dismiss();

        if (isTheme) {
            FreeVipUtil.showThemeVipDialog(mContext);
        } else {
            FreeVipUtil.showVipDialog(mContext);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.ad_close_btn) {
            this.dialogCancel();
        }
    }

    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 4999 ms remaining shows as 4.
            tv_ad_close.setText(String.format(close_skip_text2, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            Logger.debug(TAG, "load ad onFinish = ");
            tv_ad_close.setText(String.format(close_skip_text2, 0));
            // A timeout goes through the same path as the close button, so the VIP dialog also
            // opens after the countdown ends.
            dialogCancel();
        }
    }
}
