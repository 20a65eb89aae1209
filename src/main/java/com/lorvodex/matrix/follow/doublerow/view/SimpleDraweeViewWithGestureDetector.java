/*
 * An image view that passes every touch event to a gesture detector and reports confirmed single
 * taps and double taps to an optional ClickCallback. The detector is built on the first touch and
 * kept for the view's life. The callback can be set or replaced at any time, because each gesture
 * reads it fresh.
 */
package com.lorvodex.matrix.follow.doublerow.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class SimpleDraweeViewWithGestureDetector extends com.facebook.drawee.view.SimpleDraweeView {

    /**
     * Kotlin property reference for gestureDetector; the detector itself is always taken from
     * gestureDetectorLazy.
     */
    public static final KProperty[] delegatedProperties;

    static {
        PropertyReference1Impl gestureDetectorProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(SimpleDraweeViewWithGestureDetector.class), "gestureDetector",
                "getGestureDetector()Landroid/view/GestureDetector;");
        Reflection.property1(gestureDetectorProperty);
        delegatedProperties = new KProperty[]{gestureDetectorProperty};
    }

    public final Lazy gestureDetectorLazy;

    /**
     * May be null; touches are then still consumed, but no tap is reported.
     */
    public ClickCallback clickListener;

    /**
     * 设置点击监听
     */
    public final void setMOnSimpleDraweeViewClickListener(ClickCallback paramOnClickListener) {
        this.clickListener = paramOnClickListener;
    }

    public final ClickCallback getMOnSimpleDraweeViewClickListener() {
        return clickListener;
    }


    @Override
    @SuppressLint(value = {"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        // Returning true for every event keeps the following move and up events coming to this
        // view, which the detector needs in order to recognise taps; the detector's own result is
        // ignored.
        getGestureDetector().onTouchEvent(paramMotionEvent);
        return true;
    }

    public SimpleDraweeViewWithGestureDetector(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Built lazily on first access, using the context passed to this constructor.
        this.gestureDetectorLazy = LazyKt.lazy(new Function0<GestureDetector>() {

            @Override
            public GestureDetector invoke() {
                return new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {


                    @Override
                    public boolean onDoubleTap(MotionEvent paramMotionEvent) {
                        Intrinsics.checkParameterIsNotNull(paramMotionEvent, "e");
                        // Read when the gesture happens rather than at construction, so a listener
                        // set later still receives it.
                        SimpleDraweeViewWithGestureDetector.ClickCallback click = SimpleDraweeViewWithGestureDetector.this.getMOnSimpleDraweeViewClickListener();
                        if (click != null) {
                            click.onDoubleTap2();
                        }
                        return super.onDoubleTap(paramMotionEvent);
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent paramMotionEvent) {
                        SimpleDraweeViewWithGestureDetector.ClickCallback click = SimpleDraweeViewWithGestureDetector.this.getMOnSimpleDraweeViewClickListener();
                        if (click != null) {
                            click.onSingleTap();
                        }
                        return super.onSingleTapConfirmed(paramMotionEvent);
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {

                    }
                });
            }
        });


    }

    private final GestureDetector getGestureDetector() {
        Lazy gestureDetector = gestureDetectorLazy;
        KProperty property = delegatedProperties[0];
        return (GestureDetector) gestureDetector.getValue();
    }


    /**
     * Receives taps recognised by the view's gesture detector; both methods are called from the
     * detector's listener during touch handling.
     */
    public interface ClickCallback {

        void onDoubleTap2();

        void onSingleTap();
    }
}
