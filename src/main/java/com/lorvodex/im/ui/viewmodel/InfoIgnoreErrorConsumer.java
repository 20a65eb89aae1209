/*
 * Error handler for the server group-details request in loadGroupInfo; it drops every Throwable.
 */
package com.lorvodex.im.ui.viewmodel;

import io.reactivex.functions.Consumer;

public final class InfoIgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final InfoIgnoreErrorConsumer INSTANCE = new InfoIgnoreErrorConsumer();

    public final void accept(Throwable it) {
    }
}
