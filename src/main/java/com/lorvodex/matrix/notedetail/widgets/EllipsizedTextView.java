/*
 * Shows text cut to a line budget and ending in an ellipsis. setText stores the untruncated text,
 * then shortens it with TextUtils.ellipsize against width times maxLines. onSizeChanged replays
 * the stored text when the width changes, so text set before the first layout, at width 0, is
 * truncated once the view has a size.
 */
package com.lorvodex.matrix.notedetail.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView.BufferType;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 重写TextView文本展示逻辑：按设置的最大行数截断文本并以省略号结尾
 *
 */
public class EllipsizedTextView extends AppCompatTextView {

    /**
     * Line budget used for truncation. It is read from the maxLines attribute, which defaults to 1
     * when absent, and setMaxLines keeps it in step.
     */
    public int maxLines;

    /**
     * Untruncated text last passed to setText, used to re-truncate when the width changes.
     */
    private CharSequence fullText;

    public EllipsizedTextView(Context context) {
        this(context, null, 0);
    }

    public EllipsizedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EllipsizedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取默认最大展示行数
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLines}, defStyleAttr, 0);
        int attrMaxLine = a.getInteger(0, 1);
        maxLines = attrMaxLine;
        a.recycle();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // Skips a zero width, where nothing can be measured, and an unchanged width, which would
        // give the same result.
        if (w > 0 && oldw != w) {
            setText(fullText != null ? fullText : getText());
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);

        this.maxLines = maxLines;
    }

    @Override
    public void setText(CharSequence contents, BufferType bufferType) {

        fullText = contents;
        // Width is 0 before layout, so the text is shown whole until onSizeChanged sets it again.
        int width = getWidth();
        if (width != 0) { //view is set up
            if (maxLines <= 100) {
                // The budget is one long line, e.g. width 300 px and maxLines 2 give 600 px of
                // text before the ellipsis. Above 100 lines the text is passed through whole.
                contents = TextUtils.ellipsize(contents, getPaint(), width * maxLines, TextUtils.TruncateAt.END, false, null);
            }
        }

        super.setText(contents, bufferType);
    }
}
