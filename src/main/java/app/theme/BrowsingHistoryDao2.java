package app.theme;

import androidx.lifecycle.LiveData;

import com.tallalix.freemelite.themeclub.data.model.DownloadInfoBean;

import java.util.List;

/**
 * Data access for the download_info table; DownloadInfoDao implements it.
 */
public interface BrowsingHistoryDao2 {
    long insert(DownloadInfoBean downloadInfo);

    int updateIsDown(int id, int isDown);

    LiveData<List<DownloadInfoBean>> getLiveDataByTypeAndOpenIds(int type, String lightOpenId, String darkOpenId);

    LiveData<List<DownloadInfoBean>> getLiveDataByTypeAndIsDown(int type, int isDown);
}
