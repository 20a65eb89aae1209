/*
 * Callback whose single method tells whether a feed feature is on.
 */
package matrix.minezo.callback;

public interface FeedCondition {
    boolean isEnabled();
}
