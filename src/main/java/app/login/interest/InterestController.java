/*
 * On attach, forwards item positions from the binder's click subject, reached through the
 * presenter, into the injected clickSubject, so subscribers of the parent's subject receive them.
 * AutoDispose ends the forwarding with the controller's lifecycle. The component must inject
 * clickSubject before onAttach, or an UninitializedPropertyAccessException is thrown.
 */
package app.login.interest;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class InterestController extends Controller<InterestPresenter, InterestController, InterestScreen> {
    public PublishSubject<Integer> clickSubject;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        ObservableSubscribeProxy<Integer> autoDisposeObservable = getPresenter().getClickSubject().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(autoDisposeObservable, "this.`as`(AutoDispose.autoDisposable(provider))");
        PublishSubject<Integer> publishSubject = this.clickSubject;
        if (publishSubject != null) {
            autoDisposeObservable.subscribe(publishSubject);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clickSubject");
            throw null;
        }
    }
}
