/*
 * Reads and writes the download_info table through one RoomDatabase. The constructor prepares an
 * 18-column insert-or-replace adapter and reusable compiled statements tied to that database. Each
 * write method wraps its statement in its own transaction. The two query methods bind their
 * arguments once into a pooled RoomSQLiteQuery and hand a Callable to the invalidation tracker,
 * which re-runs it whenever download_info changes and emits each fresh list through LiveData. Both
 * queries map every cursor row, column by column, into a DownloadInfoBean, keep SQL NULL as Java
 * null for text fields, and return rows with the newest insertTime first.
 */
package app.theme;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tallalix.freemelite.themeclub.data.model.DownloadInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BrowsingHistoryDao2 against the download_info table; every statement and query below
 * goes through the single database passed to the constructor.
 */
public final class DownloadInfoDao implements BrowsingHistoryDao2 {
    /**
     * Shared by every method for transactions, queries and the invalidation tracker; it is final,
     * so it is fixed at construction.
     */
    public final RoomDatabase database;

    /**
     * Writes one DownloadInfoBean per call using the INSERT OR REPLACE statement built below,
     * reusing one compiled statement across calls.
     */
    public final EntityInsertionAdapter<DownloadInfoBean> insertionAdapter;

    /**
     * Reusable compiled statement for updateIsDown; each use must acquire it, bind both
     * placeholders, and release it afterwards so the next call can reuse it.
     */
    public final SharedSQLiteStatement updateIsDownStatement;

