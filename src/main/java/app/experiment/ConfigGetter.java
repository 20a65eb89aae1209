package app.experiment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Reads one configuration, feature-flag or experiment value by key, as the type asked for.
 * The values are settings of this machine: the system property {@code lorvodex.config.<key>}
 * (for example {@code -Dlorvodex.config.Andr_second_tab=1}); a key that is not set, or whose
 * value does not parse as the type, reads as the type's "off" value (0, false, "").
 */
public final class ConfigGetter {

    public static final String PROPERTY_PREFIX = "lorvodex.config.";

    public <T> T get(String key, KClass<T> type) {
        return read(key, JvmClassMappingKt.getJavaObjectType(type));
    }

    public <T> T getValue(String key, KClass<T> type) {
        return get(key, type);
    }

    public <T> T getFlagValue(String key, KClass<T> type) {
        return get(key, type);
    }

    public <T> T getExperimentValue(String key, KClass<T> type) {
        return get(key, type);
    }

    /** How long the note page waits before it marks its note read, in ms (key noteAfterReadWaitTime). */
    public long getNoteAfterReadWaitTime() {
        return read("noteAfterReadWaitTime", Long.class);
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(String key, Class<T> type) {
        String raw = System.getProperty(PROPERTY_PREFIX + key);
        if (type == Boolean.class) {
            return (T) Boolean.valueOf(raw != null && (raw.trim().equalsIgnoreCase("true") || raw.trim().equals("1")));
        }
        if (type == String.class) {
            return (T) (raw == null ? "" : raw);
        }
        try {
            return number(raw == null ? "0" : raw.trim(), type, key);
        } catch (NumberFormatException e) {
            return number("0", type, key);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T number(String text, Class<T> type, String key) {
        if (type == Integer.class) {
            return (T) Integer.valueOf(text);
        }
        if (type == Long.class) {
            return (T) Long.valueOf(text);
        }
        if (type == Float.class) {
            return (T) Float.valueOf(text);
        }
        if (type == Double.class) {
            return (T) Double.valueOf(text);
        }
        throw new IllegalArgumentException("no config value of type " + type.getName() + " for " + key);
    }
}
