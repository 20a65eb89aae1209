/*
 * Supplies the source id that FeedImpressionTracker writes into each caption spec.
 */
package feed.impression;

public interface DataHelper {
    String getSourceId();
}
