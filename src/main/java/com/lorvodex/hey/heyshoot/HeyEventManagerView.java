/*
 * Receives every touch on this view and passes it down a fixed chain of optional listeners,
 * stopping at the first one that claims it. firstTouchEvent, secondTouchEvent and touchEvent are
 * tried in that order. If none of them returns true, interceptEvent decides, and only an explicit
 * false from it lets the event reach passThroughEvent and the three gesture helpers. Results from
 * the scale and pinch helpers come back through the inner listener classes to scaleEvent and
 * pinchEvent, and the scroll helper's callback goes to scrollEvent. The listener fields are the
 * only shared state, and each is read at the moment it is needed, so a listener can be swapped at
 * any time.
 */
package com.lorvodex.hey.heyshoot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lib.common.hey.camera.gesture.detector.DragDetector;
import lib.common.hey.camera.gesture.detector.MediaFrame;
import lib.common.hey.camera.gesture.detector.RotateDetector;
import lib.common.hey.camera.gesture.scroll.ScrollTouchHelper;
import app.camera.events.FrameListener;
import app.camera.events.GestureListener;
import app.camera.events.ScrollListener;
import app.camera.events.TouchListener;
import app.device.HeyLog;

public final class HeyEventManagerView extends View {

    public final String TAG = "HeyEventManagerView";
    public GestureListener scaleEvent;
    public ScrollListener scrollEvent;
    public FrameListener pinchEvent;
    public TouchListener touchEvent;
    /**
     * Fed only with events that interceptEvent declined; its callbacks arrive in ScaleListener.
     */
    public final ScaleGestureDetector scaleDetector;
    public final MediaFrame pinchDetector;
    /**
     * Receives declined events after the two detectors; setupScrollDetector installs its callback
     * during construction.
     */
    public final ScrollTouchHelper touchHelper;
    /**
     * Highest-priority slot: a true result here means no later slot or detector sees the event.
     */
    public TouchListener firstTouchEvent;
    public TouchListener secondTouchEvent;
    /**
     * Gatekeeper for the gestures: a null slot or a true result ends dispatch after logging, and
     * only false forwards the event.
     */
    public TouchListener interceptEvent;
    /**
     * Its return value is ignored, so the detectors run after it whatever it answers.
     */
    public TouchListener passThroughEvent;

