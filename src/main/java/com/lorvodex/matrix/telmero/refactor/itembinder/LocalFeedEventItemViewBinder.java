/*
 * Binds local feed events into RecyclerView cards that show a cover image, and forwards taps to
 * the OperationActionListener passed to the constructor. onCreateViewHolder inflates the card
 * layout, and ViewHolder looks up the cover and card views. onBindViewHolder then runs three steps
 * in order: it resets the card background to the theme white, sets the cover's aspect ratio and
 * image URL, and subscribes to taps on the whole cell. Every cell shares the one listener, so the
 * event passed to it is the only thing that tells which card was tapped.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.matrix.R;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.core.widgets.adapter.BaseItemBinder;
import app.feed.model.LocalFeedEvent;
import app.feed.listener.OperationActionListener;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;

public final class LocalFeedEventItemViewBinder extends BaseItemBinder<LocalFeedEvent, LocalFeedEventItemViewBinder.ViewHolder> {
    /**
     * Receives every tapped LocalFeedEvent. The constructor requires it to be non-null.
     */
    public final OperationActionListener eventListener;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final SimpleDraweeView coverImage;

        public ViewHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            // The layout must contain iv_bg, or the not-null check throws here. The card_view
            // lookup below has no such check.
            View findViewById = super.itemView.findViewById(R.id.iv_bg);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.iv_bg)");
            this.coverImage = (SimpleDraweeView) findViewById;
            View itemView = super.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            this.cardView = (CardView) itemView.findViewById(R.id.card_view);
        }

        public final SimpleDraweeView getCoverImage() {
            return this.coverImage;
        }

        public final CardView getCardView() {
            return this.cardView;
        }
    }

    public LocalFeedEventItemViewBinder(OperationActionListener eventBeanListener) {
        Intrinsics.checkParameterIsNotNull(eventBeanListener, "eventBeanListener");
        this.eventListener = eventBeanListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = inflater.inflate(R.layout.matrix_item_localfeed_event, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026eed_event, parent, false)");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final LocalFeedEvent item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Recycled views keep the state left by earlier binds, so the background is set again on
        // every bind.
        resetCardBackground(holder);
        bindCover(holder, item);
        bindItemClick(holder, item);
    }

    public final void resetCardBackground(ViewHolder holder) {
        holder.getCardView().setCardBackgroundColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
    }

    public final void bindCover(ViewHolder holder, LocalFeedEvent item) {
        float aspectRatio = item.getAspectRatio();
        SimpleDraweeView coverImage = holder.getCoverImage();
        // Fall back to a square cover when no usable ratio is given
        if (aspectRatio - 0.0f < 0.01f) {
            aspectRatio = 1.0f;
        }
        // The drawee's aspect ratio is width over height, so 0.75 makes the cover taller than it
        // is wide.
        coverImage.setAspectRatio(aspectRatio);
        holder.getCoverImage().setImageURI(item.getImageUrl());
    }

    public final void bindItemClick(ViewHolder holder, final LocalFeedEvent item) {
        Observable<Unit> clicks = RxUtils.clicks$default(holder.itemView, 0L, 1, null);
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull(scopeProvider, "ScopeProvider.UNBOUND");
        RxUtils.autoDispose(clicks, scopeProvider, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                onClick(unit);
                return Unit.INSTANCE;
            }

            public final void onClick(Unit it) {
                OperationActionListener operationActionListener;
                Intrinsics.checkParameterIsNotNull(it, "it");
                operationActionListener = LocalFeedEventItemViewBinder.this.eventListener;
                // Passes the item captured at bind time, so the listener receives the event this
                // cell showed when the subscription was made.
                operationActionListener.onAction(item);
            }
        });
    }
}
