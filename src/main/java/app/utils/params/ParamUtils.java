package app.utils.params;

import java.util.Map;

/** Request parameter helpers. */
public final class ParamUtils {
    private ParamUtils() {
    }

    /** Puts the value as text under key; a null value is left out. */
    public static void putParam(Map<String, String> params, String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
    }
}
