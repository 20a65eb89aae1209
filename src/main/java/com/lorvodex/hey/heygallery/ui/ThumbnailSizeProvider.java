/*
 * Computes the thumbnail edge length for the lazy thumbnailSize of ItemAlbumMediaLayout by asking
 * AlbumUtils for the span width of a four-column grid in that layout's context.
 */
package com.lorvodex.hey.heygallery.ui;

import android.content.Context;

import app.device.AlbumUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailSizeProvider extends Lambda<Integer> implements Function0<Integer> {
    public final ItemAlbumMediaLayout this$0;

    public ThumbnailSizeProvider(ItemAlbumMediaLayout itemAlbumMediaLayout) {
        super(0);
        this.this$0 = itemAlbumMediaLayout;
    }

    @Override // kotlin.jvm.functions.Function0
    public Integer invoke() {
        AlbumUtils albumUtils = AlbumUtils.INSTANCE;
        Context context = this.this$0.getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
        // Reads the layout's context at call time. The 4 is the column count passed to
        // calculateSpanWidth.
        return Integer.valueOf(albumUtils.calculateSpanWidth(context, 4));
    }
}
