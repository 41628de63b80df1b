package checkupdate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.tallalix.freemelite.common.util.DeviceInfoUtil;
import com.tallalix.freemelite.common.util.MacAddressUtil;
import com.tallalix.freemelite.common.util.PackageUtil;
import com.tallalix.freemelite.common.util.ProcessUtils;

import java.util.Locale;

/**
 * Device and package facts that the update and recommend requests send.
 */
public class DeviceUtils {
    public static boolean isPackageInstalled(Context context, String packageName) {
        return PackageUtil.isPackageInstalled(context, packageName);
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsName() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /** True in the process named after the package, the app's main process. */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(ProcessUtils.getProcessName(context));
    }

    private static PackageInfo packageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The installed version code of the package, 0 when it is not installed. */
    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName);
        return info == null ? 0 : info.versionCode;
    }

    /** The installed version name of the package, "" when it is not installed. */
    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = packageInfo(context, packageName);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getImei2(Context context) {
        return DeviceInfoUtil.getImei(context);
    }

    public static String getImsi2(Context context) {
        return DeviceInfoUtil.getSubscriberId2(context);
    }

    public static String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry(Context context) {
        return Locale.getDefault().getCountry();
    }

    public static String getWlanMac() {
        return MacAddressUtil.getMacAddress(null);
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand(Context context) {
        return DeviceInfoUtil.getBrand();
    }

    public static String getChannel(Context context) {
        return DeviceInfoUtil.getChannel(context);
    }

    public static String getCustom(Context context) {
        return DeviceInfoUtil.getCustomer(context);
    }

    public static String getHardware() {
        return Build.HARDWARE;
    }

    public static String getTallalixVersion() {
        return DeviceInfoUtil.getTallalixVersion();
    }

    /** "width*height" of the screen in pixels. */
    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }
}
