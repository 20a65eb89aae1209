/*
 * Draws a circular shoot button and turns touches on it into callbacks for its owner. The view
 * always draws an outer ring. It then draws either an inner filled disc or, while a press is in
 * progress, a progress arc that sweeps clockwise from the top over 15 seconds, with a rounded
 * square on top when recording. Callers switch states with the start and end methods. While the
 * arc shows, onDraw keeps invalidating itself and fires recordFullCallback when the elapsed time
 * reaches the limit. Every touch event goes to MediaFrame, which reports moves, and to
 * ScrollTouchHelper, which reports taps, long presses and releases.
 */
package com.lorvodex.hey.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorvodex.hey.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.device.HeyLog;
import app.ui.delete.gesture.PressDownMarker;
import lib.common.hey.camera.gesture.detector.MediaFrame;
import lib.common.hey.camera.gesture.scroll.ScrollTouchHelper;
import lib.app.utils.screen.ScreenUtils2;

public final class HeyShootButton extends View {

    public final String tag = "HeyShootButton";

    // Ring
    public Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint roundRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * With center at 36dp and a 2.5dp ring stroke, the ring's outer edge lies at 34.75dp, inside
     * the 72dp square set in onMeasure.
     */
    public float ringRadius = ScreenUtils2.dpToPx(33.5f);
    public float innerRadius = ScreenUtils2.dpToPx(28f);
    public float center = ScreenUtils2.dpToPx(36f);

    // Progress
    public float currentProgress;
    /**
     * While true, onDraw draws the arc instead of the inner disc and schedules another frame. It
     * is cleared by the end methods, resetState, showIdleState, or by the arc reaching 360
     * degrees.
     */
    public boolean drawingArc;
    public Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only read while drawingArc is true, where it adds the rounded square over the arc.
     */
    public boolean isRecording;
    public float progressRadius;
    public float strokeRadius;
    /**
     * Both times come from SystemClock.elapsedRealtime in milliseconds, so wall-clock changes do
     * not affect the arc or getLongPressDuration.
     */
    public long pressStartTime;
    public long pressEndTime;
    /**
     * A full 360-degree arc corresponds to maxDurationSeconds * 1000 = 15000 ms.
     */
    public final int maxDurationSeconds = 15;
    public int measuredWidth;
    public int padding = ScreenUtils2.dpToPx(8f);
    public ValueAnimator progressAnimator;
    public RectF arcBounds = new RectF();
    /**
     * Created in initAttributes; onDraw throws if it is still null when drawing the recording
     * state.
     */
    public RectF roundRectBounds;

    public final ScrollTouchHelper touchHandler;
    public final MediaFrame gestureDetector;

    /**
     * Uses System.currentTimeMillis. It starts at 0, so the first tap always passes the 650 ms
     * check.
     */
    public long lastClickTime;

    /**
     * Any of these callbacks may be null; every place that invokes one checks for null first.
     */
    public Function0<Unit> touchDownCallback;
    public Function1<Object, Unit> longPressCallback;
    public Function0<Unit> clickCallback;
    public Function1<? super Float, Unit> moveCallback;
    public Function0<Unit> recordFullCallback;

    public HeyShootButton(Context context) {
        this(context, null);
    }

