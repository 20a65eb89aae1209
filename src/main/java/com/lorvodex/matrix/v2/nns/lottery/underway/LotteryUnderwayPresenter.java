/*
 * Sets up a list layer and forwards display calls to its view. The constructor configures the
 * view's RecyclerView once: nested scrolling off, no overscroll effect, a vertical linear layout
 * and a one-unit gray divider inset at the start. Only after that does it attach the adapter
 * passed in, which it also keeps for callers. Its other methods delegate to the view for the
 * consult text, the cancel-button click stream and the prize section.
 */
package com.lorvodex.matrix.v2.nns.lottery.underway;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.base.widgets.recyclerview.divider.RVLinearDivider;
import com.lorvodex.matrix.notedetail.r10.utils.R10RVUtils;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.xhstheme.R;

import app.core.theme.color.ColorUtils;

import io.reactivex.Observable;

import kotlin.Unit;

import lorvodex.lifecycle.linker.ViewPresenter;

public final class LotteryUnderwayPresenter extends ViewPresenter<LotteryUnderwayView> {

    public final MultiTypeAdapter adapter;

    public LotteryUnderwayPresenter(LotteryUnderwayView view, MultiTypeAdapter adapter) {
        super(view);

        this.adapter = adapter;

        RecyclerView recyclerView = view.getRecyclerView();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        R10RVUtils.setLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);

        // Gray divider between list items
        RVLinearDivider.Builder builder = new RVLinearDivider.Builder();
        builder.size(1);
        builder.setOrientation(RVLinearDivider.VERTICAL);
        builder.color(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel5));
        // Converts 15 dip to pixels with the system display metrics, for example 15 px at density
        // 1.0 and 45 px at density 3.0; the int cast drops any fraction.
        builder.setStartPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().getDisplayMetrics()));
        builder.attachTo(recyclerView);

        // The adapter is attached last, once the layout manager and divider are already in place
        // on the list.
        recyclerView.setAdapter(adapter);
    }

    public final MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public final void setConsultText(SpannableStringBuilder ssp) {
        getView().setConsultText(ssp);
    }

    public final Observable<Unit> layerCancelClicks() {
        return getView().layerCancelClicks();
    }

    /**
     * Makes the prize layout visible before filling it, then sets the cover image from the URI as
     * given, followed by the name and the description.
     */
    public final void showPrizeInfo(String prizeName, String prizeDesc, String noteCoverUri) {
        getView().showPrizeLayout();
        getView().setPrizeImage(noteCoverUri);
        getView().setPrizeName(prizeName);
        getView().setPrizeDesc(prizeDesc);
    }
}
