/*
 * Describes one file to preload: final and temporary paths, name, source URL, checksum, priority
 * and type. Equality and hashing cover all seven fields, so two items match only when every field
 * matches. PreloadItemManager relies on this when it checks that an item is stored before removing
 * it.
 */
package app.preload;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadItem {
    public final int priority;
    /**
     * The six non-final fields all feed equals and hashCode, so reassigning one changes how the
     * item compares and hashes.
     */
    public String location;
    public String tempLocation;
    public String name;
    public String url;
    public String md5;
    public int type;

    /**
     * All five strings must be non-null; a null makes the constructor throw before any field is
     * assigned.
     */
    public PreloadItem(int priority, String location, String tempLocation, String name, String url, String md5, int type) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        Intrinsics.checkParameterIsNotNull(tempLocation, "tempLocation");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(md5, "md5");
        this.priority = priority;
        this.location = location;
        this.tempLocation = tempLocation;
        this.name = name;
        this.url = url;
        this.md5 = md5;
        this.type = type;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getMd5() {
        return this.md5;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTempLocation() {
        return this.tempLocation;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreloadItem)) {
            return false;
        }
        PreloadItem item = (PreloadItem) other;
        // Strings compare by value through Intrinsics.areEqual, and ints compare directly. Any
        // single difference makes the items unequal.
        if (this.priority != item.priority || !Intrinsics.areEqual((Object) this.location, (Object) item.location) || !Intrinsics.areEqual((Object) this.tempLocation, (Object) item.tempLocation) || !Intrinsics.areEqual((Object) this.name, (Object) item.name) || !Intrinsics.areEqual((Object) this.url, (Object) item.url) || !Intrinsics.areEqual((Object) this.md5, (Object) item.md5) || this.type != item.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Folds the fields with multiplier 31 in the order priority, location, tempLocation, name,
        // url, md5, type. A string reassigned to null counts as 0. If every string hashed to 0,
        // priority 2 and type 0 would give 2 × 31^6 = 1775007362; larger inputs wrap around int.
        int i = this.priority * 31;
        String str = this.location;
        int i2 = (str != null ? str.hashCode() : 0) + i;
        str = this.tempLocation;
        hashCode = (i2 * 31) + (str != null ? str.hashCode() : 0);
        str = this.name;
        hashCode = (hashCode * 31) + (str != null ? str.hashCode() : 0);
        str = this.url;
        hashCode = (hashCode * 31) + (str != null ? str.hashCode() : 0);
        str = this.md5;
        return (((hashCode * 31) + (str != null ? str.hashCode() : 0)) * 31) + this.type;
    }

    @Override
    public String toString() {
        // The label printed is HeyPreloadItem rather than the class name, which matters when
        // searching logs.
        return "HeyPreloadItem(priority=" + this.priority + ", location=" + this.location + ", tempLocation=" + this.tempLocation + ", name=" + this.name + ", url=" + this.url + ", md5=" + this.md5 + ", type=" + this.type + ")";
    }
}
