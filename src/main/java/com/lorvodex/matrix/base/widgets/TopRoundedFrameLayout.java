/*
 * Clips this frame and everything drawn in it to a rectangle whose top two corners are rounded by
 * 12 dp and whose bottom corners stay square. The radius is turned into pixels once in the
 * constructor. onSizeChanged rebuilds the shared clipPath from the new size, and both draw and
 * dispatchDraw clip the canvas to that path before the frame or its children paint.
 */
package com.lorvodex.matrix.base.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 顶部圆角
 * */
public final class TopRoundedFrameLayout extends FrameLayout {

  /**
   * Eight values forming x/y radius pairs in the order Path.addRoundRect reads them: top-left,
   * top-right, bottom-right, bottom-left. Only the two top pairs are nonzero.
   */
  public final float[] cornerRadii;
  public final float cornerRadius;
  public final Path clipPath;
  public RectF bounds;

  public TopRoundedFrameLayout(Context context) {
    this(context, null, 2, null);
  }

  public TopRoundedFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkParameterIsNotNull(context, "context");
      float dp = 12;
      Resources system = Resources.getSystem();
      Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
      this.clipPath = new Path();
      // The system display metrics scale the value by density, so 12 dp becomes 36 px at density
      // 3.
      this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, system.getDisplayMetrics());
      cornerRadii = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, (float)0, 0, (float)0, 0};

  }

  // Default-argument bridge: bit 2 of the mask means attrs was omitted
  public TopRoundedFrameLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs);
  }

  /**
   * Needs bounds to be set first; onSizeChanged sets bounds and then calls this each time the size
   * changes.
   */
  public final void updateClipPath() {
    clipPath.reset();
    clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
    clipPath.close();
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    Intrinsics.checkParameterIsNotNull(canvas, "canvas");
    // Restoring to the saved count removes the clip again, so drawing that happens after this view
    // is not clipped.
    int restoreCount = canvas.save();
    canvas.clipPath(clipPath);
    super.dispatchDraw(canvas);
    canvas.restoreToCount(restoreCount);
  }

  @Override
  public void draw(Canvas canvas) {
    Intrinsics.checkParameterIsNotNull(canvas, "canvas");
    int restoreCount = canvas.save();
    canvas.clipPath(clipPath);
    super.draw(canvas);
    canvas.restoreToCount(restoreCount);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    bounds = new RectF(0.0F, 0.0F, (float)w, (float)h);
    updateClipPath();
  }

}
