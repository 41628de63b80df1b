/*
 * Five APK check modes, each carrying an integer code from 1 to 5 that getMode returns; the
 * companion class has no members.
 */
package com.tallalix.healthcontrol.external.mode.remote;

public enum ApkCheckMode {
    ONLY_CHECK_SHA1(1),
    ONLY_CHECK_MD5(2),
    ONLY_CHECK_TOKEN(3),
    CHECK_ALL(4),
    CHECK_SHA_AND_MD(5);

    private final int mode;

    ApkCheckMode(int mode) {
        this.mode = mode;
    }

    public final int getMode() {
        return mode;
    }

    public static final ApkCheckModeCompanion Companion = new ApkCheckModeCompanion();

    public static final class ApkCheckModeCompanion {
    }
}
