/*
 * Empty marker interface with no methods to implement.
 */
package app.telmero.presenter;

public interface FeedViewMarker {

}
