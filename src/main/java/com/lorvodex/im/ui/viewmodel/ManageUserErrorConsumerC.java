/*
 * Consumer of Throwable whose accept ignores its argument entirely, exposed as INSTANCE.
 */
package com.lorvodex.im.ui.viewmodel;

import io.reactivex.functions.Consumer;

public final class ManageUserErrorConsumerC<T> implements Consumer<Throwable> {
    public static final ManageUserErrorConsumerC INSTANCE = new ManageUserErrorConsumerC();

    public final void accept(Throwable it) {
    }
}
