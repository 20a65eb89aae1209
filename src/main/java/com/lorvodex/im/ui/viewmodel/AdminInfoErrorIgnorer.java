/*
 * Error handler that drops every Throwable it gets, so a failed admin-info server request leaves
 * the shown list unchanged.
 */
package com.lorvodex.im.ui.viewmodel;

import io.reactivex.functions.Consumer;

public final class AdminInfoErrorIgnorer<T> implements Consumer<Throwable> {
    public static final AdminInfoErrorIgnorer INSTANCE = new AdminInfoErrorIgnorer();

    public final void ignoreError(Throwable th) {
    }

    @Override
    public void accept(Throwable th) {
        ignoreError(th);
    }
}
