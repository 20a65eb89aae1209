/*
 * Hands the controller the binder's back and close subjects, returning the same objects rather
 * than copies. Events the binder's views push therefore reach the controller's subscriptions.
 */
package talleNo;

import app.widget.adapter.linker.BasePresenter;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 不喜欢理由标题-presenter
 */
public final class FeedbackTitlePresenter extends BasePresenter<FeedbackTitleBinder> {
    public FeedbackTitlePresenter(FeedbackTitleBinder FeedbackTitleBinder) {
        super(FeedbackTitleBinder);
        Intrinsics.checkParameterIsNotNull(FeedbackTitleBinder, "binder");
    }

    public final PublishSubject<Unit> getBackSubject() {
        return getBinder().getBackSubject();
    }

    public final PublishSubject<Unit> getCloseSubject() {
        return getBinder().getCloseSubject();
    }
}
