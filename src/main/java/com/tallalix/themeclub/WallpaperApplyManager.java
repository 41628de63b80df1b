/*
 * Sets a wallpaper from an asset URL, content URI, file path or in-memory bitmap, and handles the
 * outcome. applyWallpaperInBackground runs applyWallpaperForResult on an IO thread, and that
 * method prefers the bitmap by blanking the path. applyWallpaper gets a stream from
 * getInputStream, which decodes the source and re-encodes it as JPEG, then hands it to
 * WallpaperManager.setStream through setStreamForN. Back on the main thread, a true result calls
 * applySuccessful, and the subscription's CompositeDisposable is disposed on either outcome.
 */
package com.tallalix.themeclub;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.tallalix.freemelite.common.util.ToastUtil2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import app.logging.Logger;
import launcher.theme.HomeLauncher;
import launcher.theme.ThemePreferences;

public class WallpaperApplyManager {

    /**
     * Starts the home launcher when startLauncher is true, then finishes the context if it is an
     * Activity. On success the path is stored as the previous wallpaper. Otherwise the stored path
     * is cleared to "" and a failure toast is shown.
     */
    public static void applySuccessful(Context context, Bitmap bitmap, boolean isSuccess, String wallpaperPath, Boolean startLauncher) {
        Logger.debug("WallpaperApplayManager", "applySuccessful: isLaunch = " + startLauncher);
        if (startLauncher) {
            HomeLauncher.INSTANCE.launchHome(context);
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }

        if (isSuccess) {
            ThemePreferences.setPreWallpaperPath(context, wallpaperPath);
        } else {
            ThemePreferences.setPreWallpaperPath(context, "");

            ToastUtil2.showToastText(context, context.getString(R.string.themeclub_set_wallpaper_failure));
        }
    }

