/*
 * An RxJava error consumer that drops every throwable, for fire-and-forget calls whose failure
 * should have no visible effect on the user.
 */
package com.lorvodex.matrix.followfeed.model;

import io.reactivex.functions.Consumer;

/**
 * 异常忽略者，出现错误时不做处理
 */

public final class ErrorIgnorer<T> implements Consumer<Throwable> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer<>();

    @Override
    public void accept(Throwable o) {
        ignoreError(o);
    }

    public final void ignoreError(Throwable error) {
        // do nothing error ignored.
    }
}
