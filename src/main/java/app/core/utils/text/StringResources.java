package app.core.utils.text;

import com.lorvodex.utils.XYUtilsCenter;

/** Strings of the application's resources, and small checks on strings. */
public final class StringResources {
    public static final StringResources INSTANCE = new StringResources();

    private StringResources() {
    }

    public static String getString(int resId) {
        return XYUtilsCenter.getApp().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return XYUtilsCenter.getApp().getString(resId, formatArgs);
    }

    /** True for a non-empty string of decimal digits, with an optional leading minus sign. */
    public static boolean isNumeric(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        int start = value.charAt(0) == '-' ? 1 : 0;
        if (start == value.length()) {
            return false;
        }
        for (int i = start; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }
}
