/*
 * Groups rows with IndexBar.indexTagOf and titles them with IndexBar.titleOf, so the bands match
 * the bar's indexes. getItemOffsets reserves an empty gap above each group's first row, and onDraw
 * paints the band background and title into that gap. The row list is held by reference. When it
 * is IndexBar.getSourceDatas(), which keeps one list object, later setData calls are seen without
 * rebuilding the decoration.
 */
package com.lorvodex.matrix.v2.widget.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws the title of each group of a list (IndexBar's groups) in a band above the group's first row.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    /**
     * Never copied and read on every layout and draw, so its order must match the adapter's
     * positions, which index it directly.
     */
    private final List<?> datas;
    /**
     * 28dp in pixels, computed once; the reserved offset and the painted band both use it, so the
     * band exactly fills the gap.
     */
    private final int titleHeight;
    private final int paddingLeft;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TitleItemDecoration(Context context, List<?> datas) {
        this.context = context;
        this.datas = datas;
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        paddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        backgroundPaint.setColor(Color.parseColor("#FFF5F5F5"));
        textPaint.setColor(Color.parseColor("#FF999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
    }

    /** Whether the row at position begins a group. */
    private boolean startsGroup(int position) {
        // getChildAdapterPosition gives -1 (RecyclerView.NO_POSITION) for a view being removed,
        // and the list may be shorter than the adapter; such rows get no title.
        if (position < 0 || position >= datas.size()) {
            return false;
        }
        // With tags A, A, B, rows 0 and 2 start groups.
        return position == 0 || !IndexBar.indexTagOf(datas.get(position)).equals(IndexBar.indexTagOf(datas.get(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top edge is offset; left, right and bottom stay 0.
        outRect.set(0, startsGroup(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsGroup(position)) {
                continue;
            }
            // The child's top excludes the decoration offset, so the band spans the reserved gap
            // directly above it.
            int bottom = child.getTop();
            int top = bottom - titleHeight;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, backgroundPaint);
            String title = IndexBar.titleOf(context, IndexBar.indexTagOf(datas.get(position)));
            // Ascent is negative, so subtracting half of ascent plus descent lowers the baseline
            // to centre the glyphs; with ascent -30 and descent 8 the baseline sits 11 below the
            // band's middle.
            float baseline = top + titleHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
            c.drawText(title, parent.getPaddingLeft() + paddingLeft, baseline, textPaint);
        }
    }
}
