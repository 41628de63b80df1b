/*
 * Installs an APK file through the platform PackageInstaller session API and handles the install
 * result broadcast. installApk creates a session sized to the file, streams the file into it with
 * copyApkToSession, then calls commitSession, which commits it with a PendingIntent aimed at
 * InstallResultReceiver28. That intent carries the file path as the apkPath extra. The installer
 * later delivers the outcome to the receiver, which only logs on success and, for any other
 * status, hands the same file to PackageUtil.foregroundInstall if the file still exists. The steps
 * must run in that order on one session id, and each step opens and closes its own Session handle.
 */
package com.tallalix.freemelite.common.util;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.logging.Logger;

public class ApkInstall28 {
    public static final String TAG = ApkInstall28.class.getCanonicalName();

    public static String getTag() {
        return TAG;
    }

    /**
     * Receives the status broadcast for sessions committed by commitSession; the apkPath extra it
     * reads is the one commitSession put on the intent.
     */
    public static class InstallResultReceiver28 extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // A missing status extra counts as STATUS_FAILURE, so that case goes down the
            // foreground-install fallback.
            int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS,
                    PackageInstaller.STATUS_FAILURE);

            String packageName = null;
            // packageName stays null when the intent has no data Uri and is then logged as "null";
            // any exception here is swallowed so that logging still happens.
            try {
                Uri data = intent.getData();
                if (data != null) {
                    packageName = data.getSchemeSpecificPart();
                }
            } catch (Exception e) {
            }

            Logger.warn(getTag(), "action=" + intent.getAction() + " ,status=" + status + "," + packageName);

            switch (status) {
                case PackageInstaller.STATUS_SUCCESS:  //安装成功
                    Logger.warn(getTag(), packageName + " install success, msg: " + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
                    break;
                case PackageInstaller.STATUS_FAILURE:  //安装失败
                case PackageInstaller.STATUS_FAILURE_ABORTED:
                case PackageInstaller.STATUS_FAILURE_BLOCKED:
                case PackageInstaller.STATUS_FAILURE_CONFLICT:
                case PackageInstaller.STATUS_FAILURE_INCOMPATIBLE:
                case PackageInstaller.STATUS_FAILURE_INVALID:
                case PackageInstaller.STATUS_FAILURE_STORAGE:
                // Every status other than STATUS_SUCCESS, including values not listed here, falls
                // through to this branch and retries the install in the foreground.
                default:
                    Logger.warn(getTag(), packageName + " install filed, msg: " + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
                    try {
                        String filePath = intent.getStringExtra("apkPath");
                        Logger.warn(getTag(), "Install FAILURE status_massage will foreground install apkPath:" + filePath);
                        // An empty or missing path skips the retry without a log line of its own;
                        // a path whose file no longer exists is logged and ends the handler.
                        if (!TextUtils.isEmpty(filePath)) {
                            File apkFile = new File(filePath);
                            if (!apkFile.exists()) {
                                Logger.warn(getTag(), "apkPath not exist will return:" + filePath);
                                return;
                            }
                            PackageUtil.foregroundInstall(context, apkFile);
                        }
                    } catch (Exception e) {
                        Logger.warn(getTag(), "installApkFile apk file Exception: " + e);
                    }
                    break;
            }
        }
    }

    /**
     * Copies the file at pkgUriPath into the session as one entry named base.apk. Returns true
     * only if every byte was written and synced without an IOException. The declared length is the
     * file size, which is the same value installApk set on the session params.
     */
    @TargetApi(21)
    public static boolean copyApkToSession(PackageInstaller packageInstaller, int sessionId,
                                       String pkgUriPath) {
        boolean success = false;

        File pkgFile = null;
        PackageInstaller.Session session = null;
        OutputStream out = null;
        InputStream in = null;
        try {
            pkgFile = new File(pkgUriPath);
            session = packageInstaller.openSession(sessionId);
            out = session.openWrite("base.apk", 0, pkgFile.length());
            in = new FileInputStream(pkgFile);
            byte[] buf = new byte[65536];
            int byts = 0, bis = 0;//byts记录一共有多少字节，bis记录一次有多少字节
            // read returns -1 at end of file, and each chunk is written as soon as it is read; for
            // example, a 150000-byte file goes in as chunks of 65536, 65536 and 18928 bytes.
            while ((bis = in.read(buf)) != -1) {
                byts += bis;
                out.write(buf, 0, bis);
            }
            // fsync runs before out is closed so the written bytes are persisted to the session
            // before it is committed.
            session.fsync(out);
            Logger.warn(TAG, "streamed " + byts + " bytes");

            success = true;
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Streams and the session handle are closed in every case. Closing the handle does not
            // abandon the session, so commitSession can reopen it by id.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ex) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ex) {
                }
            }
            if (session != null) {
                session.close();
            }
        }
        return success;
    }

    /**
     * Returns the new session id, or -1 when the installer throws IOException; installApk treats
     * -1 as a reason to stop.
     */
    @TargetApi(21)
    public static int createSession(PackageInstaller packageInstaller, PackageInstaller.SessionParams params) {
        int sessionId = -1;
        try {
            sessionId = packageInstaller.createSession(params);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sessionId;
    }

    /**
     * 2.1）提交安装session，并传递广播接收安装结果
     */
    @TargetApi(21)
    public static void commitSession(Context context, PackageInstaller packageInstaller, int sessionId, String filePath,final Class<InstallResultReceiver28> clz) {

        PackageInstaller.Session session = null;
        try {
            session = packageInstaller.openSession(sessionId);
            Intent intent = new Intent(context, clz);
            intent.putExtra("apkPath", filePath);
            // The request code is fixed at 1 and FLAG_UPDATE_CURRENT is set, so a second commit
            // made before the first result arrives replaces the apkPath extra on the shared
            // PendingIntent. FLAG_MUTABLE lets the installer add its status extras to the
            // delivered intent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context,//向InstallResultReceiver28广播发送安装结果
                    1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            session.commit(pendingIntent.getIntentSender());//把准备好的包提交安装
            Logger.warn(TAG, "begin session");
        } catch (Exception e) {
            // Exceptions are only printed, so the caller cannot tell whether the commit was
            // reached.
            e.printStackTrace();
        } finally {
            if (session != null) {
                session.close();
            }
        }
    }

    /**
     * 2）安装apk
     * <p>
     * 2.1）先调用安装包到session流程
     * 2.2）再把当前session提交安装
     * @param path apk文件路径
     * @return true 安装进程开始成功，这不代表安装结果，安装结果由InstallResultReceiver28接收
     */
    @TargetApi(21)
    public static boolean installApk(Context context, final String path){
        Logger.warn(TAG, "install28 path="+path);
        // success becomes true once the copy succeeds and commitSession has been called, because
        // commitSession reports nothing back. Any exception escaping the steps is logged and the
        // method returns false.
        boolean success = false;
        try {
            File apkFile = new File(path);
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams
                    (PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            // The expected byte count is given to the installer up front; copyApkToSession
            // declares the same length for base.apk.
            params.setSize(apkFile.length());
            int sessionId = createSession(packageInstaller, params);
            Logger.warn(TAG, "install28  sessionId="+sessionId);
            if (sessionId != -1) {
                boolean copySuccess = copyApkToSession(packageInstaller, sessionId, path);
                Logger.warn(TAG, "install28  copySuccess="+copySuccess);
                if (copySuccess) {
                    commitSession(context, packageInstaller, sessionId,apkFile.getPath(), InstallResultReceiver28.class);
                    success = true;
                }
            }

        } catch (Exception e) {
            Logger.warn(TAG, "install28 err:" + e);
        }
        return success;
    }
}
