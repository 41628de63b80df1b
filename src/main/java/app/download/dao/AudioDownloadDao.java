/*
 * Room DAO declarations for download records: a suspending insert that replaces conflicting rows,
 * and blocking lookups by phone value, newest time first, or by phone and audio url together.
 */
package app.download.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tallalix.ringtone.data.entry.AudioDownload;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface AudioDownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert2(AudioDownload audioBean, Continuation<? super Unit> continuation);

    @Query("SELECT * FROM audio_download_table WHERE phone = :openId  ORDER BY time DESC")
    List<AudioDownload> getAllByPhone(String openId);

    /**
     * Yields null when no row matches.
     */
    @Query("SELECT * FROM audio_download_table WHERE phone = :openId and audiourl=:url")
    AudioDownload getByPhoneAndUrl(String openId,String url);
}
