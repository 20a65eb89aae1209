package app.chat.group.manage;

import o.a.i0.Consumer;

/**
 * Error handler for the add-users request; it ignores the error.
 */
public final class AddUsersErrorConsumer<T> implements Consumer<Throwable> {
    public static final AddUsersErrorConsumer INSTANCE = new AddUsersErrorConsumer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
