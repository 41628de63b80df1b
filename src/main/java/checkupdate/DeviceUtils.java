package checkupdate;

import android.content.Context;
import android.os.Build;

import com.tallalix.freemelite.common.util.PackageUtil;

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
}
