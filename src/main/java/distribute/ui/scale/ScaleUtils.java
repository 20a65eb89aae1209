package distribute.ui.scale;

import android.content.Context;

/**
 * Picture heights for a full-width carousel, written from its one caller (the follow feed card's
 * NoteGalleryPresenter.scaleByDensity): the screen width times the picture's height/width ratio, the ratio held
 * between min and max. Guess: what the scale is (the caller's item height in pixels).
 */
public final class ScaleUtils {
    private ScaleUtils() {
    }

    public static int scale(Context context, float ratio, float min, float max) {
        float held = Math.max(min, Math.min(max, ratio));
        return (int) (context.getResources().getDisplayMetrics().widthPixels * held);
    }
}
