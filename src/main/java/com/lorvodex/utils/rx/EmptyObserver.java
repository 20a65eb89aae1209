package com.lorvodex.utils.rx;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer for a stream run only for its side effects: it takes what comes and keeps nothing; an error
 * is written to the device log.
 */
public class EmptyObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("EmptyObserver", "stream failed", e);
    }

    @Override
    public void onComplete() {
    }
}
