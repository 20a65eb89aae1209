/*
 * A shared no-op RxJava Action, usable as a completion callback.
 */
package app.renrinix.track;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public final void run() {
    }
}