    /**
     * 设置壁纸
     *
     * @param wallpaperPath 本地壁纸路径
     * @param which         WallpaperManager.FLAG_LOCK 表示设置锁屏，WallpaperManager.FLAG_SYSTEM是桌面壁纸。
     * @return false is fail , true is successful
     */
    public static boolean applyWallpaper(Context context, String wallpaperPath, Bitmap bm, int which) {
        // The result stays true unless setStreamForN returns 0 or an IOException escapes, and each
        // of those returns false.
        boolean isSuccess = true;
        InputStream in;
        try {
            in = getInputStream(context, wallpaperPath, bm);
            int ret;
            try {
                // setStreamForN closes the stream itself and turns any exception inside it into 0.
                // A null stream or a failed set therefore arrives here as ret 0, not as an
                // exception.
                ret = setStreamForN(context, in, null, true, which);
                Logger.info("WallpaperApplayManager", "setWallpaper = " + ret);
            } catch (Throwable throwable) {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Throwable e) {
                        throwable.addSuppressed(e);
                    }
                }
                throw throwable;
            }
            // setStream returns a wallpaper id, and 0 marks failure.
            if (ret == 0) {
                if (in != null) {
                    in.close();
                }
                return false;
            }
        } catch (IOException e) {
            isSuccess = false;
            Logger.warn("WallpaperApplayManager", "applyWallpaper e = " + e);
            return isSuccess;
        }
        // A close failure after a successful set is only logged and does not change the result.
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                Logger.warn("WallpaperApplayManager", "applyWallpaper e = " + e);
            }
        }

        return isSuccess;
    }

    public static InputStream openStream(Context context, String wallpaperPath) throws FileNotFoundException, IOException {
        if (wallpaperPath.startsWith("file:///android_asset/wallpapers/")) {
            String[] temp = wallpaperPath.split("/");
            String fileName = temp[5];
            AssetManager asset = context.getAssets();
            return asset.open("wallpapers/" + fileName);
        } else if (wallpaperPath.startsWith("content://")) {
            // load wallpaper image with uri.
            return context.getContentResolver().openInputStream(Uri.parse(wallpaperPath));
        } else {
            // load wallpaper image with file.
            File wallpaperFile = new File(wallpaperPath);
            // A missing or unreadable plain path gives null instead of throwing, so callers must
            // check for null.
            if (wallpaperFile.exists() && wallpaperFile.canRead()) {
                return new FileInputStream(wallpaperFile);
            }
            Logger.warn("WallpaperApplayManager", "File does not exist or is not readable: " + wallpaperPath);
            return null;
        }
    }

    /**
     * A non-empty path wins over bm: the image is decoded and re-encoded by bitmapToStream, so any
     * decodable format comes out as in-memory JPEG bytes. Any exception on that branch is logged
     * and yields null, as does a path that cannot be opened. Only an empty path uses bm.
     */
    public static InputStream getInputStream(Context context, String wallpaperPath, Bitmap bm) {
        Logger.warn("WallpaperApplayManager", "getInputStream path :" + wallpaperPath);

        if (!TextUtils.isEmpty(wallpaperPath)) {
            try {
                InputStream in = openStream(context, wallpaperPath);
                if (in != null) {
                    InputStream result;
                    try {
                        // decodeStream gives null for data it cannot decode, and bitmapToStream
                        // then returns null as well.
                        Bitmap file = BitmapFactory.decodeStream(in);
                        result = bitmapToStream(file);
                    } catch (Throwable e) {
                        try {
                            in.close();
                        } catch (Throwable e2) {
                            e.addSuppressed(e2);
                        }
                        throw e;
                    }
                    // The source is closed once decoded, because the result holds its own copy of
                    // the bytes.
                    in.close();
                    return result;
                }
                if (in != null) {
                    in.close();
                }
            } catch (Exception e3) {
                Logger.warn("WallpaperApplayManager", "applyLauncher e = " + e3);
            }
        } else {
            Logger.debug("WallpaperApplayManager", "handleBitmap ========== ");

            return bitmapToStream(bm);
        }

        return null;
    }

    /**
     * Compresses at JPEG quality 100 into a memory buffer and wraps the bytes for reading. A null
     * bitmap or a compression failure returns null.
     */
    @NonNull
    public static InputStream bitmapToStream(Bitmap file) {
        if (file != null) {
            try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
                file.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                return new ByteArrayInputStream(outputStream.toByteArray());
            } catch (Exception e) {
                Logger.warn("WallpaperApplayManager", "handleBitmap err = " + e);
            }
        }

        return null;
    }

    /**
     * A non-null bitmap clears the path so getInputStream takes the bitmap branch; with a null
     * bitmap, the path is used.
     */
    public static Boolean applyWallpaperForResult(Bitmap finalCropBitmap2, String wallpaperPath, Context context, int which) throws Exception {
        if (finalCropBitmap2 != null) {
            wallpaperPath = "";
        }

        return WallpaperApplyManager.applyWallpaper(context, wallpaperPath, finalCropBitmap2, which);
    }

    /**
     * Runs on the main thread. Only a true result reaches applySuccessful, so false shows no toast
     * and leaves the stored path untouched. The disposables are disposed either way.
     */
    public static void onSetWallpaperResult(Context context, Bitmap finalCropBitmap, String wallpaperPath, Boolean startLauncher, CompositeDisposable disposables, Boolean aBoolean) throws Throwable {
        Logger.warn("WallpaperApplayManager", "setWallpaperTask aBoolean :" + aBoolean);

        if (aBoolean) {
            applySuccessful(context, finalCropBitmap, true, wallpaperPath, startLauncher);
        }
        disposables.dispose();
    }

    /**
     * Error branch of the background task: logs the full stack trace and disposes the same
     * CompositeDisposable.
     */
    public static void onQueryError(CompositeDisposable disposables, Throwable throwable) throws Throwable {
        Logger.warn("WallpaperApplayManager", "queryByDownloadId error :" + android.util.Log.getStackTraceString(throwable));
        disposables.dispose();
    }

    /**
     * setStream with a crop rect, backup flag and FLAG_SYSTEM or FLAG_LOCK target needs API 24.
     * The catch also covers the close done by try-with-resources, so any Exception there is logged
     * and reported as 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static int setStreamForN(final Context context, final InputStream data, final Rect visibleCrop,
                                    final boolean allowBackup, final int which) throws IOException {
        int ret = 0;
        try (InputStream stream = data) {
            ret = WallpaperManager.getInstance(context.getApplicationContext()).setStream(data, visibleCrop, allowBackup, which);
        } catch (Exception e) {
            ret = 0;
            Logger.warn("WallpaperApplayManager", "setStreamForN: Exception: " + e);
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Each call creates its own CompositeDisposable, which the result or error handler disposes
     * when done. The work runs on the RxJava IO scheduler, and results are delivered on the
     * Android main thread. bool is passed through as startLauncher.
     */
    public static void applyWallpaperInBackground(Context context, String wallpaperPath, Bitmap finalCropBitmap2, int which, Boolean bool) {
        CompositeDisposable disposables = new CompositeDisposable();
        disposables.add(
                Observable.fromCallable(() -> applyWallpaperForResult(finalCropBitmap2, wallpaperPath, context, which))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> onSetWallpaperResult(context, finalCropBitmap2, wallpaperPath, bool, disposables, aBoolean),
                                throwable -> onQueryError(disposables, throwable)));
    }
}
