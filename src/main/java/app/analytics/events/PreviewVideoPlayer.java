/*
 * Subtype of VideoPlayer for the preview player; it adds no members.
 */
package app.analytics.events;

public interface PreviewVideoPlayer extends VideoPlayer {
}
