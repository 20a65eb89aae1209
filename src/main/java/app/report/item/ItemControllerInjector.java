/*
 * Static helper that assigns the event emitter field of a ReportItemController during component
 * injection.
 */
package app.report.item;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

public final class ItemControllerInjector {
    public static void injectEventEmitter(ReportItemController itemController, PublishSubject<Object> eventEmitter) {
        itemController.eventEmitter = eventEmitter;
    }
}
