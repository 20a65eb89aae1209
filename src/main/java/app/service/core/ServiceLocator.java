/*
 * Hands out server API services by delegating to XhsApi.getJarvisApi, and keeps opened Room
 * databases in one static map keyed by database class. initDatabase must run for a class before
 * get can return it. closeDatabase drops the entry, so a later initDatabase reopens the database.
 */
package app.service.core;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorvodex.net.api.XhsApi;

import java.util.HashMap;
import java.util.Map;

import app.modules.storage.config.BaseDbConfig;

/** Hands out the app's server APIs (the Retrofit services of XhsApi) and its opened databases. */
public final class ServiceLocator {
    /**
     * Shared by all threads; every read and write below locks on this map.
     */
    private static final Map<Class<?>, RoomDatabase> DATABASES = new HashMap<>();

    private ServiceLocator() {
    }

    public static <T> T getService(Class<T> service) {
        return XhsApi.getJarvisApi(service);
    }

    /** Opens the database the config describes (once per database class). */
    @SuppressWarnings("unchecked")
    public static void initDatabase(Context context, BaseDbConfig config) {
        Class<? extends RoomDatabase> type = (Class<? extends RoomDatabase>) config.databaseClass();
        synchronized (DATABASES) {
            // A second call for an already opened class returns at once, keeping the first config
            // even if the name or migrations differ.
            if (DATABASES.containsKey(type)) {
                return;
            }
            RoomDatabase.Builder<? extends RoomDatabase> builder =
                    Room.databaseBuilder(context.getApplicationContext(), type, config.configDatabaseName())
                            .addMigrations(config.migrations())
                            .setJournalMode(config.setWALEnabled()
                                    ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
                                    : RoomDatabase.JournalMode.TRUNCATE);
            if (config.allowedMainThread()) {
                builder.allowMainThreadQueries();
            }
            DATABASES.put(type, builder.build());
        }
    }

    /** The database of this class that initDatabase opened. */
    public static <T> T get(Class<T> type) {
        synchronized (DATABASES) {
            RoomDatabase database = DATABASES.get(type);
            // Calling get before initDatabase, or after closeDatabase, throws here.
            if (database == null) {
                throw new IllegalStateException("database not opened: " + type.getName());
            }
            return type.cast(database);
        }
    }

    public static void closeDatabase(Class<?> type) {
        RoomDatabase database;
        synchronized (DATABASES) {
            // The entry is removed under the lock, so a get that runs after it throws and never
            // receives the database closed below.
            database = DATABASES.remove(type);
        }
        if (database != null) {
            database.close();
        }
    }
}
