package com.lorvodex.xhs.xhsstorage;

import androidx.room.InvalidationTracker;

import java.util.Set;

/**
 * Told (onTablesChanged) when one of the named tables of a database changes; added to the
 * database's invalidation tracker.
 */
public abstract class XhsObserver extends InvalidationTracker.Observer {
    public XhsObserver(String firstTable, String... rest) {
        super(firstTable, rest);
    }

    public abstract void onTablesChanged(Set<String> tables);

    @Override
    public void onInvalidated(Set<String> tables) {
        onTablesChanged(tables);
    }
}
