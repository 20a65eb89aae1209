package app.utils.rx;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's worker threads: io for network and disk waits, a small pool for background work (the
 * named tasks of execute), one thread each for the jobs that must stay in order (database, files,
 * list diffs).
 */
public final class RxSchedulers {
    private static final ExecutorService BACKGROUND = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), factory("bg", Thread.NORM_PRIORITY - 1));
    private static final ExecutorService HIGH = Executors.newCachedThreadPool(factory("high", Thread.NORM_PRIORITY + 1));
    private static final Scheduler BACKGROUND_SCHEDULER = Schedulers.from(BACKGROUND);
    private static final Scheduler SERIAL = Schedulers.from(Executors.newSingleThreadExecutor(factory("serial", Thread.NORM_PRIORITY)));
    private static final Scheduler FILE = Schedulers.from(Executors.newSingleThreadExecutor(factory("file", Thread.NORM_PRIORITY)));
    private static final Scheduler DIFF = Schedulers.from(Executors.newSingleThreadExecutor(factory("diff", Thread.NORM_PRIORITY)));
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RxSchedulers() {
    }

    private static ThreadFactory factory(String prefix, int priority) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            thread.setPriority(priority);
            return thread;
        };
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler ioScheduler() {
        return Schedulers.io();
    }

    public static Scheduler background() {
        return BACKGROUND_SCHEDULER;
    }

    public static Scheduler defaultScheduler() {
        return BACKGROUND_SCHEDULER;
    }

    public static Scheduler workScheduler() {
        return BACKGROUND_SCHEDULER;
    }

    public static Scheduler loadScheduler() {
        return BACKGROUND_SCHEDULER;
    }

    /** One thread: jobs given to it run one after another, in order. */
    public static Scheduler createScheduler() {
        return SERIAL;
    }

    public static Scheduler createHighScheduler() {
        return Schedulers.from(HIGH);
    }

    public static Scheduler fileScheduler() {
        return FILE;
    }

    public static Scheduler diffScheduler() {
        return DIFF;
    }

    /** One signal, given on a background thread once the current main-thread work is done. */
    public static Observable<Integer> asyncSignal() {
        return Observable.just(0).subscribeOn(BACKGROUND_SCHEDULER);
    }

    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }

    /** The form with Kotlin's default-argument mask (the second argument left out). */
    public static void execute(Runnable task, Object priority, int mask, Object marker) {
        execute(task);
    }

    public static void executeWithTag(String tag, Runnable task) {
        BACKGROUND.execute(() -> {
            Thread thread = Thread.currentThread();
            String old = thread.getName();
            thread.setName(old + ":" + tag);
            try {
                task.run();
            } finally {
                thread.setName(old);
            }
        });
    }

    public static void runTask(Runnable task) {
        execute(task);
    }

    public static void runOnBackground(Runnable task) {
        execute(task);
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** A started HandlerThread with the given android.os.Process priority. */
    public static HandlerThread newHandlerThread(String name, int priority) {
        HandlerThread thread = new HandlerThread(name, priority);
        thread.start();
        return thread;
    }
}
