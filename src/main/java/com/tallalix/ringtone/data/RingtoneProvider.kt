/*
 * Exposes the stored ringtone-for-setting rows read-only through a content URI whose authority is
 * the app package name plus ".RingtoneProvider" and whose path is "ringtone". onCreate obtains the
 * DAO from the Room database and registers that URI. query refreshes the data through
 * RingForSettingUtils and then returns the DAO's cursor. onCreate must run before query, because
 * until then the matcher holds no URI and dao is null.
 */
package com.tallalix.ringtone.data

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.utils.RingForSettingUtils
import app.download.dao.RingtoneForSettingDao

class RingtoneProvider : ContentProvider() {
    private var dao: RingtoneForSettingDao?=null
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    /**
     * This default is replaced in onCreate, so it is never matched against.
     */
    private var authority: String = "com.tallalix.launcher.RingtoneProvider"
    private val path = "ringtone"
    private val matchCode = 100

    override fun onCreate(): Boolean {
        val context = context!!.applicationContext
        dao = RingtoneDatabase.getDatabase(context).getRingtoneForSettingDao()
        // Deriving the authority from the package name makes the registered URI follow the
        // installing package.
        authority = "${getContext()!!.packageName}.RingtoneProvider"
        // Without this registration every match returns NO_MATCH and query returns null.
        uriMatcher.addURI(authority, path, matchCode)
        return true
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {

        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): android.database.Cursor? {
        val match = uriMatcher.match(uri)
        if (match == matchCode) {
            // The data is initialised before the cursor is built, so the caller reads the
            // refreshed rows.
            RingForSettingUtils.initDataForSetting(context!!)
            return dao?.getAllCursor()
        }
        return null
    }
}
