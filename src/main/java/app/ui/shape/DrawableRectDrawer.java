/*
 * Draws a Drawable stretched over the given rectangle, or draws nothing when the drawable is null.
 */
package app.ui.shape;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableRectDrawer implements ShapeDrawer {
	public final Drawable drawable;

	public DrawableRectDrawer(Drawable drawable) {
		this.drawable = drawable;
	}

	@Override
	public void draw(Canvas canvas, int left, int top, int right, int bottom, int cornerRadius) {
		if (drawable == null) {
			return;
		}

		// setBounds changes the Drawable itself, so afterwards it holds the last rectangle drawn.
		drawable.setBounds(left, top, right, bottom);
		drawable.draw(canvas);
	}
}
