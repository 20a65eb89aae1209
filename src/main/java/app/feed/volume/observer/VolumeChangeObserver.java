/*
 * Content observer that turns each settings change it hears into a Unit event on the given
 * subject, and VolumeMonitor is what registers it. onChange runs on the handler's thread, and with
 * a null subject the event is dropped.
 */
package app.feed.volume.observer;

import android.database.ContentObserver;
import android.os.Handler;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class VolumeChangeObserver extends ContentObserver {
    public final PublishSubject<Unit> subject;

    public VolumeChangeObserver(Handler handler, PublishSubject<Unit> publishSubject) {
        super(handler);
        this.subject = publishSubject;
    }

    @Override
    public void onChange(boolean selfChange) {
        PublishSubject<Unit> publishSubject = this.subject;
        if (publishSubject != null) {
            publishSubject.onNext(Unit.INSTANCE);
        }
        super.onChange(selfChange);
    }
}
