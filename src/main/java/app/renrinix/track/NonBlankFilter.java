/*
 * Predicate that keeps a path only if it has some non-whitespace character, so empty and all-space
 * paths are filtered out.
 */
package app.renrinix.track;

import io.reactivex.functions.Predicate;

import kotlin.text.StringsKt;

public final class NonBlankFilter<T> implements Predicate<String> {
    public static final NonBlankFilter INSTANCE = (new NonBlankFilter());

    public final boolean isNotBlank(String path) {
        return !StringsKt.isBlank(path);
    }

    public boolean test(String path) {
        return this.isNotBlank(path);
    }
}
