/*
 * No-op Action passed as the completion callback of a publish subscription.
 */
package app.renrinix.track;

import io.reactivex.functions.Action;

public final class PublishCompleteAction implements Action {
    public static final PublishCompleteAction INSTANCE = new PublishCompleteAction();

    public final void run() {
    }
}
