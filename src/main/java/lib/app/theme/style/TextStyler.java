package lib.app.theme.style;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Gives text views the app's type: the font family of the theme, with first-level text (titles)
 * bold and second-level text regular. The app ships no font file of its own, so the family is the
 * system's default.
 */
public final class TextStyler {
    public static final TextStyler INSTANCE = new TextStyler();

    private TextStyler() {
    }

    /** Whether a font of the app's own is available (none is shipped). */
    public static boolean getFontAvailable() {
        return false;
    }

    public static Typeface getTypeface(Context context, int style) {
        return Typeface.create(Typeface.DEFAULT, style);
    }

    /** Applies the app's font, keeping the view's own bold/italic style. */
    public static void applyStyle(TextView view) {
        if (view == null) {
            return;
        }
        Typeface current = view.getTypeface();
        int style = current == null ? Typeface.NORMAL : current.getStyle();
        view.setTypeface(getTypeface(view.getContext(), style));
    }

    public static void applyFirstLevelStyle(TextView view) {
        view.setTypeface(getTypeface(view.getContext(), Typeface.BOLD));
    }

    public static void applySecondLevelStyle(TextView view) {
        view.setTypeface(getTypeface(view.getContext(), Typeface.NORMAL));
    }
}
