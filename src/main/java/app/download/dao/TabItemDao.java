package app.download.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tallalix.ringtone.data.entry.TabItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Dao
public interface TabItemDao {

    /**
     * Audio tabs (module 1). The Flow emits again whenever tab_table changes.
     */
    @Query("SELECT * FROM tab_table WHERE module = 1")
    Flow<List<TabItem>> observeModule1Tabs();

    /**
     * Video tabs (module 2).
     */
    @Query("SELECT * FROM tab_table WHERE module = 2")
    Flow<List<TabItem>> observeModule2Tabs();

    @Query("DELETE FROM tab_table WHERE module = 1")
    Object deleteModule1Tabs(Continuation<? super Unit> continuation);

    /**
     * REPLACE overwrites a row with the same id and module.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert3(List<TabItem> tabs, Continuation<? super Unit> continuation);
}
