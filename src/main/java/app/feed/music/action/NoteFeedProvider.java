/*
 * Dagger factory for the NoteFeed returned by MusicModule.getNoteFeed(). Each get() goes through
 * the static provideFeed, which throws a NullPointerException with the @Provides message on null.
 * Reuse of one feed comes from the component's DoubleCheck wrapper.
 */
package app.feed.music.action;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteFeedProvider implements Factory<NoteFeed> {
    public final MusicBuilder.MusicModule module;

    public NoteFeedProvider(MusicBuilder.MusicModule module) {
        this.module = module;
    }

    public static NoteFeedProvider create(MusicBuilder.MusicModule builder) {
        return new NoteFeedProvider(builder);
    }

    public static NoteFeed provideFeed(MusicBuilder.MusicModule builder) {
        return Preconditions.checkNotNull(builder.getNoteFeed(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NoteFeed get() {
        return provideFeed(this.module);
    }
}
