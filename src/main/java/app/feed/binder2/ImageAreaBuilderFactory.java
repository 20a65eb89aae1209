/*
 * Builds a new FollowFeedNoteImageAreaBuilder, wired to a NoopImageAreaCallback, on each invoke.
 * ImageAreaItemBinder passes the shared INSTANCE to a Kotlin lazy, so each binder creates its
 * builder only once.
 */
package app.feed.binder2;

import app.core.feed.follow.single.binder.child.FollowFeedNoteImageAreaBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageAreaBuilderFactory extends Lambda implements Function0<FollowFeedNoteImageAreaBuilder> {
    public static final ImageAreaBuilderFactory INSTANCE = new ImageAreaBuilderFactory();

    public ImageAreaBuilderFactory() {
        super(0);
    }

    @Override
    public final FollowFeedNoteImageAreaBuilder invoke() {
        return new FollowFeedNoteImageAreaBuilder(new NoopImageAreaCallback());
    }
}
