/*
 * Opens the download database and creates its single table. The table's columns match the keys
 * DownloadItemBean.toContentValues fills, with the string _id as primary key.
 */
package com.tallalix.necessarysplash;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class DownloadDataHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "necessary_download.db";
    private static final int DATABASE_VERSION = 1;

    public DownloadDataHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS launcher_necessary( _id VARCHAR PRIMARY KEY, appId VARCHAR, packageName VARCHAR, status TINYINT(7), downloadUrl VARCHAR, title VARCHAR, apkMd5 VARCHAR, fileSize VARCHAR, versionName VARCHAR, versionCode INTEGER,downloaddate INTEGER,progress INTEGER,icons VARCHAR ,trackData VARCHAR ,reportDownClick INTEGER ,downSize VARCHAR )");
    }

    /**
     * This method is empty, so raising DATABASE_VERSION changes nothing in an existing table;
     * onCreate runs only for a fresh database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
