package com.lorvodex.im.ui.viewmodel;

import io.reactivex.functions.Consumer;

/**
 * Drops search errors. The caller's loading flag stays true.
 */
public final class SearchErrorIgnorer<T> implements Consumer<Throwable> {
    public static final SearchErrorIgnorer INSTANCE = new SearchErrorIgnorer();

    public final void ignoreError(Throwable th) {
    }

    @Override
    public void accept(Throwable th) {
        ignoreError(th);
    }
}
