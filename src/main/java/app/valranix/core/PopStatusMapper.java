/*
 * Rx map step in refreshStatus that turns each StatusResponse into the Boolean of its status pop
 * flag, which is then pushed into statusSubject.
 */
package app.valranix.core;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import welvomex.model.StatusResponse;

public final class PopStatusMapper<T, R> implements Function<T, R> {
    public static final PopStatusMapper INSTANCE = new PopStatusMapper();

    public final boolean isPop(StatusResponse statusResponse) {
        Intrinsics.checkParameterIsNotNull(statusResponse, "it");
        return statusResponse.getStatus().getPop();
    }

    @Override
    public Object apply(Object obj) {
        // The untyped input is cast to StatusResponse, so any other element type fails with
        // ClassCastException.
        return Boolean.valueOf(isPop((StatusResponse) obj));
    }
}
