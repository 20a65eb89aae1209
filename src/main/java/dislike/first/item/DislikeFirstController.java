package dislike.first.item;

import android.os.Bundle;

import com.lorvodex.matrix.v2.dislike.item.first.DislikeFirstItemBinder;

import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;

import l.b0.a.AutoDispose;
import l.b0.a.ObservableSubscribeProxy;

import o.a.Observable;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

/**
 * Forwards clicks from its item binder into the subject shared with the parent.
 */
public final class DislikeFirstController extends
    Controller<DislikeFirstPresenter, DislikeFirstController, DislikeFirstRouter> {

    public o.a.q0.c<DislikeFirstItemBinder.OnClickEvent> firstListSubject;

    @Override
    public void onAttach(Bundle savedViewState) {
        super.onAttach(savedViewState);
        // Relay the binder's click events to the shared subject while this controller's scope is alive.
        Object observableAuto = ((Observable) getPresenter().getSubject()).a(AutoDispose.a(this));
        Intrinsics.a(observableAuto, "this.`as`(AutoDispose.autoDisposable(provider))");
        final class OnClickEventHandler extends Lambda implements Function1<DislikeFirstItemBinder.OnClickEvent, Unit> {
            public OnClickEventHandler() {
                super(1);
            }

            public final void handleEvent(DislikeFirstItemBinder.OnClickEvent it) {
                // Throws if injection has not set the subject yet.
                getFirstListSubject().onNext(it);
            }

            @Override
            public Object invoke(Object p1) {
                handleEvent((DislikeFirstItemBinder.OnClickEvent) p1);
                return Unit.a;
            }
        }
        RxUtils.subscribe((ObservableSubscribeProxy) observableAuto, new OnClickEventHandler());
    }

    /**
     * Never returns null: an unset field throws instead, naming the field.
     */
    public final o.a.q0.c<DislikeFirstItemBinder.OnClickEvent> getFirstListSubject() {
        o.a.q0.c subject = firstListSubject;
        if (subject != null) {
            return subject;
        }
        Intrinsics.c("firstListSubject");
        throw null;
    }
}
