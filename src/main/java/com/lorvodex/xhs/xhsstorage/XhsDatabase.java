package com.lorvodex.xhs.xhsstorage;

import androidx.room.RoomDatabase;

/**
 * Base of the app's Room databases; ServiceLocator.initDatabase builds one from its BaseDbConfig.
 */
public abstract class XhsDatabase extends RoomDatabase {
}
