/*
 * Reads integer experiment values from the shared config center and turns each one into an on/off
 * flag through the single INSTANCE. Each getter asks ConfigCenter.getConfig() for its key as an
 * Integer on every call, so nothing is cached here. Any value above zero counts as enabled, while
 * zero or a negative value means off.
 */
package app.hey.config;

import app.experiment.ConfigCenter;
import app.experiment.ConfigGetter;

import kotlin.jvm.internal.Reflection;

public final class ExperimentFlags {

    /**
     * This is the only instance, since the private constructor keeps callers from making others.
     */
    public static final ExperimentFlags INSTANCE = new ExperimentFlags();

    private ExperimentFlags() {
    }

    public final boolean isNotePostEnabled() {
        // The value is read through Number.intValue(), so 2 enables the flag just as 1 does.
        return ((Number) ConfigCenter.getConfig().getValue("heyyyyyyy_note_post_andr", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isLiveNoticeEnabled() {
        return ((Number) ConfigCenter.getConfig().getValue("Andr_hey_live_notice", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isDetailClickEnabled() {
        return ((Number) ConfigCenter.getConfig().getValue("Andr_detail_click_70", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isStickerWordsEnabled() {
        return ((Number) ConfigCenter.getConfig().getValue("Andr_hey_stickers_words", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isWordsClickEnabled() {
        return ((Number) ConfigCenter.getConfig().getValue("Andr_hey_words_click", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }
}
