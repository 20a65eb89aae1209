/*
 * Relays item clicks from the presenter's binder subject to the clickSubject injected from the
 * feedback dependency. onAttach subscribes with AutoDispose scoped to this controller, so the
 * relay is disposed along with the controller's lifecycle. Injection must have set clickSubject
 * before the first click arrives.
 */
package l.f0.j0.m.d.o.q.dislike;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import app.core.utils.rx.RxUtils;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedbackController extends Controller<FeedbackPresenter, FeedbackController, FeedbackRouter> {
    public PublishSubject<DislikeItemBinder.OnClickEvent> clickSubject;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        Object as = getPresenter().getClickSubject().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        // Forwards each item click from the binder to the injected subject
        final class ClickEventHandler extends Lambda<Unit> implements Function1<DislikeItemBinder.OnClickEvent, Unit> {
            public ClickEventHandler() {
                super(1);
            }

            /**
             * Looks up the target on each event, so the injected subject is read at click time
             * rather than captured at attach.
             */
            public final void handleClick(DislikeItemBinder.OnClickEvent event) {
                FeedbackController.this.getClickSubject().onNext(event);
            }

            @Override
            public Unit invoke(DislikeItemBinder.OnClickEvent event) {
                handleClick(event);
                return Unit.INSTANCE;
            }
        }
        RxUtils.subscribeOnNext((ObservableSubscribeProxy) as, new ClickEventHandler());
    }

    public final PublishSubject<DislikeItemBinder.OnClickEvent> getClickSubject() {
        // Returns the injected subject, or throws UninitializedPropertyAccessException when
        // injection has not run yet.
        PublishSubject<DislikeItemBinder.OnClickEvent> publishSubject = this.clickSubject;
        if (publishSubject != null) {
            return publishSubject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firstListSubject");
        throw null;
    }
}
