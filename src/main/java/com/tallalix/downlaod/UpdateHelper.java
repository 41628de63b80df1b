/*
 * Static helpers for the self-update flow: building the query request, parsing its reply, locating
 * and clearing the download directory, hashing files and installing a downloaded APK.
 * buildQueryContent gathers device, build and app values into a tInfo object, and buildRequestBody
 * wraps it in a head/body envelope; parseQueryResponse reverses that envelope into a
 * QueryResponse. fileMd5 serves both the post-download check in DownloadManager2 and the
 * already-downloaded check in UpdateManger. installApkIfNewer installs only an archive of this
 * same package with a higher version code, and installInBackground runs it off the calling thread.
 */
package com.tallalix.downlaod;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.tallalix.freemelite.common.util.BuildUtil;
import com.tallalix.freemelite.common.util.ThreadManager;
import com.tallalix.freemelite.common.util.PackageUtil;
import com.tallalix.updateself.app.UpdateSelfService;
import com.tallalix.updateself.custom.Custom;
import com.tallalix.updateself.helper.TextHelper;
import com.tallalix.updateself.helper.UpdateSelfUtil;
import com.tallalix.updateself.util.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;

public class UpdateHelper {

    /**
     * Produces two uppercase hex digits per byte, so a 16-byte MD5 digest becomes 32 characters;
     * an empty array gives an empty string. E.g. byte -1 becomes 255, then ff, then FF, and byte
     * 10 becomes 0A.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        // 把数组每一字节换成16进制连成md5字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255.
            if (digital < 0) {
                digital += 256;
            }
            // The padding keeps every byte at exactly two characters.
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toString(digital, 16));
        }
        return md5str.toString().toUpperCase();
    }

    /**
     * Removes only the direct entries of the shared download directory. Delete results are not
     * checked, and the directory itself is kept.
     */
    public static void clearDownloadDir(Context context) {
        File parentFile = UpdateHelper.getDownloadDir(context);
        Logger.i("Auxiliary_UpdateManger", "install delete parentFile:" + parentFile.getAbsoluteFile());
        File[] files = parentFile.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                Logger.i("Auxiliary_UpdateManger", "install delete file:" + file.getAbsoluteFile());
                file.delete();
            }
        }
    }

    /**
     * MD5加密(32位大写)
     */
    public static String fileMd5(String path) {
        // Any failure while opening or reading, including a missing path, returns null, which
        // callers treat as no match.
        InputStream fis = null;
        String md5Str = null;
        try {
            fis = new FileInputStream(path);

            byte[] buffer = new byte[1024];
            int length = 0;

            MessageDigest md5 = MessageDigest.getInstance("MD5");

            // Reads in 1024-byte chunks until read returns -1; a zero-length read is skipped.
            while (length != -1) {
                length = fis.read(buffer);
                if (length > 0) {
                    md5.update(buffer, 0, length);
                }
            }
            md5Str = bytesToHex(md5.digest());
        } catch (Exception e) {
            return null;
        } finally {
            // Errors while closing are only logged, so a hash already computed is still returned.
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception ex) {
                Logger.w("Auxiliary_UpdateManger", "file to md5 failed e:" + ex);
            }
        }
        return md5Str;
    }

    /**
     * Reads a string meta-data entry declared on UpdateSelfService in this app's manifest. Any
     * failure gives null, including a service that declares no meta-data, where dereferencing the
     * null bundle throws and is caught.
     */
    public static String getMetaDataString(Context context, String key) {
        try {
            ComponentName componentName =
                    new ComponentName(context, UpdateSelfService.class);
            PackageManager packageManager =
                    context.getPackageManager();
            return packageManager.getServiceInfo(componentName, PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Every caller gets the same download_m folder under the app's external files directory, so
     * DownloadManager2 and UpdateManger agree on where files go. The folder is created if missing,
     * and the mkdirs result is not checked.
     */
    public static File getDownloadDir(Context context) {
        ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());

        File externalFilesDir = contextWrapper.getExternalFilesDir(null);

        String path = externalFilesDir.getPath() + File.separator + "download_m";
        File parentFile = new File(path);

        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        return parentFile;
    }

    /**
     * Three groups are optional: the imei, the device/bom block and appSign. If one fails it is
     * logged and its keys are left out. A JSONException in the main block or in the final wrap
     * returns null. The result is the object {"tInfo": ...} passed to buildRequestBody as the
     * body, with 103001 as mcd.
     */
    public static String buildQueryContent(Context context) {
        JSONObject tInfo = new JSONObject();
        JSONObject jsonObject = new JSONObject();

        String packageName = context.getPackageName();
        PackageInfo packageInfo = UpdateSelfUtil.getPackageInfo(context, packageName);
        try {
            // The value is read from a global setting named after the package plus _imei, and it
            // is added only when non-empty.
            String imei = Settings.Global.getString(context.getContentResolver(), context.getPackageName() + "_imei");
            if (!TextUtils.isEmpty(imei)) tInfo.put("imei", imei);
            Logger.i("Auxiliary_UpdateManger", "getUpdateQueryRequestContent debug imei:" + imei);
        } catch (Exception e1) {
            Logger.i("Auxiliary_UpdateManger", "getUpdateQueryRequestContent debug imei err:" + e1);
        }
        try {
            // If the bom lookup throws, the device value already put stays in tInfo and bom is
            // left out.
            String pad_device = Utils.getSystemProperties(context, "ro.build.tallalix.customer.device", "");
            tInfo.put("device", pad_device);
            Logger.i("Auxiliary_UpdateManger", "getUpdateQueryRequestContent pad device:" + pad_device);

            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf turns an absent bom entry into the text "null" instead of throwing;
            // an absent metaData bundle throws and is caught below.
            String pad_bom = String.valueOf(applicationInfo.metaData.getString("bom"));
            tInfo.put("bom", pad_bom);
            Logger.i("Auxiliary_UpdateManger", "getUpdateQueryRequestContent pad bom:" + pad_bom);
        } catch (Exception e1) {
            Logger.i("Auxiliary_UpdateManger", "getUpdateQueryRequestContent pad err:" + e1);
        }
        try {
            tInfo.put("hman", Build.MANUFACTURER);
            tInfo.put("htype", Build.MODEL);
            tInfo.put("osVer", Build.VERSION.RELEASE);
            tInfo.put("chId", Custom.getChannelID(context));
            tInfo.put("appId", Custom.getCustomID(context));
            tInfo.put("apkVer", packageInfo.versionCode);
            tInfo.put("apkVerName", packageInfo.versionName);
            tInfo.put("pName", packageName);
            tInfo.put("sdkApiVer", Build.VERSION.SDK_INT);
            tInfo.put("boardPlat", Utils.getSystemProperties(context, "ro.board.platform", ""));
            String tallalixOSLabel = Utils.getSystemProperties(context, "ro.build.freemeos_label", "");
            String tallalixOSVersion = Utils.getSystemProperties(context, "ro.build.version.freemeos", "");
            // Joins the label, as converted by UpdateSelfUtil.exUpperChangeLower, with the version
            // string, with no separator.
            String sysver = UpdateSelfUtil.exUpperChangeLower(tallalixOSLabel) + tallalixOSVersion;
            tInfo.put("systemVer", sysver);
            tInfo.put("projectId", TextHelper.formatProjectId(Utils.getSystemProperties(context, "ro.build.tyd.custom.hw_version", "")));
            tInfo.put("customId", Custom.getCustomID(context));
            tInfo.put("brandId", Utils.getSystemProperties(context, "ro.product.brand", ""));
            tInfo.put("channel_no", Utils.getSystemProperties(context, "ro.build.freemeos_channel_no", ""));
            tInfo.put("customer_br", Utils.getSystemProperties(context, "ro.build.freemeos_customer_br", ""));
            tInfo.put("customer_no", Utils.getSystemProperties(context, "ro.build.freemeos_customer_no", ""));
            tInfo.put("label", Utils.getSystemProperties(context, "ro.build.freemeos_label", ""));
            tInfo.put("multiPackage", Utils.getSystemProperties(context, "ro.vendor.tallalix.multipackage_support", ""));
            // busmode falls back to -1 when the property is absent, while the others fall back to
            // an empty string.
            tInfo.put("busmode", Utils.getSystemProperties(context, "ro.build.freemeos.busmode", "-1"));
        } catch (JSONException exception) {
            Logger.w("Auxiliary_UpdateManger", "JSONException e:" + exception);
            return null;
        }

        try {
            tInfo.put("appSign", Utils.getSignMd5Str(context, context.getPackageName()));
        } catch (Exception exception) {
            Logger.i("Auxiliary_UpdateManger", "appSign get err:" + exception);
        }

        String content;
        try {
            jsonObject.put("tInfo", tInfo);
            content = jsonObject.toString();
        } catch (JSONException exception) {
            Logger.w("Auxiliary_UpdateManger", "JSONException e:" + exception);
            return null;
        }

        if (content == null) return null;
        return UpdateHelper.buildRequestBody(103001, content);
    }

    /**
     * Installs only if the archive parses, has this app's package name, and has a versionCode
     * strictly greater than the running one. E.g. installed 120 with archive 120 returns without
     * installing. Any exception during the checks also returns early, and the installer's result
     * is only logged.
     */
    public static void installApkIfNewer(Context context, File apkFile) {

        String pkgName = context.getPackageName();
        Logger.i("Auxiliary_UpdateManger", "install apk = " + apkFile + ", pkgName=" + pkgName + ", Thread: " + Thread.currentThread().getName());
        try {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);

            if (info == null || !context.getPackageName().equals(info.packageName)) {
                Logger.w("Auxiliary_UpdateManger", "install apk info invalid, return!!!");
                return;
            }
            if (info.versionCode <= BuildUtil.getVersionCode(context)) {
                Logger.w("Auxiliary_UpdateManger", "install apk version is small, return!!!");
                return;
            }

        } catch (Exception e) {
            Logger.w("Auxiliary_UpdateManger", "install err = " + e);
            return;
        }
        Logger.w("Auxiliary_UpdateManger", "install backgroundInstallAPK = " + PackageUtil.installApk(context, apkFile, pkgName));
    }

    /**
     * Hands installApkIfNewer to ThreadManager.runAsync, so the calling thread returns at once.
     */
    public static void installInBackground(Context context, File apkFile) {
        ThreadManager.runAsync(new Runnable(){
            @Override
            public void run() {
                installApkIfNewer(context, apkFile);
            }});
    }

    /**
     * The head holds fixed ver 1 and type 1, the caller's mcd, and a fresh random UUID split into
     * its two 64-bit halves. Head and body are stored as JSON strings rather than nested objects,
     * which matches how parseQueryResponse reads them back. A JSONException is rethrown unchecked.
     */
    public static String buildRequestBody(int mcd, String body) {
        UUID uuid = UUID.randomUUID();
        try {
            JSONObject head = new JSONObject();
            head.put("ver", 1);
            head.put("type", 1);
            head.put("msb", uuid.getMostSignificantBits());
            head.put("lsb", uuid.getLeastSignificantBits());
            head.put("mcd", mcd);
            JSONObject json = new JSONObject();
            json.put("head", head.toString());
            json.put("body", body);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Expects the same envelope, with head and body as strings, and decodes each one with Gson. An
     * empty response, malformed JSON or a missing key is logged and gives null.
     */
    public static QueryResponse parseQueryResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                Gson gson = new Gson();
                JSONObject jsonObject = new JSONObject(response);
                String head = jsonObject.getString("head");
                String body = jsonObject.getString("body");
                QueryResponse.HeadBean headBean = gson.fromJson(head, QueryResponse.HeadBean.class);
                QueryResponse.BodyBean bodyBean = gson.fromJson(body, QueryResponse.BodyBean.class);
                QueryResponse queryResponse = new QueryResponse(headBean, bodyBean);

                // A body with no timeInterval parses as 0 and is returned as 24. A body that
                // decodes to null throws here, and the method returns null.
                if (queryResponse.getBody().getTimeInterval() <= 0) {
                    queryResponse.getBody().setTimeInterval(24);
                }
                return queryResponse;
            } catch (Exception ex) {
                Logger.w("Auxiliary_UpdateManger", "parserUpdateQueryData err= " + ex);
                ex.printStackTrace();
            }

        } else {
            Logger.w("Auxiliary_UpdateManger", "parserUpdateQueryData response is empty!!! ");
        }

        return null;
    }

}
