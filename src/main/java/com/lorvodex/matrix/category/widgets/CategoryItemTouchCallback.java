/*
 * Drives drag-to-reorder for the category grid through ItemTouchHelper. Each touched item asks the
 * listener whether its position may move. A dragged item is scaled up while held and restored when
 * released, and its drawn offset is clamped so it cannot leave the list. Each step over another
 * item is forwarded to the listener as a pair of layout positions. Swipe directions are never
 * enabled, so no gesture starts a swipe.
 */
package com.lorvodex.matrix.category.widgets;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.listener.CommentMoveListener;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemTouchCallback extends ItemTouchHelper.Callback {
    public final CommentMoveListener touchInterface;

    public CategoryItemTouchCallback(CommentMoveListener commentMoveListener) {
        Intrinsics.checkParameterIsNotNull(commentMoveListener, "categoryTouchInterface");
        this.touchInterface = commentMoveListener;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        View view = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "viewHolder.itemView");
        view.setScaleX(1.0f);
        View view2 = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "viewHolder.itemView");
        view2.setScaleY(1.0f);
    }

    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int i;
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // Items the listener rejects get no drag directions at all, so they cannot be picked up.
        if (!this.touchInterface.canMove(viewHolder.getLayoutPosition())) {
            i = 0;
        } else {
            // 15 combines ItemTouchHelper's UP, DOWN, LEFT and RIGHT flags, letting the item
            // travel in any direction within the grid; the swipe flags stay 0.
            i = 15;
        }
        return makeMovementFlags(i, 0);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        float f3;
        Intrinsics.checkParameterIsNotNull(canvas, "c");
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // Clamp the drag offsets so the item stays inside the list bounds.
        View view = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "viewHolder.itemView");
        int top = view.getTop();
        int height = recyclerView.getHeight();
        View view2 = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "viewHolder.itemView");
        int bottom = view2.getBottom();
        // The vertical offset is kept between -top and height - bottom. For an item with top 100
        // and bottom 300 in a list 1000 high, a dY of -250 becomes -100 and a dY of 900 becomes
        // 700.
        float f4 = (float) (top * -1);
        if (f2 < f4) {
            f2 = f4;
        } else {
            float f5 = (float) (height - bottom);
            if (f2 > f5) {
                f2 = f5;
            }
        }
        View view3 = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view3, "viewHolder.itemView");
        int left = view3.getLeft();
        int width = recyclerView.getWidth();
        View view4 = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view4, "viewHolder.itemView");
        int right = view4.getRight();
        // The horizontal offset follows the same rule, using left, right and the list width.
        float f6 = (float) (left * -1);
        if (f < f6) {
            f3 = f6;
        } else {
            float f7 = (float) (width - right);
            f3 = f > f7 ? f7 : f;
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, f3, f2, i, z);
    }

    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(viewHolder2, "target");
        // The listener must apply the reorder itself. Returning true tells ItemTouchHelper the
        // move was accepted, so it keeps tracking the dragged holder at its new position.
        this.touchInterface.onMove(viewHolder.getLayoutPosition(), viewHolder2.getLayoutPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        super.onSelectedChanged(viewHolder, i);
        // ItemTouchHelper passes null here when a drag ends, so only a newly selected item is
        // enlarged to 1.1 times; clearView later resets the scale to 1.
        if (viewHolder != null) {
            View view = viewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            view.setScaleX(1.1f);
            View view2 = viewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
            view2.setScaleY(1.1f);
        }
    }

    /**
     * Left empty because getMovementFlags supplies no swipe directions.
     */
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
    }
}
