package com.lorvodex.xhs.xhsstorage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A schema step from startVersion to endVersion given as SQL statements, run in order.
 */
public abstract class XhsDbMigrations extends Migration {
    public XhsDbMigrations(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract String[] migrate();

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        for (String sql : migrate()) {
            database.execSQL(sql);
        }
    }
}
