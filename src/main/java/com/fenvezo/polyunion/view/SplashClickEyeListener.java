/*
 * Handles the click-eye callbacks of a CSJ splash ad. When the ad reports its click-eye view
 * ready, support is marked in SplashClickEyeManager and, if enabled, the splash container is
 * animated into the activity's content view; afterwards the click-eye view is shown in the
 * container and the manager's static data is cleared. On close, the activity is finished when the
 * feature is enabled and supported, and the static data is cleared again. The activity is held
 * softly, and the application context serves the manager calls that need no activity.
 */
package com.fenvezo.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.fenvezo.polyunion.util.SplashClickEyeManager;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
    private Context context;
    /**
     * When false, no animation runs and close never finishes the activity, though support is still
     * recorded.
     */
    private boolean clickEyeEnabled;
    private ViewGroup container;
    private CSJSplashAd splashAd;
    /**
     * Held softly so this listener does not by itself keep the activity from being reclaimed.
     */
    private SoftReference<Activity> activityRef;

    public SplashClickEyeListener(Activity activity, CSJSplashAd csjSplashAd, ViewGroup container, boolean clickEye) {
        this.context = activity.getApplicationContext();
        activityRef = new SoftReference<>(activity);
        this.splashAd = csjSplashAd;
        this.container = container;
        clickEyeEnabled = clickEye;
    }

    @Override
    public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
        SplashClickEyeManager manager = SplashClickEyeManager.getInstance(activityRef.get());
        manager.setSupportSplashClickEye(true);
        if (clickEyeEnabled) {
            startClickEyeAnimation();
        }
    }

    @Override
    public void onSplashClickEyeClick() {
        // Nothing here
    }

    @Override
    public void onSplashClickEyeClose() {
        SplashClickEyeManager manager = SplashClickEyeManager.getInstance(context);
        boolean isSupport = manager.isSupportSplashClickEye();
        if (clickEyeEnabled && isSupport) {
            finishActivity();
        }
        manager.clearCSJSplashStaticData();
    }

    private void finishActivity() {
        if (activityRef.get() == null) {
            return;
        }
        activityRef.get().finish();
        // The reference is dropped once the activity is finished.
        activityRef = null;
    }

    /**
     * Returns early when the activity is gone or the ad or container is missing.
     */
    private void startClickEyeAnimation() {
        if (activityRef.get() == null) {
            return;
        }
        if (splashAd == null) {
            return;
        }

        if(null == container){
            return;
        }

        SplashClickEyeManager manager = SplashClickEyeManager.getInstance(context);
        ViewGroup contentView = (ViewGroup) activityRef.get().findViewById(android.R.id.content);
        manager.startSplashClickEyeAnimation(container, contentView, contentView,
                new SplashClickEyeManager.AnimationCallBack() {
                    @Override
                    public void animationStart(int animationTime) {
                    }

                    @Override
                    public void animationEnd() {
                        if (null != splashAd) {
                            //点睛动效执行完毕，显示开屏点睛View
                            splashAd.showSplashClickEyeView(container);
                        }
                        //主动清理数据
                        SplashClickEyeManager manager = SplashClickEyeManager.getInstance(activityRef.get());
                        manager.clearCSJSplashStaticData();
                    }
                });
    }
}
