/*
 * Fills a rectangle with one solid color, using an anti-aliased Paint built once in the
 * constructor and reused for every draw.
 */
package app.ui.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorRectDrawer implements ShapeDrawer {
	public final Paint paint;

	/**
	 * color is a packed ARGB int, as Paint.setColor expects.
	 */
	public ColorRectDrawer(int color) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color);
		this.paint = paint;
	}

	@Override
	public void draw(Canvas canvas, int left, int top, int right, int bottom, int cornerRadius) {
		canvas.drawRect(left, top, right, bottom, paint);
	}
}
