/*
 * Error handler that discards every Throwable, so a failed local admin read neither crashes the
 * stream nor changes what is shown.
 */
package com.lorvodex.im.ui.viewmodel;

import io.reactivex.functions.Consumer;

public final class LocalAdminErrorIgnorer<T> implements Consumer<Throwable> {

    public static final LocalAdminErrorIgnorer INSTANCE = new LocalAdminErrorIgnorer();

    public final void ignoreError(Throwable th) {
    }

    @Override
    public void accept(Throwable th) {
        ignoreError(th);
    }
}
