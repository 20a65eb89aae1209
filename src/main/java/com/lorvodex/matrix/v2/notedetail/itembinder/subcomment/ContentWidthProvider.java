/*
 * Returns screen width minus 135.5dp at the system density as the text width of a reply; a 1080px
 * screen at density 3 gives 1080 − (int) 406.5 = 674. The one shared INSTANCE backs each view
 * holder's lazy width.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.subcomment;

import android.content.res.Resources;
import android.util.TypedValue;

import lib.app.utils.screen.ScreenUtils2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ContentWidthProvider extends Lambda<Integer> implements Function0<Integer> {

    public static final ContentWidthProvider INSTANCE = new ContentWidthProvider();

    ContentWidthProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        int valUserImgWidth = ScreenUtils2.getScreenWidth();
        return (valUserImgWidth - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 135.5f, Resources.getSystem().getDisplayMetrics()));
    }
}
