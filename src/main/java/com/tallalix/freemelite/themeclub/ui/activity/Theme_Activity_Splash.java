/*
 * Runs the theme club launch screen. It first asks for media or storage permissions, then shows a
 * splash ad, or a protocol dialog until the user agrees. Every ad outcome and an agreement lead to
 * jumpToMain, which opens the theme club with the type from the launching intent and finishes this
 * screen shortly after. jumpToMain does nothing while the activity is paused, so onPause and
 * onResume share flags that let the next resume complete the hand-off. Cancelling the dialog,
 * pressing back in it, or confirming a denied-permission notice closes the screen.
 */
package com.tallalix.freemelite.themeclub.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import navigator.ThemeClubNavigator;

import com.tallalix.commonxy.view.XyMainView;
import com.tallalix.freemelite.ad.AdsManagerHelper;
import com.tallalix.freemelite.ad.AdsUtils;
import com.tallalix.freemelite.ad.callback.SplashAdsCallback;
import com.tallalix.freemelite.themeclub.R;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import update.ThemeUpdateManager;

import permission.PermissionHelper;

import protocol.ProtocolAgreement;
import protocol.ProtocolDialogConfig;

import dialog.ProtocolDialog;

import util.ActivityStateUtil;
import util.ScreenUtil;
import util.StatusBarHelper;

/**
 * Splash screen: shows the protocol dialog until it is agreed to, otherwise a splash ad,
 * then opens the theme club.
 */
public class Theme_Activity_Splash extends BaseAppCompatActivity {

    public RelativeLayout adContainer;
    public RelativeLayout rootLayout;
    public ProtocolDialog protocolDialog;
    public String TAG = Theme_Activity_Splash.class.getSimpleName();
    /**
     * Set on every pause and never cleared, so any resume after a pause moves on to the theme
     * club once the protocol is agreed.
     */
    public boolean isOpenAdState = false;

    /**
     * True between onPause and onResume; while it is set, jumpToMain skips navigation and leaves
     * the hand-off to the next onResume.
     */
    public boolean isPaused = false;

    public AdsManagerHelper adsHelper;
    /**
     * Runs the delayed finish posted by jumpToMain; onDestroy clears its queue so that runnable
     * does not fire after destruction.
     */
    public Handler handler = new Handler();

    /**
     * These two ad flags copy the last onSplashAdDismissed arguments. wasPaused is set in onPause
     * and never cleared, and onResume combines all three.
     */
    public boolean baiduAdShown = false;
    public boolean baiduAdClicked = false;
    public boolean wasPaused = false;

    /**
     * Builds the message from a string resource, wraps the denied permission text in a colored
     * font tag and parses it as HTML. The only button, OK, finishes the given activity, so
     * confirming the notice closes that screen.
     */
    public static void showPermissionDeniedDialog(String permission, final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        builder.setMessage(Html.fromHtml(activity.getString(R.string.theme_permissions_tv, "<font color=\"#20A53B\"> [" + permission + "] </font>")));
        builder.setPositiveButton(activity.getString(R.string.theme_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                activity.finish();
            }
        });
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored on the splash screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.setImmersive(this, true);

        requestPermissions();

        setContentView(R.layout.theme_activity_splash);

        adContainer = findViewById(R.id.rl_splash_rl);

