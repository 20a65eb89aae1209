/*
 * Supplies the key-value store named "sp_matrix_live_set". LiveReserveController's lazy kv calls
 * it on first use and keeps both permission-prompt flags in that store.
 */
package app.feed.leads.inject;

import app.core.utils.storage.KeyValueStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveSettingsStore extends Lambda<KeyValueStore> implements Function0<KeyValueStore> {
    public static final LiveSettingsStore INSTANCE = new LiveSettingsStore();

    public LiveSettingsStore() {
        super(0);
    }

    @Override
    public final KeyValueStore invoke() {
        return KeyValueStore.of("sp_matrix_live_set");
    }
}
