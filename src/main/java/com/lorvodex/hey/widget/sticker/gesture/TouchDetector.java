package com.lorvodex.hey.widget.sticker.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The sticker layer's touch flow: the start of a gesture, fingers landing, the first move of the
 * fingers, a single finger dragged into the delete area and out of it again, the lift there
 * (release: delete) and the end of a gesture that moved (settle). The delete area (left, top,
 * right, bottom; none when nothing may be deleted) is asked for once a drag, when a single finger
 * first moves.
 */
public final class TouchDetector {

    public interface Listener {
        /** Every event, before anything else. */
        void onRawTouch(MotionEvent event);

        /** The single finger entered the delete area at (x, y). */
        void onDrag(float x, float y);

        /** A finger landed while others are down; pointerCount fingers are down now. */
        boolean onPointerDown(int pointerCount);

        /**
         * The fingers moved (several together, or some lifted, pointerCount of them staying):
         * told until the listener takes it (true), once a gesture.
         */
        boolean onPointerMove(int pointerCount, MotionEvent event);

        /** The finger lifted inside the delete area; true when something was deleted. */
        boolean onRelease();

        /** The finger left the delete area (or the gesture ended there without a delete). */
        void onCancel();

        /** The delete area {left, top, right, bottom} for this drag, or null when nothing may be deleted. */
        float[] onBoundsRequested();

        /** The first finger landed. */
        void onGestureStart();

        /** A gesture that moved has ended or lost a finger; true when the listener took it. */
        boolean onSettle();
    }

    private final Listener listener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean moved;
    private boolean moveTaken;
    private boolean inBounds;
    private boolean boundsAsked;
    private float[] bounds;

    public TouchDetector(Context context, Listener listener) {
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean onTouchEvent(MotionEvent event) {
        listener.onRawTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                moveTaken = false;
                inBounds = false;
                boundsAsked = false;
                bounds = null;
                listener.onGestureStart();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                leaveBounds();
                listener.onPointerDown(event.getPointerCount());
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // A lifted finger ends the moves of the fingers together: told as a move of the
                // fingers staying, then as a settle.
                if (moved) {
                    if (!moveTaken) {
                        listener.onPointerMove(event.getPointerCount() - 1, event);
                    }
                    moveTaken = false;
                    listener.onSettle();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (inBounds) {
                    inBounds = false;
                    if (!isInBounds(bounds, event.getX(), event.getY()) || !listener.onRelease()) {
                        listener.onCancel();
                    }
                }
                if (moved) {
                    listener.onSettle();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                leaveBounds();
                if (moved) {
                    listener.onSettle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void handleMove(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        if (!moved) {
            if (pointerCount == 1 && Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
                return;
            }
            moved = true;
        }
        if (pointerCount > 1) {
            if (!moveTaken) {
                moveTaken = listener.onPointerMove(pointerCount, event);
            }
            return;
        }
        if (!boundsAsked) {
            boundsAsked = true;
            bounds = listener.onBoundsRequested();
        }
        float x = event.getX();
        float y = event.getY();
        if (isInBounds(bounds, x, y)) {
            if (!inBounds) {
                inBounds = true;
                listener.onDrag(x, y);
            }
        } else {
            leaveBounds();
        }
    }

    private void leaveBounds() {
        if (inBounds) {
            inBounds = false;
            listener.onCancel();
        }
    }

    private static boolean isInBounds(float[] bounds, float x, float y) {
        return bounds != null && bounds.length >= 4
                && x >= bounds[0] && x <= bounds[2] && y >= bounds[1] && y <= bounds[3];
    }
}
