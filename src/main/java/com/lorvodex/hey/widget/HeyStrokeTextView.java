/*
 * Draws the view's text as a centred label made of three parts: a fixed glyph at 30sp, the text
 * without its first and last characters at 51sp, and a second fixed glyph at 30sp. Each part is
 * drawn twice at the same spot, first with a thick white strokePaint and then with the view's own
 * paint, so the white stroke shows as an outline around the coloured glyphs. onDraw switches the
 * view paint's text size several times to measure each part at the size it is drawn. onMeasure
 * adds 30dp to each dimension to leave room for the stroke and the larger middle text.
 */
package com.lorvodex.hey.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lorvodex.hey.R;

import kotlin.jvm.internal.Intrinsics;

import lib.app.common.font.FontLoader;
import app.device.HeyLog;
import lib.app.utils.screen.ScreenUtils2;

public final class HeyStrokeTextView extends AppCompatTextView {

    public final String tag = "HeyStrokeTextView";

    /**
     * Its 8dp stroke is centred on the glyph edges, so the outline reaches about 4dp past the text
     * drawn over it.
     */
    public Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Rect firstCharBounds = new Rect();
    public Rect secondCharBounds = new Rect();
    public Rect textBounds = new Rect();
    public float fontSpacing;
    /**
     * Added to both the width and the height in onMeasure before the parent's specs are applied.
     */
    public int extraSize = ScreenUtils2.dpToPx(30f);

    public HeyStrokeTextView(Context context) {
        this(context, null);
    }

