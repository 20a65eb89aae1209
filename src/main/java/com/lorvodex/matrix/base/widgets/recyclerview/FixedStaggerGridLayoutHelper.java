/*
 * Gives a RecyclerView a vertical StaggeredGridLayoutManager that uses reflection to call
 * RecyclerView's private markItemDecorInsetsDirty. The call happens in each layout pass that will
 * run simple animations and after each request for such animations. If the base layout throws
 * IndexOutOfBoundsException, the manager reports it to MatrixLogger instead of letting it escape.
 * The reflected Method is looked up again on every layout pass until one lookup fails. The manager
 * reaches the RecyclerView only through a weak reference.
 */
package com.lorvodex.matrix.base.widgets.recyclerview;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.notes.widgets.MatrixLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * 瀑布流请使用该方法，避免因刷新出现崩溃
 */
public final class FixedStaggerGridLayoutHelper {

    private FixedStaggerGridLayoutHelper() {
    }

    static {
        new FixedStaggerGridLayoutHelper();
    }

    /**
     * spanCount goes unchanged to StaggeredGridLayoutManager. The manager is installed on the view
     * at the end of this method.
     */
    public static final void applyFixedStaggerLayout(RecyclerView recyclerView, int spanCount) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        final WeakReference<RecyclerView> recyclerViewRef = new WeakReference<RecyclerView>(recyclerView);
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL) {

            // Stays null if the lookup fails, and then both invoke sites skip the call.
            public Method markInsetsDirtyMethod;
            /**
             * 预置getDeclaredMethod所需条件
             */
            public boolean markInsetsDirtyFailed;

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                Intrinsics.checkParameterIsNotNull(state, "state");
                // After a NoSuchMethodException sets the flag, the lookup is never tried again.
                // Until then it repeats on every layout pass.
                if (!markInsetsDirtyFailed) {
                    try {
                        markInsetsDirtyMethod = RecyclerView.class.getDeclaredMethod("markItemDecorInsetsDirty");
                        if (markInsetsDirtyMethod != null) {
                            markInsetsDirtyMethod.setAccessible(true);
                        }
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                        markInsetsDirtyFailed = true;
                    }
                }
                // Marking item decoration insets dirty before super.onLayoutChildren makes
                // decoration offsets get recomputed during this animated pass.
                if (state.willRunSimpleAnimations()) {
                    try {
                        RecyclerView recyclerView = recyclerViewRef.get();
                        if (recyclerView != null) {
                            if (markInsetsDirtyMethod != null) {
                                // IllegalAccessException and InvocationTargetException are only
                                // printed, and the layout pass still goes on.
                                markInsetsDirtyMethod.invoke(recyclerView);
                            }
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
                // The exception is wrapped with a fixed message and reported, not rethrown, so
                // this layout call returns normally.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    MatrixLogger.reportException(new Throwable("FixedStaggerGridLayoutHelper Custom report",
                            e));
                }
            }

            @Override
            public void requestSimpleAnimationsInNextLayout() {
                super.requestSimpleAnimationsInNextLayout();
                try {
                    RecyclerView recyclerView = recyclerViewRef.get();
                    if (recyclerView == null) {
                        return;
                    }
                    if (markInsetsDirtyMethod == null) {
                        return;
                    }
                    markInsetsDirtyMethod.invoke(recyclerView);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        };
        // The manager is assigned only if the weak reference still resolves to a view.
        RecyclerView it = recyclerViewRef.get();
        if (it != null){
            it.setLayoutManager(staggeredGridLayoutManager);
        }
    }

}
