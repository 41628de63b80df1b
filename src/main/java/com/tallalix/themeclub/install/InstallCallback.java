package com.tallalix.themeclub.install;

/**
 * Reports whether installing the file at tempPath succeeded.
 */
public interface InstallCallback {
    void onInstallFinished(String tempPath, boolean success);
}
