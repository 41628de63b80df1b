/*
 * A shared GDT download-confirm listener. It opens a DownloadConfirmDialog built from the
 * activity, the SDK's info string and the SDK's callback.
 */
package com.fenvezo.polyunion;

import android.app.Activity;
import android.util.Log;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

public class DownloadConfirmHelper {
    public static final DownloadConfirmListener confirmListener = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String info, DownloadConfirmCallBack callBack) {
            Log.d("DownloadConfirmHelper", "scenes:" + scenes + " info url:" + info);
            // When the activity is null or finishing, no dialog is shown and callBack is not
            // called here.
            if (activity != null && !activity.isFinishing()){
                DownloadConfirmDialog dialog = new DownloadConfirmDialog(activity, info, callBack);
                dialog.show();
            }
        }
    };
}
