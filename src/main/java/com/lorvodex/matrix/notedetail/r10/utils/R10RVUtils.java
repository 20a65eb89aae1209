/*
 * Installs layout managers on a RecyclerView and provides the exception guard that
 * SafeLinearLayoutManager routes its callbacks through. runSafely and runSafelyForInt invoke a
 * Kotlin Function0 and turn an IndexOutOfBoundsException into a logged error and, for ints, a
 * result of 0. Any other exception still propagates.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.widgets.MatrixLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class R10RVUtils {
    /**
     * This is the shared instance that SafeLinearLayoutManager uses to reach runSafely.
     */
    public static final R10RVUtils INSTANCE = new R10RVUtils();

    public static final int safeInt(R10RVUtils utils, Function0 function0) {
        return utils.runSafelyForInt(function0);
    }

    public static final void setStaggeredGridLayoutManager(RecyclerView recyclerView, int orientation) {
        recyclerView.setLayoutManager(new R10RVUtilsSetStaggeredGridLayoutManagerStaggeredGridLayoutManagerClosure(orientation, orientation, 1));
    }

    public static final void setLinearLayoutManager(RecyclerView recyclerView, int orientation) {
        LinearLayoutManager linearLayoutManager = new SafeLinearLayoutManager(recyclerView, recyclerView.getContext());
        linearLayoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    // Runs the action, logging and swallowing index errors raised by RecyclerView internals.
    public final void runSafely(Function0<Unit> function0) {
        try {
            function0.invoke();
        } catch (IndexOutOfBoundsException e) {
            MatrixLogger.logErrorThrowable(e);
        }
    }

    /**
     * Example: an action that throws IndexOutOfBoundsException yields 0, which looks the same as a
     * real 0. A null result is not caught here and throws NullPointerException at intValue.
     */
    public final int runSafelyForInt(Function0<Integer> function0) {
        try {
            return function0.invoke().intValue();
        } catch (IndexOutOfBoundsException e) {
            MatrixLogger.reportException(e);
            return 0;
        }
    }
}
