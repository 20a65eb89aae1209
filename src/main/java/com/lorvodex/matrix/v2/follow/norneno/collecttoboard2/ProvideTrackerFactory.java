/*
 * A Dagger factory for ExposureTracker. get() delegates to the static provideTracker, which takes
 * a tracker from the module's provideTracker() and throws with the Preconditions message if the
 * result is null. The module constructs a new ExposureTracker each time, so separate calls share
 * no tracker state.
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard2;

import app.core.exposure.ExposureTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideTrackerFactory implements Factory<ExposureTracker> {

    public final CollectToBoardBuilder.CollectToBoardModule module;

    public ProvideTrackerFactory(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        this.module = collectToBoardModule;
    }

    public static ProvideTrackerFactory create(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        return new ProvideTrackerFactory(collectToBoardModule);
    }

    public static ExposureTracker provideTracker(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        ExposureTracker provideTracker = collectToBoardModule.provideTracker();
        Preconditions.checkNotNull(provideTracker, "Cannot return null from a non-@Nullable @Provides method");
        return provideTracker;
    }

    @Override
    public ExposureTracker get() {
        return provideTracker(this.module);
    }
}
