/*
 * Error callback that swallows every throwable; OfficialChatListPresenter passes the shared
 * INSTANCE when loading friend info.
 */
package app.chat.group.manage;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    // Errors are deliberately ignored.
    @Override
    public final void accept(Throwable th) {
    }
}
