/*
 * Error handler for the database member read in loadUsers; any Throwable is dropped.
 */
package com.lorvodex.im.ui.viewmodel;

import io.reactivex.functions.Consumer;

public final class InfoLoadErrorConsumer<T> implements Consumer<Throwable> {
    public static final InfoLoadErrorConsumer INSTANCE = new InfoLoadErrorConsumer();

    public final void accept(Throwable it) {
    }
}
