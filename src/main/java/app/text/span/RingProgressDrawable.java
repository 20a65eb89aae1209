/*
 * Renders a Fresco progress bar as a ring: a full background arc, with a foreground arc on top
 * whose sweep is proportional to the current level. onLevelChange stores the level, fires the
 * optional completion callback once the level reaches the maximum, and invalidates the drawable so
 * draw repaints both arcs.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.facebook.drawee.drawable.ProgressBarDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RingProgressDrawable extends ProgressBarDrawable {

    public final int maxProgress;
    public final Paint paint;
    public int progress;
    public Function0<Unit> completionCallback;

    public final  void drawRing(Canvas canvas, int endAngle, int color) {
        Rect bounds = this.getBounds();
        // The ring sits in the middle 40% of the bounds, from 30% to 70% on each axis.
        RectF rect = new RectF((float)bounds.right * 0.3F,
                (float)bounds.bottom * 0.3F,
                (float)bounds.right * 0.7F,
                (float)bounds.bottom * 0.7F);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(6.0F);
        if (endAngle != 0) {
            // The sweep in degrees is endAngle * 360 / maxProgress, using integer arithmetic and
            // starting at angle 0. For example, a progress of 2500 gives 2500 * 360 / 10000 = 90
            // degrees.
            canvas.drawArc(rect, 0.0F, endAngle * 360 / this.maxProgress, false, this.paint);
        }

    }

    @Override
    public void draw( Canvas canvas) {
        // The rings are skipped only when hide-when-zero is set and the progress is zero.
        if (!this.getHideWhenZero() || this.progress != 0) {
            this.drawRing(canvas, this.maxProgress, this.getBackgroundColor());
            this.drawRing(canvas, this.progress, this.getColor());
        }
    }

    public boolean onLevelChange(int level) {
        this.progress = level;
        // Fires on every level change at or above the maximum, not just the first one.
        if (this.progress >= this.maxProgress) {
            Function0<Unit> callback = this.completionCallback;
            if (callback != null) {
                callback.invoke();
            }
        }

        this.invalidateSelf();
        return true;
    }

    public RingProgressDrawable() {
        // The value 10000 matches the top of the Drawable level range, so a full level sweeps a
        // complete 360-degree circle.
        this.maxProgress = 10000;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.setBackgroundColor(0x80FFFFFF);
        this.setColor(Color.WHITE);
    }

}
