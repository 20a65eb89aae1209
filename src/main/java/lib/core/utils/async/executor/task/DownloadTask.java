package lib.core.utils.async.executor.task;

/**
 * A named piece of background work handed to RxSchedulers.execute: subclasses put the work in
 * execute(). The name shows in the worker thread's name while it runs.
 */
public abstract class DownloadTask implements Runnable {
    public final String name;
    public final Object priority;

    public DownloadTask(String name) {
        this(name, null);
    }

    public DownloadTask(String name, Object priority) {
        this.name = name;
        this.priority = priority;
    }

    /** The form with Kotlin's default-argument mask that some subclasses call (priority left out). */
    public DownloadTask(String name, Object priority, int mask) {
        this(name, (mask & 2) != 0 ? null : priority);
    }

    public DownloadTask(String name, Object priority, int mask, Object marker) {
        this(name, priority, mask);
    }

    public abstract void execute();

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String old = thread.getName();
        thread.setName(old + ":" + name);
        try {
            execute();
        } finally {
            thread.setName(old);
        }
    }
}
