package app.config;

import app.experiment.ConfigCenter;

import kotlin.jvm.JvmClassMappingKt;

/**
 * The app's remote configuration as one object ({@link #getConfig()}). Its values are the
 * settings that {@link ConfigCenter} reads: the system property {@code lorvodex.config.<key>},
 * "" when not set.
 */
public final class ConfigManager {

    private static final Config CONFIG = new Config();

    private ConfigManager() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static final class Config {
        /** The comment input's hint (key {@code hint}); "" lets the caller pick a local tip. */
        public String getHint() {
            return ConfigCenter.getConfig().get("hint", JvmClassMappingKt.getKotlinClass(String.class));
        }
    }
}
