/*
 * Shared RxJava Action whose run does nothing, for calls that require an action.
 */
package app.analytics.events;

import io.reactivex.functions.Action;

public final class NoOpRunnable implements Action {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
