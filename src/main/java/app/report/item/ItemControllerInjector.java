package app.report.item;

import m.MembersInjector;

import o.a.q0.c;

public final class ItemControllerInjector implements MembersInjector<ItemController> {
    /**
     * Writes the field directly; the component calls this last in injectController.
     */
    public static void injectEventEmitter(ItemController itemController, c<Object> eventEmitter) {
        itemController.eventEmitter = eventEmitter;
    }
}
