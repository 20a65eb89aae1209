/*
 * Enlarges the touch target of a small view by registering a TouchDelegate on an ancestor that is
 * tall enough. expandTouchArea first climbs the parent chain to that ancestor. It then posts work
 * to the view, so that once the view is laid out its bounds are mapped into the ancestor's
 * coordinates, padded by the dp amounts and added to the ancestor's ExpandedTouchDelegate. The
 * masked overload fills in the sides that are unset and then calls the main method.
 */
package app.notes.widgets;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class TouchAreaExpander {

    /**
     * 用于扩大view的点击区域，一般是在尺寸较小的view的父view高度高于该view时使用. 这里会向上、向下、向左、向右扩大点击区域，单位为dp
     * @param minRequireBottomGap 祖先view的高度需要比该view高出的最小值
     * @param topExpand 点击区域向上扩大topExpand值
     * @param bottomExpand 点击区域向下扩大bottomExpand值
     * @param leftExpand 点击区域向左扩大leftExpand值
     * @param rightExpand 点击区域向右扩大rightExpand值
     */
    public static final void expandTouchArea(final View view,
                                             final float minRequireBottomGap,
                                             final float topExpand,
                                             final float bottomExpand,
                                             final float leftExpand,
                                             final float rightExpand) {
        ViewParent directParent;
        // find the most suitable parent
        if (!(view.getParent() instanceof View)) {
            directParent = null;
        } else {
            directParent = view.getParent();

        }
        ViewGroup expandedParent = null;
        View mostSuitableParent = (View) directParent;
        View parent = mostSuitableParent;

        // Climbs ancestors until one is taller than the view by more than minRequireBottomGap,
        // comparing directly against pixel heights. Example: view 40 px, gap 10, so a 48 px parent
        // is skipped and a 120 px grandparent is chosen. If no ancestor qualifies, for instance
        // because every height is still 0 before layout, the chain ends at null and nothing is
        // registered.
        while (true) {
            if (parent != null && !(parent.getHeight() > view.getHeight() + minRequireBottomGap)) {
                ViewParent grandParent;
                if (!(parent.getParent() instanceof View)) {
                    grandParent = null;
                } else {
                    grandParent = parent.getParent();

                }
                parent = (View) grandParent;
            } else {
                // offsetDescendantRectToMyCoords is a ViewGroup method, so a qualifying ancestor
                // that is not a ViewGroup counts as none.
                expandedParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                break;
            }
        }

        final ViewGroup viewGroup = expandedParent;
        // 点击区域扩大
        if (viewGroup != null) {
            // Posting defers the work until the view has been laid out, so getDrawingRect and the
            // offsets reflect real positions.
            view.post(new Runnable() {
                public final void run() {
                    Rect rect = new Rect();
                    view.getDrawingRect(rect);

                    try {
                        // Throws IllegalArgumentException if the view is no longer a descendant of
                        // the ancestor when this runs; the expansion is then logged and dropped.
                        viewGroup.offsetDescendantRectToMyCoords(view, rect);
                    } catch (IllegalArgumentException e) {
                        StringBuilder builder = (new StringBuilder()).append("扩大点击区域失败， ");
                        MatrixLogger.logError(builder.append(e).toString());
                        return;
                    }
                    // dp -> px
                    rect.top -= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topExpand, Resources.getSystem().getDisplayMetrics());
                    // Uses the system display metrics: at density 3, 10 dp adds 30 px. The int
                    // cast drops fractions, so 0.5 dp at density 3 gives 1 px rather than 1.5.
                    rect.bottom += (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomExpand, Resources.getSystem().getDisplayMetrics());
                    rect.left -= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftExpand, Resources.getSystem().getDisplayMetrics());
                    rect.right += (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightExpand, Resources.getSystem().getDisplayMetrics());
                    // If the ancestor already holds an ExpandedTouchDelegate, this view is added
                    // to it, so several children can share one ancestor; any other kind of
                    // delegate already set there is replaced by a new ExpandedTouchDelegate.
                    TouchDelegate touchDelegate = viewGroup.getTouchDelegate();
                    if (touchDelegate instanceof ExpandedTouchDelegate) {
                        ExpandedTouchDelegate expandedTouchDelegate = (ExpandedTouchDelegate) touchDelegate;
                        expandedTouchDelegate.addDelegate(view, new TouchDelegate(rect, view));
                    } else {
                        ExpandedTouchDelegate expandedTouchDelegate = new ExpandedTouchDelegate(viewGroup);
                        expandedTouchDelegate.addDelegate(view, new TouchDelegate(rect, view));
                        viewGroup.setTouchDelegate(expandedTouchDelegate);
                    }

                }
            });
        }
    }

    // Default-argument bridge: every side whose bit is set falls back to the first value
    public static void expandTouchArea(View view, float minRequireBottomGap, float topExpand, float bottomExpand, float leftExpand, float rightExpand, int defaultMask, Object marker) {
        // Example: defaultMask 6 with minRequireBottomGap 8 sets top and bottom to 8 and keeps
        // left and right as passed; bit 1 and marker are never read.
        if ((defaultMask & 2) != 0) {
            topExpand = minRequireBottomGap;
        }

        if ((defaultMask & 4) != 0) {
            bottomExpand = minRequireBottomGap;
        }

        if ((defaultMask & 8) != 0) {
            leftExpand = minRequireBottomGap;
        }

        if ((defaultMask & 16) != 0) {
            rightExpand = minRequireBottomGap;
        }

        expandTouchArea(view, minRequireBottomGap, topExpand, bottomExpand, leftExpand, rightExpand);
    }
}
