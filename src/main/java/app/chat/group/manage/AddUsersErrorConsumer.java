/*
 * Handles failures of the add-users join request by taking no action on the error.
 */
package app.chat.group.manage;

import io.reactivex.functions.Consumer;

public final class AddUsersErrorConsumer<T> implements Consumer<Throwable> {
    /**
     * Shared stateless instance, passed as the error handler of the join subscription.
     */
    public static final AddUsersErrorConsumer INSTANCE = new AddUsersErrorConsumer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
