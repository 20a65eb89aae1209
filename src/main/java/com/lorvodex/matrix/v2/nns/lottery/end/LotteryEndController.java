/*
 * Drives the lottery-end dialog. On attach it renders the injected response, re-renders whenever
 * the update subject emits, and dismisses the dialog on layer-cancel clicks. Each render fills the
 * winners adapter, updates the lottery button through the presenter, resubscribes the button
 * clicks bound to that response, and builds a two-colour consult text whose law part opens a link.
 * All subscriptions end with the controller's lifecycle through AutoDispose. The injected fields
 * start null, and their getters throw UninitializedPropertyAccessException until injection has
 * run.
 */
package com.lorvodex.matrix.v2.nns.lottery.end;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.matrix.v2.nns.lottery.LotteryTrackUtil;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import app.comment.ui.CommentClickableSpan;
import app.feed.track.NoteTracker;
import app.core.utils.rx.RxUtils;
import app.core.theme.color.ColorUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import lorvodex.lifecycle.linker.Controller;

public final class LotteryEndController extends Controller<LotteryEndPresenter, LotteryEndController, LotteryEndLinker> {

    /** @Inject */
    public Context context;

    /** @Inject */
    public MultiTypeAdapter adapter;

    /** @Inject */
    public LotteryResponse lotteryResponse;

    /** @Inject */
    public io.reactivex.subjects.BehaviorSubject<LotteryResponse> updateObservable;

    /** @Inject */
    public XhsBottomSheetDialog dialog;

    /** Emits at the start of each render so the previous lottery button subscription ends. */
    private final io.reactivex.subjects.PublishSubject<Unit> contentUpdates = io.reactivex.subjects.PublishSubject.create();

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // Renders the injected response first. Because updateObservable is a BehaviorSubject,
        // subscribing below also replays its latest value, if it holds one, which causes a second
        // render straight away.
        updateLotteryEndContent(getLotteryResponse());

        ObservableSubscribeProxy<LotteryResponse> updateObservable2 = getUpdateObservable().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(updateObservable2, "this.`as`(AutoDispose.autoDisposable(provider))");
        // Each response later pushed on the subject re-runs updateLotteryEndContent through the
        // function reference.
        RxUtils.subscribe(updateObservable2, new UpdateContentReference(this));

        ObservableSubscribeProxy<Unit> layerCancelAutoDisposed = getPresenter().layerCancelClicks().as(AutoDispose.autoDisposable(this));

