/*
 * Fades its children out toward chosen edges. Each child is drawn into an offscreen layer, then
 * gradient rectangles painted with DST_OUT erase the child's pixels, fully at the edge and not at
 * all at the gradient's far end. The direction attribute is a bit set of top, bottom, left and
 * right (1, 2, 4, 8), and 0 means all four. The bottom edge uses its own height and paint; the
 * other three edges share gradientHeight. The paints are built in the constructor, shaders are
 * rebuilt on each size change, and the cached width and height position the rotated rectangles.
 */
package com.lorvodex.hey.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader.TileMode;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvodex.hey.R;

import app.common.utils.display.ScreenUtils;

public class GradientFrameLayout extends FrameLayout {
   /**
    * Bit flags set in the constructor: top 1, bottom 2, left 4, right 8. They can be combined in
    * the direction attribute, for example 3 for top and bottom.
    */
   public final int directionTop;
   public final int directionBottom;
   public final int directionLeft;
   public final int directionRight;
   /**
    * Set to bottom in the constructor; drawChild reads only direction.
    */
   public int initialDirection;
   public int direction;
   public float gradientHeight;
   public float gradientHeight2;
   /**
    * Runs from an opaque colour at offset 0 to a transparent one at offset 1; under DST_OUT only
    * the alpha decides how much is erased.
    */
   public final int[] gradientColors;
   public float[] gradientPositions;
   public Paint gradientPaint;
   public Paint gradientPaint2;
   public int viewWidth;
   public int viewHeight;

   /**
    * Both shaders run along y from 0 to their height and clamp beyond it. Rectangles drawn from
    * their y = 0 side therefore fade out across that height, and anything past it takes the
    * transparent end colour.
    */
   public final void updateShaders() {
      Paint paint = this.gradientPaint;
      if (paint != null) {
         paint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, this.gradientHeight, this.gradientColors, this.gradientPositions, TileMode.CLAMP));
      }

      paint = this.gradientPaint2;
      if (paint != null) {
         paint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, this.gradientHeight2, this.gradientColors, this.gradientPositions, TileMode.CLAMP));
      }

   }

   public final void readAttributes(Context context, AttributeSet attrs) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeyGradientLayout);
      // Defaults are 80 dp for the main gradient and 42 dp for the bottom one, converted to
      // pixels.
      this.gradientHeight = (float)a.getDimensionPixelSize(R.styleable.HeyGradientLayout_hey_gradient_rect_height, ScreenUtils.dpToPx(80.0F));
      this.gradientHeight2 = (float)a.getDimensionPixelSize(R.styleable.HeyGradientLayout_hey_gradient_rect2_height, ScreenUtils.dpToPx(42.0F));
      // When the attribute is absent, only the bottom edge fades.
      this.direction = a.getInt(R.styleable.HeyGradientLayout_hey_gradient_direction, this.directionBottom);
      a.recycle();
   }

   public final void initPaints(Context context, AttributeSet attrs) {
      this.gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      Paint paint = this.gradientPaint;
      if (paint != null) {
         paint.setStyle(Style.FILL);
      }

      paint = this.gradientPaint;
      if (paint != null) {
         paint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));
      }

      this.gradientPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint = this.gradientPaint2;
      if (paint != null) {
         paint.setStyle(Style.FILL);
      }

      paint = this.gradientPaint2;
      if (paint != null) {
         paint.setXfermode(new PorterDuffXfermode(Mode.DST_OUT));
      }

   }

   @Override
   public boolean drawChild(Canvas canvas, View child, long drawingTime) {
      // The layer confines the DST_OUT erasing to this child's pixels; drawing straight onto the
      // canvas would also erase whatever lies beneath the layout.
      int sc = canvas.saveLayer(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), (Paint)null, 31);
      boolean ret = super.drawChild(canvas, child, drawingTime);
      if (this.direction == 0 || (this.direction & this.directionTop) != 0) {
         Paint paint = this.gradientPaint;
         if (paint != null) {
            canvas.drawRect(0.0F, 0.0F, (float)this.viewWidth, this.gradientHeight, paint);
         }
      }

      if (this.direction == 0 || (this.direction & this.directionBottom) != 0) {
         int count = canvas.save();
         // Turning the canvas 180 degrees about the centre puts the rectangle's y = 0 side on the
         // bottom edge, so the same top-anchored shader fades upward from there.
         canvas.rotate(180.0F, (float)this.viewWidth / 2.0F, (float)this.viewHeight / 2.0F);
         Paint paint = this.gradientPaint2;
         if (paint != null) {
            canvas.drawRect(0.0F, 0.0F, (float)this.viewWidth, this.gradientHeight2, paint);
         }

         canvas.restoreToCount(count);
      }

      // After a 90 or 270 degree turn about the centre, the rotated frame's top lies (height −
      // width)/2 from the origin. For example, width 100 and height 200 give 50: translating by 50
      // moves y = 0 onto the side edge, and x from −50 to 150 spans the full 200 px edge.
      float translate = ((float)this.viewHeight - (float)this.viewWidth) / 2.0F;
      if (this.direction == 0 || (this.direction & this.directionLeft) != 0) {
         int count = canvas.save();
         // A 270 degree turn brings the frame's top side onto the left edge; the right branch uses
         // 90 degrees to reach the right edge.
         canvas.rotate(270.0F, (float)this.viewWidth / 2.0F, (float)this.viewHeight / 2.0F);
         canvas.translate(0.0F, translate);
         Paint paint = this.gradientPaint;
         if (paint != null) {
            canvas.drawRect(0 - translate, 0.0F, (float)this.viewWidth + translate, this.gradientHeight, paint);
         }

         canvas.restoreToCount(count);
      }

      if (this.direction == 0 || (this.direction & this.directionRight) != 0) {
         int count = canvas.save();
         canvas.rotate(90.0F, (float)this.viewWidth / 2.0F, (float)this.viewHeight / 2.0F);
         canvas.translate(0.0F, translate);
         Paint paint = this.gradientPaint;
         if (paint != null) {
            canvas.drawRect(0 - translate, 0.0F, (float)this.viewWidth + translate, this.gradientHeight, paint);
         }

         canvas.restoreToCount(count);
      }

      // Restoring to the layer's count composites the faded child back onto the canvas.
      canvas.restoreToCount(sc);
      return ret;
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // The shaders depend only on the gradient heights, not on the new size. viewWidth and
      // viewHeight are cached afterwards for drawChild.
      this.updateShaders();
      this.viewWidth = this.getWidth();
      this.viewHeight = this.getHeight();
   }

   public GradientFrameLayout(Context context) {
      this(context, null);
   }

   public GradientFrameLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public GradientFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.directionTop = 1;
      this.directionBottom = this.directionTop << 1;
      this.directionLeft = this.directionTop << 2;
      this.directionRight = this.directionTop << 3;
      this.initialDirection = this.directionBottom;
      this.direction = this.directionBottom;
      this.gradientColors = new int[]{-1, 0};
      this.gradientPositions = new float[]{0.0F, 1.0F};
      this.readAttributes(context, attrs);
      this.initPaints(context, attrs);
   }
}
