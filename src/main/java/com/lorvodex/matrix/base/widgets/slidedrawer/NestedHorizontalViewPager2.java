/*
 * Abstract FrameLayout that builds a ViewPager2 filling the frame and exposes it through
 * getRealViewPager2. Interception is checked at the frame level: a lazily built
 * SlideDrawerTouchHelper, which tracks the inner ViewPager2 rather than the frame, sees each event
 * that reaches onInterceptTouchEvent. Exceptions there count as not intercepting. Gravity comes
 * from the matrix_slidedrawerlayout styleable, and an optional ViewAction is applied to the frame
 * on every attach.
 */
package com.lorvodex.matrix.base.widgets.slidedrawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.lorvodex.matrix.R;

import app.ui.slidedrawer.SlideDrawerTouchHelper;
import app.ui.slidedrawer.ViewAction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class NestedHorizontalViewPager2 extends FrameLayout {

    public static final KProperty[] delegatedProperties;
    public final Lazy nestedChildCompatDelegate;
    /**
     * Created in the constructor and added as the frame's first child, so it is never null after
     * construction.
     */
    public ViewPager2 viewPager2;
    public int gravity;
    public ViewAction targetView;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.targetView != null) {
            ViewAction target = this.targetView;
            // The action gets this frame, not the inner ViewPager2.
            target.apply(this);
        }

    }

    public final ViewPager2 getRealViewPager2() {
        return viewPager2;
    }

    private final SlideDrawerTouchHelper getMNestedChildCompat() {
        Lazy delegate = this.nestedChildCompatDelegate;
        KProperty property = delegatedProperties[0];
        return (SlideDrawerTouchHelper) delegate.getValue();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkParameterIsNotNull(ev, "ev");
        boolean result;
        try {
            // For finger touches ViewGroup's default interception returns false, so this frame
            // itself does not take the gesture either way. The helper still sees each event that
            // reaches here.
            result = this.getMNestedChildCompat().onTouchEvent(ev) ? false : super.onInterceptTouchEvent(ev);
            return result;
        } catch (Exception e) {
        }

        // Reached only after an exception from the helper or from the base call.
        result = false;
        return result;
    }

    final class ChildCompatFactory extends Lambda<SlideDrawerTouchHelper> implements Function0<SlideDrawerTouchHelper> {

        ChildCompatFactory() {
            super(0);
        }

        @Override
        public final SlideDrawerTouchHelper invoke() {
            // The helper is given the inner ViewPager2 and the gravity read in the constructor.
            return new SlideDrawerTouchHelper(NestedHorizontalViewPager2.getPager(NestedHorizontalViewPager2.this), NestedHorizontalViewPager2.getGravity(NestedHorizontalViewPager2.this));
        }
    }

    static {
        PropertyReference1Impl delegate = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NestedHorizontalViewPager2.class),
                "mNestedChildCompat", "getMNestedChildCompat()Lcom/lorvodex/matrix/base/widgets/slidedrawer/NestedChildCompat;");
        Reflection.property1(delegate);
        delegatedProperties = new KProperty[]{delegate};
    }

    public NestedHorizontalViewPager2(Context context) {
        // Goes through the bridge with mask 2, so attrs becomes null and gravity stays NO_GRAVITY.
        this(context, null, 2, null);
    }

    public NestedHorizontalViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.gravity = Gravity.NO_GRAVITY;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.matrix_slidedrawerlayout);
            this.gravity = typedArray.getInteger(R.styleable.matrix_slidedrawerlayout_matrix_slidedrawerlayout_gravity, Gravity.NO_GRAVITY);
            typedArray.recycle();
        }

        // Built with only the context, so XML attributes on the frame are not passed to the pager.
        viewPager2 = new ViewPager2(context);
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // A fixed id gives the pager a key for saving and restoring its view state.
        viewPager2.setId(R.id.matrix_profile_profileUserNoteViewPager2);
        addView(viewPager2, layoutParams);


        this.nestedChildCompatDelegate = LazyKt.lazy(new ChildCompatFactory());
    }

    // Default-argument bridge: bit 2 of the mask means attrs was omitted
    public NestedHorizontalViewPager2(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    /**
     * Static accessor that the factory uses to reach the inner pager.
     */
    public static final ViewPager2 getPager(NestedHorizontalViewPager2 pager) {
        return pager.viewPager2;
    }

    public static final int getGravity(NestedHorizontalViewPager2 pager) {
        return pager.gravity;
    }



}
