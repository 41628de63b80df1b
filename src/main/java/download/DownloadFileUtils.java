/*
 * Helpers for download tasks: one derives an integer task id from a URL and byte range, and one
 * checks a zip archive by reading every entry to its end, giving false on any error.
 */
package download;

import com.fenvezo.ads.union.util.PermissionUtils;

import java.io.File;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DownloadFileUtils {

    /**
     * The key joins the three parts with underscores, e.g. url "u", start 0, end 99 gives
     * "u_0_99". The id is the hashCode of that key's digest, so equal inputs always give the same
     * id.
     */
    public static int generateTaskId(String url, long start, long end) {
        return PermissionUtils.digest(url + "_" + start + "_" + end).hashCode();
    }

    public static boolean isValidZip(File sourceFile) {
        // Scratch space only; the bytes read are thrown away.
        byte[] buffer = new byte[16 * 1024];
        InputStream is = null;
        ZipFile withZipFile = null;
        try {
            withZipFile = new ZipFile(sourceFile);
            Enumeration<? extends ZipEntry> entries = withZipFile.entries();
            // reading every entry to the end fails on a corrupt archive
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                is = withZipFile.getInputStream(entry);
                //noinspection StatementWithEmptyBody
                while ((is.read(buffer, 0, buffer.length)) != -1) {

                }

            }
            // An archive with no entries also ends up here and counts as valid.
            return true;
        } catch (Throwable t) {
            return false;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Throwable tt) {
            }
            try {
                if (withZipFile != null) {
                    withZipFile.close();
                }
            } catch (Throwable tt) {
            }
        }
    }
}
