/*
 * Exposes one shared PageMap through an interface constant. The static block builds a map from
 * screen names to page names each time PageMap loads, and the getter returns the fixed key
 * "message".
 */
package app.analytics;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public interface TrackingPages {
    final class PageMap {
        public static final String MESSAGE_KEY = "message";
        public static final PageMap INSTANCE = new PageMap();

        // Builds the page-name map; the result is not kept.
        static {
            // Both topic.gallery and page map to tag_page.
            MapsKt.mapOf(new Pair[]{TuplesKt.to("explore", "explore_feed"), TuplesKt.to("nearby", "nearby_feed"), TuplesKt.to("video_feed", "video_feed"), TuplesKt.to("profile.me", "profile_page"), TuplesKt.to("profile.userview", "user_page"), TuplesKt.to("search", "search_result_notes"), TuplesKt.to("topic.gallery", "tag_page"), TuplesKt.to("page", "tag_page")});
        }

        public final String getMessageKey() {
            return MESSAGE_KEY;
        }

    }

    /**
     * Interface fields are implicitly static and final, so this always points at the single
     * PageMap instance.
     */
    PageMap PAGE_MAP_HOLDER = PageMap.INSTANCE;
}
