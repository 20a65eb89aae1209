package app.profile.followuser.di.refresh.state;

/**
 * Flags asking the profile page to reload its user on the next resume: one for any change, one for
 * changes of the user's tags. The page clears each flag after the reload it triggered.
 */
public final class RefreshState {
    private static volatile boolean shouldRefresh;
    private static volatile boolean shouldRefreshForTags;

    private RefreshState() {
    }

    public static boolean shouldRefresh() {
        return shouldRefresh;
    }

    public static void setShouldRefresh(boolean value) {
        shouldRefresh = value;
    }

    public static boolean shouldRefreshForTags() {
        return shouldRefreshForTags;
    }

    public static void setShouldRefreshForTags(boolean value) {
        shouldRefreshForTags = value;
    }
}
