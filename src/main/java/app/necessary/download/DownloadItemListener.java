/*
 * Callbacks that DownloadListenerHub fires after DownloadDao successfully inserts, updates or
 * deletes a record.
 */
package app.necessary.download;

import com.tallalix.necessarysplash.DownloadItemBean;

public interface DownloadItemListener {
    void onItemInserted(DownloadItemBean item);

    void onItemUpdated(DownloadItemBean item);

    void onItemDeleted(DownloadItemBean item);
}
