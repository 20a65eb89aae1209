package app.view;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

/**
 * Rounds a view's corners (its outline, which also clips its content) and a few direct view
 * measures: scale, top margin and height.
 */
public final class CornerRadiusHelper {
    private CornerRadiusHelper() {
    }

    /** Clips the view to a rectangle with corners of {@code radius} px; 0 gives square corners. */
    public static void setCornerRadius(View view, float radius) {
        if (radius <= 0f) {
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            view.setClipToOutline(false);
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    public static void setRadius(View view, float radius) {
        setCornerRadius(view, radius);
    }

    public static void applyCornerRadius(View view, int radius) {
        setCornerRadius(view, radius);
    }

    /** Short form of {@link #setCornerRadius(View, float)}. */
    public static void g(View view, int radius) {
        setCornerRadius(view, radius);
    }

    public static void setScale(View view, float scale) {
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    /** Places the view {@code top} px below the top of its parent (its top margin). */
    public static void setTop(View view, int top) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = top;
            view.setLayoutParams(lp);
        }
    }

    /** Gives the view a height of {@code height} px. */
    public static void updateSize(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height != height) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }
}
