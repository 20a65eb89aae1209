package lib.app.common.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's fonts, bundled in the assets or downloaded to a file, by file name (loaded once, then kept); a font
 * that cannot be read is the default typeface.
 */
public final class FontLoader {
    private static final Map<String, Typeface> LOADED = new HashMap<>();

    private FontLoader() {
    }

    public static synchronized Typeface loadTypeface(String fileName, Context context) {
        Typeface typeface = LOADED.get(fileName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fileName);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            LOADED.put(fileName, typeface);
        }
        return typeface;
    }

    /** A downloaded font, from its file; kept under its name once loaded. */
    public static synchronized Typeface load(String fileName, String filePath) {
        Typeface typeface = LOADED.get(fileName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromFile(filePath);
            } catch (RuntimeException e) {
                return Typeface.DEFAULT;
            }
            LOADED.put(fileName, typeface);
        }
        return typeface;
    }
}
