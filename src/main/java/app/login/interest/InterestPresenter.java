/*
 * Exposes the binder's click subject so the controller can subscribe to row clicks through its
 * presenter without holding the binder.
 */
package app.login.interest;

import app.widget.adapter.linker.BasePresenter;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class InterestPresenter extends BasePresenter<InterestBinder> {
    public InterestPresenter(InterestBinder interestBinder) {
        super(interestBinder);
        Intrinsics.checkParameterIsNotNull(interestBinder, "binder");
    }

    public final PublishSubject<Integer> getClickSubject() {
        return getBinder().getClickSubject();
    }
}
