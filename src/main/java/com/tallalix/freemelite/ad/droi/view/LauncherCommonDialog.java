/*
 * A bottom-styled Dialog whose content is always a Launcher_InterstialAdsBottomView, built from
 * the ad helper, ad info, close time and callback passed in. onCreate installs that view,
 * stretches the window to full width, can move it to the bottom, and then hands the view a
 * reference back to the dialog. cancel is sent on to the view's dialogCancel, and the view closes
 * the dialog through superCancel, so the two objects call into each other in that order.
 */
package com.tallalix.freemelite.ad.droi.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tallalix.freemelite.ad.AdsManagerHelper;
import com.tallalix.freemelite.ad.NativeAdsInfo;
import com.tallalix.freemelite.ad.droi.LauncherInterstialAdCallBack;
import com.tallalix.freemelite.common.R;
import com.tallalix.freemelite.common.util.ContextUtils;

import app.logging.Logger;

public class LauncherCommonDialog extends Dialog {

    private LauncherCommonDialog bottomDialog;

    private LauncherBottomView bottomView;

    private Context mContext;

    private boolean isBottom;

    private boolean isShow;

    /**
     * The view gets the caller's context as its activity context, and gets getContext(), the
     * themed context held by the Dialog, for inflation.
     */
    public LauncherCommonDialog(@NonNull Context context, AdsManagerHelper helper, NativeAdsInfo info, int closeTime, boolean isBottom, boolean isShow, LauncherInterstialAdCallBack back) {
        super(context, R.style.BottomDialogStyle);
        Logger.log("TAG", ">>>>>>CommonDialog getContext  = "+getContext());
        mContext = context;
        bottomView = new Launcher_InterstialAdsBottomView(mContext, getContext(), helper,info,closeTime,back);
        this.isBottom = isBottom;
        this.isShow = isShow;
    }


    /**
     * 设置对话框显示的位置
     */
    private void setViewLocation() {
        DisplayMetrics metrics = new DisplayMetrics();
        ContextUtils.getActivity(mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.x = 0; // 新位置X坐标
        // Setting y to the full screen height pushes the window as low as it can go, so it rests
        // on the bottom edge.
        p.y = height;
        p.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        p.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(p);
    }

    @Override
    public void cancel() {
        bottomView.dialogCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG);
        if (isShow) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        else{
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        setContentView(bottomView);

        bottomDialog = this;
        WindowManager.LayoutParams dialogWindowAttributes = getWindow().getAttributes();
        dialogWindowAttributes.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(dialogWindowAttributes);

        if (isBottom) {
            setViewLocation();
        }
        // This has to come after setContentView; until this line the view's getBottomDialog
        // returns null.
        bottomView.setBottomDialog(bottomDialog);
    }

    @Override
    public void show() {
        super.show();

        // Any exception while looking up the Activity counts as having no activity, and in that
        // case the view's show runs anyway.
        Activity activity = null;
        try {
            activity = ContextUtils.getActivity(mContext);
        } catch (Exception ignored) {
        }

        if (activity != null) {
            if (!activity.isFinishing()) {
                bottomView.show();
            }
        } else {
            bottomView.show();
        }
    }

    public void showTip(){
        if(bottomView != null){
            bottomView.showTip();
        }
    }

    public void superCancel() {
        super.cancel();
    }

}
