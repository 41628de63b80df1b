/*
 * Room DAO that declares no queries or operations.
 */
package app.download.dao;

import androidx.room.Dao;

@Dao
public interface EmptyDao {

}
