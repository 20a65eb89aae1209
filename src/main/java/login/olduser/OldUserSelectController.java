/*
 * Controller for the old-user selection screen. On attach it subscribes to the presenter's two
 * click streams and to every InterestEvent on the global event bus, with all three tied to this
 * controller's lifecycle through AutoDispose. Bus events are routed by type to show or hide the
 * progress dialog, update the title, update the confirm button, or finish the activity. The
 * activity field is filled by the Dagger component before attach, and every handler that uses it
 * throws if it is still null.
 */
package login.olduser;

import android.app.Activity;
import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.login.interest.event.FinishEvent;
import app.login.interest.event.InterestEvent;
import app.login.interest.event.ProgressEvent;
import app.login.interest.event.FinishButtonEvent;
import app.login.interest.event.TitleVisibleEvent;
import app.util.bus.EventBus;
import app.core.utils.rx.RxUtils;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OldUserSelectController extends Controller<OldUserSelectPresenter, OldUserSelectController, OldUserSelectRouter> {
    /**
     * OldUserSelectControllerInjector writes this field during inject. A handler reading it
     * earlier throws UninitializedPropertyAccessException naming "activity".
     */
    public XhsActivity activity;

    public final void handleFinishEvent(FinishEvent event) {
        // Only a successful FinishEvent sets RESULT_OK. A failed one still finishes the activity,
        // which leaves whatever result it already had, or Android's default RESULT_CANCELED.
        if (event.isSuccess()) {
            XhsActivity xhsActivity = this.activity;
            if (xhsActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            xhsActivity.setResult(Activity.RESULT_OK);
        }
        XhsActivity xhsActivity2 = this.activity;
        if (xhsActivity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        xhsActivity2.finish();
    }

    public final void handleProgressEvent(ProgressEvent event) {
        if (event.isShow()) {
            XhsActivity xhsActivity = this.activity;
            if (xhsActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            xhsActivity.showProgressDialog();
            // The early return makes the hide branch run only when isShow() is false.
            return;
        }
        XhsActivity xhsActivity2 = this.activity;
        if (xhsActivity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        xhsActivity2.hideProgressDialog();
    }

    public final void handleSecondEvent(FinishButtonEvent event) {
        // The text and enabled flag pass straight through; the presenter chooses the background
        // from the flag.
        getPresenter().updateConfirmButton(event.getText(), event.isEnabled());
    }

    public final void handleFirstEvent(TitleVisibleEvent event) {
        getPresenter().updateTitle(event.isVisible(), event.getTitle());
    }

    /**
     * Types are tested in this order, so an event matching more than one branch takes the first
     * match. Any other InterestEvent subtype is ignored without error.
     */
    public final void onEvent(InterestEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        if (event instanceof ProgressEvent) {
            handleProgressEvent((ProgressEvent) event);
        } else if (event instanceof TitleVisibleEvent) {
            handleFirstEvent((TitleVisibleEvent) event);
        } else if (event instanceof FinishEvent) {
            handleFinishEvent((FinishEvent) event);
        } else if (event instanceof FinishButtonEvent) {
            handleSecondEvent((FinishButtonEvent) event);
        }
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // getLoginClicks yields the view's close-button clicks, and each one runs HideModalAction.
        // AutoDispose ends this subscription at the matching lifecycle end, so clicks stop being
        // handled after detach.
        Object loginClicks = getPresenter().getLoginClicks().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(loginClicks, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe((ObservableSubscribeProxy) loginClicks, HideModalAction.instance);
        // getSkipClicks yields the view's confirm-button clicks, and each one runs
        // SubmitSuccessAction.
        Object skipClicks = getPresenter().getSkipClicks().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(skipClicks, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe((ObservableSubscribeProxy) skipClicks, SubmitSuccessAction.instance);
        // This stream receives every InterestEvent posted on the bus from anywhere while this
        // controller is attached.
        Object events = EventBus.observe(InterestEvent.class).as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(events, "this.`as`(AutoDispose.autoDisposable(provider))");
        // Forwards every bus event to onEvent
        final class EventAction extends Lambda<Unit> implements Function1<InterestEvent, Unit> {
            public EventAction() {
                super(1);
            }

            public final void handle(InterestEvent it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                OldUserSelectController.this.onEvent(it);
            }

            @Override
            public Unit invoke(InterestEvent it) {
                handle(it);
                return Unit.INSTANCE;
            }
        }
        RxUtils.subscribe((ObservableSubscribeProxy) events, new EventAction());
    }

    @Override
    public void onDetach() {
        // Nothing is disposed by hand here; the three subscriptions rely on AutoDispose to end.
        super.onDetach();
    }
}
