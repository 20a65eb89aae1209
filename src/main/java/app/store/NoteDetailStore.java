package app.store;

import app.core.utils.storage.KeyValueStore;

/**
 * The app's configuration store: {@link #getConfig()} reads remote configuration values,
 * {@link #getInstance()} is the key/value store where configuration objects are kept on the
 * device ("xhs_config").
 */
public final class NoteDetailStore {

    private static final TypedConfig CONFIG = new TypedConfig();

    private NoteDetailStore() {
    }

    public static TypedConfig getConfig() {
        return CONFIG;
    }

    public static KeyValueStore getInstance() {
        return KeyValueStore.open("xhs_config");
    }
}
