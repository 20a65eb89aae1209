/*
 * Handles failures of the group rename request; the error is received and nothing else happens.
 */
package app.chat.group.manage;

import io.reactivex.functions.Consumer;

public final class ChangeNameErrorConsumer<T> implements Consumer<Throwable> {
    public static final ChangeNameErrorConsumer INSTANCE = new ChangeNameErrorConsumer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
