/*
 * CoordinatorLayout behavior that ties a child to the sibling whose tag equals "bottomSheet".
 * Whenever that sibling moves, the behavior derives a size from the sibling's top edge minus
 * offset, hands it to CornerRadiusHelper.updateSize, and requests a new layout. Companion.from,
 * and the static from that delegates to it, fetch the instance attached to a view's layout params.
 */
package com.lorvodex.matrix.v2.nearby.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.view.CornerRadiusHelper;
import lib.app.utils.screen.ScreenUtils2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 根据 tag 为 "bottomSheet" 的依赖视图的顶部位置更新子视图的布局。
 *
 * @param <V> view
 */
public final class NearbyMapFillUpBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Subtracted from the sheet's top before halving; setOffset replaces the screen default taken
     * at construction.
     */
    public int offset = ScreenUtils2.getDefaultOffset();

    public NearbyMapFillUpBehavior(Context context, AttributeSet attrs) {
        // Mask 4 selects the default for defStyleAttr (0) and keeps attrs as given.
        this(context, attrs, 0, 4);
    }

    public NearbyMapFillUpBehavior(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public NearbyMapFillUpBehavior(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        // Bit 2 of mask replaces attrs with null, and bit 4 replaces defStyleAttr with 0; any
        // other bits are ignored.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
        // Only the tag is compared, so any view type tagged "bottomSheet" becomes a dependency.
        return Intrinsics.areEqual(dependency.getTag(), "bottomSheet");
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");

        // Integer division truncates; a sheet top of 801 with offset 200 gives 300.
        CornerRadiusHelper.updateSize(child, (dependency.getTop() - offset) / 2);
        child.requestLayout();
        // Returning true tells CoordinatorLayout that the child changed.
        return true;
    }

    public static final class Companion {
        @SuppressWarnings("unchecked")
        public final <V extends View> NearbyMapFillUpBehavior<V> from(V view) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (!(params instanceof CoordinatorLayout.LayoutParams)) {
                throw new IllegalArgumentException("The view is not a child of CoordinatorLayout".toString());
            }
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            if (!(behavior instanceof NearbyMapFillUpBehavior)) {
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior".toString());
            }
            return (NearbyMapFillUpBehavior<V>) behavior;
        }
    }

    public static final Companion Companion = new Companion();

    /** The form Kotlin callers use (NearbyMapSheetPresenter): the companion's from. */
    public static <V extends View> NearbyMapFillUpBehavior<V> from(V view) {
        // Static entry point so callers need not go through the Companion field.
        return Companion.from(view);
    }
}
