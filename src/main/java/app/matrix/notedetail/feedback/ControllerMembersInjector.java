/*
 * Assigns the click-event subject to a DislikeController's public field; DaggerDislikeComponent
 * calls it while injecting members.
 */
package app.matrix.notedetail.feedback;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import io.reactivex.subjects.PublishSubject;

public final class ControllerMembersInjector {
    public static void injectSecondItemSubject(DislikeController dislikeController, PublishSubject<DislikeBean> subject) {
        dislikeController.secondItemSubject = subject;
    }
}
