/*
 * Builds bitmaps for sticker backgrounds: a solid colour fill, and a blurred, darkened strip cut
 * from the bottom of a source image with rounded top corners. Both blur methods share one
 * pipeline. They copy the bottom strip, darken it with a half-alpha black layer and blur it
 * through ViewCapture.blurBitmap. They then paint the result through a mask made of a rectangle
 * plus a rounded top edge. Each blur method recycles the bitmap it is given and its intermediates,
 * so callers must not touch the passed bitmap afterwards.
 */
package app.hey.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;

import lib.app.utils.screen.ScreenUtils2;
import app.device.HeyLog;

import kotlin.jvm.internal.Intrinsics;

public final class StickerBlur {
    static {
        new StickerBlur();
    }

    /**
     * Fills the whole widthPx by heightPx area with color using the Paint's default fill style. A
     * width or height of zero or less makes Bitmap.createBitmap throw.
     */
    public static final Bitmap createSolidBitmap(int widthPx, int heightPx, int color) {
        Bitmap bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(0.0f, 0.0f, (float) widthPx, (float) heightPx, paint);
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
        return bitmap;
    }

    public static final Bitmap createStickerBlurBackground(Context context, Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        // Begin and end timestamps from elapsedRealtime let the blur's duration be read off the
        // log.
        HeyLog.logInfo("BlurMonitor", "[createStickerBlurBackgroundWithBmp] begin: " + SystemClock.elapsedRealtime());
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Keeps the bottom three quarters: for h = 400, cropH = 300, and source rows 100 to 400
        // are copied to rows 0 to 300 of the new bitmap.
        int cropH = (int) (((float) h) * 0.75f);
        Bitmap cropBmp = Bitmap.createBitmap(w, cropH, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(cropBmp);
        c.drawBitmap(bitmap, new Rect(0, h - cropH, w, h), new Rect(0, 0, w, cropH), null);
        // The caller's bitmap is recycled here, after its pixels have been copied.
        bitmap.recycle();
        // Black at alpha 128, about half, darkens the strip before blurring.
        c.drawARGB(128, 0, 0, 0);
        Intrinsics.checkExpressionValueIsNotNull(cropBmp, "cropBmpWithWhite");
        // Radius 21 and factor 0.15 go straight to ViewCapture.blurBitmap. Whatever size it
        // returns is stretched back to w by cropH in the final drawBitmap.
        Bitmap blurBitmap = ViewCapture.blurBitmap(context, cropBmp, 21.0f, 0.15f);
        cropBmp.recycle();
        // A new ARGB_8888 bitmap starts fully transparent, and the corner cutouts rely on that
        // staying so.
        Bitmap bmp = Bitmap.createBitmap(w, cropH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        int cornerRadius = ScreenUtils2.dp2px(8.0f);
        // The mask has two parts: a rectangle from cornerRadius down, and a rounded rect 2 ×
        // radius tall at the top, so only the top two corners are rounded. With a 24 px radius,
        // rows 0 to 48 get the rounded rect and rows 24 to cropH get the rectangle.
        canvas.drawRect(new Rect(0, cornerRadius, w, cropH), paint);
        float f = (float) cornerRadius;
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) w, 2.0f * f), f, f, paint);
        // SRC_IN keeps blurred pixels only where the mask is opaque, leaving the corner cutouts
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(blurBitmap, new Rect(0, 0, blurBitmap.getWidth(), blurBitmap.getHeight()), new Rect(0, 0, w, cropH), paint);
        blurBitmap.recycle();
        HeyLog.logInfo("BlurMonitor", "[createStickerBlurBackgroundWithBmp] end: " + SystemClock.elapsedRealtime());
        return bmp;
    }

    /**
     * Runs the same pipeline with a caller-supplied strip height instead of three quarters, and
     * without the timing logs. The strip copied is rows h - cropH to h, and cropH must be positive
     * for createBitmap to succeed.
     */
    public static final Bitmap createStickerBlurBackgroundWithHeight(Context context, Bitmap bitmap, int cropH) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap cropBmp = Bitmap.createBitmap(w, cropH, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(cropBmp);
        c.drawBitmap(bitmap, new Rect(0, h - cropH, w, h), new Rect(0, 0, w, cropH), null);
        bitmap.recycle();
        c.drawARGB(128, 0, 0, 0);
        Intrinsics.checkExpressionValueIsNotNull(cropBmp, "cropBmpWithWhite");
        Bitmap blurBitmap = ViewCapture.blurBitmap(context, cropBmp, 21.0f, 0.15f);
        cropBmp.recycle();
        Bitmap bmp = Bitmap.createBitmap(w, cropH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        int cornerRadius = ScreenUtils2.dp2px(8.0f);
        canvas.drawRect(new Rect(0, cornerRadius, w, cropH), paint);
        float f = (float) cornerRadius;
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) w, 2.0f * f), f, f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(blurBitmap, new Rect(0, 0, blurBitmap.getWidth(), blurBitmap.getHeight()), new Rect(0, 0, w, cropH), paint);
        blurBitmap.recycle();
        return bmp;
    }
}
