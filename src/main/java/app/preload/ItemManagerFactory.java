/*
 * Zero-argument function whose invoke builds a new PreloadItemManager. PreloadService wraps
 * INSTANCE in a lazy delegate, so each service creates one manager on first access.
 */
package app.preload;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemManagerFactory extends Lambda<PreloadItemManager> implements Function0<PreloadItemManager> {
    public static final ItemManagerFactory INSTANCE = new ItemManagerFactory();

    public ItemManagerFactory() {
        super(0);
    }

    @Override
    public final PreloadItemManager invoke() {
        return new PreloadItemManager();
    }
}
