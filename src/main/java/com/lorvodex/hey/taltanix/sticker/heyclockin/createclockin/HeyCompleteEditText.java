/*
 * Edit field that, while completeMode is on, paints the label "打卡" right after the end of its
 * text, using its own half-transparent 25sp paint and a 5dp gap. onMeasure sizes the view so the
 * label fits. With text, the width is the normally measured width plus the label width plus the
 * gap. When empty, the width is the hint string measured with the label paint plus two gaps. The
 * height is the bottom of the first line. applyTextPadding and resetPadding reserve or free right
 * padding equal to the label width, and callers switch completeMode through its setter.
 */
package com.lorvodex.hey.taltanix.sticker.heyclockin.createclockin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.lorvodex.hey.R;

import lib.app.utils.screen.ScreenUtils2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 完成模式下在文本末尾绘制“打卡”字样的输入框。
 */
public final class HeyCompleteEditText extends AppCompatEditText {
    /**
     * Paint for the label only, separate from the field's own text paint; onMeasure also uses it
     * to measure the hint.
     */
    public Paint paint = new Paint();
    /**
     * Label width in the label paint, measured once in initPaint; onMeasure and applyTextPadding
     * depend on it.
     */
    public float textWidth;
    /**
     * Gap in pixels between the end of the text and the label; the empty-hint width adds it twice.
     */
    public int gapPx;
    /**
     * Set on each completeMode draw to the x of the text's end offset.
     */
    public float cursorX;
    public float contentWidth;
    public int lineBottom;
    public int measuredWidth;
    public int measuredHeight;
    public boolean completeMode;

    public final boolean getMCompleteMode() {
        return this.completeMode;
    }

    public final void setMCompleteMode(boolean completeMode) {
        this.completeMode = completeMode;
    }

    public HeyCompleteEditText(Context context) {
        this(context, null);
    }

    public HeyCompleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeyCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.gapPx = ScreenUtils2.dp2px((float) 5);
        // textWidth must be known before the first onMeasure, which adds it to the width.
        this.initPaint();
    }

    public final void initPaint() {
        TextPaint textPaint = this.getPaint();
        Intrinsics.checkExpressionValueIsNotNull((Object) textPaint, "paint");
        textPaint.setAntiAlias(true);
        this.paint.setAntiAlias(true);
        this.paint.setColor(ContextCompat.getColor(this.getContext(), R.color.hey_white_alpha_50));
        this.paint.setTextSize(ScreenUtils2.sp2px((float) 25));
        // The label is fixed text, so its width is computed once; a later change to this paint's
        // size would leave textWidth stale.
        this.textWidth = this.paint.measureText("打卡");
    }

    public final void applyTextPadding() {
        // Only the label width is reserved on the right, not the gap.
        this.setPadding(0, 0, (int) this.textWidth, 0);
    }

    public final void resetPadding() {
        this.setPadding(0, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        super.onDraw(canvas);
        if (this.completeMode) {
            Layout layout = this.getLayout();
            Editable text = this.getText();
            if (text != null) {
                // The secondary horizontal at offset length is the x where the last character
                // ends, so the label starts gapPx past that on the view's baseline.
                this.cursorX = layout.getSecondaryHorizontal(text.length());
                canvas.drawText("打卡", this.cursorX + (float) this.gapPx, (float) this.getBaseline(), this.paint);
            } else {
                Intrinsics.throwNpe();
                throw (RuntimeException) null;
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence text;
        int size;
        // 有内容时宽度为文本宽度加“打卡”宽度，否则按提示文字计算
        measure:
        {
            text = this.getText();
            if (text != null) {
                boolean isEmpty = false;
                if (text.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    // Example: super measures 200px, label 50px, gap 15px (5dp at 3x density),
                    // giving 265px before resolveSize.
                    this.contentWidth = (float) this.getMeasuredWidth() + this.textWidth + (float) this.gapPx;
                    break measure;
                }
            }

            // Reached for null or empty text: the hint is measured with the label paint, e.g. a
            // 120px hint plus 2×15px gaps gives 150px.
            this.contentWidth = this.paint.measureText(this.getContext().getString(R.string.hey_clockin_name_hint)) + (float) 2 * (float) this.gapPx;
        }

        Layout layout = this.getLayout();
        // Height comes from the first line only, so the measured height fits one line of text.
        this.lineBottom = layout.getLineBottom(0);
        // resolveSize keeps the result inside the spec: with AT_MOST 250 and a content width of
        // 265 the width becomes 250, and with EXACTLY the spec size wins.
        size = View.resolveSize((int) this.contentWidth, widthMeasureSpec);
        this.measuredWidth = size;
        size = View.resolveSize(this.lineBottom, heightMeasureSpec);
        this.measuredHeight = size;
        this.setMeasuredDimension(this.measuredWidth, this.measuredHeight);
    }
}
