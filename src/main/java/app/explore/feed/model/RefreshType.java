package app.explore.feed.model;

/**
 * How a feed request was started: pulled by the user, started by the page itself, the next page,
 * or any other refresh. Requests send its ordinal as their refresh type.
 */
public enum RefreshType {
    ACTIVE_REFRESH,
    PASSIVE_REFRESH,
    LOAD_MORE,
    OTHER_REFRESH
}
