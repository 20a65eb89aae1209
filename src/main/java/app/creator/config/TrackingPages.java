package app.creator.config;

/**
 * Page name strings for tracking; PAGE exposes the same values through instance getters.
 */
public interface TrackingPages {

    /**
     * Interface fields are implicitly static and final, so this is one shared reference to the
     * singleton.
     */
    public Page2 PAGE = Page2.INSTANCE;

    /** The source a feed's note clicks report when the feed names none: the explore page. */
    static String getDefaultSource() {
        return Page2.EXPLORE;
    }

    /**
     * Each getter returns the matching constant, so the constants and getters always agree.
     */
    public static final class Page2 {
        /** 发现 */
        public static final String EXPLORE = "explore";

        /** 分类页 */
        public static final String CATEGORY = "category";

        /** 附近 */
        public static final String NEARBY = "nearby";

        /** 我的 */
        public static final String PROFILE_ME = "profile.me";

        /** 他人主页 */
        public static final String PROFILE_USER_VIEW = "profile.userview";

        /** 话题页 */
        public static final String TOPIC_PAGE = "topic.page";

        /** 收藏专辑 */
        public static final String BOARD_NOTE = "board.note";

        /** 趋势榜单 */
        public static final String TREND_FEED = "trend_feed";

        /** The home page's first feed (explore), as a note detail's source id. */
        public static final String PRIMARY_SOURCE = EXPLORE;

        /** The home page's second feed (follow), as a note detail's source id. */
        public static final String SECONDARY_SOURCE = "follow";

        /**
         * Singleton reached through TrackingPages.PAGE.
         */
        public static final Page2 INSTANCE = new Page2();

        public final String getExplore() {
            return EXPLORE;
        }

        public final String getCategory() {
            return CATEGORY;
        }

        public final String getNearby() {
            return NEARBY;
        }

        public final String getProfileMe() {
            return PROFILE_ME;
        }

        public final String getProfileUserView() {
            return PROFILE_USER_VIEW;
        }

        public final String getTopicPage() {
            return TOPIC_PAGE;
        }


        public final String getBoardNote() {
            return BOARD_NOTE;
        }

        public final String getTrendFeed() {
            return TREND_FEED;
        }

        /** The source id a note detail opened from the explore feed carries. */
        public final String getExploreSource() {
            return EXPLORE;
        }

        public final String getPrimarySource() {
            return PRIMARY_SOURCE;
        }

        public final String getSecondarySource() {
            return SECONDARY_SOURCE;
        }
    }

}
