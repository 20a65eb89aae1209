/*
 * Stores the dependency's click subject in the controller's field; SelectComponentImpl calls it
 * right after binding the presenter.
 */
package l.f0.j0.k.n.select;

import app.category.CategoryEvent;

import io.reactivex.subjects.PublishSubject;

public final class SelectControllerMembersInjector {
    public static void injectClickSubject(SelectController selectController, PublishSubject<CategoryEvent> publishSubject) {
        selectController.clickSubject = publishSubject;
    }
}
