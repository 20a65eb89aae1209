/*
 * Supplies one shared RxJava Throwable consumer: accept hands each error to ignoreError, whose
 * body is empty, so the error is dropped with no effect.
 */
package com.lorvodex.hey.heylist.heysticker;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer implements Consumer<Throwable> {

    public static final ErrorIgnoringConsumer INSTANCE;

    public final void ignoreError(@NotNull Throwable error) {
    }

    @Override
    public void accept(Throwable error) {
        ignoreError(error);
    }

    static {
        ErrorIgnoringConsumer instance = new ErrorIgnoringConsumer();
        INSTANCE = instance;
    }
}
