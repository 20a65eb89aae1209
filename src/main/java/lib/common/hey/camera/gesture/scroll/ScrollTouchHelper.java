/*
 * Feeds each touch event to an Android GestureDetector before the base detector's own handling,
 * and maps the results to three listener slots, using the marker singletons as event tokens. A
 * touch going down fires the release listener with PressDownMarker and zero coordinates. A long
 * press sets longPressed and fires the long-press listener with LongPressMarker, and a single tap
 * fires the tap listener with raw screen coordinates unless longPressed is set. On ACTION_UP, both
 * handle methods first close any long press with ReleaseMarker and clear the flag, then fire the
 * release listener with ReleaseXyMarker and the raw up coordinates.
 */
package lib.common.hey.camera.gesture.scroll;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.device.HeyLog;

import app.ui.delete.detector.BaseGestureDetector;
import app.ui.delete.gesture.LongPressMarker;
import app.ui.delete.gesture.PressDownMarker;
import app.ui.delete.gesture.ReleaseMarker;
import app.ui.delete.gesture.ReleaseXyMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Turns touch events into press, single tap, long press and release callbacks: the shoot screen's
 * tap (focus) and the shoot button's presses.
 */
public final class ScrollTouchHelper extends BaseGestureDetector {

    public final String logTag = "PressGestureDetector";

    /**
     * Built in the constructor around gestureListener; onTouchEvent skips it when it is null.
     */
    public GestureDetector gestureDetector;

    /**
     * Shared between the detector callbacks and both handle methods: set on a long press, cleared
     * only when a handle method sees ACTION_UP, and read to suppress single taps in between.
     */
    public boolean longPressed;

    public final GestureDetector.SimpleOnGestureListener gestureListener;
    /**
     * Each slot may be null and is checked before every call. The Object argument is always one of
     * the marker singletons, so receivers tell events apart by identity; the release listener gets
     * both PressDownMarker and ReleaseXyMarker.
     */
    public Function1<Object, Unit> longPressListener;
    public Function2<? super Float, ? super Float, Unit> singleTapListener;
    public Function3<Object, ? super Float, ? super Float, Unit> releaseListener;

    public ScrollTouchHelper(Context context) {
        super(context);
        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            
            @Override 
            public boolean onDown(MotionEvent motionEvent) {
                HeyLog.logInfo(ScrollTouchHelper.this.logTag, "[onDown]");
                Function3<Object, Float, Float, Unit> listener = ScrollTouchHelper.this.getReleaseListener();
                if (listener != null) {
                    // Down is reported through the release listener with 0,0 rather than the
                    // event's position, so the receiver must check for PressDownMarker before
                    // using the coordinates.
                    listener.invoke(PressDownMarker.INSTANCE, Float.valueOf(0f), Float.valueOf(0f));
                }
                return super.onDown(motionEvent);
            }

            
            @Override 
            public boolean onSingleTapUp(MotionEvent event) {
                HeyLog.logInfo(ScrollTouchHelper.this.logTag, "[onSingleTapUp]");
                // A tap-up that follows a long press is not passed on as a tap.
                if (!ScrollTouchHelper.this.longPressed) {
                    Function2<Float, Float, Unit> listener = ScrollTouchHelper.this.getSingleTapListener();
                    if (listener != null) {
                        listener.invoke(Float.valueOf(event.getRawX()), Float.valueOf(event.getRawY()));
                    }
                }
                return super.onSingleTapUp(event);
            }

            
            @Override 
            public void onLongPress(MotionEvent motionEvent) {
                HeyLog.logInfo(ScrollTouchHelper.this.logTag, "[onLongPress]");
                // The flag is set before notifying, so the listener code already sees it as true.
                ScrollTouchHelper.this.longPressed = true;
                Function1<Object, Unit> listener = ScrollTouchHelper.this.getLongPressListener();
                if (listener != null) {
                    listener.invoke(LongPressMarker.INSTANCE);
                }
                super.onLongPress(motionEvent);
            }

            
            @Override 
            public void onShowPress(MotionEvent motionEvent) {
                HeyLog.logInfo(ScrollTouchHelper.this.logTag, "[onShowPress]");
                super.onShowPress(motionEvent);
            }
        };
        this.gestureDetector = new GestureDetector(context, this.gestureListener);
    }

    @Override
    public void handleInProgressEvent(int index, MotionEvent motionEvent) {
        // The long press is closed before the release-with-coordinates call, so on one up the
        // long-press listener gets ReleaseMarker before the release listener gets ReleaseXyMarker.
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP && this.longPressed) {
            Function1<Object, Unit> longPress = this.longPressListener;
            if (longPress != null) {
                longPress.invoke(ReleaseMarker.INSTANCE);
            }
            this.longPressed = false;
        }
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            HeyLog.logInfo(this.logTag, "[handleInProgressEvent] ACTION_UP");
            Function3<Object, ? super Float, ? super Float, Unit> release = this.releaseListener;
            if (release != null) {
                release.invoke(ReleaseXyMarker.INSTANCE, Float.valueOf(motionEvent.getRawX()), Float.valueOf(motionEvent.getRawY()));
            }
        }
    }

    /**
     * This repeats the ACTION_UP handling of handleInProgressEvent, so an up is reported the same
     * way whichever of the two the base class calls.
     */
    @Override
    public void handleStartProgressEvent(int index, MotionEvent motionEvent) {
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP && this.longPressed) {
            Function1<Object, Unit> longPress = this.longPressListener;
            if (longPress != null) {
                longPress.invoke(ReleaseMarker.INSTANCE);
            }
            this.longPressed = false;
        }
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            HeyLog.logInfo(this.logTag, "[handleStartProgressEvent] ACTION_UP");
            Function3<Object, ? super Float, ? super Float, Unit> release = this.releaseListener;
            if (release != null) {
                release.invoke(ReleaseXyMarker.INSTANCE, Float.valueOf(motionEvent.getRawX()), Float.valueOf(motionEvent.getRawY()));
            }
        }
    }

    /**
     * Setters only replace the slot; passing null turns that callback off.
     */
    public final void setLongPressListener(Function1<Object, Unit> function1) {
        this.longPressListener = function1;
    }

    public final void setReleaseListener(Function3<Object, ? super Float, ? super Float, Unit> function3) {
        this.releaseListener = function3;
    }

    public final void setSingleTapListener(Function2<? super Float, ? super Float, Unit> function2) {
        this.singleTapListener = function2;
    }

    public final Function1<Object, Unit> getLongPressListener() {
        return longPressListener;
    }

    /**
     * Casts the wildcard-typed field to concrete Float parameters so the callbacks can pass boxed
     * Float values; the cast is unchecked.
     */
    public final Function3<Object, Float, Float, Unit> getReleaseListener() {
        return (Function3<Object, Float, Float, Unit>) releaseListener;
    }

    public final Function2<Float, Float, Unit> getSingleTapListener() {
        return (Function2<Float, Float, Unit>) singleTapListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        GestureDetector gestureDetector = this.gestureDetector;
        if (gestureDetector != null) {
            // The detector sees the event before super.onTouchEvent, so on an up its onSingleTapUp
            // reads longPressed before any handle method reached through the base handling can
            // clear it. The return value comes from the base class alone.
            gestureDetector.onTouchEvent(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }
}
