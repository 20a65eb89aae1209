/*
 * Writes the click subject into the controller's public field; DaggerFeedbackComponent calls it
 * during injectMembers, after binding the presenter.
 */
package l.f0.j0.m.d.o.q.dislike;

import io.reactivex.subjects.PublishSubject;

public final class FeedbackMembersInjector {
    public static void injectClickSubject(FeedbackController feedbackController, PublishSubject<DislikeItemBinder.OnClickEvent> publishSubject) {
        feedbackController.clickSubject = publishSubject;
    }
}
