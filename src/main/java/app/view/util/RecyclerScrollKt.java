/*
 * Smooth-scrolls a RecyclerView so an item's visible top lands at the list's visible top plus an
 * offset.
 */
package app.view.util;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerScrollKt {
    public static final void scrollItemToTop(RecyclerView recyclerView, int position, int offset) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "$this$scrollItemToTop");
        // If no view holder exists at that layout position, nothing scrolls.
        RecyclerView.ViewHolder findViewHolderForLayoutPosition = recyclerView.findViewHolderForLayoutPosition(position);
        if (findViewHolderForLayoutPosition != null) {
            Intrinsics.checkExpressionValueIsNotNull((Object) findViewHolderForLayoutPosition, "findViewHolderForLayoutP\u2026ition(position) ?: return");
            Rect rect = new Rect();
            findViewHolderForLayoutPosition.itemView.getGlobalVisibleRect(rect);
            int itemTop = rect.top;
            // The same Rect is reused for the list. Both tops are in global coordinates, so for
            // example an item top of 900, a list top of 200 and an offset of 50 scroll by 750.
            recyclerView.getGlobalVisibleRect(rect);
            // When the tops are already aligned, the scroll is skipped even if offset is nonzero.
            if (itemTop != rect.top) {
                recyclerView.smoothScrollBy(0, (itemTop - rect.top) + offset);
            }
        }
    }

    /**
     * Fills in the omitted offset and forwards to scrollItemToTop.
     */
    public static /* synthetic */ void scrollItemToTop$default(RecyclerView recyclerView, int position, int offset, int mask, Object handler) {
        // bit 2 set: offset was not given
        if ((mask & 2) != 0) {
            offset = 0;
        }
        scrollItemToTop(recyclerView, position, offset);
    }
}
