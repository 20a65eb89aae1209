package com.app.config.feature;

import app.experiment.ConfigCenter;
import kotlin.jvm.internal.Reflection;

/**
 * Feature switches read from the app's configuration. Written from its caller (the explore presenter reports
 * failed feed requests only while errorLogSwitch is on); the key's name is a guess.
 */
public final class FeatureConfig {
    public static final Switch errorLogSwitch = new Switch("Andr_error_log_switch");

    private FeatureConfig() {
    }

    public static final class Switch {
        private final String key;

        Switch(String key) {
            this.key = key;
        }

        public boolean isEnabled() {
            return ((Number) ConfigCenter.getConfig().get(key, Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
        }
    }
}
