package app.core.utils.text;

/** The string helpers of {@link StringResources} under the name some callers use. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String getString(int resId) {
        return StringResources.getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return StringResources.getString(resId, formatArgs);
    }

    public static boolean isEmpty(CharSequence value) {
        return StringResources.isEmpty(value);
    }
}
