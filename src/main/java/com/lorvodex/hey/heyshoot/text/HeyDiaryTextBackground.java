/*
 * Draws evenly spaced horizontal rules across the view, like lined paper, as the background of the
 * diary text template. onMeasure caches the measured size, and onDraw draws one line every
 * lineHeight pixels from the top until it reaches that height. updateLineHeight changes the
 * spacing and redraws. The line colour comes from a colour resource set once in the constructor.
 */
package com.lorvodex.hey.heyshoot.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorvodex.hey.R;

import app.device.HeyLog;
import app.common.utils.display.ScreenUtils;

/**
 * 主要用于日记文字模板背景使用
 */
public final class HeyDiaryTextBackground extends View {
   public final String logTag;
   public int viewWidth;
   public int viewHeight;
   public final Paint paint;
   /**
    * Loop counter kept as a field. It starts at 1 so no line is drawn at y = 0, and onDraw resets
    * it to 1 after each pass.
    */
   public int lineIndex = 1;
   /**
    * Defaults to 21 dp in pixels. It must stay positive: with zero or a negative value the onDraw
    * loop condition never turns false.
    */
   public int lineHeight;

   public final void initPaintColor() {
      Paint paint = this.paint;
      Context context = this.getContext();
      paint.setColor(context.getResources().getColor(R.color.hey_e8e5e2));
   }

   public HeyDiaryTextBackground(Context context) {
      this(context, null);
   }

   public HeyDiaryTextBackground(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public HeyDiaryTextBackground(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.logTag = "HeyDiaryTextBackground";
      ScreenUtils.getScreenWidth();
      this.paint = new Paint();
      this.lineHeight = ScreenUtils.dpToPx(21.0F);
      ScreenUtils.dpToPx(1.0F);
      HeyLog.logChained(this.logTag, "[initView]");
      this.initPaintColor();
   }

   /**
    * Takes pixels, not dp; invalidate schedules an onDraw with the new spacing.
    */
   public final void updateLineHeight(int lineHeight) {
      String tag = this.logTag;
      StringBuilder builder = new StringBuilder();
      HeyLog.logChained(tag, builder.append("[update] lineHeight = ").append(lineHeight).toString());
      this.lineHeight = lineHeight;
      this.invalidate();
   }

   @Override
   public void onDraw(Canvas canvas) {
      String tag = this.logTag;
      StringBuilder builder = new StringBuilder();
      HeyLog.logChained(tag, builder.append("[onDraw] mLineHeight = ").append(this.lineHeight).toString());
      super.onDraw(canvas);
      int step = this.lineHeight;

      // one horizontal line every lineHeight pixels down to the measured height
      while(this.lineIndex * step < this.viewHeight) {
         if (canvas != null) {
            canvas.drawLine(0.0F, (float)(this.lineIndex * step), (float)this.viewWidth, (float)(this.lineIndex * step), this.paint);
         }

         ++this.lineIndex;
      }

      this.lineIndex = 1;
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // onDraw reads these cached values rather than getWidth/getHeight, so nothing is drawn
      // before the first measure pass.
      this.viewWidth = this.getMeasuredWidth();
      this.viewHeight = this.getMeasuredHeight();
   }
}
