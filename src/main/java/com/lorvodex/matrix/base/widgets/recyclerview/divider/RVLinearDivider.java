package com.lorvodex.matrix.base.widgets.recyclerview.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the rows of a linear list: a drawable of the given size after each row (below it
 * in a vertical list, to its right in a horizontal one), inset by the start padding, optionally
 * also before the first row and after the last. Made with {@link Builder}.
 */
public final class RVLinearDivider extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Drawable drawable;
    private final int orientation;
    private final boolean showFirstDivider;
    private final boolean showLastDivider;
    private final int startPadding;
    private final int dividerSize;

    RVLinearDivider(Builder builder) {
        drawable = builder.drawable;
        orientation = builder.orientation;
        showFirstDivider = builder.showFirstDivider;
        showLastDivider = builder.showLastDivider;
        startPadding = builder.startPadding;
        dividerSize = builder.dividerSize;
    }

    private boolean hasDividerAfter(int position, int count) {
        return position < count - 1 || (position == count - 1 && showLastDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int before = position == 0 && showFirstDivider ? dividerSize : 0;
        int after = hasDividerAfter(position, count) ? dividerSize : 0;
        if (orientation == VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null || dividerSize <= 0) {
            return;
        }
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (orientation == VERTICAL) {
                int left = parent.getPaddingLeft() + startPadding;
                int right = parent.getWidth() - parent.getPaddingRight();
                if (position == 0 && showFirstDivider) {
                    drawable.setBounds(left, child.getTop() - dividerSize, right, child.getTop());
                    drawable.draw(canvas);
                }
                if (hasDividerAfter(position, count)) {
                    drawable.setBounds(left, child.getBottom(), right, child.getBottom() + dividerSize);
                    drawable.draw(canvas);
                }
            } else {
                int top = parent.getPaddingTop() + startPadding;
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                if (position == 0 && showFirstDivider) {
                    drawable.setBounds(child.getLeft() - dividerSize, top, child.getLeft(), bottom);
                    drawable.draw(canvas);
                }
                if (hasDividerAfter(position, count)) {
                    drawable.setBounds(child.getRight(), top, child.getRight() + dividerSize, bottom);
                    drawable.draw(canvas);
                }
            }
        }
    }

    public static final class Builder {
        Drawable drawable;
        int orientation = VERTICAL;
        boolean showFirstDivider;
        boolean showLastDivider;
        int startPadding;
        int dividerSize = 1;

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        /** {@link #VERTICAL} (1) for a list of rows, {@link #HORIZONTAL} (0) for a row of items. */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setShowFirstDivider(boolean show) {
            this.showFirstDivider = show;
            return this;
        }

        public Builder setShowLastDivider(boolean show) {
            this.showLastDivider = show;
            return this;
        }

        public Builder setStartPadding(int px) {
            this.startPadding = px;
            return this;
        }

        public Builder setDividerSize(int px) {
            this.dividerSize = px;
            return this;
        }

        public RVLinearDivider build() {
            return new RVLinearDivider(this);
        }
    }
}
