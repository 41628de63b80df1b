/*
 * Turns an image file into a smaller JPEG in the app's cache. saveScaledImage reads the EXIF
 * rotation, then decodes a subsampled bitmap through decodeSampledBitmap and
 * calculateInSampleSize. It rotates the bitmap upright if needed and builds a unique name under
 * the img directory chosen by getImageDirPath, getCacheRootPath and getExternalCacheFile.
 * compressToFile lowers JPEG quality step by step toward a target size in kilobytes and writes the
 * bytes out. The helpers hold no state and can also be called on their own.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * Reads the source size that a bounds-only decode left in options. Returns 1 when the image
     * already fits both limits, otherwise the smaller of the rounded height and width ratios.
     * Example: 4000x3000 into 1000x1000 gives a width ratio of 4 and a height ratio of 3, so 3,
     * which leaves each side at or above its limit.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int width, int height) {
        int inSampleSize = 1;
        final int srcHeight = options.outHeight;
        final int srcWidth = options.outWidth;
        if (srcHeight > height || srcWidth > width) {
            final int heightRatio = Math.round((float) srcHeight / (float) height);
            final int widthRatio = Math.round((float) srcWidth / (float) width);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        return inSampleSize;
    }

    /**
     * Returns the written JPEG file, or null when the source can't be decoded or the output
     * directory can't be made. maxWidth and maxHeight only steer subsampling, so the result can be
     * larger than them. expectSize is the target in kilobytes and is passed on to compressToFile.
     */
    public static File saveScaledImage(Context context, String srcPath, int maxWidth, int maxHeight, int expectSize) {
        // Rotation is read from the original file before decoding, because the decoded bitmap
        // carries no EXIF data.
        int degree = readExifRotation(srcPath);
        Bitmap bitmap = decodeSampledBitmap(srcPath, maxWidth, maxHeight);
        if (bitmap == null) {
            return null;
        }
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            // Creates a new, rotated bitmap with filtering; at 90 or 270 degrees its width and
            // height swap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // The nanosecond timestamp gives each call its own file name in practice, so earlier
        // outputs aren't overwritten.
        String newFileName = getImageDirPath(context) + System.nanoTime() + ".jpg";
        return compressToFile(newFileName, bitmap, expectSize);
    }

    /**
     * Decodes twice. The first pass, with inJustDecodeBounds, only fills outWidth and outHeight,
     * which calculateInSampleSize needs. The second pass decodes pixels at that sample factor and
     * returns null when the file can't be decoded.
     */
    public static Bitmap decodeSampledBitmap(String srcPath, int width, int height) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(srcPath, options);
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees: 90, 180 or 270. Normal, mirrored and
     * unknown values give 0, and so do unreadable files.
     */
    public static int readExifRotation(String srcPath) {

        int degree = 0;
        try {
            final ExifInterface exifInterface = new ExifInterface(srcPath);
            final int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Get the root path of application image cache
     *
     * @param context {@link Context}
     * @return the root path of application image cache
     */
    public static String getCacheRootPath(Context context) {
        // Uses the external cache path when external storage is mounted or built in and the
        // directory object isn't null; otherwise it uses the internal cache dir.
        File f = getExternalCacheFile(context);
        return (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !isExternalStorageRemovable()) && f != null
                ? f.getPath() : context.getCacheDir().getPath();
    }

    /**
     * get File object of {@link Environment#getExternalStorageDirectory()
     * }/Android/data/[app_package_name]/cache/
     *
     * @param context {@link Context}
     * @return File object of
     * <code>
     * {@link Environment#getExternalStorageDirectory() }/Android/data/[app_package_name]/cache/
     * </code>
     */
    @SuppressLint("NewApi")
    public static File getExternalCacheFile(Context context) {
        // isExternalCacheSupported returns true, so callers get the platform's
        // getExternalCacheDir, which can be null. The hand-built path is reached only when
        // isExternalCacheSupported returns false.
        if (isExternalCacheSupported()) {
            return context.getExternalCacheDir();
        } else {
            final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
            return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
        }
    }

    public static String getImageDirPath(Context context) {
        // Ends with a separator, so callers append just a file name, as saveScaledImage does.
        return getCacheRootPath(context) + File.separator + "img" + File.separator;
    }

    /**
     * Whether the built-in external cache dir method is used.
     *
     * @return always true
     */
    public static boolean isExternalCacheSupported() {
            return true;
    }

    /**
     * Check if external storage is built-in or removable.
     *
     * @return True if external storage is removable (like an SD card), false
     * otherwise.
     */
    @SuppressLint("NewApi")
    public static boolean isExternalStorageRemovable() {
        return Environment.isExternalStorageRemovable();
    }

    /**
     * compress Bitmap to File.
     */
    public static File compressToFile(String fileAbsolutePath, Bitmap bitmap, long expectSize) {
        File mFile;
        int size;
        // The parent directory is everything before the last slash. It is created on demand, and
        // null is returned if that fails.
        String fileDir = fileAbsolutePath.substring(0, fileAbsolutePath.lastIndexOf("/"));
        mFile = new File(fileDir);
        if (!mFile.exists()) {
            boolean isSuccess = mFile.mkdirs();
            if (!isSuccess) {
                return null;
            }
        }
        // Zero or negative targets fall back to 400 KB.
        if (expectSize <= 0) {
            expectSize = 400;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first attempt is at full quality and is held in memory, so its size can be measured
        // before anything is written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int options = 100;
        // Sizes are whole kilobytes, since byte counts are divided by 1024 with integer division.
        size = baos.toByteArray().length / 1024;
        // if the first time compress is more than 1024K, compress to 50%
        if (size > 1024) {
            baos.reset();
            options = 50;
            // When the full-quality output is over 1024 KB, compression restarts at quality 50
            // instead of stepping down from 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        // 设定最大偏差系数1.1, minimum quality 20
        while (baos.toByteArray().length / 1024 > expectSize * 1.1 && options > 20) {
            // While the loop compression of images, reduce the JPEG quality by 10
            baos.reset();
            // Example with expectSize 400: the limit is 440 KB. Starting at 100, quality drops to
            // 90, 80 and so on until the output is at most 440 KB or quality reaches 20, the last
            // value tried. The file can therefore still be larger than the target.
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        try {
            FileOutputStream fileoutputstream = new FileOutputStream(fileAbsolutePath);

            fileoutputstream.write(baos.toByteArray());
            fileoutputstream.flush();
            fileoutputstream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The bitmap is recycled whether or not the write succeeds, so callers must not draw
            // or reuse it after this call.
            bitmap.recycle();
        }
        return new File(fileAbsolutePath);
    }
}
