/*
 * Dagger factory that returns the TrendFeedArgs produced by module.createIntentStore(), throwing
 * when that returns null. Because the component caches it, one args object serves as both the
 * controller's poiArguments and the presenter's feed args.
 */
package app.daltetec;

import trend.feed.args.TrendFeedArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedArgsProvider implements Factory<TrendFeedArgs>{

    public final DalteTecBuilder.DalteTecModule module;

    public FeedArgsProvider(DalteTecBuilder.DalteTecModule module) {
        this.module = module;
    }

    public static FeedArgsProvider create(DalteTecBuilder.DalteTecModule module) {
        return new FeedArgsProvider(module);
    }

    public static TrendFeedArgs provideFeedArgs(DalteTecBuilder.DalteTecModule module) {
        return Preconditions.checkNotNull(module.createIntentStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TrendFeedArgs get() {
        return provideFeedArgs(module);
    }
}
