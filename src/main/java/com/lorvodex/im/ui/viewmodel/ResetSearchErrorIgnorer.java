package com.lorvodex.im.ui.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Drops errors from a reset search, leaving the cleared results in place.
 */
public final class ResetSearchErrorIgnorer<T> implements Consumer<Throwable> {
    public static final ResetSearchErrorIgnorer INSTANCE = new ResetSearchErrorIgnorer();

    public final void ignoreError(Throwable th) {
    }

    @Override
    public void accept(Throwable th) {
        ignoreError(th);
    }
}
