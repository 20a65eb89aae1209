/*
 * Tracks the filter data version as decimal text in two files of the filter directory, in the same
 * way as FilterCache. writeCacheVersion stages a version in filters.version.cache, and
 * applyCacheVersion copies it over filters.version. isNewerVersion compares a remote version
 * against the applied file, not the staged one.
 */
package app.filter;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

import app.device.HeyLog;

/**
 * 1, 缓存
 * 2, 从缓存读取使用
 * 3, 应用缓存
 */
public final class VersionCache {

    public static final VersionCache instance = new VersionCache();

    private VersionCache() {

    }

    public final static boolean isNewerVersion(long remoteVersion) {
        // A missing version file reads as 0, so any remote version above 0 counts as newer before
        // the first apply.
        return remoteVersion > readVersion();
    }

    public final static void writeCacheVersion(long versionCode) throws IOException {
        FileUtils.writeStringToFile(new File(instance.getCacheVersionPath()), String.valueOf(versionCode));
    }

    public final static long readCacheVersion() {
        File versionCache = new File(instance.getCacheVersionPath());
        // A version that was never staged reads as 0.
        if (!versionCache.exists()) {
            return 0;
        }
        try {
            return Long.parseLong(FileUtils.readFileToString(versionCache));
        } catch (IOException e) {
            HeyLog.logThrowable(e);
            return 0;
        }
    }

    /**
     * Used by isNewerVersion, with the same missing-file and read-error fallback to 0 as
     * readCacheVersion.
     */
    public final static long readVersion() {
        File version = new File(instance.getVersionPath());
        if (!version.exists()) {
            return 0;
        }
        try {
            return Long.parseLong(FileUtils.readFileToString(version));
        } catch (IOException e) {
            HeyLog.logThrowable(e);
            return 0;
        }

    }


    /**
     * Returns false and leaves the applied version as it is when nothing is staged; the staged
     * file is kept after copying.
     */
    public final static boolean applyCacheVersion() throws IOException {
        File version = new File(instance.getVersionPath());
        File versionCache = new File(instance.getCacheVersionPath());
        if (!versionCache.exists()) {
            return false;
        }
        if (version.exists()) {
            FileUtils.deleteQuietly(version);
        }
        FileUtils.copyFile(versionCache, version);
        return true;
    }


    public final String getCacheVersionPath() {
        StringBuilder builder = new StringBuilder();
        builder.append(FilterFileUtils.getFilterDir());
        builder.append(File.separator);
        builder.append("filters.version.cache");
        return builder.toString();
    }

    public final String getVersionPath() {
        StringBuilder builder = new StringBuilder();
        builder.append(FilterFileUtils.getFilterDir());
        builder.append(File.separator);
        builder.append("filters.version");
        return builder.toString();
    }

}
