/*
 * Draws a danmaku item as a rounded bubble whenever its field k is nonzero, and skips the text in
 * that case. measure stores fixed dp sizes into the item before the superclass measures it.
 * drawBackground uses the stored transparency setting to tint the fill color k and the stroke
 * color n. The two shared Paint objects are reconfigured on every drawBackground call rather than
 * once.
 */
package app.danmaku.tracking;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;

import app.notes.widgets.ColorUtils;
import app.core.utils.storage.KeyValueStore;

import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;

public final class BubbleStyler extends SpannedCacheStuffer {
    /**
     * Reused for every bubble; color and style are set anew on each drawBackground call.
     */
    public Paint fillPaint = new Paint();
    public Paint strokePaint = new Paint();

    public BubbleStyler() {
    }

    // Draws the rounded bubble fill and border when the danmaku has a fill color set.
    public void drawBackground(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku, Canvas canvas, float left, float top) {
        if (danmaku.k != 0) {
            // Falls back to AlphaValue.MAX when nothing is stored; dividing by 255 turns, for
            // example, a stored 128 into a factor of about 0.502.
            int transparency = KeyValueStore.getDefault().getInt("danmakuTransparency", master.flame.danmaku.danmaku.model.AlphaValue.MAX);
            float alpha = transparency / 255.0F;
            this.fillPaint.setStyle(Paint.Style.FILL);
            int curAlpha = ColorUtils.applyAlpha(danmaku.k, alpha);
            this.fillPaint.setColor(curAlpha);
            this.strokePaint.setAntiAlias(true);
            int curStrokeAlpha = ColorUtils.applyAlpha(danmaku.n, alpha);
            this.strokePaint.setColor(curStrokeAlpha);
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.strokePaint.setStrokeWidth(danmaku.m);
            // Insets the rectangle 2 px on each side: with left 10 and w 100 it spans 12 to 108.
            float borderWidth = (float)2;
            float leftWithBorder = left + borderWidth;
            float topWithBorder = top + borderWidth;
            // Fill is drawn before the stroke so the outline stays on top; l is used as both
            // corner radii.
            canvas.drawRoundRect(leftWithBorder, topWithBorder, left + danmaku.w - borderWidth, top + danmaku.x - borderWidth, (float)danmaku.l, (float)danmaku.l, this.fillPaint);
            canvas.drawRoundRect(leftWithBorder, topWithBorder, left + danmaku.w - borderWidth, top + danmaku.x - borderWidth, (float)danmaku.l, (float)danmaku.l, this.strokePaint);
        }
    }

    @Override
    public void measure(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku, TextPaint displayer, boolean fromWorkerThread) {
        // Unit 1 is dip. The int cast truncates, so at density 2.75 this is 13 (13.75) and the
        // 12-dip value below is 33.
        int smallDp = (int)TypedValue.applyDimension(1, 5.0F, Resources.getSystem().getDisplayMetrics());
        danmaku.t = smallDp;
        danmaku.u = smallDp;
        int largeDp = (int)TypedValue.applyDimension(1, 12.0F, Resources.getSystem().getDisplayMetrics());
        danmaku.r = largeDp;
        danmaku.s = largeDp;
        // The fields are set first so that the superclass measurement sees them.
        super.measure(danmaku, displayer, fromWorkerThread);
    }

    @Override
    public void drawText(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        // When k is nonzero the line's text is never drawn here, so only the bubble appears.
        if (danmaku.k == 0) {
            super.drawText(danmaku, lineText, canvas, left, top, paint);
        }
    }
}
