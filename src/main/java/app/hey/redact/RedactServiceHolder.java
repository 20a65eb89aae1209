/*
 * Keeps at most one RedactService through its setter: the first service stored stays, and later
 * calls leave it unchanged. The getter returns null until a service has been set.
 */
package app.hey.redact;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class RedactServiceHolder<T, K> {
    public RedactService<T, K> redactService;

    public final RedactService<T, K> getRedactService() {
        return redactService;
    }

    public final void setRedactService(@NonNull RedactService<T, K> redactService) {
        Intrinsics.checkParameterIsNotNull(redactService, "redactService");
        if (this.redactService == null) {
            this.redactService = redactService;
        }
    }
}
