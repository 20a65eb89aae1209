/*
 * Runs a dialog that offers to show a medal. On attach it clears the window background, stops
 * outside touches from closing the dialog, records an impression, shows the nickname and wires
 * four click streams from SyteLixPostPresenter. The dialog and SyteLixPostInfo fields are filled
 * by SyteLixPostInjector through SyteLixPostComponentImpl, and onAttach needs both; reading either
 * while it is null throws an uninitialized-property exception. Content clicks open a rules page,
 * the medal button calls UserServices.showSyteLixMedal and closes the dialog on success, and
 * cancel closes the dialog with a toast.
 */
package app.sytelix.di;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import app.bean.ApiResult;
import lorvodex.lifecycle.linker.Controller;
import app.modules.matrix.fenriren.tracker.SyteLixTracker;
import matrix.sytelix.model.SyteLixPostInfo;
import app.notes.widgets.MatrixLogger;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.profile.services.UserServices;
import com.lorvodex.net.api.XhsApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SyteLixPostController extends Controller<SyteLixPostPresenter, SyteLixPostController, SyteLixPostHolder> {
    /**
     * Set by SyteLixPostInjector.injectDialog and null until then; getDialog throws while it is
     * null.
     */
    public Dialog dialog;
    /**
     * Set by SyteLixPostInjector.injectSyteLixInfo and null until then; getSyteLixPostInfo throws
     * while it is null.
     */
    public SyteLixPostInfo syteLixPostInfo;

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        Dialog currentDialog = this.dialog;
        // A missing dialog stops attach before any setup or subscription.
        if (currentDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        Window window = currentDialog.getWindow();
        if (window != null) {
            // Passing null clears the window's background drawable.
            window.setBackgroundDrawable(null);
        }

        currentDialog = this.dialog;
        if (currentDialog != null) {
            // Touching outside no longer closes the dialog; the dismiss calls in the medal and
            // cancel handlers do.
            currentDialog.setCanceledOnTouchOutside(false);
            SyteLixTracker tracker = SyteLixTracker.INSTANCE;
            SyteLixPostInfo info = this.syteLixPostInfo;
            if (info != null) {
                // The impression is keyed by the post info's user id and recorded on each attach.
                tracker.trackImpression(info.getUser_id());
                SyteLixPostPresenter presenter = this.getPresenter();
                info = this.syteLixPostInfo;
                if (info != null) {
                    presenter.showName(info.getNickname());
                    // Text clicks and image clicks are merged into one stream, so either one opens
                    // the same page.
                    Observable observable = Observable.merge(presenter.contentClicks(), presenter.contentImageClicks());
                    Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.merge(content\u2026k(), contentImageClick())");
                    Observable contentClicks = observable;

                    // Opens the fan rules page when the content text or image is clicked.
                    final class OpenRulesFunction extends Lambda implements Function1 {
                        OpenRulesFunction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object value) {
                            this.invoke((Unit)value);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Unit it) {
                            // Opens the route with the dialog's context; getDialog throws if no
                            // dialog was injected.
                            Routers.build("https://www.notes.example/crown/account/big_fans/rules").open(SyteLixPostController.this.getDialog().getContext());
                        }
                    }

                    RxUtils.subscribeWithScope(contentClicks, this, new OpenRulesFunction());
                    // Medal pipeline: each throttled click is tracked with the button's label text
                    // and mapped to the user id. flatMap sends that id through ShowMedalFunction
                    // to UserServices.showSyteLixMedal, using one service created here while the
                    // chain is built rather than a new one per click. Results move to the main
                    // thread, and doOnError logs each failure before retry resubscribes.
                    observable = presenter.showMedalClicks().map((Function)(new Function() {
                        public final String apply(Unit it) {
                            Intrinsics.checkParameterIsNotNull(it, "it");
                            SyteLixTracker tracker = SyteLixTracker.INSTANCE;
                            String userId = SyteLixPostController.this.getSyteLixPostInfo().getUser_id();
                            String buttonText = SyteLixPostController.this.getDialog().getContext().getString(R.string.matrix_profile_iron_fans_post_dialog_content1);
                            Intrinsics.checkExpressionValueIsNotNull(buttonText, "dialog.context.getString\u2026ans_post_dialog_content1)");
                            tracker.trackClick(userId, buttonText);
                            // The returned id becomes the argument of the medal request in the
                            // flatMap step.
                            return SyteLixPostController.this.getSyteLixPostInfo().getUser_id();
                        }

                        @Override
                        public Object apply(Object value) {
                            // Untyped entry point for Rx; it casts the value to Unit and delegates
                            // to the typed apply.
                            return apply((Unit)value);
                        }
                    })).flatMap((Function)(new FunctionAdapter(new ShowMedalFunction(XhsApi.Companion.createService(UserServices.class))))).observeOn(AndroidSchedulers.mainThread()).doOnError((Consumer)(new Consumer() {
                        // retry() with no limit resubscribes on every error, so this log call is
                        // where each failure is recorded.
                        @Override
                        public void accept(Object error) {
                            ((Function1)new LogErrorFunction(MatrixLogger.INSTANCE)).invoke(error);
                        }
                    })).retry();
                    Intrinsics.checkExpressionValueIsNotNull(observable, "showMedalButtonClick()\n \u2026dSchedulers.mainThread())");
                    Observable medalResults = observable;

                    final class MedalToastFunction extends Lambda implements Function1 {
                        MedalToastFunction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object value) {
                            this.invoke((ApiResult)value);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(ApiResult result) {
                            // On success the dialog is dismissed before the medal toast is shown;
                            // the ApiResult content is not inspected.
                            SyteLixPostController.this.getDialog().dismiss();
                            ToastUtils.show(R.string.matrix_profile_iron_fans_medal_toast);
                        }
                    }

                    // On error the dialog stays open and the error is only logged; the medal
                    // stream then resubscribes, so later clicks send the request again.
                    RxUtils.subscribeWithScopeAndError(medalResults, this, new MedalToastFunction(), new LogErrorFunction(MatrixLogger.INSTANCE));

                    final class CancelClickFunction extends Lambda implements Function1 {
                        CancelClickFunction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object value) {
                            this.invoke((Unit)value);
                            return Unit.INSTANCE;
                        }

                        /**
                         * Tracks the click with the cancel label text, then dismisses the dialog
                         * and shows the cancel toast.
                         */
                        public final void invoke(Unit it) {
                            Intrinsics.checkParameterIsNotNull(it, "it");
                            SyteLixTracker tracker = SyteLixTracker.INSTANCE;
                            String userId = SyteLixPostController.this.getSyteLixPostInfo().getUser_id();
                            String buttonText = SyteLixPostController.this.getDialog().getContext().getString(R.string.matrix_profile_iron_fans_post_dialog_cancel);
                            Intrinsics.checkExpressionValueIsNotNull(buttonText, "dialog.context.getString\u2026_fans_post_dialog_cancel)");
                            tracker.trackClick(userId, buttonText);
                            SyteLixPostController.this.getDialog().dismiss();
                            ToastUtils.show(R.string.matrix_profile_iron_fans_post_dialog_cancel_toast);
                        }
                    }

                    RxUtils.subscribeWithScope(presenter.cancelClicks(), this, new CancelClickFunction());
                } else {
                    // Reached only if the second read of the post info is null; attach stops after
                    // the impression was tracked but before any click stream is wired.
                    Intrinsics.throwUninitializedPropertyAccessException("syteLixPostInfo");
                    throw null;
                }
            } else {
                // A null post info stops attach after the window setup, before tracking and
                // subscriptions.
                Intrinsics.throwUninitializedPropertyAccessException("syteLixPostInfo");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    /**
     * Non-null accessor used by the click handlers; it throws an uninitialized-property exception
     * instead of returning null.
     */
    public final Dialog getDialog() {
        Dialog currentDialog = this.dialog;
        if (currentDialog != null) {
            return currentDialog;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    /**
     * Non-null accessor for the injected post info; it throws the same kind of exception when the
     * info was never set.
     */
    public final SyteLixPostInfo getSyteLixPostInfo() {
        SyteLixPostInfo info = this.syteLixPostInfo;
        if (info != null) {
            return info;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("syteLixPostInfo");
            throw null;
        }
    }
}
