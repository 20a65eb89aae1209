/*
 * Four page positions; ordinals follow declaration order, so MIDDLE has ordinal 3.
 */
package app.store.model;

public enum PagePosition {
    TOP,
    BOTTOM,
    ALL,
    MIDDLE
}
