package app.feed.leads.inject;

import app.feed.leads.inject.live.LiveData2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LiveData2 action handler from the module.
 */
public final class LeadsActionHandlerFactory implements Factory<LiveData2> {
    public final LiveBuilder.LiveModule module;

    public LeadsActionHandlerFactory(LiveBuilder.LiveModule liveModule) {
        this.module = liveModule;
    }

    public static LeadsActionHandlerFactory create(LiveBuilder.LiveModule liveModule) {
        return new LeadsActionHandlerFactory(liveModule);
    }

    public static LiveData2 provideActionHandler(LiveBuilder.LiveModule liveModule) {
        // Null is rejected with the message below; the same check applies in each sibling factory.
        LiveData2 liveData = liveModule.getLiveData();
        Preconditions.checkNotNull(liveData, "Cannot return null from a non-@Nullable @Provides method");
        return liveData;
    }

    @Override
    public LiveData2 get() {
        return provideActionHandler(this.module);
    }
}