    /**
     * Forwards each scale step to whichever scaleEvent is set when the step happens.
     */
    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            Intrinsics.checkParameterIsNotNull(scaleGestureDetector, "detector");
            GestureListener scaleEvent = HeyEventManagerView.getScaleEvent(HeyEventManagerView.this);
            if (scaleEvent != null) {
                scaleEvent.onScale(scaleGestureDetector);
            }
            // Returning true tells ScaleGestureDetector the step was handled, so the next scale
            // factor is measured from this event rather than accumulated, even when no scaleEvent
            // is set.
            return true;
        }
    }

    public final class DragListener extends DragDetector.SimpleListener {

        /**
         * Accepts each drag update without forwarding it.
         */
        @Override
        public boolean onDrag(DragDetector dragDetector) {
            Intrinsics.checkParameterIsNotNull(dragDetector, "detector");
            return true;
        }
    }

    /**
     * Hands the MediaFrame to the current pinchEvent on every move.
     */
    public final class PinchListener extends MediaFrame.SimpleListener {

        @Override
        public boolean onMove(MediaFrame mediaFrame) {
            Intrinsics.checkParameterIsNotNull(mediaFrame, "detector");
            FrameListener pinchEvent = HeyEventManagerView.getPinchEvent(HeyEventManagerView.this);
            if (pinchEvent != null) {
                pinchEvent.onFrame(mediaFrame);
            }
            return true;
        }
    }

    public final class RotateListener extends RotateDetector.SimpleListener {

        @Override
        public boolean onRotate(RotateDetector rotateDetector) {
            Intrinsics.checkParameterIsNotNull(rotateDetector, "detector");
            return true;
        }
    }

    public final void clearTouchEvent() {
        this.touchEvent = null;
    }

    public final void clearFirstTouchEvent() {
        this.firstTouchEvent = null;
    }

    /**
     * Static accessors through which the inner listener classes read the current slots.
     */
    public static final FrameListener getPinchEvent(HeyEventManagerView heyEventManagerView) {
        return heyEventManagerView.pinchEvent;
    }

    public static final GestureListener getScaleEvent(HeyEventManagerView heyEventManagerView) {
        return heyEventManagerView.scaleEvent;
    }

    public static final ScrollListener getScrollEvent(HeyEventManagerView heyEventManagerView) {
        return heyEventManagerView.scrollEvent;
    }

    /**
     * Installs a callback as touchHelper's single-tap listener, and that callback forwards its two
     * float values unchanged to scrollEvent.onScroll. Because scrollEvent is read only when the
     * callback fires, the focus view may be set after this runs. touchHelper must already be
     * assigned when this is called.
     */
    public final void setupScrollDetector(Context context, AttributeSet attributeSet) {
        final class ScrollCallback extends Lambda<Unit> implements Function2<Float, Float, Unit> {
            public ScrollCallback() {
                // Arity 2 matches the Function2 interface it implements.
                super(2);
            }

            public final void handleScroll(float f, float f2) {
                ScrollListener scrollEvent = HeyEventManagerView.getScrollEvent(HeyEventManagerView.this);
                if (scrollEvent != null) {
                    scrollEvent.onScroll(f, f2);
                }
            }

            @Override
            public Unit invoke(Float f, Float f2) {
                // Unboxes the two Float arguments before forwarding them.
                handleScroll(f.floatValue(), f2.floatValue());
                return Unit.INSTANCE;
            }
        }
        this.touchHelper.setSingleTapListener(new ScrollCallback());
    }

    public final void setScaleEvent(GestureListener gestureListener) {
        // Like the other setters, this rejects null through the Kotlin check, so it cannot be used
        // to empty a slot.
        Intrinsics.checkParameterIsNotNull(gestureListener, "event");
        this.scaleEvent = gestureListener;
    }

    public final void setScrollEvent(ScrollListener scrollListener) {
        Intrinsics.checkParameterIsNotNull(scrollListener, "event");
        this.scrollEvent = scrollListener;
    }

    public final void setTouchEvent(TouchListener touchListener) {
        Intrinsics.checkParameterIsNotNull(touchListener, "event");
        this.touchEvent = touchListener;
    }

    public final void setFirstTouchEvent(TouchListener touchListener) {
        Intrinsics.checkParameterIsNotNull(touchListener, "event");
        this.firstTouchEvent = touchListener;
    }

    public final void setSecondTouchEvent(TouchListener touchListener) {
        Intrinsics.checkParameterIsNotNull(touchListener, "event");
        this.secondTouchEvent = touchListener;
    }

    public final void setInterceptEvent(TouchListener touchListener) {
        Intrinsics.checkParameterIsNotNull(touchListener, "event");
        this.interceptEvent = touchListener;
    }

    public final void setPassThroughEvent(TouchListener touchListener) {
        Intrinsics.checkParameterIsNotNull(touchListener, "event");
        this.passThroughEvent = touchListener;
    }

    /**
     * The screen's views take their places in the chain: an attached edit or gallery fragment is
     * offered each touch first, then the sticker layer (on the shoot screen it claims only touches
     * on a sticker), then the shoot layout's controls decide whether the touch goes on to the text
     * layout and the zoom (scale) and focus (scroll) gestures.
     */
    public final void setShootLayout(TouchListener shootLayout) {
        setInterceptEvent(shootLayout);
    }

    public final void setTextLayout(TouchListener textLayout) {
        setPassThroughEvent(textLayout);
    }

    public final void setStickerView(TouchListener stickerView) {
        setTouchEvent(stickerView);
    }

    public final void setFocusView(ScrollListener focusView) {
        setScrollEvent(focusView);
    }

    public final void setZoomView(GestureListener zoomView) {
        setScaleEvent(zoomView);
    }

    public final void attachEditFragment(TouchListener editFragment) {
        setFirstTouchEvent(editFragment);
    }

    /**
     * After this, touches start at secondTouchEvent.
     */
    public final void detachEditFragment() {
        clearFirstTouchEvent();
    }

    public final void attachGalleryFragment(TouchListener galleryFragment) {
        setSecondTouchEvent(galleryFragment);
    }

    public final void detachGalleryFragment() {
        // Assigns the field directly because setSecondTouchEvent rejects null.
        this.secondTouchEvent = null;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {
        TouchListener touchListener = this.firstTouchEvent;
        // onTouch is called only when the slot is set, and a true result ends dispatch for this
        // event.
        if (touchListener != null && touchListener.onTouch(motionEvent)) {
            return true;
        }
        TouchListener touchListener2 = this.secondTouchEvent;
        if (touchListener2 != null && touchListener2.onTouch(motionEvent)) {
            return true;
        }
        TouchListener touchListener3 = this.touchEvent;
        if (touchListener3 != null && touchListener3.onTouch(motionEvent)) {
            return true;
        }
        TouchListener touchListener4 = this.interceptEvent;
        // Null stands for "no intercept listener". It is logged as null, and since it does not
        // equal false, nothing below runs. Example: with interceptEvent unset, scale, pinch and
        // scroll never fire.
        Boolean valueOf = touchListener4 != null ? Boolean.valueOf(touchListener4.onTouch(motionEvent)) : null;
        HeyLog.logChained(this.TAG, "[onTouchEvent] consumed = " + valueOf + ", event = " + motionEvent);
        if (Intrinsics.areEqual(valueOf, Boolean.valueOf(false))) {
            HeyLog.logChained(this.TAG, "[onTouchEvent] event through.");
            TouchListener touchListener5 = this.passThroughEvent;
            if (touchListener5 != null) {
                touchListener5.onTouch(motionEvent);
            }
            // ScaleGestureDetector tracks pointers across calls, so each declined event of a
            // gesture, including down and up, has to reach it.
            this.scaleDetector.onTouchEvent(motionEvent);
            this.pinchDetector.handleTouch(motionEvent);
            this.touchHelper.onTouchEvent(motionEvent);
        }
        return true;
    }

    public HeyEventManagerView(Context context) {
        this(context, null);
    }

    public HeyEventManagerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The helpers are built before setupScrollDetector runs, because it reads touchHelper. Each
     * helper uses the view's context from getContext().
     */
    public HeyEventManagerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        this.pinchDetector = new MediaFrame(getContext(), new PinchListener());
        Context viewContext = getContext();
        Intrinsics.checkExpressionValueIsNotNull(viewContext, "context");
        this.touchHelper = new ScrollTouchHelper(viewContext);
        new RotateDetector(getContext(), new RotateListener());
        new DragDetector(getContext(), new DragListener());
        new HashMap();
        setupScrollDetector(context, attributeSet);
    }
}
