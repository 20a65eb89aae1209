package app.daltetec;

import trend.feed.args.TrendFeedArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the feed arguments from createIntentStore and refuses a null result.
 */
public final class TrackerProvider implements Factory<TrendFeedArgs>{

    public final DalteTecBuilder.DalteTecModule module;

    public TrackerProvider(DalteTecBuilder.DalteTecModule module) {
        this.module = module;
    }

    public static TrackerProvider create(DalteTecBuilder.DalteTecModule module) {
        return new TrackerProvider(module);
    }

    public static TrendFeedArgs provideTracker(DalteTecBuilder.DalteTecModule module) {
        // Throws NullPointerException when the module returns null.
        return (TrendFeedArgs) Preconditions.checkNotNull(module.createIntentStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TrendFeedArgs get() {
        return provideTracker(module);
    }
}
