/*
 * Draws a small ring progress indicator: a full background ring plus a progress arc that starts at
 * 12 o'clock and sweeps clockwise in proportion to progress/max. Each constructor builds the same
 * two round-capped stroke paints and a fixed 20 dp arc box, inset by half the stroke width.
 * onMeasure makes the view square, and setCurrent stores the progress and redraws. Setters swap
 * the colours or stroke width by changing the paints only.
 */
package com.lorvodex.hey.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.core.content.ContextCompat;

import com.lorvodex.hey.R;

import app.common.utils.display.ScreenUtils;

public final class HeyCircleProgressBar extends View {
   /**
    * Uses the same units as max. No clamping is applied, so values above max sweep past a full
    * circle and negative values sweep counter-clockwise.
    */
   public int progress;
   public int max = 100;
   /**
    * −90 degrees is 12 o'clock, because Android measures arc angles clockwise from 3 o'clock.
    */
   public float startAngle;
   /**
    * The box stays fixed at 20 dp whatever the measured size, so a larger view keeps the ring at
    * its top-left.
    */
   public RectF arcRect;
   public float sweepAngle;
   public float strokeWidth;
   public Paint backgroundPaint;
   public Paint progressPaint;

   public HeyCircleProgressBar(Context context) {
      super(context);
      this.strokeWidth = (float)ScreenUtils.dpToPx(2.0F);
      this.backgroundPaint = new Paint();
      this.backgroundPaint.setAntiAlias(true);
      this.backgroundPaint.setStrokeWidth(this.strokeWidth);
      this.backgroundPaint.setStyle(Style.STROKE);
      this.backgroundPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.hey_background_progress_color));
      this.backgroundPaint.setStrokeCap(Cap.ROUND);
      this.progressPaint = new Paint();
      this.progressPaint.setAntiAlias(true);
      this.progressPaint.setStyle(Style.STROKE);
      this.progressPaint.setStrokeWidth(this.strokeWidth);
      this.progressPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.heyWhite));
      this.progressPaint.setStrokeCap(Cap.ROUND);
      this.startAngle = -90.0F;
      // The stroke is centred on the arc, so the box is inset by half its width to keep the ring
      // inside 0 to 20 dp. With the 2 dp stroke, the box runs from 1 dp to 19 dp on both axes.
      this.arcRect = new RectF(this.strokeWidth / (float)2, this.strokeWidth / (float)2, (float)ScreenUtils.dpToPx(20.0F) - this.strokeWidth / (float)2, (float)ScreenUtils.dpToPx(20.0F) - this.strokeWidth / (float)2);
   }

   /**
    * Same setup as the one-argument constructor; the attribute set is passed to View, but no
    * custom attributes are read.
    */
   public HeyCircleProgressBar(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.strokeWidth = (float)ScreenUtils.dpToPx(2.0F);
      this.backgroundPaint = new Paint();
      this.backgroundPaint.setAntiAlias(true);
      this.backgroundPaint.setStrokeWidth(this.strokeWidth);
      this.backgroundPaint.setStyle(Style.STROKE);
      this.backgroundPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.hey_background_progress_color));
      this.backgroundPaint.setStrokeCap(Cap.ROUND);
      this.progressPaint = new Paint();
      this.progressPaint.setAntiAlias(true);
      this.progressPaint.setStyle(Style.STROKE);
      this.progressPaint.setStrokeWidth(this.strokeWidth);
      this.progressPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.heyWhite));
      this.progressPaint.setStrokeCap(Cap.ROUND);
      this.startAngle = -90.0F;
      this.arcRect = new RectF(this.strokeWidth / (float)2, this.strokeWidth / (float)2, (float)ScreenUtils.dpToPx(20.0F) - this.strokeWidth / (float)2, (float)ScreenUtils.dpToPx(20.0F) - this.strokeWidth / (float)2);
   }

   public HeyCircleProgressBar(Context context, AttributeSet attributeSet, int defStyle) {
      super(context, attributeSet, defStyle);
      this.strokeWidth = (float)ScreenUtils.dpToPx(2.0F);
      this.backgroundPaint = new Paint();
      this.backgroundPaint.setAntiAlias(true);
      this.backgroundPaint.setStrokeWidth(this.strokeWidth);
      this.backgroundPaint.setStyle(Style.STROKE);
      this.backgroundPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.hey_background_progress_color));
      this.backgroundPaint.setStrokeCap(Cap.ROUND);
      this.progressPaint = new Paint();
      this.progressPaint.setAntiAlias(true);
      this.progressPaint.setStyle(Style.STROKE);
      this.progressPaint.setStrokeWidth(this.strokeWidth);
      this.progressPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.heyWhite));
      this.progressPaint.setStrokeCap(Cap.ROUND);
      this.startAngle = -90.0F;
      this.arcRect = new RectF(this.strokeWidth / (float)2, this.strokeWidth / (float)2, (float)ScreenUtils.dpToPx(20.0F) - this.strokeWidth / (float)2, (float)ScreenUtils.dpToPx(20.0F) - this.strokeWidth / (float)2);
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // The background is drawn first so the progress arc paints over it; useCenter false keeps
      // both shapes as open strokes.
      canvas.drawArc(this.arcRect, 0.0F, 360.0F, false, this.backgroundPaint);
      // Recomputed on every draw from the current fields. Example: progress 25 of max 100 gives 90
      // degrees, an arc from 12 to 3 o'clock.
      this.sweepAngle = 360.0F * (float)this.progress / (float)this.max;
      canvas.drawArc(this.arcRect, this.startAngle, this.sweepAngle, false, this.progressPaint);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // EXACTLY and AT_MOST specs use the spec size as given. Example at density 2: a 60 px
      // EXACTLY width with an unspecified height of 40 yields a 40×40 square.
      int wSpecSize = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? ScreenUtils.dpToPx(20.0F) : MeasureSpec.getSize(widthMeasureSpec);
      int hSpecSize = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? ScreenUtils.dpToPx(20.0F) : MeasureSpec.getSize(heightMeasureSpec);
      // Square from the smaller spec size; an unspecified spec counts as the 20 dp arc box.
      int size = wSpecSize < hSpecSize ? wSpecSize : hSpecSize;
      this.setMeasuredDimension(size, size);
   }

   /**
    * The colour setters and setProgressWidth change the paints only and do not invalidate, so the
    * change shows on the next draw.
    */
   public final void setBgColor(int bgColor) {
      this.backgroundPaint.setColor(bgColor);
   }

   public final void setProgressColor(int progressColor) {
      this.progressPaint.setColor(progressColor);
   }

   /**
    * Both rings take the new width, while arcRect keeps its inset of half the 2 dp stroke set at
    * construction.
    */
   public final void setProgressWidth(float width) {
      this.backgroundPaint.setStrokeWidth(width);
      this.progressPaint.setStrokeWidth(width);
   }

   public final void setCurrent(int current) {
      this.progress = current;
      this.invalidate();
   }

   /**
    * Stored without a redraw; the next setCurrent or other invalidation applies it.
    */
   public final void setMax(int max) {
      this.max = max;
   }
}
