/*
 * Contract for inspecting a connection's response and header fields, which may throw IOException,
 * and then exposing a nullable location string.
 */
package app.download.core;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import connection.DownloadConnection;

public interface ConnectionResponse {
    void interceptResponse(DownloadConnection connection, DownloadConnection.Response response, Map<String, List<String>> headerFields) throws IOException;
    @Nullable
    String getLocation();
}
