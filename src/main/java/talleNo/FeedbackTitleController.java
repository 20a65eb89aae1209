/*
 * Relays title-row taps outward. When the controller attaches, it subscribes to the presenter's
 * close and back subjects, which the binder's views feed. It re-emits each event on the injected
 * closeSubject and backSubject. AutoDispose ties both subscriptions to this controller's
 * lifecycle.
 */
package talleNo;

import android.os.Bundle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import app.core.utils.rx.RxUtils;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorvodex.lifecycle.linker.Controller;

/**
 * 不喜欢理由标题-controller
 */
public final class FeedbackTitleController extends Controller<FeedbackTitlePresenter, FeedbackTitleController, FeedbackTitleLink> {

    /**
     * Set by FeedbackTitleMembersInjector from FeedbackTitleDependency. It stays null until then,
     * and the getter throws in that case.
     */
    public PublishSubject<Unit> backSubject;

    public PublishSubject<Unit> closeSubject;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // getPresenter returns the presenter that DaggerFeedbackTitleComponent bound during
        // inject.
        ObservableSubscribeProxy<Unit> closeClicks = getPresenter().getCloseSubject().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull((Object) closeClicks, "this.`as`(AutoDispose.autoDisposable(provider))");
        // Forwards the title's close clicks to the injected close subject.
        final class CloseClickAction extends Lambda implements Function1 {
            CloseClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object unit) {
                invoke((Unit) unit);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit unit) {
                // The injected subject is read at click time, not at attach time, so it only needs
                // to be set before the first tap.
                FeedbackTitleController.this.getCloseSubject().onNext(unit);
            }
        }
        // The close subscription is set up before the back one. The two are independent, so
        // neither depends on the other.
        RxUtils.subscribe(closeClicks, new CloseClickAction());
        ObservableSubscribeProxy<Unit> backClicks = getPresenter().getBackSubject().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull((Object) backClicks, "this.`as`(AutoDispose.autoDisposable(provider))");
        // Forwards the title's back clicks to the injected back subject.
        final class BackClickAction extends Lambda implements Function1 {
            BackClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object unit) {
                invoke((Unit) unit);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit unit) {
                FeedbackTitleController.this.getBackSubject().onNext(unit);
            }
        }
        RxUtils.subscribe(backClicks, new BackClickAction());
    }

    public final PublishSubject<Unit> getBackSubject() {
        PublishSubject<Unit> publishSubject = this.backSubject;
        if (publishSubject != null) {
            return publishSubject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("backSubject");
        throw null;
    }

    public final PublishSubject<Unit> getCloseSubject() {
        PublishSubject<Unit> publishSubject = this.closeSubject;
        if (publishSubject != null) {
            return publishSubject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("closeSubject");
        throw null;
    }
}
