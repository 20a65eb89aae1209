/*
 * Binds a feedback option to a row with a title, a subtitle and an arrow, and reports taps on the
 * row to the listener given at construction. onCreateViewHolder inflates the row layout, and
 * VideoHolder looks up the three child views once and records the row's inflated height.
 * onBindViewHolder then fills those views for each item. It sets the height on every bind, either
 * to a fixed value for top-level items or back to the recorded height, because the same holders
 * are reused for both kinds of item.
 */
package com.lorvodex.matrix.telmero.hide.itembinder;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.uber.autodispose.ScopeProvider;
import com.lorvodex.matrix.R;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l.f0.j0.m.e.callbacks.FeedbackListener;
import feedback.types.FeedBackBean;
import lib.app.theme.style.TextStyler;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;

public final class FeedBackItemBinder extends BaseItemBinder<FeedBackBean, FeedBackItemBinder.VideoHolder> {

    /**
     * Receives the tapped row's current adapter position and its bean; every holder this binder
     * binds shares it.
     */
    public final FeedbackListener onItemClickListener;

    public FeedBackItemBinder(FeedbackListener onItemClickListener) {
        Intrinsics.checkParameterIsNotNull(onItemClickListener, "onItemClickListener");
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, final FeedBackBean item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Ad rows (the ad note menu's top-level entries) get a fixed height of 60dp, converted with system display metrics. Other
        // rows get back the height the layout was inflated with.
        if(item.isTopLevel()){
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, Resources.getSystem().getDisplayMetrics());
        } else {
            // Restoring on each bind is needed because a recycled holder may last have been sized
            // for a top-level row; without this, a later normal row would keep the fixed height.
            holder.itemView.getLayoutParams().height = holder.defaultHeight;
        }
        TextView titleView = holder.getTitleView();
        if (titleView != null) {
            titleView.setText(item.getFeedBackTitle());
        }
        TextStyler.applyStyle(holder.getTitleView());

        // click stream with the default throttle
        Observable<Unit> clicks = RxUtils.clicks$default(holder.itemView, 0L, 1, null);
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(scopeProvider, "ScopeProvider.UNBOUND");
        RxUtils.subscribeScoped(clicks, scopeProvider, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit p1) {
                Intrinsics.checkParameterIsNotNull(p1, "it");
                // The position is read when the tap happens, not at bind time, so it follows later
                // moves; RecyclerView returns NO_POSITION (-1) if the row has been removed or its
                // layout is pending.
                FeedBackItemBinder.this.onItemClickListener.onFeedback(holder.getAdapterPosition(), item);
                return Unit.INSTANCE;
            }
        });

        TextView subTitleView = holder.getSubtitleView();
        if (subTitleView != null) {
            subTitleView.setText(item.getFeedBackSubtitle());
        }

        // The arrow is hidden when there are no follow-up options and shown otherwise.
        ImageView arrow = holder.getArrowView();
        if (arrow != null) {
            if (item.getFeedBackAgainstList().isEmpty()) {
                ViewUtils.hide(arrow);
            } else {
                arrow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public VideoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflating against the parent without attaching gives the row layout params of the
        // parent's type, which VideoHolder reads for its default height and onBindViewHolder later
        // changes.
        View inflate = inflater.inflate(R.layout.matrix_feed_back_item_binder, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…em_binder, parent, false)");
        return new VideoHolder(inflate);
    }

    public final class VideoHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subTitleView;
        public final ImageView arrowView;
        /**
         * Height from the inflated layout, taken before any bind changes it. onBindViewHolder
         * writes it back for rows that are not top-level, and it falls back to WRAP_CONTENT when
         * the view had no layout params.
         */
        private final int defaultHeight;

        public VideoHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            this.defaultHeight = v.getLayoutParams() != null ? v.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT;
            // A lookup returns null if the layout lacks that id, which is why onBindViewHolder
            // null-checks each view before using it.
            this.titleView = v.findViewById(R.id.textViewFeedBack);
            this.subTitleView = v.findViewById(R.id.textViewFeedBackSub);
            this.arrowView = v.findViewById(R.id.arrow);
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final TextView getSubtitleView() {
            return this.subTitleView;
        }

        public final ImageView getArrowView() {
            return this.arrowView;
        }

    }
}
