/*
 * Room DAO for ringtone_for_setting: suspending batch insert replacing conflicting rows,
 * suspending delete of every row, and blocking reads of all rows as objects or as a Cursor.
 */
package app.download.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tallalix.ringtone.data.entry.RingtoneForSetting;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface RingtoneForSettingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(List<RingtoneForSetting> list, Continuation<? super Unit> continuation);

    @Query("select * from ringtone_for_setting")
    List<RingtoneForSetting> getAll();

    /**
     * The caller owns the returned Cursor and must close it.
     */
    @Query("select * from ringtone_for_setting")
    Cursor getAllCursor();

    @Query("DELETE FROM ringtone_for_setting")
    Object deleteAll(Continuation<? super Unit> continuation);
}
