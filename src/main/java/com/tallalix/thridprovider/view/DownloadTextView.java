/*
 * Renders a download/install button whose text, colors, clickability and an optional progress bar
 * follow a DownloadTag stored as the view's tag. Callers set the package name and file size,
 * attach a TextProgressBar, then push state changes through setTag, which always leads to
 * updateInstallView on the handler's thread. The view reacts fully only to tags whose package
 * matches its own. For other packages it shows the install label on state 0 or resets a state-4
 * tag to 0.
 */
package com.tallalix.thridprovider.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tallalix.newssource.R;
import com.tallalix.thridprovider.util.RecommendLog;

import app.notify.DownloadTag;

public class DownloadTextView extends AppCompatTextView {
    /**
     * Bound to the Looper of the thread that constructs the view, so setTag can post work back to
     * that thread.
     */
    public Handler handler = new Handler();
    /**
     * Optional; every use in updateInstallView checks it for null first.
     */
    public TextProgressBar progressBar;
    /**
     * Compared with the tag's package to pick a branch in updateInstallView; it starts empty so
     * that equals never runs on a null receiver.
     */
    public String packageName = "";
    public String fileSize = "";

    public DownloadTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Entries are matched in order and the first match wins: selected and pressed both get the
     * press color, and the empty state set catches every other state, so it must stay last.
     */
    public final ColorStateList createButtonColors() {
        int[] colors = new int[]{getResources().getColor(R.color.app_uninstall_press),
                getResources().getColor(R.color.app_uninstall_press),
                getResources().getColor(R.color.app_uninstall)
        };
        int[][] states = new int[3][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{android.R.attr.state_pressed};
        states[2] = new int[]{};
        return new android.content.res.ColorStateList(states, colors);
    }



    /**
     * Wraps the size for the install label, e.g. "12MB" becomes "(12MB)"; an empty size yields ""
     * so no empty parentheses appear.
     */
    private String getFileSize() {
        if (TextUtils.isEmpty(fileSize)) {
            return "";
        }
        return "(" + fileSize + ")";
    }


    public void setProgressBar(TextProgressBar progressBar) {
        this.progressBar = progressBar;
    }



    /**
     * Ignores empty or unchanged sizes; when the current tag is in state 0 it is re-applied so the
     * install label is rebuilt with the new size.
     */
    public void setFileSize(@NonNull final String fileSize) {
        if (!TextUtils.isEmpty(fileSize)&&!fileSize.equals(this.fileSize)){
            this.fileSize = fileSize;
            Object tag = getTag();
            if(tag!=null && ((DownloadTag)tag).getTag() == 0){
                setTag(tag);
            }
        }
    }



    @Override
    public void setTag(final Object tag) {
        // Off the main thread, the tag write and the UI update are posted together so they run in
        // that order; on the main thread both run at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    DownloadTextView.super.setTag(tag);
                    updateInstallView();
                }
            });
        } else {
            super.setTag(tag);
            updateInstallView();
        }
    }

    /**
     * Empty names are ignored, so once set, the name cannot be cleared through this setter.
     */
    public void setmPackageName(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            this.packageName = packageName;
        }
    }

    /**
     * The lock is on the view and is reentrant, so the state-4 reset below can call setTag and
     * re-enter this method on the same thread.
     */
    public final synchronized void updateInstallView(){
        final Object obj = getTag();
        if (obj == null) {
            return;
        }

        String TAG = "DownloadTextView";
        DownloadTag downloadInfo = (DownloadTag) obj;
        final int curr_state = downloadInfo.getTag();
        final String tagPackageName = downloadInfo.getPackageName();
        RecommendLog.logInfo(TAG, "updateInstallView pkg:" + tagPackageName + ", mPackageName=" + packageName +", "+ curr_state);
        // Branch for a missing or different package: state 0 draws the install label and returns,
        // while other states fall through to the equality check below, which passes only when both
        // names are equal, so a foreign tag in states 1-3, 5 or 6 leaves the view unchanged.
        if (TextUtils.isEmpty(packageName) || !packageName.equals(tagPackageName)) {
            if ((curr_state == 0)){
                setClickable(true);
                setTextColor(createButtonColors());
                setText(getResources().getString(R.string.app_install, getFileSize()));
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    progressBar.setProgress(0);
                }
                return;
            } else {
                if ((curr_state == 4)) {//安装完成后重置为可安装状态
                    // The new tag re-enters updateInstallView with state 0 and draws the install
                    // label; when this call resumes, the equality check below fails for a
                    // different package, so nothing is overwritten.
                    setTag(new DownloadTag(tagPackageName, 0));
                }
            }
        }

        if (packageName.equals(tagPackageName)) {
            if (curr_state == 0) {
                setClickable(true);
                setTextColor(createButtonColors());
                setText(getResources().getString(R.string.app_install, getFileSize()));
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    progressBar.setProgress(0);
                }
            } else if (curr_state == 1) {
                // Clicks are disabled and the bar is shown without resetting its progress.
                setClickable(false);
                setBackgroundResource(R.drawable.btn_bottom_installed);
                setTextColor(getResources().getColor(R.color.app_installing));
                setText(getResources().getString(R.string.launcher_downloading));
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }

            } else if (curr_state == 5) {

                // Clicks are disabled; the bar gets its own message and is redrawn so the message
                // appears.
                setClickable(false);
                setBackgroundResource(R.drawable.btn_bottom_installed);
                setTextColor(getResources().getColor(R.color.app_installing));
                setText(getResources().getString(R.string.re_download_1));
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setMsg(getResources().getString(R.string.re_download_2));
                    progressBar.invalidate();
                }
            } else if (curr_state == 2) {
                // States 2 and 3 draw the same label and hide the bar; clickability is left as the
                // previous state set it.
                setBackgroundResource(R.drawable.btn_bottom_installed);
                setTextColor(getResources().getColor(R.color.app_installed));
                setText(getResources().getString(R.string.launcher_installing));
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    progressBar.setProgress(0);
                }
            } else if (curr_state == 3) {
                setBackgroundResource(R.drawable.btn_bottom_installed);
                setTextColor(getResources().getColor(R.color.app_installed));
                setText(getResources().getString(R.string.launcher_installing));
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    progressBar.setProgress(0);
                }
            } else if (curr_state == 4) {
                // Apart from state 0, this is the only state that re-enables clicks.
                setClickable(true);
                setBackgroundResource(R.drawable.btn_bottom_installed);
                setTextColor(getResources().getColor(R.color.app_installed));
                RecommendLog.logInfo(TAG, "updateInstallView 安装完成:" + tagPackageName + ", mPackageName=" + packageName +", "+ curr_state);
                setText(getResources().getString(R.string.install_done));
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    progressBar.setProgress(0);
                }
            }else if (curr_state == 6) {
                // Clickability is not changed here; the bar stays visible with a re-download
                // message and is redrawn.
                setBackgroundResource(R.drawable.btn_bottom_installed);
                setTextColor(getResources().getColor(R.color.app_installing));
                setText(getResources().getString(R.string.launcher_downloading_stop));
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setMsg(getResources().getString(R.string.re_download));
                    progressBar.invalidate();
                }
            }
        }
    }

}
