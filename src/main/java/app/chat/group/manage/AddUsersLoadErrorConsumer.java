/*
 * Handles failures of reloading group member info after an add, taking no action on them.
 */
package app.chat.group.manage;

import io.reactivex.functions.Consumer;

public final class AddUsersLoadErrorConsumer<T> implements Consumer<Throwable> {
    public static final AddUsersLoadErrorConsumer INSTANCE = new AddUsersLoadErrorConsumer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
