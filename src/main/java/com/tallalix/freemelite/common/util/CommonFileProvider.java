/*
 * Shares files through the AndroidX FileProvider and records its authority, the package name plus
 * ".common.file.provider", when the provider is created; getAuthority returns null before then.
 */
package com.tallalix.freemelite.common.util;

import androidx.core.content.FileProvider;

public class CommonFileProvider extends FileProvider {
    public static String sAuthority;

    public static String getAuthority() {
        return sAuthority;
    }

    @Override
    public boolean onCreate() {
        sAuthority = getContext().getPackageName() + ".common.file.provider";
        return super.onCreate();
    }
}
