package com.lorvodex.advert.notedetail;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ad banner under an image note's body (AdvertView's noteAdvertBanner).
 */
public final class ImageNoteAdvertBannerView extends AdvertBannerView {
    public ImageNoteAdvertBannerView(Context context) {
        super(context);
    }

    public ImageNoteAdvertBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
