/*
 * Marker interface with no members; PreloadService implements it.
 */
package app.preload;

public interface Preloadable {
}
