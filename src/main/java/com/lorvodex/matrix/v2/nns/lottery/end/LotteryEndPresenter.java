/*
 * Sits between the controller and the view: it exposes the view's two click streams and forwards
 * button and consult-text updates. At construction it sets up the winner list as a horizontal
 * RecyclerView with nested scrolling and overscroll off, adds a 25dp divider and attaches the
 * injected adapter. The winners the controller puts into its adapter appear only if that adapter
 * is this same instance.
 */
package com.lorvodex.matrix.v2.nns.lottery.end;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.base.widgets.recyclerview.divider.RVLinearDivider;
import com.lorvodex.matrix.notedetail.r10.utils.R10RVUtils;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewPresenter;

public final class LotteryEndPresenter extends ViewPresenter<LotteryEndView> {

    public final MultiTypeAdapter adapter;

    public final Observable<Unit> layerCancelClicks() {
        return getView().layerCancelClicks();
    }

    public final Observable<Unit> lotteryButtonClicks() {
        return getView().lotteryButtonClicks();
    }

    public final MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public final void updateLotteryButton(boolean hasWinLottery, String lotteryMessage) {
        // A null button text is rejected here, before it reaches the view.
        Intrinsics.checkParameterIsNotNull(lotteryMessage, "lotteryMessage");
        getView().updateLotteryButton(hasWinLottery, lotteryMessage);
    }

    public final void setConsultText(SpannableStringBuilder ssp) {
        Intrinsics.checkParameterIsNotNull(ssp, "ssp");
        getView().setConsultText(ssp);
    }

    public LotteryEndPresenter(LotteryEndView view, MultiTypeAdapter adapter) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        this.adapter = adapter;

        // Setup runs once, during construction, so the view must already hold its RecyclerView
        // when the presenter is created.
        RecyclerView winnerRecyclerView = view.getWinnerRecyclerView();
        winnerRecyclerView.setNestedScrollingEnabled(false);
        winnerRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        R10RVUtils.setLinearLayoutManager(winnerRecyclerView, RecyclerView.HORIZONTAL);
        RVLinearDivider.Builder builder = new RVLinearDivider.Builder();
        builder.setOrientation(RVLinearDivider.HORIZONTAL);
        // Converts 25dp using the system display metrics, then truncates to int. For example,
        // density 1.0 gives 25 px and density 3.0 gives 75 px.
        builder.size((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, Resources.getSystem().getDisplayMetrics()));
        builder.attachTo(new RecyclerView[]{winnerRecyclerView});
        winnerRecyclerView.setAdapter(this.adapter);
    }
}
