/*
 * Keeps one onboarding trace id, cached in a volatile static field and persisted in the default
 * key-value store under "onboarding_trace". Reads go through getTraceId, which lazily loads the
 * stored id or creates a new one. saveTraceId writes the id back, and clearTrace wipes both copies
 * so the next read starts a fresh id.
 */
package app.login.core;

import app.core.utils.storage.KeyValueStore;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingTrace {

    /**
     * An empty string means the id has not been loaded or created yet.
     */
    public static volatile String onboardingTraceId = "";

    public static final OnboardingTrace instance = new OnboardingTrace();

    public final String getTraceId() {
        return onboardingTraceId.length() > 0 ? onboardingTraceId : generateTraceId();
    }

    public final void ensureTraceId() {
        // Calling getTraceId loads or creates the id as a side effect.
        if (getTraceId().length() > 0) {
            return;
        }
        generateTraceId();
    }

    public final void saveTraceId() {
        if (getTraceId().length() > 0) {
            KeyValueStore.getDefault().putString("onboarding_trace", getTraceId());
        }
    }

    public final String generateTraceId() {
        String id;
        synchronized (this) {
            // Rechecked inside the lock so that threads racing past the unlocked check in
            // getTraceId all end up with the same id.
            if (onboardingTraceId.length() > 0) {
                return onboardingTraceId;
            }
            id = KeyValueStore.getDefault().getString("onboarding_trace", "");
            Intrinsics.checkExpressionValueIsNotNull((Object) id, "id");
            if (id.length() == 0) {
                // New ids have the form "<epoch millis>_<random UUID>" and stay in memory only
                // until saveTraceId stores them.
                id = System.currentTimeMillis() + "_" + UUID.randomUUID();
            }
            Intrinsics.checkExpressionValueIsNotNull((Object) id, "id");
            onboardingTraceId = id;
        }
        return id;
    }

    public final void clearTrace() {
        onboardingTraceId = "";
        KeyValueStore.getDefault().remove("onboarding_trace");
    }
}
