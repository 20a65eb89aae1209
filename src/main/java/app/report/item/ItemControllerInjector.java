package app.report.item;

import dagger.MembersInjector;

import io.reactivex.subjects.PublishSubject;

public final class ItemControllerInjector implements MembersInjector<ItemController> {
    /**
     * Writes the field directly; the component calls this last in injectController.
     */
    public static void injectEventEmitter(ItemController itemController, PublishSubject<Object> eventEmitter) {
        itemController.eventEmitter = eventEmitter;
    }
}
