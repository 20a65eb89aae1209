/*
 * Strategy for painting a shape into a rectangle given by its edges, with a corner value per call.
 */
package app.ui.shape;

import android.graphics.Canvas;

public interface ShapeDrawer {
	void draw(Canvas canvas, int left, int top, int right, int bottom, int corner);
}
