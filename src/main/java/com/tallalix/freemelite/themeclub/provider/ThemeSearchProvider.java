/*
 * Answers search-suggestion queries by matching theme names in the theme_info table and returning
 * the rows as a Cursor with search suggestion column names. The keyword comes from selectionArgs
 * or, when that is null, from the last path segment of the URI. Only query does work; insert,
 * update, delete and getType return null or zero.
 */
package com.tallalix.freemelite.themeclub.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.tallalix.freemelite.themeclub.data.ThemeDatabase;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import app.logging.Logger;

public class ThemeSearchProvider extends ContentProvider {
    public Context context;

    @Override
    public boolean onCreate() {
        // Kept for query, which needs it to reach ThemeDatabase.
        context = getContext();
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
            @Nullable String selection, @Nullable String[] selectionArgs,
            @Nullable String sortOrder) {
        String keyword;
        if (selectionArgs == null) {
            // With null selectionArgs the keyword is the text after the last slash of the encoded
            // path, so "/search/red%20sky" gives "red%20sky", and a path with no slash yields the
            // whole path. A non-null selectionArgs must have at least one element.
            keyword = uri.getEncodedPath()
                    .substring(uri.getEncodedPath().lastIndexOf("/") + 1);
        } else {
            keyword = selectionArgs[0];
        }
        String decodeStr = null;
        try {
            // A path keyword decodes %xx, and '+' as a space: "red%20sky" becomes "red sky". A
            // selectionArgs keyword is used as typed. If decoding throws, decodeStr stays null.
            decodeStr = selectionArgs == null ? URLDecoder.decode(keyword, "utf-8") : keyword;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logger.debug("SearchHelper", "query: decodeStr = " + decodeStr);

        // The aliases give the columns search suggestion names. The LIKE pattern wraps the keyword
        // in %, so "sky" matches "Blue Sky" because SQLite LIKE ignores ASCII case, and a null
        // keyword matches no row.
        String sql =
                "SELECT name AS suggest_text_1,id AS suggest_intent_data_id,themePackage AS" +
                        " suggest_intent_data,size AS suggest_intent_extra_data,image AS suggest_icon_1 " +
                        "FROM theme_info WHERE name like '%'||:name||'%'";
        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery(sql, new Object[]{decodeStr});
        // The Cursor is returned open, and the caller closes it.
        Cursor cursor =
                ThemeDatabase.Companion.getInstance(context).getOpenHelper().getWritableDatabase().query(sqLiteQuery);
        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection,
            @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
            @Nullable String[] selectionArgs) {
        return 0;
    }
}
