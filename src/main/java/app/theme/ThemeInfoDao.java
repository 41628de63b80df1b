/*
 * Declares the theme_info queries: single and list inserts that replace conflicting rows, deletion
 * by entity list or by themePackage, the stored package names, and an observable list ordered with
 * the newest insertTime first.
 */
package app.theme;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.mapper.ThemeInfoEntity;

@Dao
public interface ThemeInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ThemeInfoEntity> themeInfoEntityList);

    @Delete
    void deleteAll(List<ThemeInfoEntity> themeInfoEntityList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ThemeInfoEntity themeInfoEntity);

    /**
     * Returns how many rows matched the package name, or 0 when none did.
     */
    @Query("DELETE FROM theme_info WHERE themePackage = :packageName")
    int deleteByPackageName(String packageName);

    @Query("SELECT themePackage FROM theme_info")
    List<String> getThemePackages();

    @Query("SELECT * FROM theme_info ORDER BY insertTime desc")
    LiveData<List<ThemeInfoEntity>> getAllLiveData();
}
