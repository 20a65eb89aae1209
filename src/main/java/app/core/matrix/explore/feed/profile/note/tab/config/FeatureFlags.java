package app.core.matrix.explore.feed.profile.note.tab.config;

import app.experiment.ConfigCenter;
import app.experiment.ConfigGetter;

import kotlin.jvm.internal.Reflection;

/**
 * Profile note tab flags: whether a note card's position is reported as the raw 0-based index
 * (otherwise trackers add one). Read from ConfigCenter on each call.
 */
public final class FeatureFlags {

    public static final boolean isRawPositionEnabled() {
        return flag("andr_profile_note_raw_position");
    }

    public static final boolean isRawTabPositionEnabled() {
        return flag("andr_profile_note_tab_raw_position");
    }

    private static boolean flag(String key) {
        return ((Number) ConfigCenter.getConfig().get(key, Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }
}
