/*
 * Supplies the settings used to open HeyDataBase: the file name, WAL mode, a passphrase, whether
 * main-thread access is allowed, and the schema migrations. Its companion builds the single
 * migration from version 1 to 2, the version HeyDataBase_Impl opens at.
 */
package com.lorvodex.hey.renrinix.db;

import com.lorvodex.xhs.xhsstorage.XhsDbMigrations;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.modules.storage.config.BaseDbConfig;
import app.modules.utils.thread.ThreadPolicy;

public final class HeyDbConfig extends BaseDbConfig {
    public static final Companion companion = new Companion(null);

    @Override
    public boolean allowedMainThread() {
        // Main-thread access is allowed only while ThreadPolicy is not strict.
        return !ThreadPolicy.isStrict();
    }

    @Override
    public String configDatabaseName() {
        return "xhs_hey.db";
    }

    @Override
    public Class<?> databaseClass() {
        return HeyDataBase.class;
    }

    @Override
    public XhsDbMigrations[] migrations() {
        return new XhsDbMigrations[]{companion.migration()};
    }

    @Override
    public byte[] passphrase() {
        // Encoded as UTF-8 on each call, so every caller gets a new array.
        byte[] bytes = "<db-passphrase>".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override
    public boolean setWALEnabled() {
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /* Schema version 1 -> 2: adds the hey_db_info column. */
        public final XhsDbMigrations migration() {
            return new XhsDbMigrations(1, 2) {
                @Override
                public String[] migrate() {
                    // Existing rows receive an empty string, which keeps the new NOT NULL column
                    // valid.
                    return new String[]{"ALTER TABLE hey_preanno ADD COLUMN hey_db_info TEXT NOT NULL DEFAULT ''"};
                }
            };
        }
    }
}
