/*
 * Five named kinds of feed event, with no fields or methods.
 */
package app.feed.tracking2;

public enum FeedEventType {
    COMMENT_LIKE,
    DIVIDER_REFRESH,
    LOAD_MORE_ERROR,
    BIND_DATA_WITHOUT_VIDEO,
    BIND_DATA_WITH_IMAGE
}
