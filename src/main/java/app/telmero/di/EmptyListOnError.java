/*
 * Maps any error to an empty, read-only list of JSON objects. A failed list request can then
 * produce no items instead of an error, and the Throwable itself is discarded.
 */
package app.telmero.di;

import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyListOnError<T, R> implements Function<Throwable, List<? extends JsonObject>> {
    public static final EmptyListOnError INSTANCE = new EmptyListOnError<>();

    @Override
    public final List<JsonObject> apply(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "it");
        return CollectionsKt.emptyList();
    }
}
