package com.lorvodex.matrix.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.functions.Function1;

/**
 * A header over a scrolling list (its first and last children) that scroll as one: a drag up
 * first scrolls the header away, then the list; a drag down scrolls the list back to its top,
 * then brings the header back. The list is as tall as this layout, so once the header is away the
 * list fills it. A scroll interceptor, when set, sees each drag's distance first and returns the
 * part of it that may scroll (0 holds the drag); every scroll of the layout is told on
 * {@link #getScrollObservable()} as its offset.
 */
public class NestedScrollLayout extends LinearLayout implements NestedScrollingParent {
    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private final PublishSubject<Integer> scrolls = PublishSubject.create();
    private Function1<? super Integer, Integer> scrollInterceptor;

    public NestedScrollLayout(Context context) {
        this(context, null);
    }

    public NestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setScrollInterceptor(Function1<? super Integer, Integer> interceptor) {
        this.scrollInterceptor = interceptor;
    }

    public Observable<Integer> getScrollObservable() {
        return scrolls;
    }

    /** How far the header can scroll away: its height. */
    private int maxScroll() {
        return getChildCount() > 1 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    public boolean isHeaderCollapsed() {
        return maxScroll() > 0 && getScrollY() >= maxScroll();
    }

    public void resetScroll() {
        scrollTo(0, 0);
    }

    public void scrollToOffset(int offset) {
        scrollTo(0, Math.max(0, Math.min(offset, maxScroll())));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 1) {
            View list = getChildAt(getChildCount() - 1);
            list.measure(MeasureSpec.makeMeasureSpec(list.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        scrolls.onNext(t);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        parentHelper.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View target) {
        parentHelper.onStopNestedScroll(target);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int allowed = scrollInterceptor != null ? scrollInterceptor.invoke(dy) : dy;
        consumed[1] = dy - allowed;
        if (allowed > 0 && getScrollY() < maxScroll()) {
            int step = Math.min(allowed, maxScroll() - getScrollY());
            scrollBy(0, step);
            consumed[1] += step;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed < 0 && getScrollY() > 0) {
            scrollBy(0, Math.max(dyUnconsumed, -getScrollY()));
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return parentHelper.getNestedScrollAxes();
    }
}
