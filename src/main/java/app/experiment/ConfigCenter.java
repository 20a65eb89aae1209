package app.experiment;

/**
 * The app's remote configuration and experiment values, reached through {@link #getConfig()}.
 * See {@link ConfigGetter} for where the values come from.
 */
public final class ConfigCenter {

    private static final ConfigGetter CONFIG = new ConfigGetter();

    private ConfigCenter() {
    }

    public static ConfigGetter getConfig() {
        return CONFIG;
    }
}
