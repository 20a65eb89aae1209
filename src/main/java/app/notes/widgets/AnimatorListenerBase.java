/*
 * Animator listener that tells a natural finish apart from a cancel: start clears the cancelled
 * flag, cancel sets it, and end calls onAnimationFinished only while the flag is clear, since
 * Android calls onAnimationEnd after onAnimationCancel.
 */
package app.notes.widgets;

import android.animation.Animator;

public class AnimatorListenerBase implements Animator.AnimatorListener {

    public boolean cancelled;

    // Called when the animation ends without having been cancelled
    public void onAnimationFinished(Animator animator) {
    }

    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    public void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            this.onAnimationFinished(animator);
        }

    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
        this.cancelled = false;
    }
}
