/*
 * ViewPager for use inside a slide drawer that lets a SlideDrawerTouchHelper decide interception.
 * A true result from the helper stops this pager from intercepting; otherwise ViewPager's own
 * rules apply. Any exception during that decision is swallowed and treated as not intercepting.
 * The helper is created lazily with the gravity read from XML, and an optional ViewAction is
 * applied to the pager on every attach to a window.
 */
package com.lorvodex.matrix.base.widgets.slidedrawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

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

public class NestedHorizontalViewPager extends ViewPager {

    public static final KProperty[] delegatedProperties;
    public final Lazy nestedChildCompatDelegate;
    public int gravity;
    /**
     * Null until setTargetHorizontalView is called. onAttachedToWindow applies it only when it is
     * set.
     */
    public ViewAction targetView;

    private final SlideDrawerTouchHelper getMNestedChildCompat() {
        Lazy delegate = this.nestedChildCompatDelegate;
        KProperty property = delegatedProperties[0];
        return (SlideDrawerTouchHelper) delegate.getValue();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.targetView != null) {
            ViewAction target = this.targetView;
            // Runs again on every re-attach, not only the first one.
            target.apply(this);
        }

    }

    public final void setTargetHorizontalView(ViewAction target) {
        Intrinsics.checkParameterIsNotNull(target, "target");
        this.targetView = target;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkParameterIsNotNull(ev, "ev");
        boolean result;
        try {
            // The helper sees each event before ViewPager does. If it returns true, ViewPager's
            // interception logic is skipped for that event.
            result = this.getMNestedChildCompat().onTouchEvent(ev)?false:super.onInterceptTouchEvent(ev);
            return result;
        } catch (Exception e) {
        }
        // Reached only after an exception. The pager then does not intercept, so the event goes on
        // to its children.
        result=false;
        return result;
    }

    final class ChildCompatFactory extends Lambda<SlideDrawerTouchHelper> implements Function0<SlideDrawerTouchHelper> {

         ChildCompatFactory() {
            super(0);
        }

        @Override
        public final SlideDrawerTouchHelper invoke() {
            // Built on first use, around this pager and its gravity at that moment.
            return new SlideDrawerTouchHelper(NestedHorizontalViewPager.this, NestedHorizontalViewPager.getGravity(NestedHorizontalViewPager.this));
        }
    }

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NestedHorizontalViewPager.class), "mNestedChildCompat", "getMNestedChildCompat()Lcom/lorvodex/matrix/base/widgets/slidedrawer/NestedChildCompat;");
        Reflection.property1(property);
        delegatedProperties = new KProperty[]{property};
    }

    public NestedHorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");

        // Gravity.NO_GRAVITY is 0, the same default the RecyclerView variant uses.
        this.gravity = Gravity.NO_GRAVITY;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.matrix_slidedrawerlayout);
            // Without attrs the field keeps NO_GRAVITY. The TypedArray is recycled right after the
            // read.
            this.gravity = typedArray.getInteger(R.styleable.matrix_slidedrawerlayout_matrix_slidedrawerlayout_gravity, Gravity.NO_GRAVITY);
            typedArray.recycle();
        }

        this.nestedChildCompatDelegate = LazyKt.lazy(new ChildCompatFactory());
    }


    /**
     * Static accessor that the factory uses to read gravity.
     */
    public static final int getGravity(NestedHorizontalViewPager pager) {
        return pager.gravity;
    }


}
