/*
 * Forwards a click on a sticker item to the adapter's onStickerClick callback, passing the item
 * view, whether the adapter is in search mode, and the data bound at that position.
 * StickerViewHolder.bind creates one on each bind, holding that bind's data and holder.
 */
package com.lorvodex.hey.taltanix.sticker;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class StickerClickListener<T> implements Consumer<Object> {
    @Override
    public final void accept(Object event) {
        Function3 onClickListener = this.holder.getAdapter().getOnStickerClick();

        // With no callback registered, the click is ignored.
        if (onClickListener != null) {
            View itemView = this.holder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            // True only while the adapter's mode equals MODE_SEARCH, which is 2; the flag is read
            // at click time, not at bind time.
            boolean bool = TaltaNixStickerAdapter.getModeOf(this.holder.getAdapter())
                    == TaltaNixStickerAdapter.getSearchModeOf(this.holder.getAdapter());
            Object clickedData = this.data;
            Object object = onClickListener.invoke(itemView, bool, clickedData);
        }
    }

    public StickerClickListener(Object data, TaltaNixStickerAdapter.StickerViewHolder holder, int i) {
        this.data = data;
        this.holder = holder;
    }

    public final Object data;
    public final TaltaNixStickerAdapter.StickerViewHolder holder;
}
