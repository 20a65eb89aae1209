/*
 * List that snaps each page into place with a PagerSnapHelper attached at construction, and
 * reports page changes. When scrolling settles to idle, onScrollStateChanged finds the adapter
 * position of the snapped view and compares it with lastPosition; if they differ it calls the
 * listener with (old, new) and then stores the new position. scrollToTargetPosition feeds the same
 * path, because its smooth scroll ends in the idle state, which triggers the report.
 */
package com.lorvodex.hey.taltanix.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.device.HeyLog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TaltaNixMusicRecyclerView extends RecyclerView {
    public final String logTag;

    /**
     * 设置滚动是否靠近边框
     */
    public PagerSnapHelper snapHelper;

    /**
     * 上一个页面元素的位置
     */
    public int lastPosition;

    /**
     * 因为在滚动后我们将回调滚动前的位置以及滚动后的位置，由调用处理什么操作
     */
    public Function2<? super Integer, ? super Integer, kotlin.Unit> itemChangedListener;

    /**
     * 进行解绑定
     */
    public final void detachSnapHelper() {
        // Only unbinds the helper from this list; the helper object is kept and is still used by
        // onScrollStateChanged.
        this.snapHelper.attachToRecyclerView((RecyclerView)null);
    }

    /**
     * Works only for a position whose view is currently laid out; otherwise findViewByPosition
     * returns null and nothing happens. Throws when no layout manager is set.
     */
    public final void scrollToTargetPosition(int position) {
        HeyLog.logInfo(this.logTag, "[scrollToTargetPosition] position = " + position);
        LayoutManager layoutManager = this.getLayoutManager();
        View view;
        if (layoutManager == null) {
            throw new NullPointerException();
        } else {
            view = layoutManager.findViewByPosition(position);
            if (view != null) {
                // Distance from the view's current place to its snapped place; a zero pair means
                // it is already snapped, so no scroll is started.
                int[] first = this.snapHelper.calculateDistanceToFinalSnap(this.getLayoutManager(), view);
                if (first != null) {
                    if (first[0] != 0 || first[1] != 0) {
                        super.smoothScrollBy(first[0], first[1]);
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        HeyLog.logInfo(this.logTag, "[onScrollStateChanged]");
        if (this.getAdapter() == null) {
            HeyLog.logError(this.logTag, "[onScrollStateChanged] adapter is null");
        } else {
            // Only the settled state matters; the dragging and settling states are ignored, so the
            // listener fires once per landing.
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                Adapter adapter = this.getAdapter();
                if (adapter == null) {
                    Intrinsics.throwNpe();
                }

                if (adapter.getItemCount() > 0) {
                    LayoutManager layoutManager = this.getLayoutManager();
                    if (layoutManager == null) {
                        Intrinsics.throwNpe();
                    }

                    // If no view can be found to snap to, this returns without reporting a
                    // position.
                    View snapView = this.snapHelper.findSnapView(this.getLayoutManager());
                    if (snapView == null) {
                        return;
                    }

                    int snapPosition = layoutManager.getPosition(snapView);
                    HeyLog.logInfo(this.logTag, "[onScrollStateChanged] snapPosition = " + snapPosition);
                    // lastPosition starts at 0, so landing on the first item never fires; each
                    // change is reported once.
                    if (this.lastPosition != snapPosition) {
                        boolean isChanged = true;
                        if (isChanged) {
                            Function2 listener = this.itemChangedListener;
                            kotlin.Unit result = null;
                            if (listener != null) {
                                result = (kotlin.Unit)listener.invoke(this.lastPosition, snapPosition);
                            }

                            // Updated even when no listener is set, so a listener added later gets
                            // the correct previous position.
                            this.lastPosition = snapPosition;
                        }
                    }
                }
            }

        }
    }

    /**
     * The listener receives (previous position, new position); passing null removes it.
     */
    public final void setOnItemChangedEvent(Function2<? super Integer, ? super Integer, kotlin.Unit> listener) {
        this.itemChangedListener = listener;
    }

    public TaltaNixMusicRecyclerView(Context context) {
        this(context, (AttributeSet) null);
    }

    public TaltaNixMusicRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaltaNixMusicRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.logTag = "TaltaNixMusicRecyclerView";

        this.snapHelper = new PagerSnapHelper();
        HeyLog.logInfo(this.logTag, "[TaltaNixMusicRecyclerView]");
        // Attaching in the constructor makes every instance snap from the start.
        this.snapHelper.attachToRecyclerView((RecyclerView) this);
    }
}
