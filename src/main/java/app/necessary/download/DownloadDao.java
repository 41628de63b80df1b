/*
 * Stores download records in the SQLite table launcher_necessary and reports each successful
 * change to DownloadListenerHub. getInstance builds one shared instance, and its constructor opens
 * a writable database once and keeps it in database. Reads go through cursorToBean, which turns
 * each row into a DownloadItemBean, and writes use the bean's toContentValues. Every data method
 * is synchronized on that instance, so calls from different threads run one at a time, and
 * listener callbacks run on the caller's thread while the lock is still held.
 */
package app.necessary.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tallalix.necessarysplash.DownloadDataHelper;
import com.tallalix.necessarysplash.DownloadItemBean;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;
import startup.ModuleInit;

/**
 * 下载数据的查询与管理
 */
public class DownloadDao {
    /**
     * The shared instance, created lazily under the class lock in getInstance.
     */
    public static DownloadDao instance;
    public SQLiteDatabase database;

    public DownloadDao(Context context) {
        initDatabase(context);
        ModuleInit.register(2);
    }

    /**
     * Locking on the class stops two threads from building two instances at once; the database is
     * opened with the first caller's Context.
     */
    public static DownloadDao getInstance(Context context) {
        synchronized (DownloadDao.class) {
            if (instance == null) {
                instance = new DownloadDao(context);
            }
            return instance;
        }
    }

    /**
     * 游标数据与bean转换
     */
    public final synchronized DownloadItemBean cursorToBean(Cursor cursor) {
        DownloadItemBean content = new DownloadItemBean();
        // Columns are read by name, so their order in the table does not matter; a missing column
        // makes getColumnIndexOrThrow throw, and queryAll and query catch and log that.
        content.setId(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
        content.setDownloadUrl(cursor.getString(cursor.getColumnIndexOrThrow("downloadUrl")));
        // The status is read as a short and narrowed to a byte, so only values from -128 to 127
        // come back unchanged.
        content.setStatus((byte) cursor.getShort(cursor.getColumnIndexOrThrow("status")));
        content.setPackageName(cursor.getString(cursor.getColumnIndexOrThrow("packageName")));
        content.setVersionCode(cursor.getInt(cursor.getColumnIndexOrThrow("versionCode")));
        content.setVersionName(cursor.getString(cursor.getColumnIndexOrThrow("versionName")));
        content.setIcons(cursor.getString(cursor.getColumnIndexOrThrow("icons")));
        content.setFileSize(cursor.getString(cursor.getColumnIndexOrThrow("fileSize")));
        content.setApkMd5(cursor.getString(cursor.getColumnIndexOrThrow("apkMd5")));
        content.setDownloadDate(cursor.getLong(cursor.getColumnIndexOrThrow("downloaddate")));
        content.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
        content.setAppId(cursor.getString(cursor.getColumnIndexOrThrow("appId")));
        content.setProgress(cursor.getInt(cursor.getColumnIndexOrThrow("progress")));
        content.setDownSize(cursor.getString(cursor.getColumnIndexOrThrow("downSize")));
        content.setTrackData(cursor.getString(cursor.getColumnIndexOrThrow("trackData")));
        return content;
    }


    /**
     * 初始化数据
     **/
    public final synchronized void initDatabase(Context context) {
        // The null check makes repeated calls harmless, because the helper and the database are
        // created only the first time.
        if (database == null) {
            DownloadDataHelper helper = new DownloadDataHelper(context);
            database = helper.getWritableDatabase();
        }
    }

    /**
     * 查询所有状态不为 9 的下载数据
     **/
    public synchronized List<DownloadItemBean> queryAll() {
        // This never returns null: if the query or the mapping fails, the rows read so far are
        // kept and the rest are dropped.
        List<DownloadItemBean> dataList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String selection = "status != ?";
            String[] selectionArgs = {String.valueOf(9)};
            String orderBy = "downloaddate DESC"; // 按时间逆序排列

            // A null column list selects every column, which cursorToBean needs because it reads
            // fifteen of them by name.
            cursor = database.query("launcher_necessary", null, selection, selectionArgs, null, null, orderBy);
            while (cursor.moveToNext()) {
                DownloadItemBean content = cursorToBean(cursor);
                dataList.add(content);
            }
        } catch (Exception e) {
            Logger.warn("DownloadDataEntrance", ">>>>>>>>>>>>>>>>>>>>>query all error:" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return dataList;
    }

    //*************************数相关操作 增删改查*************************//

    /**
     * 删除数据
     **/
    public synchronized int delete(DownloadItemBean bean) {
        // A null bean deletes nothing, returns 0 and notifies nobody.
        if (bean != null) {
            String selection = "_id = ?";
            String[] selectionArgs = {bean.getId()};
            int deletedRows = database.delete("launcher_necessary", selection, selectionArgs);
            // Listeners are told only when a row with that _id existed and was removed.
            if (deletedRows != 0) {
                DownloadListenerHub.getInstance().notifyItemDeleted(bean);
            }
            return deletedRows;
        }
        return 0;
    }

    /**
     * 插入数据
     **/
    public synchronized long insert(DownloadItemBean bean) {
        long result = 0;
        // A null bean returns -1, the same value SQLiteDatabase.insert gives on failure, so
        // callers can test one value for both cases.
        if (bean != null) {
            ContentValues values = bean.toContentValues();
            result = database.insert("launcher_necessary", null, values);
            // On success result holds the new row id, and only then are listeners told.
            if (result != -1) {
                DownloadListenerHub.getInstance().notifyItemInserted(bean);
            }
            return result;
        }
        return -1;
    }

    /**
     * 查询
     **/
    public synchronized DownloadItemBean query(String id) {
        Cursor cursor = null;
        DownloadItemBean content = null;
        try {
            String selection = "_id = ?";
            // The id is passed as a bound argument; if no row matches, moveToNext returns false
            // and the method returns null.
            String[] selectionArgs = {id};
            String orderBy = "downloaddate DESC"; // 按时间逆序排列
            cursor = database.query("launcher_necessary", null, selection, selectionArgs, null, null, orderBy);
            if (cursor.moveToNext()) {
                content = cursorToBean(cursor);
            }
        } catch (Exception e) {
            // Any error, including a missing column during mapping, is logged, and the method
            // returns null just as it does for an unknown id.
            Logger.warn("DownloadDataEntrance", ">>>>>>>>>>>>>>>>>>>>>query error:" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return content;
    }

    /**
     * 更新数据
     **/
    public synchronized int update(DownloadItemBean bean) {
        // bean must not be null, because it is read here for logging before any check.
        Logger.info("DownloadDataEntrance", ">>>>>>app_qn update :" + bean.getPackageName() + ",,,,,,,," + (int) bean.getStatus() + "\n id:" + bean.getAppId());
        ContentValues values = bean.toContentValues();
        String selection = "_id = ?";
        // The bean's _id chooses the row, and the values from toContentValues are written over it.
        String[] selectionArgs = {bean.getId()};
        int updatedRows = database.update("launcher_necessary", values, selection, selectionArgs);
        // Listeners are notified only when at least one row matched that _id.
        if (updatedRows != 0) {
            DownloadListenerHub.getInstance().notifyItemUpdated(bean);
        }
        return 0;
    }

}
