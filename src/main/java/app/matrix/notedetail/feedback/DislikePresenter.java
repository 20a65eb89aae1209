/*
 * Presenter that gives DislikeController access to the click stream of the SecondFeedbackBinder it
 * was built with.
 */
package app.matrix.notedetail.feedback;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import app.widget.adapter.linker.BasePresenter;

import io.reactivex.subjects.Subject;

import kotlin.jvm.internal.Intrinsics;

public final class DislikePresenter extends BasePresenter<SecondFeedbackBinder> {
    public DislikePresenter(SecondFeedbackBinder secondFeedbackBinder) {
        super(secondFeedbackBinder);
        Intrinsics.checkParameterIsNotNull(secondFeedbackBinder, "binder");
    }

    /**
     * Returns the binder's subject itself, so a subscriber sees clicks from every inner list that
     * binder created.
     */
    public final Subject<DislikeBean> getClickItemEvent2() {
        return getBinder().getClickItemEvent();
    }
}