    public HeyStrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeyStrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public final void initPaints() {
        // The same loaded typeface is set on both strokePaint and fillPaint.
        Typeface typeface = FontLoader.loadTypeface("DIN-BlackItalic.otf", getContext());
        strokePaint.setColor(ContextCompat.getColor(getContext(), R.color.heyWhite));
        strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        strokePaint.setTypeface(typeface);
        strokePaint.setStrokeWidth(ScreenUtils2.dpToPx(8f));
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.hey_FF2741));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTypeface(typeface);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        TextPaint paint = getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint, "paint");
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        TextPaint paint2 = getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint2, "paint");
        paint2.setStrokeWidth(ScreenUtils2.spToPx(1.0f));
        TextPaint paint3 = getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint3, "paint");
        paint3.setTextSize(ScreenUtils2.spToPx(30.0f));
        // Measured at 30sp, the size these glyphs are drawn at further down.
        getPaint().getTextBounds("第", 0, 1, firstCharBounds);
        getPaint().getTextBounds("次", 0, 1, secondCharBounds);
        TextPaint paint4 = getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint4, "paint");
        paint4.getFontSpacing();
        int dHeight = firstCharBounds.height();
        int cHeight = secondCharBounds.height();
        int dWidth = firstCharBounds.width();
        int cWidth = secondCharBounds.width();
        TextPaint paint5 = getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint5, "paint");
        paint5.setTextSize(ScreenUtils2.spToPx(51.0f));
        // The middle part is the text without its first and last characters; text shorter than
        // two characters gives an empty middle part.
        int midStart = Math.min(1, getText().length());
        // For example, "a12b" gives midStart 1 and midEnd 3, so "12" is measured. For "a",
        // midStart 1 and midEnd max(1, 0) = 1, so the range is empty.
        int midEnd = Math.max(midStart, getText().length() - 1);
        getPaint().getTextBounds(getText().toString(), midStart, midEnd, textBounds);
        TextPaint paint6 = getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint6, "paint");
        // Read at 51sp. It sets the shared baseline fontSpacing + nHeight - dHeight, so the
        // shorter side glyphs line up with the bottom of the middle text.
        fontSpacing = paint6.getFontSpacing();
        int nHeight = textBounds.height();
        int nTextWidth = textBounds.width();
        // Centres the combined bounds widths in the view. For example, a 300px width with 30 + 30
        // + 60 px of glyphs gives 150 - 60 = 90.
        float startX = (((float) getMeasuredWidth()) / 2.0f) - (((float) ((dWidth + cWidth) + nTextWidth)) / 2.0f);
        TextPaint paint7 = getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint7, "paint");
        paint7.setTextSize(ScreenUtils2.spToPx(30.0f));
        strokePaint.setTextSize(ScreenUtils2.spToPx(30.0f));
        // The stroke paint must draw first; drawn in the other order, the white stroke would cover
        // the coloured glyph.
        canvas.drawText("第", startX, (fontSpacing + ((float) nHeight)) - ((float) dHeight), strokePaint);
        canvas.drawText("第", startX, (fontSpacing + ((float) nHeight)) - ((float) dHeight), getPaint());
        float startY = (fontSpacing + ((float) nHeight)) - ((float) dHeight);
        // The second glyph goes after the first glyph's bounds width plus the middle width, on the
        // same baseline.
        canvas.drawText("次", startX + ((float) dWidth) + ((float) nTextWidth), startY, strokePaint);
        canvas.drawText("次", startX + ((float) dWidth) + ((float) nTextWidth), startY, getPaint());
        TextPaint paint8 = getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint8, "paint");
        // Both paints go back to 51sp for the middle part. The view paint keeps this size
        // afterwards, and the next onDraw sets every size again.
        paint8.setTextSize(ScreenUtils2.spToPx(51.0f));
        strokePaint.setTextSize(ScreenUtils2.spToPx(51.0f));
        canvas.drawText(getText().toString(), midStart, midEnd, startX + ((float) dWidth), (fontSpacing + ((float) nHeight)) - ((float) dHeight), strokePaint);
        canvas.drawText(getText().toString(), midStart, midEnd, startX + ((float) dWidth), (fontSpacing + ((float) nHeight)) - ((float) dHeight), getPaint());
        String str = tag;
        StringBuilder sb = new StringBuilder();
        sb.append("[onDraw] text = ");
        sb.append(getText().toString());
        sb.append(", text.length = ");
        sb.append(getText().length());
        sb.append(", diheight = ");
        sb.append(dHeight);
        sb.append(", ciheight = ");
        sb.append(cHeight);
        sb.append(", countheight = ");
        sb.append(nHeight);
        sb.append(',');
        sb.append("diwidth = ");
        sb.append(dWidth);
        sb.append(", ciwidth = ");
        sb.append(cWidth);
        sb.append(", countwidth = ");
        sb.append(nTextWidth);
        sb.append(", dibottom = ");
        sb.append(firstCharBounds.bottom);
        sb.append(", countbottom = ");
        sb.append(textBounds.bottom);
        sb.append(',');
        sb.append("counttop = ");
        sb.append(textBounds.top);
        sb.append(", ditop = ");
        sb.append(firstCharBounds.top);
        sb.append(", diff = ");
        sb.append(ScreenUtils2.spToPx(9.0f));
        HeyLog.logInfo(str, sb.toString());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, a super size of 200x80 asks for 230x110. resolveSize then returns the spec
        // size under EXACTLY, the smaller value under AT_MOST, and 230x110 under UNSPECIFIED.
        int measuredWidth = getMeasuredWidth() + extraSize;
        int measuredHeight = getMeasuredHeight() + extraSize;
        int newWidth = resolveSize(measuredWidth, widthMeasureSpec);
        int newHeight = resolveSize(measuredHeight, heightMeasureSpec);
        String str = tag;
        StringBuilder sb = new StringBuilder();
        sb.append("[onMeasure] measuredWidth = ");
        sb.append(getMeasuredWidth());
        sb.append(", measuredHeight = ");
        sb.append(getMeasuredHeight());
        // Logs the sizes from super.onMeasure, before extraSize is added.
        HeyLog.logInfo(str, sb.toString());
        setMeasuredDimension(newWidth, newHeight);
    }
}
