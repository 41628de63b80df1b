/*
 * A bottom-sheet view shown after the user dislikes an ad. It inflates its layout and at once
 * starts a three-second countdown. When the countdown ends, the caller's Callback runs and then
 * the view closes itself through dialogCancel. Because dialogCancel also stops the timer,
 * cancelling before the three seconds are up means the callback never runs.
 */
package com.tallalix.freemelite.ad.droi.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.common.view.BottomView;

import app.logging.Logger;

public class DislikeBottomView extends BottomView {

    private static final String TAG = "DislikeBottomView";

    private Context mContext;

    private View mContainer;

    private Callback mCallback;

    private MyCountDownTimer mCountDownTimer;


    public DislikeBottomView(@NonNull Context context, Callback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        initView();
    }

    /**
     * Called only when the countdown ends on its own, not when the view is cancelled early.
     */
    public interface Callback {
        void finish();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContainer = inflater.inflate(R.layout.dislike_ad_layout, this, true);
        // 3000 ms in total with 1000 ms ticks; onTick is empty, so only onFinish has an effect.
        mCountDownTimer = new MyCountDownTimer(3000, 1000);
        mCountDownTimer.start();
    }

    @Override
    public void dialogCancel() {
        Logger.log(TAG, "load ad dialogCancel = ");
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        getBottomDialog().superCancel();
    }

    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (mCallback != null) {
                mCallback.finish();
            }
            dialogCancel();
        }

    }
}
