package app.theme;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallalix.freemelite.themeclub.data.model.BrowsingHistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style data access for the browsing_history_info table, in the form of DownloadInfoDao.
 */
public final class BrowsingHistoryDaoImpl implements BrowsingHistoryDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<BrowsingHistoryBean> insertionAdapter;

    public BrowsingHistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BrowsingHistoryBean>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `browsing_history_info` (`id`,`image`,`name`,`operType`,`price`,`size`,`themeAuthor`,`themeFilePath`,`themePackage`,`themeTag`,`type`,`useType`,`viewImage`,`discount`,`themeTagId`,`markImg`,`insertTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BrowsingHistoryBean value) {
                stmt.bindLong(1, value.getId());
                bindString(stmt, 2, value.getImage());
                bindString(stmt, 3, value.getName());
                stmt.bindLong(4, value.getOperType());
                stmt.bindDouble(5, value.getPrice());
                stmt.bindDouble(6, value.getSize());
                bindString(stmt, 7, value.getThemeAuthor());
                bindString(stmt, 8, value.getThemeFilePath());
                bindString(stmt, 9, value.getThemePackage());
                bindString(stmt, 10, value.getThemeTag());
                stmt.bindLong(11, value.getType());
                stmt.bindLong(12, value.getUseType());
                bindString(stmt, 13, value.getViewImage());
                stmt.bindDouble(14, value.getDiscount());
                bindString(stmt, 15, value.getThemeTagId());
                bindString(stmt, 16, value.getMarkImg());
                stmt.bindLong(17, value.getInsertTime());
            }
        };
    }

    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public long insert(BrowsingHistoryBean browsingHistory) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long l = this.insertionAdapter.insertAndReturnId(browsingHistory);
            this.database.setTransactionSuccessful();
            return l;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<BrowsingHistoryBean> getByType(int type) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM browsing_history_info WHERE type = ? ORDER BY insertTime desc", 1);
        _statement.bindLong(1, type);
        return query(_statement);
    }

    @Override
    public List<BrowsingHistoryBean> getAll() {
        return query(RoomSQLiteQuery.acquire(
                "SELECT * FROM browsing_history_info ORDER BY insertTime desc", 0));
    }

    @Override
    public int deleteByIds(List<Integer> ids) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder _sql = StringUtil.newStringBuilder();
        _sql.append("DELETE FROM browsing_history_info WHERE id IN (");
        StringUtil.appendPlaceholders(_sql, ids.size());
        _sql.append(")");
        SupportSQLiteStatement _stmt = this.database.compileStatement(_sql.toString());
        int _argIndex = 1;
        for (Integer id : ids) {
            if (id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, id);
            }
            _argIndex++;
        }
        this.database.beginTransaction();
        try {
            int i = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return i;
        } finally {
            this.database.endTransaction();
        }
    }

    private List<BrowsingHistoryBean> query(RoomSQLiteQuery _statement) {
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _image = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _operType = CursorUtil.getColumnIndexOrThrow(_cursor, "operType");
            int _price = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            int _size = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            int _themeAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "themeAuthor");
            int _themeFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "themeFilePath");
            int _themePackage = CursorUtil.getColumnIndexOrThrow(_cursor, "themePackage");
            int _themeTag = CursorUtil.getColumnIndexOrThrow(_cursor, "themeTag");
            int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _useType = CursorUtil.getColumnIndexOrThrow(_cursor, "useType");
            int _viewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "viewImage");
            int _discount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            int _themeTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeTagId");
            int _markImg = CursorUtil.getColumnIndexOrThrow(_cursor, "markImg");
            int _insertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
            List<BrowsingHistoryBean> _result = new ArrayList<BrowsingHistoryBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new BrowsingHistoryBean(_cursor.getInt(_id), _cursor.getString(_image),
                        _cursor.getString(_name), _cursor.getInt(_operType), _cursor.getDouble(_price),
                        _cursor.getDouble(_size), _cursor.getString(_themeAuthor),
                        _cursor.getString(_themeFilePath), _cursor.getString(_themePackage),
                        _cursor.getString(_themeTag), _cursor.getInt(_type), _cursor.getInt(_useType),
                        _cursor.getString(_viewImage), _cursor.getFloat(_discount),
                        _cursor.getString(_themeTagId), _cursor.getString(_markImg),
                        _cursor.getLong(_insertTime)));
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
