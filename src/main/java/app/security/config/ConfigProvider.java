/*
 * Supplies key settings built from an implementor's getKey.
 */
package app.security.config;

import settings.KeySettings;

public interface ConfigProvider {
    default KeySettings getConfig() {
        // Interface fields are implicitly static final, so cachedConfig is null here and each call
        // returns a new disabled KeySettings carrying getKey().
        KeySettings config = cachedConfig;
        if (config == null) {
            KeySettings created = new KeySettings();
            created.setEnabled(false);
            created.setKey(getKey());
            return created;
        } else {
            return config;
        }
    }

    KeySettings cachedConfig = null;

    String getKey();
}
