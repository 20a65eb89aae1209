/*
 * Lets InterestComponentImpl set the controller's clickSubject field from outside:
 * injectController calls the static injectClickSubject after binding the presenter, while
 * injectMembers throws UnsupportedOperationException.
 */
package app.login.interest;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

public final class ControllerInjector implements MembersInjector<InterestController> {
    public static void injectClickSubject(InterestController interestController, PublishSubject<Integer> publishSubject) {
        interestController.clickSubject = publishSubject;
    }

    // The component calls injectClickSubject directly.
    @Override
    public void injectMembers(InterestController interestController) {
        throw new UnsupportedOperationException();
    }
}
