/*
 * Reserves space around each row in getItemOffsets and paints into that same space in onDraw, so
 * the two must agree on which rows get a divider; both use the same first-row test and
 * hasDividerAfter. The Builder holds mutable settings, and build copies them into final fields, so
 * a built divider never changes afterwards. into also rewrites the builder's orientation from each
 * list's layout manager before it builds.
 */
package com.lorvodex.matrix.base.widgets.recyclerview.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.shape.ShapeDrawer;

/**
 * Divider between the rows of a linear list: a drawable of the given size after each row (below it
 * in a vertical list, to its right in a horizontal one), inset by the start padding, optionally
 * also before the first row and after the last. Made with {@link Builder}. A colour drawer, when set,
 * paints each divider instead of the drawable and gets the adapter position of its row.
 */
public final class RVLinearDivider extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Drawable drawable;
    private final ShapeDrawer colorDrawer;
    private final int orientation;
    private final boolean showFirstDivider;
    private final boolean showLastDivider;
    private final int startPadding;
    private final int dividerSize;

    RVLinearDivider(Builder builder) {
        drawable = builder.drawable;
        colorDrawer = builder.colorDrawer;
        orientation = builder.orientation;
        showFirstDivider = builder.showFirstDivider;
        showLastDivider = builder.showLastDivider;
        startPadding = builder.startPadding;
        dividerSize = builder.dividerSize;
    }

    /**
     * True for every row but the last, which gets one only with showLastDivider. With a count of
     * 3, rows 0 and 1 always get one and row 2 only when the flag is set.
     */
    private boolean hasDividerAfter(int position, int count) {
        return position < count - 1 || (position == count - 1 && showLastDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The position comes from the adapter and the count from the layout state. A view with
        // NO_POSITION gets no offsets set here.
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Only row 0 can have space before it, and every other gap comes from the row above's
        // after-space, so gaps are never doubled.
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
        // Drawing is skipped without a painter or with a size of zero or less. getItemOffsets
        // still reserves the space when there is no painter, which leaves a blank gap.
        if ((drawable == null && colorDrawer == null) || dividerSize <= 0) {
            return;
        }
        int count = state.getItemCount();
        // Walks only the attached children, so only visible rows get dividers, each tested the
        // same way as in getItemOffsets.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (orientation == VERTICAL) {
                // startPadding insets only the start edge, and the end stays at the list's
                // padding. For example, paddingLeft 16, startPadding 8, width 360, paddingRight
                // 16, size 2 and a child bottom of 100 give the rect 24,100,344,102.
                int left = parent.getPaddingLeft() + startPadding;
                int right = parent.getWidth() - parent.getPaddingRight();
                if (position == 0 && showFirstDivider) {
                    paint(canvas, left, child.getTop() - dividerSize, right, child.getTop(), position);
                }
                if (hasDividerAfter(position, count)) {
                    paint(canvas, left, child.getBottom(), right, child.getBottom() + dividerSize, position);
                }
            } else {
                // The same layout turned sideways: the inset applies at the top, and the divider
                // runs down to the bottom padding.
                int top = parent.getPaddingTop() + startPadding;
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                if (position == 0 && showFirstDivider) {
                    paint(canvas, child.getLeft() - dividerSize, top, child.getLeft(), bottom, position);
                }
                if (hasDividerAfter(position, count)) {
                    paint(canvas, child.getRight(), top, child.getRight() + dividerSize, bottom, position);
                }
            }
        }
    }

    /**
     * A colour drawer, when set, wins over the drawable. The guard in onDraw ensures the drawable
     * is non-null whenever this else branch runs.
     */
    private void paint(Canvas canvas, int left, int top, int right, int bottom, int position) {
        if (colorDrawer != null) {
            colorDrawer.draw(canvas, left, top, right, bottom, position);
        } else {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    public static final class Builder {
        Drawable drawable;
        ShapeDrawer colorDrawer;
        /**
         * The defaults are a vertical list with one-pixel dividers, no first or last divider, no
         * inset and no painter.
         */
        int orientation = VERTICAL;
        boolean showFirstDivider;
        boolean showLastDivider;
        int startPadding;
        int dividerSize = 1;

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder setColorDrawer(ShapeDrawer drawer) {
            this.colorDrawer = drawer;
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

        /**
         * Each call makes a new divider from the current settings, and later builder changes do
         * not reach it.
         */
        public RVLinearDivider build() {
            return new RVLinearDivider(this);
        }

        /** Dividers of one plain colour (0: transparent, blank space only). */
        public Builder color(int color) {
            return setDrawable(new ColorDrawable(color));
        }

        public Builder showFirstDivider(boolean show) {
            return setShowFirstDivider(show);
        }

        public Builder showLastDivider(boolean show) {
            return setShowLastDivider(show);
        }

        public Builder size(int px) {
            return setDividerSize(px);
        }

        public Builder space(int px) {
            return setDividerSize(px);
        }

        /** Adds a divider to each list, along the orientation of its linear layout manager. */
        public void attachTo(RecyclerView... lists) {
            for (RecyclerView list : lists) {
                into(list);
            }
        }

        public RVLinearDivider into(RecyclerView list) {
            // Any LinearLayoutManager, subclasses included, sets the orientation. With another
            // layout manager the builder keeps the orientation it last had, which may come from an
            // earlier list in attachTo.
            if (list.getLayoutManager() instanceof LinearLayoutManager) {
                orientation = ((LinearLayoutManager) list.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL
                        ? HORIZONTAL : VERTICAL;
            }
            RVLinearDivider divider = build();
            // Adds to the list's existing decorations, so calling into twice on one list adds two
            // dividers.
            list.addItemDecoration(divider);
            return divider;
        }
    }
}