    public HeyShootButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * touchHandler must be assigned before initAttributes runs, because initAttributes registers
     * its listeners on it.
     */
    public HeyShootButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.gestureDetector = new MediaFrame(getContext(), new MoveGestureListener());
        Context context2 = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        this.touchHandler = new ScrollTouchHelper(context2);
        initAttributes(context, attrs);
    }

    /**
     * Unlike showIdleState, sets the fill to hey_color_ffe900 and also clears isRecording; press
     * times are left as they were.
     */
    public final void resetState() {
        this.fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.hey_color_ffe900));
        this.drawingArc = false;
        this.isRecording = false;
        invalidate();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleButtonView);
        int defaultColor = getResources().getColor(R.color.hey_color_ffe900);
        typedArray.getColor(R.styleable.CircleButtonView_progressColor, defaultColor);
        typedArray.recycle();
        ringPaint.setColor(ContextCompat.getColor(context, R.color.heyWhite));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ScreenUtils2.dpToPx(2.5f));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.heyWhite));
        fillPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.hey_color_ffe900));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ScreenUtils2.dpToPx(2.5f));
        roundRectPaint.setColor(ContextCompat.getColor(context, R.color.hey_color_ffe900));
        roundRectPaint.setStyle(Paint.Style.FILL);
        this.progressAnimator = ValueAnimator.ofFloat(0f, 360f);
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.setDuration((long) (maxDurationSeconds * 1000));
        }
        // Insets the arc by 2.5dp inside the 72dp square, giving 2.5..69.5dp. That is a radius of
        // 33.5dp, equal to ringRadius, so the arc is drawn over the ring.
        arcBounds.left = ScreenUtils2.dpToPx(2.5f);
        arcBounds.top = ScreenUtils2.dpToPx(2.5f);
        arcBounds.right = center * ((float) 2) - ScreenUtils2.dpToPx(2.5f);
        arcBounds.bottom = center * ((float) 2) - ScreenUtils2.dpToPx(2.5f);
        // A 22dp square spanning 25..47dp, centred on the 36dp centre point.
        roundRectBounds = new RectF(
                ScreenUtils2.dpToPx(25f),
                ScreenUtils2.dpToPx(25f),
                ScreenUtils2.dpToPx(47f),
                ScreenUtils2.dpToPx(47f)
        );
        touchHandler.setSingleTapListener((x, y) -> {
            HeyLog.logInfo(tag, "[onClick]");
            long now = System.currentTimeMillis();
            // Ignore clicks that follow the previous one within 650 ms
            if (now - lastClickTime <= 650) {
                HeyLog.logInfo(tag, "[onClick] less than 600ms");
                return Unit.INSTANCE;
            } else {
                HeyLog.logInfo(tag, "[onClick] bigger than 600ms");
                lastClickTime = now;
                Function0<Unit> callback = getMClickEventCallback();
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        });
        touchHandler.setLongPressListener((it) -> {
            Function1<Object, Unit> callback = getMLongPressEventCallback();
            if (callback != null) {
                callback.invoke(it);
            }
            return Unit.INSTANCE;
        });
        touchHandler.setReleaseListener((action, x, y) -> {
            // Only releases whose action is a PressDownMarker reach touchDownCallback; any other
            // action is ignored.
            if (action instanceof PressDownMarker) {
                Function0<Unit> callback = getMTouchDownEventCallback();
                if (callback != null) {
                    callback.invoke();
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final void showIdleState() {
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.heyWhite));
        drawingArc = false;
        invalidate();
    }

    /**
     * Differs from startProgress only in setting isRecording, which adds the rounded square. Both
     * restart the arc from zero.
     */
    public final void startRecording() {
        pressStartTime = SystemClock.elapsedRealtime();
        drawingArc = true;
        isRecording = true;
        invalidate();
    }

    public final void startProgress() {
        pressStartTime = SystemClock.elapsedRealtime();
        drawingArc = true;
        isRecording = false;
        invalidate();
    }

    /**
     * The end methods differ only in the fill colour used for the inner disc that is drawn once
     * the arc stops.
     */
    public final void endPressYellow() {
        pressEndTime = SystemClock.elapsedRealtime();
        drawingArc = false;
        isRecording = false;
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.hey_color_ffe900));
        invalidate();
    }

    public final void endPressWhite() {
        pressEndTime = SystemClock.elapsedRealtime();
        drawingArc = false;
        isRecording = false;
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.heyWhite));
        invalidate();
    }

    public final long getLongPressDuration() {
        // The span between the most recent start and the most recent end, in milliseconds. A full
        // arc in onDraw also sets pressEndTime, giving about 15000.
        return this.pressEndTime - pressStartTime;
    }

    public final Function0<Unit> getMClickEventCallback() {
        return this.clickCallback;
    }

    public final Function1<Object, Unit> getMLongPressEventCallback() {
        return this.longPressCallback;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Float, Unit> getMMoveEventCallback() {
        // The stored callback accepts Float or a supertype, so invoking it through
        // Function1<Float, Unit> passes it a value it accepts.
        return (Function1<Float, Unit>) this.moveCallback;
    }

    public final Function0<Unit> getMRecordFullEventCallback() {
        return this.recordFullCallback;
    }

    public final Function0<Unit> getMTouchDownEventCallback() {
        return this.touchDownCallback;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawCircle(center, center, ringRadius, ringPaint);
        if (drawingArc) {
            HeyLog.logInfo(tag, "[onDraw] mDrawArc is true");
            if (isRecording) {
                RectF rectF = roundRectBounds;
                if (rectF == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRoundRect");
                }
                canvas.drawRoundRect(rectF, ScreenUtils2.dpToPx(4f), ScreenUtils2.dpToPx(4f), roundRectPaint);
            }

            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The arc sweep is recomputed from the clock on each frame rather than accumulated.
            // For example, 7500 ms elapsed gives 360 * 7500 / 15000 = 180 degrees, starting at -90
            // (the top).
            long elapsed = elapsedRealtime - pressStartTime;
            currentProgress = ((float) 360) * ((float) elapsed) / (float) (maxDurationSeconds * 1000);
            canvas.drawArc(arcBounds, -90f, currentProgress, false, progressPaint);
            // Clearing drawingArc here means recordFullCallback fires once per full arc, and the
            // next frame draws the inner disc.
            if (currentProgress >= (float) 360) {
                HeyLog.logInfo(tag, "[onDraw] mCurrentProgress >= 360 ");
                pressEndTime = elapsedRealtime;
                drawingArc = false;
                isRecording = false;
                currentProgress = 0.0f;
                Function0<Unit> callback = this.recordFullCallback;
                if (callback != null) {
                    callback.invoke();
                }
            }
            // Requests the next frame while the arc is running. The return skips the inner disc,
            // so the disc and the arc are never drawn together.
            invalidate();
            return;
        }
        canvas.drawCircle(center, center, innerRadius, fillPaint);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Both detectors see every event. Returning true keeps the view receiving the rest of the
        // gesture.
        gestureDetector.onTouchEvent(motionEvent);
        touchHandler.onTouchEvent(motionEvent);
        return true;
    }

    public final void setMClickEventCallback(Function0<Unit> callback) {
        this.clickCallback = callback;
    }

    public final void setMLongPressEventCallback(Function1<Object, Unit> callback) {
        this.longPressCallback = callback;
    }

    public final void setMMoveEventCallback(Function1<? super Float, Unit> callback) {
        this.moveCallback = callback;
    }

    public final void setMRecordFullEventCallback(Function0<Unit> callback) {
        this.recordFullCallback = callback;
    }

    public final void setMTouchDownEventCallback(Function0<Unit> callback) {
        this.touchDownCallback = callback;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // progressRadius and strokeRadius follow the parent's width spec. The dimensions actually
        // set are always 2 * center = 72dp square, whatever the specs ask.
        progressRadius = (float) (measuredWidth / 2) * 0.75f;
        strokeRadius = progressRadius - (float) padding;
        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec((int) (center * (float) 2), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) (center * (float) 2), MeasureSpec.EXACTLY)
        );
    }

    /**
     * Forwards the negated y of MediaFrame's current point to moveCallback on each move and
     * reports the move as handled.
     */
    public final class MoveGestureListener extends MediaFrame.SimpleListener {
        @Override
        public boolean onMove(MediaFrame detector) {
            Intrinsics.checkParameterIsNotNull(detector, "detector");
            PointF pointF = detector.currentPoint();
            Function1<Float, Unit> callback = getMMoveEventCallback();
            if (callback != null) {
                callback.invoke(-pointF.y);
            }
            return true;
        }
    }
}
