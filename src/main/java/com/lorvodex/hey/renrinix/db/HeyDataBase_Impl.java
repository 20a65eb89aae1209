/*
 * Concrete Room database behind HeyDataBase, holding a single table, hey_preanno. createOpenHelper
 * wraps an OpenHelperDelegate in a RoomOpenHelper at schema version 2, and that helper calls the
 * delegate to create the table, check its shape against the expected column list, drop it on
 * destructive migration and run registered callbacks. onOpen records the live connection in
 * mDatabase and starts the invalidation tracker, which watches only hey_preanno. getDao lazily
 * builds one PreannoDaoImpl bound to this database, and clearAllTables empties the table away from
 * the main thread.
 */
package com.lorvodex.hey.renrinix.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import app.hey.preanno.db.PreannoDao;
import app.hey.preanno.db.PreannoDaoImpl;

public final class HeyDataBase_Impl extends HeyDataBase {

    /**
     * Cached DAO; volatile so the unlocked read in getDao sees a fully built instance published by
     * another thread.
     */
    public volatile PreannoDao preannoDao;

    /* Creates, validates and migrates the hey_preanno schema. */
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Column names, types and NOT NULL flags here must match the TableInfo built in
            // onValidateSchema, or the next open reports a schema mismatch.
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `hey_preanno` (`preanno_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status_code` INTEGER NOT NULL, `file_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `hey_type` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `file_path` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `template_subType` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `pace` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `router_source` TEXT NOT NULL, `media_source` TEXT NOT NULL, `red_gather` INTEGER NOT NULL, `stickerinfo` TEXT NOT NULL, `hey_db_info` TEXT NOT NULL)");
            supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Keeps the identity hash in one fixed row; RoomOpenHelper compares it with the first
            // hash passed in createOpenHelper on later opens, so the two literals must change
            // together with the schema.
            supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9fef3c1b94f5f58e8750e5fbde672b9')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Used for destructive migration, where existing rows are discarded; each registered
            // callback is notified after the drop.
            supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `hey_preanno`");
            // mCallbacks is null when no callbacks were registered, so this loop and the ones in
            // onCreate and onOpen check it first.
            if (HeyDataBase_Impl.this.mCallbacks != null) {
                int size = HeyDataBase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) HeyDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
            if (HeyDataBase_Impl.this.mCallbacks != null) {
                int size = HeyDataBase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) HeyDataBase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
            // The connection is stored and the invalidation tracker started before callbacks run,
            // so callbacks see an open, tracked database.
            HeyDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
            HeyDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
            if (HeyDataBase_Impl.this.mCallbacks != null) {
                int size = HeyDataBase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    ((RoomDatabase.Callback) HeyDataBase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                }
            }
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Removes full-text-search sync triggers before migration SQL runs; onPostMigrate
            // below does nothing afterwards.
            DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
            // Expected shape of hey_preanno has 18 columns, all NOT NULL with no default; the
            // fourth argument is the primary-key position, 1 for preanno_id and 0 for every other
            // column.
            HashMap hashMap = new HashMap(18);
            hashMap.put("preanno_id", new TableInfo.Column("preanno_id", "INTEGER", true, 1, null, 1));
            hashMap.put("status_code", new TableInfo.Column("status_code", "INTEGER", true, 0, null, 1));
            hashMap.put("file_id", new TableInfo.Column("file_id", "TEXT", true, 0, null, 1));
            hashMap.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, 1));
            hashMap.put("hey_type", new TableInfo.Column("hey_type", "INTEGER", true, 0, null, 1));
            hashMap.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
            hashMap.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, 1));
            hashMap.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, 1));
            hashMap.put("template_subType", new TableInfo.Column("template_subType", "INTEGER", true, 0, null, 1));
            hashMap.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
            hashMap.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
            hashMap.put("pace", new TableInfo.Column("pace", "INTEGER", true, 0, null, 1));
            hashMap.put("create_date", new TableInfo.Column("create_date", "INTEGER", true, 0, null, 1));
            hashMap.put("router_source", new TableInfo.Column("router_source", "TEXT", true, 0, null, 1));
            hashMap.put("media_source", new TableInfo.Column("media_source", "TEXT", true, 0, null, 1));
            hashMap.put("red_gather", new TableInfo.Column("red_gather", "INTEGER", true, 0, null, 1));
            hashMap.put("stickerinfo", new TableInfo.Column("stickerinfo", "TEXT", true, 0, null, 1));
            hashMap.put("hey_db_info", new TableInfo.Column("hey_db_info", "TEXT", true, 0, null, 1));
            // Empty foreign-key and index sets, so the table is expected to have neither.
            TableInfo tableInfo = new TableInfo("hey_preanno", hashMap, new HashSet(0), new HashSet(0));
            // Reads the table's actual columns, keys and indices from the open database for
            // comparison.
            TableInfo read = TableInfo.read(supportSQLiteDatabase, "hey_preanno");
            if (tableInfo.equals(read)) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            // On mismatch RoomOpenHelper rejects the database with this text, which names the
            // entity class and prints the expected and found table descriptions.
            return new RoomOpenHelper.ValidationResult(false, "hey_preanno(com.lorvodex.entities.hey.db.HeyPreannoContent).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
    }

    @Override
    public PreannoDao getDao() {
        PreannoDao dao;
        // Lock-free fast path once the DAO exists; the second null check inside the lock stops two
        // racing threads from each creating a PreannoDaoImpl.
        if (this.preannoDao != null) {
            return this.preannoDao;
        }
        synchronized (this) {
            if (this.preannoDao == null) {
                this.preannoDao = new PreannoDaoImpl(this);
            }
            dao = this.preannoDao;
        }
        return dao;
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread unless the database allows main-thread queries, since
        // the delete and VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes every row inside a transaction, so either all rows go or none do.
            writableDatabase.execSQL("DELETE FROM `hey_preanno`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Forces a full WAL checkpoint before VACUUM; the returned cursor is closed at once
            // because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
            // transaction is still open after endTransaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow or view tables; hey_preanno is the only table whose changes reach observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "hey_preanno");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Version 2 must equal the highest migration target in HeyDbConfig; the first hash must
        // match the one written in createAllTables, and the second is an alternative hash
        // RoomOpenHelper also accepts.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(2), "e9fef3c1b94f5f58e8750e5fbde672b9", "2ff9c84d968cde3daafbee7eff71efca")).build());
    }
}
