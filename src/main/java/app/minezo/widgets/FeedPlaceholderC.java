/*
 * Empty final class with no declared fields, constructors or methods.
 */
package app.minezo.widgets;

public final class FeedPlaceholderC {
}
