/*
 * Subtype of VideoPlayer for the edit player; it adds no members.
 */
package app.analytics.events;

public interface EditVideoPlayer extends VideoPlayer {
}
