/*
 * Map step that deletes the file at each path through FileUtils.deleteFile and passes on its
 * boolean result, true meaning the delete reported success.
 */
package app.renrinix.track;

import com.lorvodex.utils.core.FileUtils;

import io.reactivex.functions.Function;

public final class FileValidityMapper<T, R> implements Function<String, Boolean> {
    public static final FileValidityMapper INSTANCE = (new FileValidityMapper());

    public final boolean isValidFile(String path) {
        return FileUtils.deleteFile(path);
    }

    public Boolean apply(String path) {
        return this.isValidFile(path);
    }
}
