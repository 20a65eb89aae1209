/*
 * Error handler for the server member request in loadUsers; any Throwable is dropped.
 */
package com.lorvodex.im.ui.viewmodel;

import io.reactivex.functions.Consumer;

public final class UserLoadErrorConsumer<T> implements Consumer<Throwable> {
    public static final UserLoadErrorConsumer INSTANCE = new UserLoadErrorConsumer();

    public final void accept(Throwable it) {
    }
}