        rootLayout = findViewById(R.id.rl_splash_root);
        if (rootLayout != null) {
            // Top padding of the status bar height plus 2 px pushes the content below the status
            // bar.
            rootLayout.setPadding(0, ScreenUtil.getStatusBarHeight(this) + 2, 0, 0);
        }
        // Ads and update setup start only once agreement is stored; otherwise only the protocol
        // dialog is shown.
        if (ActivityStateUtil.isProtocolAgreed(this)) {
            if (!ThemeUpdateManager.getInstance().isInitialized()) {
                ThemeUpdateManager.getInstance().init(getApplicationContext());
            }

            adsHelper = new AdsManagerHelper();

            // Ad height is the screen height minus a layout padding, converted to dp. For example,
            // a 2400 px screen with 300 px padding gives 2100 px, which is passed as its dp value.
            int screenHeight = ScreenUtil.getScreenHeight(this)
                    - this.getResources().getDimensionPixelSize(R.dimen.themeclub_splash_height_padding);

            adsHelper.loadSplashAds(this, AdsUtils.getTheme_Splash_Ad_Id(this), adContainer,
                    ScreenUtil.pxToDp(this, screenHeight), "ThemeAdsType",
                    "com.tallalix.launcher.theme", new SplashAdsCallback() {
                        @Override
                        public void onSplashAdFailed(String msg) {
                            Logger.log(TAG, ">>>splash>>>>>>>>>>>>>>>onAdFailed =" + msg);
                            jumpToMain();
                        }

                        @Override
                        public void onAdLoadTimeout() {
                            jumpToMain();
                        }

                        @Override
                        public void onAdSkip() {
                            jumpToMain();
                        }

                        @Override
                        public void onSplashAdDismissed(boolean isBaiduAd, boolean isBaiduAdClicked) {
                            baiduAdShown = isBaiduAd;
                            baiduAdClicked = isBaiduAdClicked;
                            // When the flagged ad was clicked after a pause, dismissal returns
                            // without navigating. jumpToMain would be skipped anyway while paused,
                            // and onResume performs the hand-off when the user returns.
                            if (isBaiduAd && wasPaused) {
                                if (isBaiduAdClicked) {
                                    return;
                                }
                            }
                            jumpToMain();
                        }
                    });
        } else {
            SpannableStringBuilder spannableStringBuilder = ActivityStateUtil.getProtocolText(this);
            protocolDialog = new ProtocolDialog(this, new ProtocolDialogConfig.ProtocolDialogBuilder().setGreetText(getResources().getString(R.string.themeclub_protocol_greet_text))
                    .setAppName(getResources().getString(R.string.theme_club_app_name))
                    .setIntroductionText(getResources().getString(R.string.themeclub_protocol_introduction_text))
                    .setIcon(getDrawable(R.drawable.ic_app_theme))
                    .setProtocolText(spannableStringBuilder)
                    .setActionListener(new XyMainView.ActionListener() {
                        @Override
                        public void onAgree() {
                            // Agreeing only dismisses the dialog and navigates. The agreement is
                            // stored by the agreement listener below, and no splash ad is loaded
                            // on this path.
                            protocolDialog.cancel();
                            jumpToMain();
                        }

                        @Override
                        public void cancel() {
                            protocolDialog.cancel();
                            if (!isFinishing()) {
                                finish();
                            }
                        }
                    }).setAgreementListener(new ProtocolAgreement.ProtocolListener() {
                        @Override
                        public void onAgreementChanged(boolean userAgreed) {
                            // Persists the choice so the next launch takes the ad path, and starts
                            // the update manager as soon as the user agrees.
                            ActivityStateUtil.setProtocolAgreed(Theme_Activity_Splash.this, userAgreed);
                            if (userAgreed) {
                                ThemeUpdateManager.getInstance().init(getApplicationContext());
                            }
                        }

                        @Override
                        public boolean isAgreed() {
                            return ActivityStateUtil.isProtocolAgreed(Theme_Activity_Splash.this);
                        }
                    }).build());

            // Back in the dialog acts like cancel and closes the screen; returning false also
            // leaves the key event to default handling.
            protocolDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        protocolDialog.cancel();
                        if (!isFinishing()) {
                            finish();
                        }
                    }
                    return false;
                }
            });
            protocolDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed finish before the ad helper is released and the base class
        // tears down.
        handler.removeCallbacksAndMessages(null);
        if (adsHelper != null) {
            adsHelper.onDestroySplashAds();
            adsHelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        // A pause, for example an ad opening another screen, makes the next onResume go straight
        // to the theme club once the protocol is agreed.
        isOpenAdState = true;
        wasPaused = true;
        Logger.log(TAG, "onPause isOpenAdState:" + isOpenAdState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1010 matches the code used in requestPermissions, and results pair with permissions by
        // index. For example, asking for audio and images with only audio granted collects just
        // the images permission.
        if (requestCode == 1010) {
            List<String> permission = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permission.add(permissions[i]);
                }
            }
            // The helper turns the denied list into display text, and only a non-empty text opens
            // the closing dialog.
            String text = PermissionHelper.getDeniedPermissionText(permission, this);
            if (!TextUtils.isEmpty(text)) {
                showPermissionDeniedDialog(text, this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        Logger.log(TAG, "onResume isOpenAdState:" + isOpenAdState);
        // Example: an ad opens another screen, onPause sets both flags, and the dismissal's
        // jumpToMain is skipped. On return isPaused is cleared first, so this call now opens the
        // theme club.
        if (isOpenAdState && ActivityStateUtil.isProtocolAgreed(this)) {
            jumpToMain();
            return;
        }

        // Second route for the flagged ad: it navigates only when that ad was clicked and a pause
        // happened.
        if (baiduAdShown && wasPaused) {
            if (baiduAdClicked) {
                jumpToMain();
                return;
            }
        }
    }

    public final void requestPermissions() {
        // Above API 32, that is Android 13 and later, the granular media permissions are
        // requested; older versions request phone state and broad storage access.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            PermissionHelper.requestPermissions(this, 1010, new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES});
        } else {
            PermissionHelper.requestPermissions(this, 1010, new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    public void jumpToMain() {
        Logger.log(TAG, ">>>splash>>>>>>>>>>>>skip iAmPause =" + isPaused);
        // While paused the call does nothing; the pause flags make onResume call it again.
        if (!isPaused) {
            // Type 0 is used when the intent carries no themeclubtype extra.
            int themeType = 0;
            if (getIntent() != null) {
                themeType = getIntent().getIntExtra("themeclubtype", 0);
            }
            ThemeClubNavigator.openThemeClub(Theme_Activity_Splash.this, themeType);
            // Finishing waits 100 ms after the theme club is started and is skipped if the
            // activity is already finishing.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        finish();
                    }
                }
            }, 100);
        }
    }
}
