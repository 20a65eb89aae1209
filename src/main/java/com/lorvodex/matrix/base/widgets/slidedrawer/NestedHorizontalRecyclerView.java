/*
 * RecyclerView for horizontal lists inside a slide drawer that lets a SlideDrawerTouchHelper
 * decide interception. If the helper's onTouchEvent returns true, this view does not intercept;
 * otherwise normal RecyclerView interception applies. The helper is built lazily with the gravity
 * the constructor reads from the matrix_slidedrawerlayout styleable. A ViewAction set through
 * setTargetHorizontalView is applied to this view each time it is attached to a window.
 */
package com.lorvodex.matrix.base.widgets.slidedrawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;

import app.ui.slidedrawer.SlideDrawerTouchHelper;
import app.ui.slidedrawer.ViewAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class NestedHorizontalRecyclerView extends RecyclerView {
    public static final KProperty[] delegatedProperties;
    public final Lazy nestedChildCompatDelegate;
    /**
     * Read once from XML, with 0 as the default. The helper copies it when it is created, so later
     * changes do not reach an existing helper.
     */
    public int gravity;
    /**
     * Null until set. It must be set before attachment to be applied on that attach.
     */
    public ViewAction targetView;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs again on every re-attach, not only the first one.
        if (this.targetView != null) {
            ViewAction target = this.targetView;
            target.apply(this);
        }

    }

    public final void setTargetHorizontalView(ViewAction target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        this.targetView = target;
    }

    private final SlideDrawerTouchHelper getMNestedChildCompat() {
        Lazy delegate = this.nestedChildCompatDelegate;
        KProperty property = delegatedProperties[0];
        return (SlideDrawerTouchHelper) delegate.getValue();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkParameterIsNotNull(ev, "ev");
        // Only events that pass through interception reach the helper. Once this view has taken
        // the gesture, later events go to onTouchEvent and skip the helper.
        return getMNestedChildCompat().onTouchEvent(ev) ? false : super.onInterceptTouchEvent(ev);
    }

    final class ChildCompatFactory extends Lambda<SlideDrawerTouchHelper> implements Function0<SlideDrawerTouchHelper> {

        ChildCompatFactory() {
            super(0);
        }

        @Override
        public final SlideDrawerTouchHelper invoke() {
            // Gravity is read when the helper is first built, not when this factory is
            // constructed.
            return new SlideDrawerTouchHelper(NestedHorizontalRecyclerView.this, NestedHorizontalRecyclerView.getGravity(NestedHorizontalRecyclerView.this));
        }
    }

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NestedHorizontalRecyclerView.class), "mNestedChildCompat", "getMNestedChildCompat()Lcom/lorvodex/matrix/base/widgets/slidedrawer/NestedChildCompat;");
        Reflection.property1(property);
        delegatedProperties = new KProperty[]{property};
    }

    public NestedHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.gravity = 0;
        if (attrs != null) {
            // The TypedArray is recycled right after reading it, so it goes back to the shared
            // pool.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.matrix_slidedrawerlayout);
            this.gravity = typedArray.getInteger(R.styleable.matrix_slidedrawerlayout_matrix_slidedrawerlayout_gravity, 0);
            typedArray.recycle();
        }

        this.nestedChildCompatDelegate = LazyKt.lazy(new ChildCompatFactory());
    }

    /**
     * Static accessor that the factory uses to read gravity.
     */
    public static final int getGravity(NestedHorizontalRecyclerView view) {
        return view.gravity;
    }

}
