/*
 * Drives the bottom sheet that shows a lottery's task list and its consultation text. Injection
 * fills the fields before onAttach runs. onAttach renders the current response, renders again on
 * each update-subject value, dismisses the dialog on the presenter's cancel clicks, shows prize
 * info for NNS lotteries and records a page event when the dialog is dismissed. All rendering goes
 * through updateTaskContent, which refills the shared adapter and hands a styled consult string to
 * the presenter.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.matrix.v2.nns.lottery.LotteryTrackUtil;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import lorvodex.lifecycle.linker.Controller;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.comment.ui.CommentClickableSpan;

public final class LotteryUnderwayController extends Controller<LotteryUnderwayPresenter, LotteryUnderwayController, LotteryUnderwayLinker> {
    /**
     * Each field stays null until injection. Its getter throws
     * UninitializedPropertyAccessException if read earlier, and onAttach makes the same checks
     * inline.
     */
    public Context context;
    public XhsBottomSheetDialog dialog;
    public LotteryResponse lotteryResponse;
    /**
     * A BehaviorSubject hands each new subscriber its latest stored response, if it has one,
     * before any later updates.
     */
    public io.reactivex.subjects.BehaviorSubject<LotteryResponse> updateObservable;
    public MultiTypeAdapter adapter;

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        LotteryResponse response = lotteryResponse;
        if (response == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lotteryResponse");
        }
        // Renders the injected response before subscribing. If the subject already holds a value,
        // the subscription below renders again straight away with that value.
        updateTaskContent(response);
        Observable<LotteryResponse> observable = updateObservable;
        if (observable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateObservable");
        }
        // AutoDispose ends this subscription with the controller's lifecycle, so updates stop
        // reaching a detached controller.
        ObservableSubscribeProxy<LotteryResponse> updateProxy = observable.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(updateProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe(updateProxy, new UpdateTaskContentFunction(this));
        // Each cancel click from the presenter's layer reaches DismissFunction, which closes the
        // dialog. This subscription is bound to the lifecycle like the one above.
        ObservableSubscribeProxy<Unit> cancelProxy = getPresenter().layerCancelClicks().as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(cancelProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe(cancelProxy, new DismissFunction());
        LotteryResponse response2 = lotteryResponse;
        if (response2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lotteryResponse");
        }
        // Only NNS-type lotteries show the prize block. Goods name, description and note cover
        // link come from the injected response once at attach; later updates do not change them.
        if (response2.isNnsType()) {
            LotteryUnderwayPresenter presenter = getPresenter();
            LotteryResponse lotteryResponse = this.lotteryResponse;
            if (lotteryResponse == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lotteryResponse");
            }
            String goodsName = lotteryResponse.getGoodsName();
            LotteryResponse lotteryResponse2 = this.lotteryResponse;
            if (lotteryResponse2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lotteryResponse");
            }
            String lotteryDesc = lotteryResponse2.getLotteryDesc();
            LotteryResponse lotteryResponse3 = this.lotteryResponse;
            if (lotteryResponse3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lotteryResponse");
            }
            presenter.showPrizeInfo(goodsName, lotteryDesc, lotteryResponse3.getNoteCoverLink());
        }
        XhsBottomSheetDialog sheetDialog = dialog;
        if (sheetDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }
        // TrackFunction runs on each dismissal and reads the injected response at that moment.
        // That is the response field, not the latest value from the subject.
        RxUtils.subscribeWithProvider(sheetDialog.subscribeDismiss(), this, new TrackFunction());
    }

    /**
     * Rebuilds the sheet from one response. It replaces the adapter's items with the response's
     * tasks and refreshes the whole list, then builds the consult line and passes it to the
     * presenter. It runs once at attach and again for each value from the update subject.
     */
    private final void updateTaskContent(LotteryResponse it) {
        MultiTypeAdapter ada = adapter;
        if (ada == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        List<?> lotteryTasks = it.getLotteryTasks();
        ada.setItems(lotteryTasks);
        MultiTypeAdapter multiTypeAdapter = adapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        multiTypeAdapter.notifyDataSetChanged();
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        // Three cases. NNS and already joined gives the wait-for-result text, NNS and not joined
        // gives the do-task text, and any other type gives the general consult prefix.
        String preConsultText = it.isNnsType() ? it.getHasJoinLottery() ? context.getString(R.string.matrix_lottery_nns_wait_for_result) : context.getString(R.string.matrix_lottery_nns_do_task) : context.getString(R.string.matrix_r10_lottery_layer_consult_pre_text);
        Intrinsics.checkExpressionValueIsNotNull(preConsultText, "if(lotteryResponse.isNns…e_text)\n                }");
        String lawText = it.getLawDesc();
        LotteryUnderwayPresenter presenter = getPresenter();
        // The prefix and the law text share one builder so the spans can use offsets. Example: a
        // 12-character prefix and 8-character law text give 20 characters, with gray over 0 to 12
        // and blue plus the click target over 12 to 20.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(preConsultText + lawText);
        int start = 0;
        int end = preConsultText.length();
        // Gray prefix, blue law text that opens the law link when tapped
        spannableBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorNaviBlue)), preConsultText.length(), spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The click span covers the same range as the blue span, so only the law text can be
        // tapped. It captures this call's response, so each rendered string opens the law link of
        // the response it was built from.
        spannableBuilder.setSpan(new CommentClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkParameterIsNotNull(widget, "widget");
                Routers.build(it.getLawLink()).open(LotteryUnderwayController.this.getContext());
            }
        }, preConsultText.length(), spannableBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        presenter.setConsultText(spannableBuilder);
    }

    /**
     * Getters throw UninitializedPropertyAccessException while a field is null. Setters throw on a
     * null argument, so these setters never put a field back to null.
     */
    public final XhsBottomSheetDialog getDialog() {
        XhsBottomSheetDialog xhsBottomSheetDialog = dialog;
        if (xhsBottomSheetDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }
        return xhsBottomSheetDialog;
    }

    public final void setDialog(XhsBottomSheetDialog xhsBottomSheetDialog) {
        Intrinsics.checkParameterIsNotNull(xhsBottomSheetDialog, "<set-?>");
        dialog = xhsBottomSheetDialog;
    }

    public final Context getContext() {
        Context currentContext = context;
        if (currentContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return currentContext;
    }

    public final void setContext(Context newContext) {
        Intrinsics.checkParameterIsNotNull(newContext, "<set-?>");
        context = newContext;
    }

    public final LotteryResponse getLotteryResponse() {
        LotteryResponse lotteryResponse2 = lotteryResponse;
        if (lotteryResponse2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lotteryResponse");
        }
        return lotteryResponse2;
    }

    public final void setLotteryResponse(LotteryResponse lotteryResponse2) {
        Intrinsics.checkParameterIsNotNull(lotteryResponse2, "<set-?>");
        lotteryResponse = lotteryResponse2;
    }

    public final io.reactivex.subjects.BehaviorSubject<LotteryResponse> getUpdateObservable() {
        io.reactivex.subjects.BehaviorSubject<LotteryResponse> subject = updateObservable;
        if (subject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateObservable");
        }
        return subject;
    }

    public final void setUpdateObservable(io.reactivex.subjects.BehaviorSubject<LotteryResponse> subject) {
        Intrinsics.checkParameterIsNotNull(subject, "<set-?>");
        updateObservable = subject;
    }

    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter ada = adapter;
        if (ada == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return ada;
    }

    public final void setAdapter(MultiTypeAdapter ada) {
        Intrinsics.checkParameterIsNotNull(ada, "<set-?>");
        adapter = ada;
    }

    /* Function reference to updateTaskContent, called on every update of the lottery response. */
    final class UpdateTaskContentFunction extends FunctionReference implements Function1 {
        /**
         * Arity 1, with the controller as receiver. invoke calls updateTaskContent on that
         * receiver, and getName, getOwner and getSignature describe the referenced method to
         * Kotlin reflection.
         */
        UpdateTaskContentFunction(LotteryUnderwayController controller) {
            super(1, controller);
        }

        @Override
        public final String getName() {
            return "updateTaskContent";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(LotteryUnderwayController.class);
        }

        @Override
        public final String getSignature() {
            return "updateTaskContent(Lcom/lorvodex/matrix/v2/nns/lottery/LotteryResponse;)V";
        }

        @Override
        public Object invoke(Object lotteryResponse) {
            invoke((LotteryResponse) lotteryResponse);
            return Unit.INSTANCE;
        }

        public final void invoke(LotteryResponse it) {
            // Rejects a null value before updateTaskContent runs.
            Intrinsics.checkParameterIsNotNull(it, "p1");
            ((LotteryUnderwayController) this.receiver).updateTaskContent(it);
        }
    }

    /**
     * An inner class, so getDialog here reads the enclosing controller's dialog field through its
     * checked getter.
     */
    final class DismissFunction extends Lambda implements Function1 {
        DismissFunction() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((Unit) value);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            getDialog().dismiss();
        }
    }

    final class TrackFunction extends Lambda implements Function1 {
        TrackFunction() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            invoke((Unit) value);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Status 1 records the task page, and any other status records the result page. The
            // event is keyed by the note id of the injected response.
            LotteryTrackUtil.INSTANCE.trackPE(getLotteryResponse().getLotteryStatus() == 1 ? LotteryTrackUtil.PageType.TASK : LotteryTrackUtil.PageType.RESULT, getLotteryResponse().getNoteId());
        }
    }
}
