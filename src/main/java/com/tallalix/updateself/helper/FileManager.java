/*
 * Checks a previously downloaded update package and installs it. deleteUnuselessFile and
 * installApkFileInner run the same checks in the same order: stored download info, package name
 * and version against the running app, signature, and MD5 against the recorded value. After that
 * come launcher policy, the per-day attempt limit in checkCount, a background install, and an
 * ACTION_VIEW install if the background install fails. checkCount keeps its counts as persisted
 * JSON and, once the limit is passed, calls getServerNewConfig, which is throttled through the
 * shared static lastTime. startInstall and foregroundInstallApk hand the file to an installer
 * through a FileProvider URI.
 */
package com.tallalix.updateself.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.tallalix.updateself.activity.UpdateCheckDialogActivity;
import com.tallalix.updateself.download.DownloadInfo;
import com.tallalix.updateself.download.HttpManager;
import com.tallalix.updateself.update.UpdateMonitor;
import com.tallalix.updateself.util.AppUtils;
import com.tallalix.updateself.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class FileManager {
    private static final String TAG = "FileManager";

    private static final String KEY_LAST_DAY = "lastDay";
    private static final String KEY_LAST_MD5 = "lastMd5";
    private static final String KEY_LAST_COUNT = "lastCount";
    /**
     * checkCount rejects only when the stored count is greater than this value. Calls store 1, 2,
     * 3 and then 4, so the fifth call on the same day for the same file is the first one refused.
     */
    private static final int KEY_INSTALL_COUNT = 3; //自动安装次数
    /**
     * -1 means not loaded yet; getServerNewConfig reads the persisted time the first time it runs
     * and keeps it here afterwards.
     */
    private static long lastTime = -1;

    /**
     * Returns whether another install attempt is allowed for this file today, and records the
     * attempt before returning true. A JSON or other error is logged and still returns true, so a
     * broken stored config never blocks installation.
     */
    private static boolean checkCount(Context context, File file) {
        try {
            String fileMd5 = UpdateSelfUtil.getFileMd5(file.getAbsolutePath());
            // Without an MD5 the attempt cannot be tied to a file, so it is refused.
            if (TextUtils.isEmpty(fileMd5)) {
                Logcat.e(TAG, "checkCount fileMd5 is null.");
                return false;
            }
            Calendar calendar = Calendar.getInstance();
            // DAY_OF_YEAR does not include the year, so the same day number in different years
            // counts as the same day.
            int day = calendar.get(Calendar.DAY_OF_YEAR);
            String config = UpdateSelfUtil.getPriInstallConfig(context);
            // With no stored config this is the first attempt, recorded as count 1.
            if (TextUtils.isEmpty(config)) {//数据为空，直接保存
                updateInstallCountConfig(context, day, fileMd5, 1);
            } else {
                JSONObject jsonObject = new JSONObject(config);

                // Missing keys fall back to -1, empty and 1, which are treated as a different day,
                // a different file and a single earlier attempt.
                int lastDay = -1;
                if (jsonObject.has(KEY_LAST_DAY))
                    lastDay = jsonObject.getInt(KEY_LAST_DAY);

                String lastMd5 = "";
                if (jsonObject.has(KEY_LAST_MD5))
                    lastMd5 = jsonObject.getString(KEY_LAST_MD5);

                int lastCount = 1;
                if (jsonObject.has(KEY_LAST_COUNT))
                    lastCount = jsonObject.getInt(KEY_LAST_COUNT);

                Logcat.d(TAG, "checkCount day:" + day + ",lastDay:" + lastDay
                        + ",fileMd5:" + fileMd5 + ",lastMd5:" + lastMd5
                        + ",lastCount:" + lastCount);

                // Same day and same file means a repeat attempt: it is either refused or counted
                // one higher.
                if (day == lastDay && Objects.equals(fileMd5, lastMd5)) { //条件相同，保存历史记录
                    if (lastCount > KEY_INSTALL_COUNT) {
                        Logcat.e(TAG, "checkCount more than " + KEY_INSTALL_COUNT + " count.");
                        // Once the limit is passed, a fresh server query is requested, subject to
                        // the 6-hour throttle, before the attempt is refused.
                        getServerNewConfig(context);
                        return false;
                    } else {
                        updateInstallCountConfig(context, day, fileMd5, lastCount + 1);
                    }
                } else { //条件不同，替换历史记录
                    // If the previous day ended over the limit, a new query is also requested on
                    // the new day. Either way the record resets to count 1 for the current day and
                    // file.
                    if (day != lastDay) { //如果日期变化，则认为是新的一天
                        if (lastCount > KEY_INSTALL_COUNT) {
                            Logcat.d(TAG, "checkCount day and lastDay not same " +
                                    "will do getServerNewConfig." + Thread.currentThread().getName());
                            getServerNewConfig(context);
                        }
                    }

                    updateInstallCountConfig(context, day, fileMd5, 1);
                }
            }
            return true;
        } catch (Exception e) {
            Logcat.e(TAG, "checkCount err:" + e);
        }
        return true;
    }

    /**
     * Returns true when the archive must not be installed: it declares a different package name,
     * or AppUtils reports that its signature does not match. A null packageInfo skips the name
     * test and leaves only the signature check.
     */
    private static boolean checkSignNotOk(Context context, PackageInfo packageInfo, File targetFile) {
        if ( null != packageInfo && !context.getPackageName().equals(packageInfo.packageName)) {
            Logcat.d(TAG, "install apk package name is not same, return!!!");
            return true;
        }

        return !AppUtils.isSignatureMatch(context, targetFile);
    }

    /**
     * Check download dir
     *
     * @return 0: no file and so on
     * 1: got a new version apk which is ready to install
     * 2: got a old download file which is resumable
     */
    public static int deleteUnuselessFile(Context context, HttpManager.NewUpdateInfo newUpdateInfo) {
        // Return codes: 0 means nothing usable, 1 means a valid newer APK was found and handled
        // (installed, queued or deferred), and 2 means a partial download may be resumed. The
        // stored info is needed for both file locations; without it or without the new info,
        // nothing is touched.
        DownloadInfo downloadInfo = UpdateSelfUtil.getDownloadInfo(context);
        if (downloadInfo == null) {
            Logcat.e(TAG, "deleteUnuselessFile no history download info exist, do nothing");
            return 0;
        }

        if (newUpdateInfo == null) {
            Logcat.e(TAG, "deleteUnuselessFile no new download info exist, do nothing");
            return 0;
        }

        // If the server now offers a different MD5, both the finished APK and the partial download
        // belong to an old build and are deleted. The existence checks below then fail, and the
        // method returns 0.
        if (!downloadInfo.md5.equals(newUpdateInfo.md5)) {
            Logcat.e(TAG, "deleteUnuselessFile delete history download info exist, do nothing");
            File file = downloadInfo.getApkFile(context);
            if (file.exists()) {
                file.delete();
            }

            file = downloadInfo.getDownloadFile(context);
            if (file.exists()) {
                file.delete();
            }
        }

        File file = downloadInfo.getApkFile(context);
        if (file.exists()) {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = null;
            String newVersion = null;
            try {
                packageInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), 0);
                // The version test applies only when the archive parses and declares this app's
                // package; an equal or lower versionCode means the file is not an upgrade.
                if (null != packageInfo && context.getPackageName().equals(packageInfo.packageName)) {
                    newVersion = packageInfo.versionName;
                    if (packageInfo.versionCode <= Utils.getAppVersionCode(context)) {
                        Logcat.d(TAG, "deleteUnuselessFile install apk version is small, return!!!");
                        return 0;
                    }
                }

                if (checkSignNotOk(context, packageInfo, file)) {
                    Logcat.d(TAG, "deleteUnuselessFile checkSignNotOk return!!!");
                    return 0;
                }

            } catch (Exception e) {
                Logcat.d(TAG, "install err = " + e);
                return 0;
            }

            String fileMd5 = UpdateSelfUtil.getFileMd5(file.getAbsolutePath());
            // Installation goes ahead only when the APK's MD5 matches the recorded download MD5;
            // an empty hash counts as a mismatch.
            if (!TextUtils.isEmpty(fileMd5) && fileMd5.equals(downloadInfo.md5)) {
                Logcat.e(TAG, "deleteUnuselessFile INSTALL_APK_QUIETLY, do nothing");
                String strIntent = "android.intent.action.INSTALL_APK_QUIETLY";
                Intent intent = new Intent(strIntent);
                intent.putExtra("package", context.getPackageName());
                // The broadcast goes out before the policy checks, so receivers are told even when
                // the install is then deferred.
                context.sendBroadcast(intent);

                boolean isLauncherApp = UpdateSelfUtil.isLauncherType(context);
                int policyFlag = UpdateSelfUtil.getLauncherPolicyFlag(context);
                boolean isNightTimeOk = UpdateSelfUtil.isNightTime();
                boolean allowed = UpdateSelfUtil.getAllowAutoUpdate(context);
                boolean isManualUpdate = UpdateSelfUtil.getSdkPolicyFlag(context) == 2; //SDK 2代表手动更新
                Logcat.d(TAG, "allowed >>> " + allowed
                        + " isManualUpdate >>>" + isManualUpdate
                        + "  >>>>>>>>intall deleteUnuselessFile tip  isLauncherApp = " + isLauncherApp
                        + ">>> policyFlag = " + policyFlag
                        + ">>> [00:30~05:59] isNightTimeOk =" + isNightTimeOk);
                //1     立即提示更新（弹窗提示）
                //2     夜间完成后台更新（时间段 00：30-05：59）
                if (isLauncherApp && !isManualUpdate) {
                    // Only for launcher-type apps not set to manual update: flag 2 defers until
                    // the night window and flag 1 shows the update dialog. Both return 1 so that
                    // the caller treats the APK as ready, and any other flag falls through to the
                    // install.
                    if (policyFlag == 2) {
                        if (!isNightTimeOk) {
                            Logcat.d(TAG, "isLauncherApp night skip.");
                            return 1;
                        }
                    } else if (policyFlag == 1) {
                        UpdateCheckDialogActivity.show(context, newVersion);
                        Logcat.d(TAG, "isLauncherApp dialog show skip.");
                        return 1;
                    }
                }

                // checkCount records the attempt before the install runs, so a failed background
                // install still uses up one of the day's attempts.
                boolean countOk = checkCount(context, file);
                boolean installRes = false;
                if (countOk) {
                    installRes = UpdateSelfUtil.backgroundInstallAPK(context, file);
                }
                Logcat.d(TAG, "installCountOk:" + countOk + ",installRes:" + installRes);
                // The user-facing install is tried only when the count allowed an attempt and the
                // background install did not succeed.
                if (!installRes && countOk) {
                    foregroundInstallApk(context, file);
                }
                return 1;
            }

            Logcat.e(TAG, "deleteUnuselessFile INSTALL_APK_QUIETLY, do nothing");
            // The APK exists but its MD5 does not match, so it is deleted and the method goes on
            // to look for a resumable download.
            file.delete();
        }

        file = downloadInfo.getDownloadFile(context);
        if (file.exists()) {
            // Resume needs more than 1 KB already written and state 3; anything else returns 0.
            if (file.length() > 1024
                    && downloadInfo.state == 3) {
                long current = System.currentTimeMillis();
                long active = current - file.lastModified();
                // Resumable only if modified within the last 7 days
                if (active >= 604800000L) {
                    Logcat.d(TAG, "delete old download file");
                } else {
                    return 2;
                }
            } else {
                Logcat.d(TAG, "delete old download file");
            }
        }

        return 0;
    }

    /**
     * Opens an installer for the file through ACTION_VIEW. Every failure is caught and logged, so
     * callers get no signal that the install did not start.
     */
    public static void foregroundInstallApk(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority is the package name plus ".update", so a FileProvider with that
            // authority must be declared. getUriForFile throws IllegalArgumentException when the
            // file lies outside its configured paths, and the outer catch handles that.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".update", file);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Each grant sits in its own try so that a missing or refusing package does not stop
            // the remaining grants or the install.
            try {//授权
                context.grantUriPermission("com.zhuoyi.security.service", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
                Logcat.e(TAG, "installApkFile security service grantUriPermission : " + e);
            }

            try {
                context.grantUriPermission("com.tallalix.secureguard", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
                Logcat.e(TAG, "installApkFile tallalix secureguard grantUriPermission : " + e);
            }

            try {
                context.grantUriPermission("com.tallalix.cloud.secureguard", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
                Logcat.e(TAG, "installApkFile cloud secureguard grantUriPermission : " + e);
            }

            try {
                context.grantUriPermission("com.android.secureguard", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
                Logcat.e(TAG, "installApkFile android secureguard grantUriPermission : " + e);
            }

            intent.putExtra("installType","silent");
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            Logcat.d(TAG, "[uri do grant]:" + uri);
            context.startActivity(intent);
        } catch (Exception e) {
            Logcat.e(TAG, "installApkFile apk file Exception: " + e.toString());
        }
    }

    /**
     * Writes a byte-transformed copy of encodeFile to decodeFilePath through writeToLocal. It
     * returns null on any exception, and the caller then aborts the install.
     */
    private static File getDecodeFile(Context context, File encodeFile, String decodeFilePath) {
        File decodeFile = null;
        try {
            InputStream inputStream = new FileInputStream(encodeFile);
            writeToLocal(decodeFilePath, inputStream);
            inputStream.close();
            decodeFile = new File(decodeFilePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decodeFile;
    }

    /**
     * synchronized because checkCount can run on several threads and lastTime is shared. The query
     * runs only when more than 6 × 3600 × 1000 = 21,600,000 ms lie between now and the last
     * request. Math.abs also lets the query through when the clock has moved back by more than 6
     * hours.
     */
    private static synchronized void getServerNewConfig(Context context) {
        if (lastTime == -1) {
            lastTime = UpdateSelfUtil.getRequestLastTime(context);
        }
        long nowTime = System.currentTimeMillis();
        boolean isCanRequest = Math.abs(nowTime - lastTime) > 6 * 3600 * 1000;
        Logcat.d(TAG, "getServerNewConfig currentTime:" + nowTime + ",lastTime:" + lastTime);
        if (isCanRequest) {
            // The time is stored in memory and persisted before the query starts, so concurrent or
            // later callers inside the window are throttled even if the query fails.
            lastTime = nowTime;
            UpdateSelfUtil.setRequestLastTime(context, nowTime);
            Logcat.e(TAG, "It will get server new config.");
            UpdateMonitor.dealQueryAndAutoDownload(context, true, true);
        }
    }

    public static void installApkFile(final Context context) {
        // The work runs on the query executor instead of the caller's thread, because it hashes
        // files and calls the package manager.
        UpdateMonitor.getQueryRequestExecutor().submit(new Runnable() {
            @Override
            public void run() {
                Logcat.d(TAG, "installApkFile Thread:" + Thread.currentThread().getName());
                installApkFileInner(context);
            }
        });
    }

    /**
     * Same checks as deleteUnuselessFile, but this method returns nothing and never deletes an APK
     * whose MD5 does not match. It proceeds when the download reports completion or the APK file
     * already exists.
     */
    public static void installApkFileInner(Context context) {
        DownloadInfo downloadInfo = UpdateSelfUtil.getDownloadInfo(context);
        if (downloadInfo == null) {
            Logcat.e(TAG, "installApkFile apk file incorrect, file not found");
            return;
        }

        File file = downloadInfo.getApkFile(context);
        if (downloadInfo.downloadComplete(context)
                || file.exists()) {

            UpdateSelfUtil.saveDownloadInfo(context, downloadInfo);

            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = null;
            String newVersion = null;
            try {
                packageInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), 0);
                if (null != packageInfo && context.getPackageName().equals(packageInfo.packageName)) {
                    newVersion = packageInfo.versionName;
                    if (packageInfo.versionCode <= Utils.getAppVersionCode(context)) {
                        Logcat.d(TAG, "installApkFile install apk version is small, return!!!");
                        return;
                    }
                }

                if (checkSignNotOk(context, packageInfo, file)) {
                    Logcat.d(TAG, "installApkFileInner checkSignNotOk return!!!");
                    return;
                }

            } catch (Exception e) {
                Logcat.d(TAG, "install err = " + e);
                return;
            }

            String fileMd5 = UpdateSelfUtil.getFileMd5(file.getAbsolutePath());
            // A missing or different MD5 stops the install, and both hashes are logged for
            // comparison.
            if (TextUtils.isEmpty(fileMd5) || !fileMd5.equals(downloadInfo.md5)) {
                Logcat.e(TAG, "installApkFile apk file incorrect, file md5: " + fileMd5);
                Logcat.e(TAG, "installApkFile apk file incorrect, right md5:" + downloadInfo.md5);
                return;
            }

            // For one fixed host package name, a download file that does not parse as an APK is
            // transformed into a ".decode" copy. The original APK file is then deleted, and the
            // copy is what gets installed.
            if (context.getPackageName().equals("com.zhuoyi.security.service")
                    && !FileManager.isApkFile(context, downloadInfo.getDownloadFilePath(context))) {
                String decodePath = downloadInfo.getDownloadFilePath(context) + ".decode";
                file = getDecodeFile(context, file, decodePath);
                downloadInfo.getApkFile(context).delete();
                if (file == null) {
                    return;
                }
            }

            String strIntent = "android.intent.action.ZHUOYOU_INSTALL_APK_QUIETLY";
            Intent intent = new Intent(strIntent);
            intent.putExtra("package", context.getPackageName());
            // The broadcast requires a permission, so only receivers holding it receive it.
            context.sendBroadcast(intent, "com.zhuoyi.app.permission.INTERNEL_FLAG");

            boolean isLauncherApp = UpdateSelfUtil.isLauncherType(context);
            int policyFlag = UpdateSelfUtil.getLauncherPolicyFlag(context);
            boolean isNightTimeOk = UpdateSelfUtil.isNightTime();
            boolean allowed = UpdateSelfUtil.getAllowAutoUpdate(context);
            boolean isManualUpdate = UpdateSelfUtil.getSdkPolicyFlag(context) == 2; //SDK 2代表手动更新
            Logcat.d(TAG, "allowed >>> " + allowed
                    + " isManualUpdate >>>" + isManualUpdate
                    + " >>>>>>>>intall deleteUnuselessFile tip  isLauncherApp = " + isLauncherApp
                    + ">>> policyFlag = " + policyFlag
                    + ">>> [00:30~05:59] isNightTimeOk =" + isNightTimeOk);
            // Same launcher policy as deleteUnuselessFile: night-only for flag 2, dialog for flag
            // 1, otherwise continue.
            if (isLauncherApp && !isManualUpdate) {
                if (policyFlag == 2) {
                    if (!isNightTimeOk) {
                        Logcat.d(TAG, "isLauncherApp not night skip.");
                        return;
                    }
                } else if (policyFlag == 1) {
                    UpdateCheckDialogActivity.show(context, newVersion);
                    Logcat.d(TAG, "isLauncherApp dialog show skip.");
                    return;
                }
            }

            boolean countOk = checkCount(context, file);
            boolean installRes = false;
            if (countOk) {
                installRes = UpdateSelfUtil.backgroundInstallAPK(context, file);
            }
            Logcat.d(TAG, "installCountOk:" + countOk + ",installRes:" + installRes);

            // For that same host package, the installed file (the decoded copy when one was made)
            // is deleted only after a successful background install.
            if (installRes && context.getPackageName().equals("com.zhuoyi.security.service")) {
                file.delete();
            }

            if (!installRes && countOk) {
                foregroundInstallApk(context, file);
            }
        }
    }

    /**
     * A path counts as an APK when the package manager can parse archive info from it.
     */
    private static boolean isApkFile(Context context, String path) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path,
                PackageManager.GET_ACTIVITIES);
        return info != null;
    }

    /**
     * Starts a user-visible install of the file at the stored download path; it returns silently
     * if there is no info, the path is empty or the file does not exist.
     */
    public static void startInstall(Context context) {
        Logcat.d("TallalixLiteOdm",">>>>>>>startInstall =========== = ");
        DownloadInfo downloadInfo = UpdateSelfUtil.getDownloadInfo(context);
        if (downloadInfo == null) {
            Logcat.e(TAG, "deleteUnuselessFile no history download info exist, do nothing");
            return;
        }

        String filepath = downloadInfo.getDownloadFilePath(context);

        Logcat.d("TallalixLiteOdm",">>>>>>>startInstall filepath = " + filepath);
        if (TextUtils.isEmpty(filepath)) {
            return;
        }

        File file=null;
        try {
            file = new File(filepath);
            if (!file.exists()) {
                return;
            }

        }catch (Exception e){
            e.printStackTrace();
        }


        Intent intent = new Intent();
        // Only one fixed package is granted URI access here. The intent carries the read flag and
        // installType "visible", unlike the "silent" value in foregroundInstallApk.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".update", file);
        try {//授权
            context.grantUriPermission("com.zhuoyi.security.service", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (Exception e) {
            Logcat.e("TallalixLiteOdm",">>>>>>>appInstall err:"+e);
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("installType","visible");
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // If the activity cannot be started, the error is caught and logged, and nothing else
        // happens.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logcat.e("TallalixLiteOdm",">>>>>>>>>>>>>>>>>>>>>>appInstall error:"+e);
        }
    }

    /**
     * Replaces the whole stored record with the day, MD5 and count. A JSONException propagates to
     * checkCount, which logs it and allows the install.
     */
    private static void updateInstallCountConfig(Context context, int day, String md5, int count) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_LAST_DAY, day);
        jsonObject.put(KEY_LAST_MD5, md5);
        jsonObject.put(KEY_LAST_COUNT, count);
        UpdateSelfUtil.setPriInstallConfig(context, jsonObject.toString());
    }

    /**
     * Copies the stream in 1024-byte blocks, XORing each byte with 2, so 0x50 becomes 0x52;
     * applying the same transform twice restores the input.
     */
    private static void writeToLocal(String filePath, InputStream encodeInputStream) throws IOException {
        byte[] bytes = new byte[1024];
        byte[] bytes2 = new byte[1024];
        int i = 0;

        FileOutputStream out = new FileOutputStream(filePath);
        while ((i = encodeInputStream.read(bytes)) != -1) {
            for (int j = 0; j < i; j++) {
                byte b = bytes[j];
                byte k = (byte) (b ^ 2);
                bytes2[j] = k;
            }
            // Only the i bytes read in this pass are written, so a short final block does not
            // carry over stale bytes from the previous one.
            out.write(bytes2, 0, i);
            out.flush();
        }
        out.close();
    }
}
