package com.lorvodex.matrix.v2.nearby.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The nearby map's bottom sheet behaviour (written from its caller, NearbyMapSheetPresenter: from, currentState and
 * BottomSheetBehavior's own members): a bottom sheet over the map.
 */
public class NearbyMapBehavior<V extends View> extends BottomSheetBehavior<V> {
    public NearbyMapBehavior() {
    }

    public NearbyMapBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int currentState() {
        return getState();
    }

    /** The sheet behaviour of a child of a CoordinatorLayout, or null when it has another. */
    @SuppressWarnings("unchecked")
    public static NearbyMapBehavior<FrameLayout> from(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams
                && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof NearbyMapBehavior) {
            return (NearbyMapBehavior<FrameLayout>) ((CoordinatorLayout.LayoutParams) params).getBehavior();
        }
        return null;
    }
}
