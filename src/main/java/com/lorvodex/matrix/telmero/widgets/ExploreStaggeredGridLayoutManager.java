/*
 * A StaggeredGridLayoutManager tied to one RecyclerView that can disable vertical scrolling and
 * always disables predictive item animations. It also catches IndexOutOfBoundsException thrown
 * during layout and scrolling. Through reflection it calls RecyclerView's non-public
 * markItemDecorInsetsDirty, so that item decoration insets are recomputed when simple animations
 * are requested and before they run. onLayoutChildren resolves the Method, and
 * requestSimpleAnimationsInNextLayout can only use it after a layout has resolved it.
 */
package com.lorvodex.matrix.telmero.widgets;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.creator.config.FeatureFlags;
import app.notes.widgets.MatrixLogger;

import kotlin.jvm.internal.Intrinsics;

public class ExploreStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public final RecyclerView recyclerView;

    public boolean scrollEnabled;

    /**
     * This stays null until onLayoutChildren resolves it, and it remains null for good if the
     * lookup fails.
     */
    public Method markItemDecorInsetsDirtyMethod;

    /**
     * Becomes true after a NoSuchMethodException, and from then on later layouts skip the lookup
     * entirely.
     */
    public boolean reflectionFailed;

    public ExploreStaggeredGridLayoutManager(int spanCount, int orientation, RecyclerView recyclerView) {
        super(spanCount, orientation);
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        this.scrollEnabled = true;
        // When this feature flag is on, item prefetch is turned off.
        if (FeatureFlags.INSTANCE.isDoubleRowFeedPrefetch()) {
            setItemPrefetchEnabled(false);
        }
    }

    public final void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        if (this.scrollEnabled && super.canScrollVertically()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        // Look up RecyclerView's hidden markItemDecorInsetsDirty until the lookup has failed once
        if (!this.reflectionFailed) {
            try {
                // While reflectionFailed is false, this lookup runs again on every layout pass and
                // replaces the stored Method each time.
                this.markItemDecorInsetsDirtyMethod = RecyclerView.class.getDeclaredMethod("markItemDecorInsetsDirty", new Class[0]);
                Method method = this.markItemDecorInsetsDirtyMethod;
                if (method != null) {
                    method.setAccessible(true);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                this.reflectionFailed = true;
            }
        }
        // The invocation runs only for layout passes that will run simple animations, and only if
        // the lookup succeeded.
        if (state.willRunSimpleAnimations()) {
            try {
                Method method2 = this.markItemDecorInsetsDirtyMethod;
                if (method2 != null) {
                    method2.invoke(this.recyclerView, new Object[0]);
                }
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            } catch (InvocationTargetException e3) {
                e3.printStackTrace();
            }
        }
        // An IndexOutOfBoundsException here is logged and that layout pass ends without finishing,
        // instead of crashing.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e4) {
            MatrixLogger.logErrorThrowable(e4);
        }
    }

    @Override
    public void requestSimpleAnimationsInNextLayout() {
        super.requestSimpleAnimationsInNextLayout();
        try {
            Method method = this.markItemDecorInsetsDirtyMethod;
            if (method != null) {
                method.invoke(this.recyclerView, new Object[0]);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public int scrollVerticallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // On IndexOutOfBoundsException, the exception is reported and 0 is returned, which
            // tells RecyclerView that no distance was scrolled.
            return super.scrollVerticallyBy(i, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            MatrixLogger.reportException(e);
            return 0;
        }
    }
}
