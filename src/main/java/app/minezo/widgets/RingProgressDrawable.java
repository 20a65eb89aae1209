/*
 * Draws a circular progress ring centred in the drawable's bounds: a full light-grey track, then a
 * darker arc that starts at twelve o'clock and sweeps clockwise in proportion to level out of
 * maxLevel (10000). Radius, stroke and colours are fixed at construction by initialize, which must
 * build the paints before any draw. The level arrives through Drawable.setLevel, which calls
 * onLevelChange.
 */
package app.minezo.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.common.utils.display.ScreenUtils;

public class RingProgressDrawable extends Drawable {
    public int centerX;
    public int centerY;
    public int level;
    public float radius;
    public float strokeWidth;
    public Paint trackPaint;
    public int trackColor;
    public Paint progressPaint;
    public int progressColor;
    public int maxLevel = 10000;
    public float arcRadius;


    public RingProgressDrawable() {
        initialize();
    }

    public final void initialize() {
        radius = ScreenUtils.a(20.0F);
        strokeWidth = ScreenUtils.a(2.0F);
        trackColor = 0xffeeeeee;
        progressColor = 0xffdddddd;
        // The stroke is centred on the path, so a path at radius plus half the stroke puts the
        // ring's inner edge exactly at radius.
        arcRadius = radius + strokeWidth / 2;
        initPaints();
    }

    /**
     * Does nothing for a level of 0 or below. The centre is read from the current bounds on every
     * call. Example: level 2500 gives percent 0.25, a 90° sweep from -90° (top) to three o'clock.
     */
    public final void drawArc(Canvas canvas, int level, Paint paint) {
        if (level > 0) {
            final Rect bounds = getBounds();
            centerX = bounds.centerX();
            centerY = bounds.centerY();

            final RectF arcBounds = new RectF();
            arcBounds.left = centerX - arcRadius;
            arcBounds.top = centerY - arcRadius;
            // Equal to centerX + arcRadius, which makes the oval a square of side 2 × arcRadius.
            arcBounds.right = (centerX - arcRadius) + arcRadius * 2;
            arcBounds.bottom = (centerY - arcRadius) + arcRadius * 2;
            float percent = level / (float) maxLevel;
            canvas.drawArc(arcBounds, -90, 360 * percent, false, paint);
        }
    }

    public final void initPaints() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public boolean onLevelChange(int level) {
        this.level = level;
        // An out-of-range value is still stored in level, but the method returns false without
        // invalidating.
        if (level >= 0 && level <= 10000) {
            invalidateSelf();
            return true;
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        // The track goes first, as a full 360° sweep, so the progress arc paints over it.
        drawArc(canvas, maxLevel, trackPaint);
        drawArc(canvas, level, progressPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the colour filter apply only to the progress paint; the track keeps its own.
        progressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        progressPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Fresco's helper derives the opacity from the progress colour's alpha alone.
        return com.facebook.drawee.drawable.DrawableUtils.getOpacityFromColor(progressPaint.getColor());
    }
}
