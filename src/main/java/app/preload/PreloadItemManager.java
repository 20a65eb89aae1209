/*
 * Holds pending preload items in a lazily created concurrent map keyed by file name, and supplies
 * the fixed list of file names to preload. Adding an item whose name is already present replaces
 * the earlier one. Removal first checks that an equal item is stored.
 */
package app.preload;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PreloadItemManager {
    public static final KProperty[] delegatedProperties;
    /**
     * Built once per manager; the map itself is created on the first getMItemsMap call and reused
     * afterwards.
     */
    public final Lazy itemsMapDelegate;

    static {
        PropertyReference1Impl itemsMapProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreloadItemManager.class), "mItemsMap", "getMItemsMap()Ljava/util/concurrent/ConcurrentHashMap;");
        Reflection.property1(itemsMapProperty);
        delegatedProperties = new KProperty[]{itemsMapProperty};
    }

    public PreloadItemManager() {
        this.itemsMapDelegate = LazyKt.lazy(ItemsMapFactory.INSTANCE);
    }

    /**
     * Returns the live map, not a copy, so callers see later additions and removals.
     */
    public final Map<String, PreloadItem> getItems() {
        return getMItemsMap();
    }

    public final void addItem(PreloadItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        getMItemsMap().put(item.getName(), item);
    }

    public final ConcurrentHashMap<String, PreloadItem> getMItemsMap() {
        Lazy lazy = this.itemsMapDelegate;
        KProperty kProperty = delegatedProperties[0];
        return (ConcurrentHashMap) lazy.getValue();
    }

    public final void removeItem(PreloadItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // On ConcurrentHashMap, contains tests values with equals. Removal therefore happens only
        // when an entry equal in all seven fields is stored, and a different item under the same
        // name stays.
        if (getMItemsMap().contains(item)) {
            getMItemsMap().remove(item.getName());
        }
    }

    /**
     * Builds a new list on every call with the same two names in this order. PreloadService
     * matches these names against incoming beans and checks them on disk.
     */
    public final List<String> getFileNames() {
        List<String> result = new ArrayList();
        result.add("hey_star_sky.mp4");
        result.add("FZLTZHJW.TTF");
        return result;
    }
}
