/*
 * Tints a drawable with a single color through a shared instance, keeping the drawable's shape and
 * alpha.
 */
package app.notes.widgets;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class EditAnnouncementPresenter {

    public static final EditAnnouncementPresenter instance = new EditAnnouncementPresenter();

    public final void applyColorFilter(Drawable drawable,int color) {
        // BlendModeColorFilter exists from API 29; older versions use the matching PorterDuff
        // SRC_IN filter, which keeps the drawable's alpha and replaces its color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_IN));
        } else {
            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }

    }
}
