/*
 * Static setters that put an event subject and an update stream into a TitleBarController's
 * fields. Nothing here creates or checks the values; callers pass them in.
 */
package app.feed.item.di;

import io.reactivex.Observable;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class ControllerMembersInjector {
    public static void injectEventSubject(TitleBarController titleBarController, io.reactivex.subjects.PublishSubject<BaseItemModel> subject) {
        titleBarController.titleBarEventObservable = subject;
    }

    /**
     * The stream's Triple carries an Integer supplier, a TitleBarConfig and an Object.
     */
    public static void injectEventSource(TitleBarController titleBarController, Observable<Triple<Function0<Integer>, TitleBarConfig, Object>> observable) {
        titleBarController.updateDateObservable = observable;
    }
}
