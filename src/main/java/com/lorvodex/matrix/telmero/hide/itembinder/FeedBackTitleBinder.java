/*
 * Binds the header row of the feedback list: it shows the item's title, styled, and turns a tap on
 * the row into a dismiss call on the listener given at construction. The item is read only for its
 * title, and neither it nor the row position is passed on, so every header tap has the same
 * effect.
 */
package com.lorvodex.matrix.telmero.hide.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import l.f0.j0.m.e.callbacks.DismissListener;
import feedback.types.FeedBackBean;
import lib.app.theme.style.TextStyler;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;

public final class FeedBackTitleBinder extends BaseItemBinder<FeedBackBean, FeedBackTitleBinder.VideoHolder> {

    /**
     * Notified with no arguments when the header row is tapped.
     */
    public final DismissListener onTitleBackClickListener;

    public FeedBackTitleBinder(DismissListener onTitleBackClickListener) {
        Intrinsics.checkParameterIsNotNull(onTitleBackClickListener, "onTitleBackClickListener");
        this.onTitleBackClickListener = onTitleBackClickListener;

    }

    @Override
    public void onBindViewHolder(final VideoHolder holder, final FeedBackBean item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");

        TextView titleView = holder.getTitleView();
        if (titleView != null) {
            titleView.setText(item.getFeedBackTitle());
        }
        TextStyler.applyStyle(holder.getTitleView());

        View holderItemView = holder.itemView;
        if (holderItemView != null) {
            ViewUtils.bindClick(holderItemView, new Consumer<Object>() {
                @Override
                public final void accept(Object obj) {
                    // A tap dispatches onDismiss even if the row's adapter position is no longer
                    // valid, since no position is read.
                    FeedBackTitleBinder.this.onTitleBackClickListener.onDismiss();
                }
            });
        }

    }

    @Override
    public VideoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Header rows use their own layout but look up the same title id as the other binders'
        // rows.
        View inflate = inflater.inflate(R.layout.matrix_feed_back_title_item_binder, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…em_binder, parent, false)");
        return new VideoHolder(inflate);
    }

    public final class VideoHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public VideoHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            this.titleView = v.findViewById(R.id.textViewFeedBack);
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }
}
