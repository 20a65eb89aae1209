/*
 * Empty final class that declares no fields, constructors or methods.
 */
package app.feed.story;

public final class FeedPlaceholder {
}
