/*
 * Provides a fixed literal key for ConfigProvider's default getConfig.
 */
package app.security.config;

public class DefaultConfigProvider implements ConfigProvider {
    @Override
    public String getKey() {
        return "REPLACE_WITH_KEY";
    }
}
