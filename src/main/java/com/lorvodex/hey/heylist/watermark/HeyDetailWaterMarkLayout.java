package com.lorvodex.hey.heylist.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import lib.app.utils.screen.ScreenUtils2;

/**
 * The watermark drawn over a saved hey photo or video: the user's avatar, 35dp square, at the start of a
 * strip as wide as its parent gives it.
 */
public final class HeyDetailWaterMarkLayout extends FrameLayout {
    private final ImageView avatar;

    public HeyDetailWaterMarkLayout(Context context) {
        super(context);
        int side = ScreenUtils2.dp2px(35.0F);
        int margin = ScreenUtils2.dp2px(12.0F);
        avatar = new ImageView(context);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams params = new LayoutParams(side, side, Gravity.START | Gravity.CENTER_VERTICAL);
        params.setMargins(margin, margin, margin, margin);
        addView(avatar, params);
    }

    /** Shows bitmap as the avatar. */
    public void setImageBitmap(Bitmap bitmap) {
        avatar.setImageBitmap(bitmap);
    }
}
