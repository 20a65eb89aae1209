package app.analytics;

import p.i;
import p.o_2;
import p.t.g0;

public interface TrackingPages {
    final class PageMap {
        public static final String MESSAGE_KEY = "message";
        public static final PageMap INSTANCE = new PageMap();

        // Builds the page-name map; the result is not kept.
        static {
            // Maps page keys to tracking page names; the two tag entries share one value. The
            // returned map is discarded, so only the calls' side effects remain.
            g0.b(new i[]{o_2.a("explore", "explore_feed"), o_2.a("nearby", "nearby_feed"), o_2.a("video_feed", "video_feed"), o_2.a("profile.me", "profile_page"), o_2.a("profile.userview", "user_page"), o_2.a("search", "search_result_notes"), o_2.a("topic.gallery", "tag_page"), o_2.a("page", "tag_page")});
        }

        public final String getMessageKey() {
            return MESSAGE_KEY;
        }

    }

    /**
     * Interface field, so it is implicitly public, static and final.
     */
    PageMap PAGE_MAP_HOLDER = PageMap.INSTANCE;
}
