/*
 * Room data-access interface over the checkUpdates table, whose rows are looked up either by
 * package name plus apk version or by download URL. Lists are inserted in bulk, and single columns
 * (handled, localPath) are then changed in place without reloading the row.
 */
package app.checkupdate.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.tallalix.freemelite.checkupdate.http.bean.SystemApplicationCheckUpdatesBean;

import java.util.List;

@Dao
public interface CheckUpdateDao {

    /**
     * With REPLACE, an incoming row whose key clashes with a stored one overwrites it instead of
     * making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SystemApplicationCheckUpdatesBean> list);

    @Update
    void update(SystemApplicationCheckUpdatesBean bean);

    @Query("select * from checkUpdates")
    List<SystemApplicationCheckUpdatesBean> getAll();

    @Query("select * from checkUpdates where dstPackage=:packageName and apkVersion=:apkVersion")
    SystemApplicationCheckUpdatesBean findByPackageAndVersion(String packageName, int apkVersion);

    @Query("select * from checkUpdates where dstDownloadUrl=:dstDownloadUrl")
    SystemApplicationCheckUpdatesBean findByDownloadUrl(String dstDownloadUrl);

    /**
     * Returns how many rows were removed, which is 0 when nothing matches the package and version
     * pair.
     */
    @Query("delete from checkUpdates where dstPackage=:packageName and apkVersion=:versionCode")
    int deleteByPackageAndVersion(String packageName, int versionCode);

    @Query("UPDATE checkUpdates SET handled= :handled WHERE dstPackage=:packageName and apkVersion=:apkVersion")
    void updateHandled(String packageName, int apkVersion, boolean handled);

    /**
     * Updates every row sharing this download URL, so duplicate URLs all receive the same local
     * path.
     */
    @Query("UPDATE checkUpdates SET localPath= :localPath WHERE dstDownloadUrl = :dstDownloadUrl")
    void updateLocalPath(String localPath, String dstDownloadUrl);
}
