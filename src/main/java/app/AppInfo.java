package app;

import com.blankj.utilcode.util.Utils;

public class AppInfo {
    public static String getPackageName() {
        return Utils.getApp().getPackageName();
    }
}
