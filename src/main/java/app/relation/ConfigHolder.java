/*
 * Carries one Config, which CursorMapper stores in its map under ConfigKey.class.
 */
package app.relation;

import config.Config;

public final class ConfigHolder {
    public final Config delegate;

    public ConfigHolder(Config config) {
        this.delegate = config;
    }
}
