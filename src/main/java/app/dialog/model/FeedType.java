/*
 * Names two feed kinds: the default feed and the cold-start feed.
 */
package app.dialog.model;

public enum FeedType {
    TYPE_DEFAULT_FEED,
    TYPE_COLD_START_FEED
}
