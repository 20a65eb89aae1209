/*
 * Callback receiving an int value and a FeedBackBean together.
 */
package l.f0.j0.m.e.callbacks;

import feedback.types.FeedBackBean;

public interface FeedbackListener {
    void onFeedback(int i, FeedBackBean feedBackBean);
}
