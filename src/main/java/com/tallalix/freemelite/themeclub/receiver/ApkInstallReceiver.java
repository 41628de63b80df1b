/*
 * Reacts to package added and removed broadcasts, but only for packages whose name starts with the
 * theme prefix. onReceive stores the context, package name and DAO in fields, then posts one of
 * two runnables to BackgroundTasks. Those runnables read the same fields later, so onReceive must
 * have filled them first. On install it marks the row as installed, or parses and inserts a new
 * entity when no row was changed. It also records the install state and deletes the downloaded APK
 * whose path was saved in preferences.
 */
package com.tallalix.freemelite.themeclub.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tallalix.freemelite.themeclub.ThemeClubApplication;
import com.tallalix.freemelite.themeclub.db.ThemeClubDatabase;
import com.tallalix.freemelite.themeclub.db.entity.ThemeEntity;

import dao.ThemeDao;

import app.logging.Logger;

import java.io.File;

import record.InstallRecorder;

import tasks.BackgroundTasks;

import utils.PreferenceHelper;
import utils.ThemeBitmapUtils;

public class ApkInstallReceiver extends BroadcastReceiver {
    private static final String TAG = "ApkInstallReceiver";

    public ThemeDao themeDao;

    public Context context;
    public String pendingPackageName;

    /**
     * The getters are read when this runs, not when it is posted, so a newer broadcast that
     * replaced pendingPackageName first makes it act on that newer package.
     */
    public Runnable updateDbRunnable = new Runnable() {
        @Override
        public void run() {
            int flag = getThemeDao().updateInstallFlag(getPendingPackageName(), 1);
            Logger.info(TAG, ">>>>>>>" + TAG + " mUpdateDb flag = " + flag);
            if (flag == 0) {
                // No existing row was updated, so create a new database item
                try {
                    PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getPendingPackageName(), 0);
                    // A null entity from the parser means nothing is inserted and the package
                    // stays without a row.
                    ThemeEntity themeEntity = ThemeBitmapUtils.parseThemeEntity(getContext(), packageInfo, 2);
                    if (themeEntity != null) {
                        getThemeDao().insertTheme(themeEntity);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Logger.error(TAG, ">>>>>>>" + TAG + " NameNotFoundException = " + e);
                    e.printStackTrace();
                }
            }
        }
    };

    public Runnable deleteDbRunnable = new Runnable() {
        @Override
        public void run() {
            // Only the delete flag is queried and logged here, and no row is changed.
            int flag = getThemeDao().getDeleteFlag(getPendingPackageName());
            Logger.info(TAG, ">>>>>>>" + TAG + " mDeleteDB flag =" + flag);
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context is kept in a field because updateDbRunnable needs it later to reach the
        // PackageManager.
        this.context = context;
        InstallRecorder installRecorder = new InstallRecorder();

        if (intent == null || intent.getDataString() == null) {
            return;
        }

        if (!intent.getDataString().startsWith("package:")) {
            return;
        }

        // For a data string "package:a.b.c" the split yields ["", "a.b.c"], so index 1 is the
        // package name.
        pendingPackageName = intent.getDataString().split("package:")[1];
        Logger.info(TAG, ">>>>>>>" + TAG + " mPackageName = " + pendingPackageName);

        if (pendingPackageName == null || !pendingPackageName.startsWith(ThemeBitmapUtils.THEME_PACKAGE_PREFIX)) {
            return;
        }

        try {
            // The DAO is fetched before either runnable is posted, because both runnables read it
            // through getThemeDao.
            themeDao = ThemeClubDatabase.getInstance(context).themeDao();
            if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
                Logger.info(TAG, ">>>>>>>" + TAG + " onReceive=================== ");

                // The runnable is removed before it is posted again, so repeated broadcasts reuse
                // the same runnable instance.
                BackgroundTasks.remove(updateDbRunnable);
                BackgroundTasks.post(updateDbRunnable);
                installRecorder.updateInstallState(pendingPackageName, true);

                // When install successful. Delete the apk.
                String apkPath = PreferenceHelper.getString(ThemeClubApplication.getAppContext(),
                        "pre_theme_club_apk_path" + pendingPackageName);
                File apkFile = new File(apkPath);

                // The preference entry is cleared only when the file existed at this point.
                if (apkFile.exists()) {
                    apkFile.delete();
                    PreferenceHelper.remove(ThemeClubApplication.getAppContext(), "pre_theme_club_apk_path" + pendingPackageName);
                }

            } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {

                BackgroundTasks.remove(deleteDbRunnable);
                BackgroundTasks.post(deleteDbRunnable);
                installRecorder.updateInstallState(pendingPackageName, false);
            }
        } catch (Exception e) {
            // Every exception in the block is logged and swallowed, including a null action or a
            // failing DAO lookup, so the broadcast never crashes the app.
            Logger.error(TAG, ">>>>>>>" + TAG + " e =" + e);
            e.printStackTrace();
        }
    }

    private ThemeDao getThemeDao() {
        return themeDao;
    }

    private Context getContext() {
        return context;
    }

    private String getPendingPackageName() {
        return pendingPackageName;
    }
}
