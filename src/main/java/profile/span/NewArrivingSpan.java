/*
 * ImageSpan that shows the new-arriving icon drawable. getSize reports the icon's width and
 * reshapes the line's font metrics around it. draw paints the icon vertically centred between the
 * line's top and bottom.
 */
package profile.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.lorvodex.matrix.R;

import app.notes.widgets.MatrixLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 用于为文本添加“新到达”图标标签的自定义 ImageSpan，支持图片居中绘制
 */
public final class NewArrivingSpan extends ImageSpan {
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        Drawable spanDrawable = this.getDrawable();
        canvas.save();
        Drawable drawable = spanDrawable;
        Intrinsics.checkExpressionValueIsNotNull(drawable, "drawable");
        // The offset puts the icon midway in the line. For example, with top 0, bottom 60 and an
        // icon bounds bottom of 30, y = (60 - 0 - 30) / 2 + 0 = 15.
        canvas.translate(x, (bottom - top - drawable.getBounds().bottom) / 2 + top);
        spanDrawable.draw(canvas);
        canvas.restore();
    }

    public int getSize(Paint paint, CharSequence text, int start, int end, FontMetricsInt fm) {
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Drawable spanDrawable = this.getDrawable();
        
        
        
        Drawable checkedDrawable = spanDrawable;
        // A missing drawable is logged and reports zero width.
        if (checkedDrawable == null) {
            MatrixLogger.logError("NewArrivingSpan,getSize() drawable == null");
            return 0;
        } else {
            Drawable drawable = checkedDrawable;
            Rect bounds = drawable.getBounds();
            Intrinsics.checkExpressionValueIsNotNull(bounds, "drawable.bounds");
            if (fm != null) {
                // The metrics span exactly the icon height, raised by a quarter of the font
                // height. A 40px icon with a 48px font gives a half of 20 and a quarter of 12, so
                // the ascent is -32 and the descent is 8.
                FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                int fontHeight = fontMetrics.bottom - fontMetrics.top;
                int marginHeight = (bounds.bottom - bounds.top) / 2;        
                int descent = fontHeight / 4;
                int ascent = -(marginHeight + descent);
                marginHeight -= descent;
                fm.ascent = ascent;
                fm.top = ascent;
                fm.bottom = marginHeight;
                fm.descent = marginHeight;
            }

            // The width is the drawable's right bound, which equals its width when the left bound
            // is 0.
            return bounds.right;
        }
    }

    public NewArrivingSpan(Context context) {
        // A null context throws NullPointerException before ImageSpan receives it.
        super(requireContext(context), R.drawable.matrix_profile_icon_new_arriving);
    }

    private static Context requireContext(Context context) {
        if (context == null) {
            Intrinsics.throwNpe();
        }

        return context;
    }
}
