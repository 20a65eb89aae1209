/*
 * Single-method contract that reports a boolean shown state to callers.
 */
package rx.subscriber;

public interface FloatingVisibility {
    boolean isFloatingShow();
}
