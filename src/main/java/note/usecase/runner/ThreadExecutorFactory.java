/*
 * A shared zero-argument factory that returns the app's background RxJava scheduler.
 * ScopedExecutor calls it lazily for its subscribe scheduler on the first getThreadExecutor call.
 */
package note.usecase.runner;

import app.utils.rx.RxSchedulers;

import io.reactivex.Scheduler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreadExecutorFactory extends Lambda<Scheduler> implements Function0<Scheduler> {

    @Override
    public final Scheduler invoke() {
        return RxSchedulers.background();
    }

    public ThreadExecutorFactory() {
        super(0);
    }

    public static final ThreadExecutorFactory INSTANCE = new ThreadExecutorFactory();
}
