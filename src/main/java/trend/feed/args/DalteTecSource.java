/*
 * Enumerates four feed sources, each pairing a numeric note feed type from 1 to 4 with a page
 * source string. Companion.fromNoteFeedType turns a possibly null number back into a constant by
 * scanning in declaration order.
 */
package trend.feed.args;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DalteTecSource {
    POI_RELATED_FEED(1, "poi_related_feed"),
    EVERY_BODY_WATCH(2, "every_body_watch"),
    POI_EXPLORE_FEED(3, "poi_explore_feed"),
    POI_INTEREST_FEED(4, "poi_interest_feed");
    
    public static final Companion Companion = new Companion(null);
    public final int noteFeedType;
    public final String pageSourceStr;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the first constant whose noteFeedType equals feedType, or null when feedType is
         * null or matches nothing. For example, 3 yields POI_EXPLORE_FEED, while 0, which
         * TrendFeedArgs stores for a missing type, yields null.
         */
        public final DalteTecSource fromNoteFeedType(Integer feedType) {
            Object obj;
            DalteTecSource[] values = DalteTecSource.values();
            int i = 0;
            int length = values.length;
            while (true) {
                if (i >= length) {
                    obj = null;
                    break;
                }
                Object element$iv = values[i];
                DalteTecSource it = (DalteTecSource) element$iv;
                if ((feedType != null && it.getNoteFeedType() == feedType.intValue()) == true) {
                    obj = element$iv;
                    break;
                }
                i++;
            }
            return (DalteTecSource) obj;
        }
    }

    private DalteTecSource(int noteFeedType2, String pageSourceStr2) {
        this.noteFeedType = noteFeedType2;
        this.pageSourceStr = pageSourceStr2;
    }

    public final int getNoteFeedType() {
        return this.noteFeedType;
    }

    public final String getPageSourceStr() {
        return this.pageSourceStr;
    }
}
