/*
 * A shared zero-argument factory that returns the Android main-thread scheduler. ScopedExecutor
 * calls it lazily, on the first getUiThreadScheduler call, for the thread that delivers callbacks.
 */
package note.usecase.runner;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UiSchedulerFactory extends Lambda<Scheduler> implements Function0<Scheduler> {

    @Override
    public final Scheduler invoke() {
        return AndroidSchedulers.mainThread();
    }

    public UiSchedulerFactory() {
        super(0);
    }

    public static final UiSchedulerFactory INSTANCE = new UiSchedulerFactory();
}
