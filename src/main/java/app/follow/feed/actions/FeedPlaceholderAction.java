/*
 * Defines an empty final class holding no state; its only member is a public no-argument
 * constructor.
 */
package app.follow.feed.actions;

public final class FeedPlaceholderAction {
    public FeedPlaceholderAction() {
    }
}
