/*
 * Implemented by containers that can be told whether a child should handle touch events before
 * them.
 */
package app.ui.slidedrawer;

public interface ChildTouchInterceptor {
	void setChildPriorHandleTouchEvent(boolean intercept);
}
