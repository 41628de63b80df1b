package app.download.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tallalix.ringtone.data.entry.VideoDownload;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface VideoDownloadDao {

    /**
     * REPLACE overwrites the row of the same url, so a download made again is undeleted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert4(VideoDownload videoDownload, Continuation<? super Unit> continuation);

    /**
     * Returns null when the phone has no undeleted download of the url.
     */
    @Query("SELECT * FROM video_download_table WHERE phone = :openId and url = :url and isDelete = 0")
    VideoDownload getByPhoneAndUrl(String openId, String url);

    @Query("SELECT * FROM video_download_table WHERE url = :url")
    VideoDownload getVideoDownload(String url);

    /**
     * Marks the row deleted; it stays in the history list (getByPhone).
     */
    @Query("UPDATE video_download_table SET isDelete = 1 WHERE url = :url")
    void deleteVideoDownload(String url);

    @Query("SELECT * FROM video_download_table ORDER BY time DESC")
    LiveData<List<VideoDownload>> observeAll();

    @Query("SELECT * FROM video_download_table WHERE phone = :openId ORDER BY time DESC")
    List<VideoDownload> getByPhone(String openId);

    @Query("SELECT * FROM video_download_table WHERE phone = :openId and isDelete = 0 ORDER BY time DESC")
    List<VideoDownload> getUndeletedByPhone(String openId);
}
