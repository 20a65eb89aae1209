package app.core.feature.toggle;

import app.experiment.ConfigCenter;

import kotlin.jvm.internal.Reflection;

/** The explore page's feature switch: on when the "Android_explore_switch" flag is set. */
public final class FeatureSwitch {

    public static final FeatureSwitch INSTANCE = new FeatureSwitch();

    private FeatureSwitch() {
    }

    public boolean isEnabled() {
        return ((Number) ConfigCenter.getConfig().getFlagValue("Android_explore_switch", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }
}
