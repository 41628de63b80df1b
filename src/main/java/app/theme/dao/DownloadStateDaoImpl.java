package app.theme.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.theme.download.DownloadState;

/**
 * Room-style data access for the download_state table. The entity's themePackage and status
 * fields are stored in the themePackageName and downloadState columns.
 */
public final class DownloadStateDaoImpl implements DownloadStateDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<DownloadState> insertionAdapter;

    public final SharedSQLiteStatement updateStateStatement;

    public DownloadStateDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DownloadState>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `download_state` (`themeId`,`themePackageName`,`downloadState`,`fileMd5`,`themeFileName`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadState value) {
                stmt.bindLong(1, value.getThemeId());
                if (value.getThemePackage() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getThemePackage());
                }
                stmt.bindLong(3, value.getStatus());
                stmt.bindString(4, value.getFileMd5());
                stmt.bindString(5, value.getThemeFileName());
            }
        };
        this.updateStateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE download_state SET downloadState = ? WHERE themePackageName = ?";
            }
        };
    }

    @Override
    public long insert(DownloadState downloadState) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long l = this.insertionAdapter.insertAndReturnId(downloadState);
            this.database.setTransactionSuccessful();
            return l;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateState(String themePackage, int state) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateStateStatement.acquire();
        _stmt.bindLong(1, state);
        if (themePackage == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, themePackage);
        }
        this.database.beginTransaction();
        try {
            int i = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return i;
        } finally {
            this.database.endTransaction();
            this.updateStateStatement.release(_stmt);
        }
    }

    @Override
    public List<DownloadState> queryByPackage(String themePackage) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM download_state WHERE themePackageName = ?", 1);
        if (themePackage == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, themePackage);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _themeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
            int _themePackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "themePackageName");
            int _downloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
            int _fileMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMd5");
            int _themeFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeFileName");
            List<DownloadState> _result = new ArrayList<DownloadState>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new DownloadState(_cursor.getInt(_themeId),
                        _cursor.isNull(_themePackageName) ? null : _cursor.getString(_themePackageName),
                        _cursor.getInt(_downloadState), _cursor.getString(_fileMd5),
                        _cursor.getString(_themeFileName)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