        Intrinsics.checkExpressionValueIsNotNull(layerCancelAutoDisposed, "this.`as`(AutoDispose.autoDisposable(provider))");
        // A tap on the layer's cancel target dismisses the injected dialog.
        RxUtils.subscribe(layerCancelAutoDisposed, new LayerDismissHandler());
    }

    /**
     * Throws UninitializedPropertyAccessException if adapter or context were never injected. Each
     * call replaces the previous lotteryButtonClicks subscription, so a single click runs one
     * LotteryClickHandler, bound to the latest response.
     */
    private final void updateLotteryEndContent(LotteryResponse lotteryResponse) {
        RecyclerView.Adapter<?> recyclerAdapter;
        // getAdapter() throws if the adapter was never injected, so nothing is drawn for an
        // uninjected controller.
        getAdapter().setItems(lotteryResponse.getLotteryWinners());
        if (adapter != null
            && (recyclerAdapter = (RecyclerView.Adapter<?>) adapter) != null) {
            // A full refresh is used because the whole winner list has just been replaced.
            recyclerAdapter.notifyDataSetChanged();

            getPresenter().updateLotteryButton(lotteryResponse.getHasWinLottery(), lotteryResponse.getLotteryButtonText());
            // Emitting before the new subscription ends the previous click chain through its
            // takeUntil, while the new chain only sees later emissions. Swapping this with the
            // subscription below would end the new chain immediately, and clicks would do nothing.
            contentUpdates.onNext(Unit.INSTANCE);
            // Clicks pass only when this response has a win. For example, if hasWinLottery is
            // false, taps on the button are dropped.
            Observable<Unit> lotteryButtonClicks = getPresenter().lotteryButtonClicks()
                    .filter(new HasWinLotteryPredicate(lotteryResponse))
                    .takeUntil(contentUpdates);
            Intrinsics.checkExpressionValueIsNotNull(lotteryButtonClicks, "presenter.lotteryButtonC\u2026Lottery\n                }");

            ObservableSubscribeProxy<Unit> autoDisposed = lotteryButtonClicks.as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(autoDisposed, "this.`as`(AutoDispose.autoDisposable(provider))");

            RxUtils.subscribe(autoDisposed, new LotteryClickHandler(lotteryResponse));
            if (context != null) {
                Context context2 = context;
                // The consult text is this prefix followed by the law description. The prefix is
                // grey; the remainder is navy blue and clickable.
                String colorTextStr = context2.getString(R.string.matrix_r10_lottery_layer_consult_pre_text);
                Intrinsics.checkExpressionValueIsNotNull((Object) colorTextStr, "context.getString(R.stri\u2026y_layer_consult_pre_text)");

                String lawString = lotteryResponse.getLawDesc();

                LotteryEndPresenter presenter = getPresenter();

                StringBuilder sb = new StringBuilder();
                sb.append(colorTextStr);
                sb.append(lawString);
                final SpannableStringBuilder consultAllText = new SpannableStringBuilder(sb.toString());

                // Worked example: a 5-character prefix and a 10-character law text give grey over
                // 0–5, and blue plus the click span over 5–15. The exclusive flags keep text
                // inserted at either edge from taking on a span.
                consultAllText.setSpan(new ForegroundColorSpan(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3)), 0, colorTextStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                consultAllText.setSpan(new ForegroundColorSpan(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorNaviBlue)), colorTextStr.length(), consultAllText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                final LotteryResponse lotteryResponse2 = lotteryResponse;
                final String str = colorTextStr;
                consultAllText.setSpan(new CommentClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intrinsics.checkParameterIsNotNull(widget, "widget");
                        // Opens the law link from the response captured at render time, not from
                        // the controller's injected field.
                        Routers.build(lotteryResponse2.getLawLink()).open(LotteryEndController.this.getContext());
                    }
                }, str.length(), consultAllText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                presenter.setConsultText(consultAllText);
                return;
            }
            // Reached only when context is null. The call always throws, so the throw null after
            // it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Non-null view of the injected field. Throws UninitializedPropertyAccessException naming the
     * property if injection has not happened; the other getters follow the same rule.
     */
    public final Context getContext() {
        Context context2 = context;
        if (context2 != null) {
            return context2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final void setContext(Context context2) {
        // The setters reject null through the Kotlin parameter check. Only direct field writes,
        // such as those done by injection, can store null.
        Intrinsics.checkParameterIsNotNull(context2, "<set-?>");
        context = context2;
    }

    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter multiTypeAdapter = adapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final void setAdapter(MultiTypeAdapter multiTypeAdapter) {
        Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "<set-?>");
        adapter = multiTypeAdapter;
    }

    public final LotteryResponse getLotteryResponse() {
        LotteryResponse lotteryResponse2 = lotteryResponse;
        if (lotteryResponse2 != null) {
            return lotteryResponse2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lotteryResponse");
        throw null;
    }

    public final void setLotteryResponse(LotteryResponse lotteryResponse2) {
        Intrinsics.checkParameterIsNotNull(lotteryResponse2, "<set-?>");
        lotteryResponse = lotteryResponse2;
    }

    public final io.reactivex.subjects.BehaviorSubject<LotteryResponse> getUpdateObservable() {
        io.reactivex.subjects.BehaviorSubject<LotteryResponse> updateObservable2 = updateObservable;
        if (updateObservable2 != null) {
            return updateObservable2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("updateObservable");
        throw null;
    }

    public final void setUpdateObservable(io.reactivex.subjects.BehaviorSubject<LotteryResponse> updateObservable2) {
        Intrinsics.checkParameterIsNotNull(updateObservable2, "<set-?>");
        updateObservable = updateObservable2;
    }

    public final XhsBottomSheetDialog getDialog() {
        XhsBottomSheetDialog xhsBottomSheetDialog = dialog;
        if (xhsBottomSheetDialog != null) {
            return xhsBottomSheetDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final void setDialog(XhsBottomSheetDialog xhsBottomSheetDialog) {
        Intrinsics.checkParameterIsNotNull(xhsBottomSheetDialog, "<set-?>");
        dialog = xhsBottomSheetDialog;
    }

    /**
     * Handles a click that passed the win filter, using the response captured for that render.
     */
    public final class LotteryClickHandler extends Lambda implements Function1 {
        public final LotteryResponse $lotteryResponse;

        public LotteryClickHandler(LotteryResponse lotteryResponse) {
            super(1);
            this.$lotteryResponse = lotteryResponse;
        }

        @Override
        public Object invoke(Object unit) {
            invoke((Unit) unit);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit unit) {
            // Assumes the response has at least one task. With an empty task list, get(0) throws
            // IndexOutOfBoundsException on the click.
            LotteryResponse.Task task = this.$lotteryResponse.getLotteryTasks().get(0);
            // Only the "minezo" source uses the tracker that takes a note position; every
            // other source, including null, goes to LotteryTrackUtil.
            if (Intrinsics.areEqual((Object) task.getSource(), (Object) "minezo")) {
                NoteTracker.INSTANCE.trackLotteryTakeClick(
                        task.getNotePosition(),
                        this.$lotteryResponse.getNoteId());
            } else {
                LotteryTrackUtil.INSTANCE.trackLotteryTakeClick(
                        this.$lotteryResponse.getNoteId());
            }
            // After tracking, opens the receipt-info link with the controller's context.
            // getContext() throws if the context was never injected.
            Routers.build(this.$lotteryResponse.getFillReceiptInfoLink())
                    .open(LotteryEndController.this.getContext());
        }
    }

    /** Function reference to {@code updateLotteryEndContent} on the receiving controller. */
    public static final class UpdateContentReference extends FunctionReference implements Function1 {
        /**
         * The controller becomes the receiver that invoke() casts back to before calling
         * updateLotteryEndContent.
         */
        public UpdateContentReference(LotteryEndController controller) {
            super(1, controller);
        }

        public final String getName() {
            return "updateLotteryEndContent";
        }

        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(LotteryEndController.class);
        }

        /**
         * Together with the name and owner, this signature describes the target method for Kotlin
         * reflection. It has to stay in step with updateLotteryEndContent's name and parameter
         * type.
         */
        public final String getSignature() {
            return "updateLotteryEndContent(Lcom/lorvodex/matrix/v2/nns/lottery/LotteryResponse;)V";
        }

        @Override
        public Object invoke(Object response) {
            invoke((LotteryResponse) response);
            return Unit.INSTANCE;
        }

        public final void invoke(LotteryResponse response) {
            // A null response from the subject is rejected here, before any rendering starts.
            Intrinsics.checkParameterIsNotNull(response, "p1");
            ((LotteryEndController) receiver).updateLotteryEndContent(response);
        }
    }

    public final class LayerDismissHandler extends Lambda implements Function1 {
        public LayerDismissHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object it) {
            invoke((Unit) it);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // getDialog() throws if the dialog was never injected.
            LotteryEndController.this.getDialog().dismiss();
        }
    }
}
