package app.common.feature.profile.helper;

import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Frames of the profile action bar's avatar and follow button: a white ring of a given width
 * around the view, or the view clipped to rounded corners of a given radius (which drops the ring).
 */
public final class AvatarHelper {
    public static final AvatarHelper INSTANCE = new AvatarHelper();

    private AvatarHelper() {
    }

    /** Draws a white ring of width px over the view's edge (an oval on a square view). */
    public final void setBorder(View view, int width) {
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(Color.TRANSPARENT);
        ring.setStroke(width, Color.WHITE);
        view.setForeground(ring);
        view.setClipToOutline(false);
    }

    /** Clips the view to corners of radius px and removes a ring set by setBorder. */
    public final void setRadius(View view, final int radius) {
        view.setForeground(null);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
