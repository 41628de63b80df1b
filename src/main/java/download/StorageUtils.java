/*
 * Checks that external storage is mounted and that the file system holding a path has room for a
 * download, and reports the outcome as a DownloadError.
 */
package download;

import android.os.Environment;
import android.os.StatFs;

import com.fenvezo.ads.union.downloader.utils.DownloadError;

public class StorageUtils {
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Free space is available blocks times block size, e.g. 1000 blocks of 4096 bytes give
     * 4,096,000, so a need of 5,000,000 returns -30001. Any throwable, such as StatFs rejecting
     * the path, falls through to the same no-argument DownloadError as the enough-space case.
     */
    public static DownloadError checkStorageSpace(long needSize, String savePath) {
        try {
            if (!isExternalStorageMounted()) {
                return new DownloadError(-30000, "Not mounted!");
            }
            if (savePath == null) {
                return new DownloadError(-30000, "Path is null!");
            }
            StatFs stat = new StatFs(savePath);
            long availableBlocks = stat.getAvailableBlocksLong();
            long blockSize = stat.getBlockSizeLong();
            long availableSpace = availableBlocks * blockSize;
            if (availableSpace < needSize) {
                return new DownloadError(-30001, "Insufficient storage: " + availableSpace + " < " + needSize);
            } else {
                return new DownloadError();
            }
        } catch (Throwable e) {
        }
        return new DownloadError();
    }

}
