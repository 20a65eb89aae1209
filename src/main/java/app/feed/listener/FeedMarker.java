/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package app.feed.listener;

public interface FeedMarker {

}
