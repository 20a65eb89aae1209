/*
 * Empty final class that declares no fields, constructors or methods.
 */
package app.feed.binder2;

public final class PlaceholderHolder {
}
