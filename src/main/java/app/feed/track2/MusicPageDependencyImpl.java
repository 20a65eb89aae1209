/*
 * Empty MusicPageDependency, used when the builder's mask selects the default dependency.
 */
package app.feed.track2;

public final class MusicPageDependencyImpl implements MusicPageBuilder.MusicPageDependency {
}
