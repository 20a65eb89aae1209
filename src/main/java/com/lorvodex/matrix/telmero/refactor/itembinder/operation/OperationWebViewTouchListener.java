/*
 * Touch listener for OperationWebView that returns true only for ACTION_MOVE. Down, up and all
 * other events return false, so they still reach the web view's own handling.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder.operation;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OperationWebViewTouchListener implements View.OnTouchListener {
    public OperationWebViewTouchListener() {
    }

    // Consumes move events so the web view itself does not scroll
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Intrinsics.checkParameterIsNotNull(event, "event");
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
