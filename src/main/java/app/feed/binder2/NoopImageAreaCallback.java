package app.feed.binder2;

import app.core.feed.follow.single.binder.child.FollowFeedNoteImageAreaBuilder;

/**
 * Dependency that adds no members of its own.
 */
public final class NoopImageAreaCallback implements FollowFeedNoteImageAreaBuilder.Dependency {
}
