package com.tallalix.updateself.download;

import android.content.Context;
import android.text.TextUtils;

import com.tallalix.updateself.custom.Custom;

import java.io.File;

/**
 * The download of one offered version: the unfinished file is md5.tmp and becomes md5.apk once
 * complete, in the update folder (meta-data UPDATESELF_DOWNLOADPATH, or TallalixUpdateSelf/ in the
 * app's external files).
 */
public class DownloadInfo {
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_COMPLETE = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_FAILED = 4;

    public String url;
    public String md5;
    public long totalSize;
    public int state;

    public DownloadInfo(String url, String md5, long totalSize) {
        this.url = url;
        this.md5 = md5;
        this.totalSize = totalSize;
    }

    public static File getDir(Context context) {
        String path = Custom.getDownloadPtah(context);
        File dir = TextUtils.isEmpty(path)
                ? new File(context.getExternalFilesDir(null), Custom.UPDATE_DIR_PATH) : new File(path);
        dir.mkdirs();
        return dir;
    }

    public File getDownloadFile(Context context) {
        return new File(getDir(context), md5 + ".tmp");
    }

    public File getApkFile(Context context) {
        return new File(getDir(context), md5 + ".apk");
    }

    public String getDownloadFilePath(Context context) {
        return getApkFile(context).getAbsolutePath();
    }

    public boolean downloadComplete(Context context) {
        return state == STATE_COMPLETE && getApkFile(context).exists();
    }
}
