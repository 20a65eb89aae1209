/*
 * Zero-argument function returning a new empty ConcurrentHashMap from file name to PreloadItem.
 * PreloadItemManager passes INSTANCE to a lazy delegate, so each manager gets its own map when
 * first read.
 */
package app.preload;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemsMapFactory extends Lambda<ConcurrentHashMap<String, PreloadItem>> implements Function0<ConcurrentHashMap<String, PreloadItem>> {
    public static final ItemsMapFactory INSTANCE = new ItemsMapFactory();

    public ItemsMapFactory() {
        super(0);
    }

    @Override
    public final ConcurrentHashMap<String, PreloadItem> invoke() {
        return new ConcurrentHashMap();
    }
}
