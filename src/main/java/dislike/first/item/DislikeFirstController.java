/*
 * From attach onward, forwards click events from the presenter's binder into a subject shared
 * through the dependency. The subscription is tied to this controller's scope through AutoDispose,
 * so it is disposed when that scope ends. The shared subject is looked up on each event, so
 * injection must have set it before the first click arrives.
 */
package dislike.first.item;

import android.os.Bundle;

import com.lorvodex.matrix.v2.dislike.item.first.DislikeFirstItemBinder;

import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DislikeFirstController extends
    Controller<DislikeFirstPresenter, DislikeFirstController, DislikeFirstRouter> {

    public io.reactivex.subjects.PublishSubject<DislikeFirstItemBinder.OnClickEvent> firstListSubject;

    @Override
    public void onAttach(Bundle savedViewState) {
        super.onAttach(savedViewState);
        // Relay the binder's click events to the shared subject while this controller's scope is alive.
        Object observableAuto = ((Observable) getPresenter().getSubject()).as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(observableAuto, "this.`as`(AutoDispose.autoDisposable(provider))");
        final class OnClickEventHandler extends Lambda<Unit> implements Function1<DislikeFirstItemBinder.OnClickEvent, Unit> {
            public OnClickEventHandler() {
                // The arity passed to Lambda is one, matching Function1's single event argument.
                super(1);
            }

            public final void handleEvent(DislikeFirstItemBinder.OnClickEvent it) {
                // Reads the field through the checking getter on every event, so a missing
                // injection shows up as an exception at the first click.
                getFirstListSubject().onNext(it);
            }

            @Override
            public Unit invoke(DislikeFirstItemBinder.OnClickEvent p1) {
                handleEvent(p1);
                return Unit.INSTANCE;
            }
        }
        RxUtils.subscribe((ObservableSubscribeProxy) observableAuto, new OnClickEventHandler());
    }

    public final io.reactivex.subjects.PublishSubject<DislikeFirstItemBinder.OnClickEvent> getFirstListSubject() {
        io.reactivex.subjects.PublishSubject subject = firstListSubject;
        if (subject != null) {
            return subject;
        }
        // Throws UninitializedPropertyAccessException naming the field; the throw null below is
        // never reached and only ends this path for Java.
        Intrinsics.throwUninitializedPropertyAccessException("firstListSubject");
        throw null;
    }
}
