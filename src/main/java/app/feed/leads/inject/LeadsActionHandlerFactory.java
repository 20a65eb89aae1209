/*
 * Dagger factory in which get() asks the module afresh on each call, and provideActionHandler
 * throws NullPointerException if the module's getLiveData() returns null.
 */
package app.feed.leads.inject;

import app.core.matrix.feature.nns.live.entities.LiveData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LiveData action handler from the module.
 */
public final class LeadsActionHandlerFactory implements Factory<LiveData> {
    public final LiveBuilder.LiveModule module;

    public LeadsActionHandlerFactory(LiveBuilder.LiveModule liveModule) {
        this.module = liveModule;
    }

    public static LeadsActionHandlerFactory create(LiveBuilder.LiveModule liveModule) {
        return new LeadsActionHandlerFactory(liveModule);
    }

    public static LiveData provideActionHandler(LiveBuilder.LiveModule liveModule) {
        LiveData liveData = liveModule.getLiveData();
        Preconditions.checkNotNull(liveData, "Cannot return null from a non-@Nullable @Provides method");
        return liveData;
    }

    @Override
    public LiveData get() {
        // Nothing is cached here; LeadsComponent wraps this factory in DoubleCheck so the module
        // is asked only once per component.
        return provideActionHandler(this.module);
    }
}
