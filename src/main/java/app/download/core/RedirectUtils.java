/*
 * Static helpers that decide whether an HTTP status is a redirect and pull the Location header
 * from such a response, throwing when it is absent.
 */
package app.download.core;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.ProtocolException;

import connection.DownloadConnection;

public class RedirectUtils {
    /**
     * @param responseCode responseCode
     * @return true if responseCode is one of the handled redirect codes
     */
    public static boolean isRedirectCode(int responseCode) {
        // Matches 300, 301, 302, 303, 307 and 308; 304 and 305 return false.
        return responseCode == 301
                || responseCode == 302
                || responseCode == 303
                || responseCode == 300
                || responseCode == 307
                || responseCode == 308;
    }

    @NonNull
    public static String getRedirectLocation(DownloadConnection.Response response, int responseCode) throws IOException {
        final String location = response.getHeaderField("Location");
        // A redirect without Location cannot be followed, so a ProtocolException carrying the
        // status code propagates to the caller as an IOException.
        if (location == null) {
            throw new ProtocolException("Response code is " + responseCode
                    + " but can't find Location field");
        }

        return location;
    }
}
