/*
 * Dagger factory for the NoteFeed in which get() calls provideNoteFeed, which reads the module's
 * getNoteFeed() and throws NullPointerException on null. Nothing is cached here; LeadsComponent
 * wraps the factory in DoubleCheck so one feed is shared per component.
 */
package app.feed.leads.inject;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteFeedFactory implements Factory<NoteFeed> {
    public final LiveBuilder.LiveModule module;

    public NoteFeedFactory(LiveBuilder.LiveModule liveModule) {
        this.module = liveModule;
    }

    public static NoteFeedFactory create(LiveBuilder.LiveModule liveModule) {
        return new NoteFeedFactory(liveModule);
    }

    public static NoteFeed provideNoteFeed(LiveBuilder.LiveModule liveModule) {
        NoteFeed noteFeed = liveModule.getNoteFeed();
        Preconditions.checkNotNull(noteFeed, "Cannot return null from a non-@Nullable @Provides method");
        return noteFeed;
    }

    @Override
    public NoteFeed get() {
        return provideNoteFeed(this.module);
    }
}
