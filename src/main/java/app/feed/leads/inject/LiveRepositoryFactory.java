/*
 * Dagger factory for the LiveRepository in which get() routes through provideLiveRepository, which
 * reads the module's repository() method and throws NullPointerException if it returns null. The
 * factory keeps no copy itself, so each call reaches the module unless LeadsComponent's
 * DoubleCheck wrapper has already cached one.
 */
package app.feed.leads.inject;

import com.lorvodex.matrix.v2.nns.live.LiveRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRepositoryFactory implements Factory<LiveRepository> {
    public final LiveBuilder.LiveModule module;

    public LiveRepositoryFactory(LiveBuilder.LiveModule liveModule) {
        this.module = liveModule;
    }

    public static LiveRepositoryFactory create(LiveBuilder.LiveModule liveModule) {
        return new LiveRepositoryFactory(liveModule);
    }

    public static LiveRepository provideLiveRepository(LiveBuilder.LiveModule liveModule) {
        LiveRepository provideRepository = liveModule.repository();
        Preconditions.checkNotNull(provideRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideRepository;
    }

    @Override
    public LiveRepository get() {
        return provideLiveRepository(this.module);
    }
}
