/*
 * Reports a failed request to the user by showing the throwable's message as a toast, through one
 * shared instance that can serve as an RxJava error consumer.
 */
package com.lorvodex.matrix.followfeed.fromMain;

import io.reactivex.functions.Consumer;

import app.core.widgets.toast.ToastUtils;

/**
 * 请求出错时提示错误信息
 */
public final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public void accept(Throwable e) {
        logError(e);
    }

    public final void logError(Throwable e) {
        ToastUtils.show(e.getMessage());
    }
}
