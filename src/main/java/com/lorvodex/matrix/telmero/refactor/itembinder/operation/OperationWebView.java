/*
 * WebView for embedded operation content that takes its height from a width-to-height ratio and
 * does not scroll by itself. The constructor enables JavaScript and the app cache, sets
 * single-column layout, and hides the scroll bars. It also installs the touch listener that
 * swallows move events and the long-click listener that consumes long presses. setWhRatio stores
 * the ratio and requests a new layout, so onMeasure recomputes the height.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder.operation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetJavaScriptEnabled")
public final class OperationWebView extends WebView {
    public float whRatio;

    /**
     * Only the XML-inflation constructor exists, and attrs must be non-null.
     */
    public OperationWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        setWebChromeClient(new WebChromeClient());
        WebSettings settings = getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "settings");
        settings.setJavaScriptEnabled(true);
        getSettings().setAppCacheEnabled(true);
        WebSettings settings2 = getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings2, "settings");
        settings2.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setScrollContainer(false);
        setOnTouchListener(new OperationWebViewTouchListener());
        setOnLongClickListener(OperationWebViewLongClickListener.INSTANCE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        float f = this.whRatio;
        // Height is the spec size unless a positive ratio is set. For example, width 1080 with
        // ratio 2.0 gives a height of 540; with ratio 0 the height from the spec is used.
        if (f > 0.0f) {
            measuredHeight = (int) (measuredWidth / f);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public final void setWhRatio(float getWhRatio) {
        this.whRatio = getWhRatio;
        requestLayout();
    }
}
