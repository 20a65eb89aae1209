/*
 * Maps an integer type code to a directory of the app context taken from AppComm, so callers ask
 * for storage by code rather than by path. Each branch fetches the context again. It then asserts
 * that the context and the returned File are non-null, and throws if either is missing. Only the
 * temp branch touches the file system, creating its folder before returning it.
 */
package app.hey.startup;

import android.content.Context;

import java.io.File;

import app.feature.common.core.AppComm;
import com.lorvodex.utils.core.FileUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDirProvider implements DirProvider {
    // 1: files dir, 2: "temp" under the cache dir (created if needed), anything else: cache dir
    public File getDir(int type) {
        switch (type) {
            case 1 :
                Context filesContext = AppComm.getAppContext();
                // The string is only the message of the exception thrown when the context is null.
                // It has no effect otherwise.
                Intrinsics.checkExpressionValueIsNotNull(filesContext, "XhsComm.getAppContext()");
                File filesDir = filesContext.getFilesDir();
                Intrinsics.checkExpressionValueIsNotNull(filesDir, "XhsComm.getAppContext().filesDir");
                return filesDir;
            case 2 :
                // The path is the cache dir's absolute path, the platform separator and "temp";
                // for example a cache dir at /x/cache yields /x/cache/temp.
                StringBuilder builder = new StringBuilder();
                Context tempContext = AppComm.getAppContext();
                Intrinsics.checkExpressionValueIsNotNull(tempContext, "XhsComm.getAppContext()");
                File tempParentDir = tempContext.getCacheDir();
                Intrinsics.checkExpressionValueIsNotNull(tempParentDir, "XhsComm.getAppContext().cacheDir");
                builder.append(tempParentDir.getAbsolutePath())
                        .append(File.separator)
                        .append("temp");
                File tempDir = new File(builder.toString());
                // Creating the folder here lets callers write into the returned directory at once.
                FileUtils.ensureDirectory(tempDir);
                return tempDir;
            // Types 3 and 4 resolve to the same cache directory as the default branch, so
            // getDir(4) and getDir(99) return equal paths.
            case 3 :
                Context cacheContext = AppComm.getAppContext();
                Intrinsics.checkExpressionValueIsNotNull(cacheContext, "XhsComm.getAppContext()");
                File cacheDir = cacheContext.getCacheDir();
                Intrinsics.checkExpressionValueIsNotNull(cacheDir, "XhsComm.getAppContext().cacheDir");
                return cacheDir;
            case 4 :
                Context otherContext = AppComm.getAppContext();
                Intrinsics.checkExpressionValueIsNotNull(otherContext, "XhsComm.getAppContext()");
                File otherCacheDir = otherContext.getCacheDir();
                Intrinsics.checkExpressionValueIsNotNull(otherCacheDir, "XhsComm.getAppContext().cacheDir");
                return otherCacheDir;
            default:
                Context defaultContext = AppComm.getAppContext();
                Intrinsics.checkExpressionValueIsNotNull(defaultContext, "XhsComm.getAppContext()");
                File defaultCacheDir = defaultContext.getCacheDir();
                Intrinsics.checkExpressionValueIsNotNull(defaultCacheDir, "XhsComm.getAppContext().cacheDir");
                return defaultCacheDir;
        }
    }
}
