/*
 * Lazy initializer that opens the key-value store file holding the guide flags and counts;
 * DoubleClickGuideManager hands its single INSTANCE to LazyKt.lazy, so the store opens on first
 * use.
 */
package app.feed.tracking2;

import app.core.utils.storage.KeyValueStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GuideKvFactory extends Lambda<KeyValueStore> implements Function0<KeyValueStore> {
    public static final GuideKvFactory INSTANCE = new GuideKvFactory();

    public GuideKvFactory() {
        super(0);
    }

    @Override
    public final KeyValueStore invoke() {
        return KeyValueStore.create("xhs_matrix_kv_user_double_click_like_guide_file");
    }
}
