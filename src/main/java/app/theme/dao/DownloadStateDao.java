package app.theme.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.theme.download.DownloadState;

/**
 * Data access for the download_state table; DownloadStateDaoImpl is the hand-kept implementation.
 */
@Dao
public interface DownloadStateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DownloadState downloadState);

    @Query("UPDATE download_state SET downloadState = :state WHERE themePackageName = :themePackage")
    int updateState(String themePackage, int state);

    @Query("SELECT * FROM download_state WHERE themePackageName = :themePackage")
    List<DownloadState> queryByPackage(String themePackage);
}
