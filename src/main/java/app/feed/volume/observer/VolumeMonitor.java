/*
 * Exposes changes under the system settings content URI as an RxJava stream of Unit events.
 * volumeChanges counts subscribers: the first subscription creates a Handler and a
 * VolumeChangeObserver and registers the observer with the content resolver. The disposal that
 * brings the count back to zero unregisters it and clears the handler's queue. The observer pushes
 * each change into volumeSubject, which all subscribers share.
 */
package app.feed.volume.observer;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeMonitor {
    public final Context context;
    public Handler handler;
    public VolumeChangeObserver observer;
    public PublishSubject<Unit> volumeSubject;
    /**
     * Number of live subscriptions; the step from 0 to 1 triggers register, and the step from 1 to
     * 0 triggers unregister.
     */
    private final AtomicInteger subscriberCount = new AtomicInteger();

    // Accessors used by the subscription callbacks
    public static final void access$register(VolumeMonitor volumeMonitor) {
        volumeMonitor.register();
    }

    public static final void access$unregister(VolumeMonitor volumeMonitor) {
        volumeMonitor.unregister();
    }

    public final void register() {
        // new Handler() binds to the calling thread's Looper, so the first subscription must
        // happen on a thread that has a Looper, and change callbacks then run on that thread.
        this.handler = new Handler();
        this.observer = new VolumeChangeObserver(this.handler, this.volumeSubject);
        VolumeChangeObserver volumeChangeObserver = this.observer;
        if (volumeChangeObserver != null) {
            // Passing true also reports changes to descendant URIs, so any setting under the
            // system table triggers onChange.
            this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeChangeObserver);
        }
    }

    /**
     * The first subscribe registers an observer and the last dispose unregisters it, so
     * overlapping subscribers share one observer.
     */
    public final Observable<Unit> volumeChanges() {
        // Example: subscriber A takes the count from 0 to 1 and registers, B takes it to 2;
        // disposing B leaves 1, and disposing A reaches 0 and unregisters.
        Observable<Unit> doOnSubscribe = this.volumeSubject.doOnDispose(new Action() {
            @Override
            public final void run() {
                if (subscriberCount.decrementAndGet() == 0) {
                    VolumeMonitor.access$unregister(VolumeMonitor.this);
                }
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                // getAndIncrement returns the previous count, so only the subscriber that sees 0
                // registers.
                if (subscriberCount.getAndIncrement() == 0) {
                    VolumeMonitor.access$register(VolumeMonitor.this);
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(doOnSubscribe, "volumeChangeEvent.doOnDi\u2026     register()\n        }");
        return doOnSubscribe;
    }

    public final void unregister() {
        VolumeChangeObserver volumeChangeObserver = this.observer;
        if (volumeChangeObserver != null) {
            this.context.getContentResolver().unregisterContentObserver(volumeChangeObserver);
        }
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            // A null token removes every pending callback and message on the handler.
            currentHandler.removeCallbacksAndMessages(null);
        }
        this.handler = null;
    }

    public VolumeMonitor(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        // The subject lives as long as the monitor, so registering again after every subscriber
        // has left feeds the same stream.
        PublishSubject<Unit> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create<Unit>()");
        this.volumeSubject = create;
    }
}