    public final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Builds the adapter and statements eagerly, but no SQL is compiled here; each createQuery
     * runs only when its statement is first acquired.
     */
    public DownloadInfoDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DownloadInfoBean>(database) {
            @Override
            public String createQuery() {
                // Column order here fixes the placeholder indexes that bind uses: openId is 1, id
                // is 2, and so on up to insertTime at 18. On a key conflict SQLite deletes the old
                // row and inserts this one, so inserting the same key again overwrites every
                // column instead of failing.
                return "INSERT OR REPLACE INTO `download_info` (`openId`,`id`,`image`,`name`,`operType`,`price`,`size`,`themeAuthor`,`themeFilePath`,`themePackage`,`themeTag`,`type`,`useType`,`viewImage`,`discount`,`themeTagId`,`isDown`,`insertTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 18 placeholders from one bean. Each nullable text getter is checked first
            // and bound with bindNull when null, so a null field is stored as SQL NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt, DownloadInfoBean value) {
                if (value.getOpenId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getOpenId());
                }
                // Numeric getters are bound with no null check; id, operType, type, useType and
                // isDown go in as integers.
                stmt.bindLong(2, value.getId());
                if (value.getImage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImage());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                stmt.bindLong(5, value.getOperType());
                // price and size are stored as doubles, so a value like 1.99 keeps its fractional
                // part.
                stmt.bindDouble(6, value.getPrice());
                stmt.bindDouble(7, value.getSize());
                if (value.getThemeAuthor() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getThemeAuthor());
                }
                if (value.getThemeFilePath() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getThemeFilePath());
                }
                if (value.getThemePackage() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getThemePackage());
                }
                if (value.getThemeTag() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getThemeTag());
                }
                stmt.bindLong(12, value.getType());
                stmt.bindLong(13, value.getUseType());
                if (value.getViewImage() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getViewImage());
                }
                // discount is widened to a double for binding; the queries read it back with
                // getFloat.
                stmt.bindDouble(15, value.getDiscount());
                if (value.getThemeTagId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getThemeTagId());
                }
                // isDown goes in as an integer flag; updateIsDown rewrites this same column, and
                // getLiveDataByTypeAndIsDown filters on it.
                stmt.bindLong(17, value.isDown());
                if (value.getInsertTime() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getInsertTime());
                }
            }
        };
        // Shared UPDATE in which placeholder 1 is the new isDown value and placeholder 2 is the
        // row id; updateIsDown binds in that order even though its own parameters list id first.
        this.updateIsDownStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "UPDATE download_info SET isDown= ? WHERE id = ?";
                return query;
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String query = "DELETE FROM download_info WHERE id = ?";
                return query;
            }
        };
    }

    /**
     * Inserts or replaces one row and returns its SQLite rowid, or -1 if no row was inserted.
     */
    @Override
    public long insert(DownloadInfoBean downloadInfo) {
        // Checks that no suspending Room transaction is active on this thread; a blocking call
        // from inside one is rejected here before any SQL runs.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the insert back, so no partial write remains.
            long l = this.insertionAdapter.insertAndReturnId(downloadInfo);
            this.database.setTransactionSuccessful();
            return l;
        } finally {
            // Always runs and commits only when the transaction was marked successful above;
            // without it the transaction would stay open.
            this.database.endTransaction();
        }
    }

    /**
     * Sets isDown on rows with the given id and returns how many rows matched; for example, 0 when
     * no row has id 7.
     */
    @Override
    public int updateIsDown(int id, int isDown) {
        this.database.assertNotSuspendingTransaction();
        // Takes the shared compiled statement for this call; it is handed back in finally so later
        // calls can reuse it.
        SupportSQLiteStatement _stmt = this.updateIsDownStatement.acquire();
        // isDown fills placeholder 1 and id fills placeholder 2, matching SET isDown= ? WHERE id =
        // ?. Swapping them would update the row whose id equals the isDown value.
        _stmt.bindLong(1, isDown);
        _stmt.bindLong(2, id);
        // Binding happens before the transaction opens; only the execute runs inside it.
        this.database.beginTransaction();
        try {
            int i = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return i;
        } finally {
            this.database.endTransaction();
            // Released after endTransaction, so the statement is returned even when
            // executeUpdateDelete throws.
            this.updateIsDownStatement.release(_stmt);
        }
    }

    /**
     * Observes rows of one type whose openId equals either given id, newest first. The arguments
     * are bound once, so a different pair of ids needs a new call and a new LiveData.
     */
    @Override
    public LiveData<List<DownloadInfoBean>> getLiveDataByTypeAndOpenIds(final int type, String lightOpenId, String darkOpenId) {
        // Pooled query sized for its three placeholders; it is released only in finalize below,
        // not after each run, because every re-run reuses the same bound query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM download_info WHERE type = ? AND openId IN(?,?) ORDER BY insertTime desc",
                3);
        _statement.bindLong(1, type);
        // A null id is bound as SQL NULL, and openId IN (NULL, x) is never true through the NULL
        // slot. Passing null for one id therefore matches only the other, and passing null for
        // both yields an empty list.
        if (lightOpenId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, lightOpenId);
        }
        if (darkOpenId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, darkOpenId);
        }
        // Registers the Callable against download_info only, so any write to that table, including
        // insert and updateIsDown here, makes it re-run while the LiveData has active observers.
        // The false flag means the query does not run inside a transaction.
        return this.database.getInvalidationTracker()
                .createLiveData(new String[]{"download_info"}, false, new Callable<List<DownloadInfoBean>>() {
                    @Override
                    public List<DownloadInfoBean> call() throws Exception {
                        // Runs the bound query with no cancellation signal; the false argument
                        // skips copying the cursor, so rows are read straight from the database
                        // cursor.
                        Cursor _cursor = DBUtil.query(DownloadInfoDao.this.database,
                                _statement, false, null);
                        try {
                            // Column indexes are looked up once per run, before the loop, so the
                            // mapping does not depend on the column order of SELECT *.
                            // getColumnIndexOrThrow throws if a named column is absent.
                            int _cursorIndexOfOpenId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
                            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            int _cursorIndexOfImage =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                            int _cursorIndexOfName =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            int _cursorIndexOfOperType =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "operType");
                            int _cursorIndexOfPrice =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                            int _cursorIndexOfSize =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                            int _cursorIndexOfThemeAuthor =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "themeAuthor");
                            int _cursorIndexOfThemeFilePath =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "themeFilePath");
                            int _cursorIndexOfThemePackage =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "themePackage");
                            int _cursorIndexOfThemeTag =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "themeTag");
                            int _cursorIndexOfType =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                            int _cursorIndexOfUseType =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "useType");
                            int _cursorIndexOfViewImage =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "viewImage");
                            int _cursorIndexOfDiscount =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
                            int _cursorIndexOfThemeTagId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "themeTagId");
                            int _cursorIndexOfIsDown =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "isDown");
                            int _cursorIndexOfInsertTime =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
                            // Presized to the row count; a query with no matches returns an empty
                            // list, not null.
                            List<DownloadInfoBean> _result =
                                    new ArrayList<DownloadInfoBean>(_cursor.getCount());
                            // Builds one bean per row in cursor order, which is insertTime
                            // descending.
                            while (_cursor.moveToNext()) {
                                String _tmpOpenId;
                                // Text columns check isNull first, so a NULL stored by bind comes
                                // back as null.
                                if (_cursor.isNull(_cursorIndexOfOpenId)) {
                                    _tmpOpenId = null;
                                } else {
                                    _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
                                }
                                // Numeric columns are read with no null check, matching bind,
                                // which always writes them as values.
                                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                                String _tmpImage;
                                if (_cursor.isNull(_cursorIndexOfImage)) {
                                    _tmpImage = null;
                                } else {
                                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                                }
                                String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                int _tmpOperType = _cursor.getInt(_cursorIndexOfOperType);
                                double _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                                double _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
                                String _tmpThemeAuthor;
                                if (_cursor.isNull(_cursorIndexOfThemeAuthor)) {
                                    _tmpThemeAuthor = null;
                                } else {
                                    _tmpThemeAuthor = _cursor.getString(_cursorIndexOfThemeAuthor);
                                }
                                String _tmpThemeFilePath;
                                if (_cursor.isNull(_cursorIndexOfThemeFilePath)) {
                                    _tmpThemeFilePath = null;
                                } else {
                                    _tmpThemeFilePath = _cursor.getString(_cursorIndexOfThemeFilePath);
                                }
                                String _tmpThemePackage;
                                if (_cursor.isNull(_cursorIndexOfThemePackage)) {
                                    _tmpThemePackage = null;
                                } else {
                                    _tmpThemePackage = _cursor.getString(_cursorIndexOfThemePackage);
                                }
                                String _tmpThemeTag;
                                if (_cursor.isNull(_cursorIndexOfThemeTag)) {
                                    _tmpThemeTag = null;
                                } else {
                                    _tmpThemeTag = _cursor.getString(_cursorIndexOfThemeTag);
                                }
                                int _tmpType = _cursor.getInt(_cursorIndexOfType);
                                int _tmpUseType = _cursor.getInt(_cursorIndexOfUseType);
                                String _tmpViewImage;
                                if (_cursor.isNull(_cursorIndexOfViewImage)) {
                                    _tmpViewImage = null;
                                } else {
                                    _tmpViewImage = _cursor.getString(_cursorIndexOfViewImage);
                                }
                                // discount comes back through getFloat, unlike price and size,
                                // which are read as doubles.
                                float _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
                                String _tmpThemeTagId;
                                if (_cursor.isNull(_cursorIndexOfThemeTagId)) {
                                    _tmpThemeTagId = null;
                                } else {
                                    _tmpThemeTagId = _cursor.getString(_cursorIndexOfThemeTagId);
                                }
                                int _tmpIsDown = _cursor.getInt(_cursorIndexOfIsDown);
                                String _tmpInsertTime;
                                if (_cursor.isNull(_cursorIndexOfInsertTime)) {
                                    _tmpInsertTime = null;
                                } else {
                                    _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
                                }
                                // Constructor arguments follow the column order of the INSERT
                                // above. A new column must be added to the insert, to bind, to
                                // both queries' index lookups and to this call together.
                                DownloadInfoBean _item = new DownloadInfoBean(_tmpOpenId, _tmpId,
                                        _tmpImage, _tmpName, _tmpOperType, _tmpPrice, _tmpSize,
                                        _tmpThemeAuthor, _tmpThemeFilePath, _tmpThemePackage,
                                        _tmpThemeTag, _tmpType, _tmpUseType, _tmpViewImage,
                                        _tmpDiscount, _tmpThemeTagId, _tmpIsDown, _tmpInsertTime);
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Closes the cursor on every path, including when a column lookup
                            // throws, so no re-run leaves a cursor open.
                            _cursor.close();
                        }
                    }

                    // Returns the pooled query once the Callable is garbage collected; it cannot
                    // be released sooner because each invalidation re-runs it.
                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });
    }

    /**
     * Observes rows of one type with the given isDown flag, newest first. Because updateIsDown
     * writes download_info, a row whose flag changes moves into or out of this list on the next
     * emission.
     */
    @Override
    public LiveData<List<DownloadInfoBean>> getLiveDataByTypeAndIsDown(final int type, int isDown) {
        // Two placeholders: type is index 1 and isDown is index 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM download_info WHERE type = ? AND isDown = ? ORDER BY insertTime desc",
                2);
        _statement.bindLong(1, type);
        _statement.bindLong(2, isDown);
        // Same invalidation setup and row mapping as getLiveDataByTypeAndOpenIds; only the filter
        // differs.
        return this.database.getInvalidationTracker()
                .createLiveData(new String[]{"download_info"}, false, new Callable<List<DownloadInfoBean>>() {
                    @Override
                    public List<DownloadInfoBean> call() throws Exception {
                        Cursor _cursor = DBUtil.query(DownloadInfoDao.this.database,
                                _statement, false, null);
                        try {
                            int _cursorIndexOfOpenId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
                            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            int _cursorIndexOfImage =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                            int _cursorIndexOfName =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            int _cursorIndexOfOperType =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "operType");
                            int _cursorIndexOfPrice =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                            int _cursorIndexOfSize =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                            int _cursorIndexOfThemeAuthor =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "themeAuthor");
                            int _cursorIndexOfThemeFilePath =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "themeFilePath");
                            int _cursorIndexOfThemePackage =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "themePackage");
                            int _cursorIndexOfThemeTag =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "themeTag");
                            int _cursorIndexOfType =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                            int _cursorIndexOfUseType =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "useType");
                            int _cursorIndexOfViewImage =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "viewImage");
                            int _cursorIndexOfDiscount =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
                            int _cursorIndexOfThemeTagId =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "themeTagId");
                            int _cursorIndexOfIsDown =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "isDown");
                            int _cursorIndexOfInsertTime =
                                    CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
                            List<DownloadInfoBean> _result =
                                    new ArrayList<DownloadInfoBean>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                String _tmpOpenId;
                                if (_cursor.isNull(_cursorIndexOfOpenId)) {
                                    _tmpOpenId = null;
                                } else {
                                    _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
                                }
                                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                                String _tmpImage;
                                if (_cursor.isNull(_cursorIndexOfImage)) {
                                    _tmpImage = null;
                                } else {
                                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                                }
                                String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                int _tmpOperType = _cursor.getInt(_cursorIndexOfOperType);
                                double _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                                double _tmpSize = _cursor.getDouble(_cursorIndexOfSize);
                                String _tmpThemeAuthor;
                                if (_cursor.isNull(_cursorIndexOfThemeAuthor)) {
                                    _tmpThemeAuthor = null;
                                } else {
                                    _tmpThemeAuthor = _cursor.getString(_cursorIndexOfThemeAuthor);
                                }
                                String _tmpThemeFilePath;
                                if (_cursor.isNull(_cursorIndexOfThemeFilePath)) {
                                    _tmpThemeFilePath = null;
                                } else {
                                    _tmpThemeFilePath = _cursor.getString(_cursorIndexOfThemeFilePath);
                                }
                                String _tmpThemePackage;
                                if (_cursor.isNull(_cursorIndexOfThemePackage)) {
                                    _tmpThemePackage = null;
                                } else {
                                    _tmpThemePackage = _cursor.getString(_cursorIndexOfThemePackage);
                                }
                                String _tmpThemeTag;
                                if (_cursor.isNull(_cursorIndexOfThemeTag)) {
                                    _tmpThemeTag = null;
                                } else {
                                    _tmpThemeTag = _cursor.getString(_cursorIndexOfThemeTag);
                                }
                                int _tmpType = _cursor.getInt(_cursorIndexOfType);
                                int _tmpUseType = _cursor.getInt(_cursorIndexOfUseType);
                                String _tmpViewImage;
                                if (_cursor.isNull(_cursorIndexOfViewImage)) {
                                    _tmpViewImage = null;
                                } else {
                                    _tmpViewImage = _cursor.getString(_cursorIndexOfViewImage);
                                }
                                float _tmpDiscount = _cursor.getFloat(_cursorIndexOfDiscount);
                                String _tmpThemeTagId;
                                if (_cursor.isNull(_cursorIndexOfThemeTagId)) {
                                    _tmpThemeTagId = null;
                                } else {
                                    _tmpThemeTagId = _cursor.getString(_cursorIndexOfThemeTagId);
                                }
                                int _tmpIsDown = _cursor.getInt(_cursorIndexOfIsDown);
                                String _tmpInsertTime;
                                if (_cursor.isNull(_cursorIndexOfInsertTime)) {
                                    _tmpInsertTime = null;
                                } else {
                                    _tmpInsertTime = _cursor.getString(_cursorIndexOfInsertTime);
                                }
                                DownloadInfoBean _item = new DownloadInfoBean(_tmpOpenId, _tmpId,
                                        _tmpImage, _tmpName, _tmpOperType, _tmpPrice, _tmpSize,
                                        _tmpThemeAuthor, _tmpThemeFilePath, _tmpThemePackage,
                                        _tmpThemeTag, _tmpType, _tmpUseType, _tmpViewImage,
                                        _tmpDiscount, _tmpThemeTagId, _tmpIsDown, _tmpInsertTime);
                                _result.add(_item);
                            }
                            // Each emission is a new list built from scratch; lists emitted
                            // earlier are not updated in place.
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // Releases this method's pooled query when the Callable is finalized, as the
                    // other query does.
                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });
    }

    /**
     * Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
