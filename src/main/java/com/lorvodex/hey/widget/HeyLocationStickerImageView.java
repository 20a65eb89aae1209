/*
 * Draws a fixed 20 dp icon from three shapes: a thin grey rounded stem, a red circle above it and
 * a small white dot inside the circle. All sizes are dp constants turned into pixels once in the
 * constructor, which then sets the colours and computes the stem rectangle. onDraw only replays
 * the three shapes.
 */
package com.lorvodex.hey.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorvodex.hey.R;

import app.common.utils.display.ScreenUtils;

public final class HeyLocationStickerImageView extends View {
   /**
    * Preferred size. onMeasure offers it through resolveSize, so an EXACTLY spec replaces it and
    * AT_MOST caps it, but drawing always uses these constants.
    */
   public final int viewWidth;
   public int viewHeight;
   public Paint redPaint;
   public Paint whitePaint;
   public Paint grayPaint;
   public final float pinRadius;
   public final float dotRadius;
   /**
    * Far larger than the 1.43 dp stem width, so the stem's ends are drawn fully rounded.
    */
   public final float cornerRadius;
   public final int rectWidth;
   public final int rectHeight;
   public final float pinCenterY;
   public final float dotCenterX;
   public final float dotCenterY;
   public final float rectTop;
   public RectF rect;

   public final void updateColorsAndRect() {
      this.redPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.hey_FF2E22));
      this.whitePaint.setColor(ContextCompat.getColor(this.getContext(), R.color.heyWhite));
      this.grayPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.hey_AAAAAA));
      // The stem is centred on viewWidth / 2 and spans from 10.37 dp down to 10.37 + 7.41 = 17.78
      // dp.
      this.rect.set((float)this.viewWidth / 2.0F - (float)this.rectWidth / 2.0F, this.rectTop, (float)this.viewWidth / 2.0F + (float)this.rectWidth / 2.0F, this.rectTop + (float)this.rectHeight);
   }

   @Override
   public void onDraw(Canvas canvas) {
      // Drawing order matters. The red circle's bottom, at 7.035 + 4.075 = 11.11 dp, overlaps the
      // stem's top at 10.37 dp and is drawn over it, and the white dot comes last so it sits on
      // the circle.
      canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, this.grayPaint);
      // The horizontal centre is 10 dp. Each dp value is converted to whole pixels separately, so
      // shapes can sit a pixel off their exact dp positions.
      canvas.drawCircle((float)this.viewWidth / (float)2, this.pinCenterY, this.pinRadius, this.redPaint);
      canvas.drawCircle(this.dotCenterX, this.dotCenterY, this.dotRadius, this.whitePaint);
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      this.setMeasuredDimension(resolveSize(this.viewWidth, widthMeasureSpec), resolveSize(this.viewHeight, heightMeasureSpec));
   }

   public HeyLocationStickerImageView(Context context) {
      this(context, null);
   }

   public HeyLocationStickerImageView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public HeyLocationStickerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.viewWidth = ScreenUtils.dpToPx(20.0F);
      this.viewHeight = ScreenUtils.dpToPx(20.0F);
      this.pinRadius = (float)ScreenUtils.dpToPx(4.075F);
      this.dotRadius = (float)ScreenUtils.dpToPx(0.74F);
      this.cornerRadius = (float)ScreenUtils.dpToPx(22.22F);
      this.rectWidth = ScreenUtils.dpToPx(1.43F);
      this.rectHeight = ScreenUtils.dpToPx(7.41F);
      this.rect = new RectF();
      this.pinCenterY = (float)ScreenUtils.dpToPx(7.035F);
      this.dotCenterX = (float)ScreenUtils.dpToPx(11.11F);
      this.dotCenterY = (float)ScreenUtils.dpToPx(5.93F);
      this.rectTop = (float)ScreenUtils.dpToPx(10.37F);
      // Colours are set only here. The rectangle needs viewWidth, rectWidth, rectTop and
      // rectHeight, which is why this call comes after they are assigned.
      this.updateColorsAndRect();
   }
}
