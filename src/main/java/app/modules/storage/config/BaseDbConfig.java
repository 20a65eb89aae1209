package app.modules.storage.config;

import com.lorvodex.xhs.xhsstorage.XhsDbMigrations;

/**
 * What ServiceLocator.initDatabase needs to open one database: its Room class, file name,
 * migrations, journal mode and whether the main thread may query it.
 */
public abstract class BaseDbConfig {
    public abstract boolean allowedMainThread();

    public abstract String configDatabaseName();

    public abstract Class<?> databaseClass();

    public abstract XhsDbMigrations[] migrations();

    public abstract byte[] passphrase();

    public abstract boolean setWALEnabled();
}
