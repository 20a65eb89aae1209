/*
 * Long-click listener that returns true for every long press. This consumes the press, so the web
 * view's default long-press handling does not run. A single shared INSTANCE serves all views.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder.operation;

import android.view.View;

public final class OperationWebViewLongClickListener implements View.OnLongClickListener {
    public static final OperationWebViewLongClickListener INSTANCE = new OperationWebViewLongClickListener();

    public OperationWebViewLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
