/*
 * Field setter that the component calls during injection to give a controller its Boolean subject;
 * it does not check for null, since the component does that first.
 */
package app.explore.feedbackguide;

import io.reactivex.subjects.PublishSubject;

public final class FeedbackGuideControllerInjector {

    public static void injectFeedbackGuideSubject(FeedbackGuideController instance,
                                                  PublishSubject<Boolean> feedbackGuideSubject) {
        instance.feedbackGuideSubject = feedbackGuideSubject;
    }

}
