/*
 * Gives the controller the binder's click subject, so the controller can subscribe to item clicks
 * without holding the binder; FeedbackPresenterFactory creates it around the module's binder.
 */
package l.f0.j0.m.d.o.q.dislike;

import app.widget.adapter.linker.BasePresenter;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackPresenter extends BasePresenter<DislikeItemBinder> {
    public FeedbackPresenter(DislikeItemBinder dislikeItemBinder) {
        super(dislikeItemBinder);
        Intrinsics.checkParameterIsNotNull(dislikeItemBinder, "binder");
    }

    public final PublishSubject<DislikeItemBinder.OnClickEvent> getClickSubject() {
        return getBinder().getClickSubject();
    }
}
