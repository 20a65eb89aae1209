/*
 * Binds a feedback option to a plain text row: it sets and styles the title, and a tap on the row
 * passes the row's current adapter position and the bean to the listener given at construction.
 * Unlike the full item binder, it handles no subtitle, arrow or height, so its holder looks up
 * only the title view.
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

import l.f0.j0.m.e.callbacks.FeedbackListener;
import feedback.types.FeedBackBean;
import lib.app.theme.style.TextStyler;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;

public final class FeedBackSimpleBinder extends BaseItemBinder<FeedBackBean, FeedBackSimpleBinder.VideoHolder> {

    /**
     * Called on each tap of any row this binder has bound.
     */
    public final FeedbackListener onItemClickListener;

    public FeedBackSimpleBinder(FeedbackListener onItemClickListener) {
        Intrinsics.checkParameterIsNotNull(onItemClickListener, "onItemClickListener");
        this.onItemClickListener = onItemClickListener;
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
            // The click binding is made on every bind. The callback captures this bind's item but
            // reads the position only when tapped, so a removed row reports NO_POSITION (-1).
            ViewUtils.bindClick(holderItemView, new Consumer<Object>() {
                @Override
                public final void accept(Object obj) {
                    FeedBackSimpleBinder.this.onItemClickListener.onFeedback(holder.getAdapterPosition(), item);
                }
            });
        }

    }

    @Override
    public VideoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Uses a text-only layout; VideoHolder looks up the title id in it and gets null if it is
        // missing, which the bind step tolerates.
        View inflate = inflater.inflate(R.layout.matrix_feed_back_simple_text_item_binder, parent, false);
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
