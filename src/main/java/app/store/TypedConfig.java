package app.store;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.experiment.ConfigGetter;

/**
 * Remote configuration values read as JSON into the type asked for (for example an Integer
 * flag or an object). The values are the same settings {@link ConfigGetter} reads: the system
 * property {@code lorvodex.config.<key>}; a key that is not set, or whose value does not parse
 * as the type, reads as the given default.
 */
public final class TypedConfig {

    private static final Gson GSON = new Gson();

    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, Type type, T defaultValue) {
        String raw = System.getProperty(ConfigGetter.PROPERTY_PREFIX + key);
        if (raw == null) {
            return defaultValue;
        }
        try {
            Object value = GSON.fromJson(raw, type);
            return value == null ? defaultValue : (T) value;
        } catch (JsonParseException e) {
            return defaultValue;
        }
    }
}
