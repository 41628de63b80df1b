/*
 * Room DAO for search history: an observable list of recent entries plus suspending insert,
 * delete-all and delete-by-content operations.
 */
package app.download.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tallalix.ringtone.data.entry.HistoryItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface SearchHistoryDao {

    /**
     * At most the ten newest entries by time; the LiveData refreshes whenever the table changes
     * while it is observed.
     */
    @Query("SELECT * FROM search_history_table  ORDER BY time DESC limit 10 ")
    LiveData<List<HistoryItem>> getAllLive();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAll(List<HistoryItem> HistoryItem, Continuation<? super Unit> continuation);

    @Query("DELETE FROM search_history_table")
    Object deleteAll(Continuation<? super Unit> continuation);

    /**
     * Removes every entry whose content equals item.
     */
    @Query("delete  from search_history_table where content = :item")
    Object deleteByContent(String item, Continuation<? super Unit> continuation);

}
