package app.theme;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.tallalix.freemelite.themeclub.data.model.BrowsingHistoryBean;

import java.util.List;

/**
 * Data access for the browsing_history_info table; BrowsingHistoryDaoImpl is the hand-kept
 * implementation.
 */
@Dao
public interface BrowsingHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BrowsingHistoryBean browsingHistory);

    @Query("SELECT * FROM browsing_history_info WHERE type = :type ORDER BY insertTime desc")
    List<BrowsingHistoryBean> getByType(int type);

    @Query("SELECT * FROM browsing_history_info ORDER BY insertTime desc")
    List<BrowsingHistoryBean> getAll();

    @Query("DELETE FROM browsing_history_info WHERE id IN (:ids)")
    int deleteByIds(List<Integer> ids);
}
