/*
 * Defines an empty final class whose only member is a public no-argument constructor.
 */
package app.follow.feed.actions;

public final class FeedNoopAction {
    public FeedNoopAction() {
    }
}
