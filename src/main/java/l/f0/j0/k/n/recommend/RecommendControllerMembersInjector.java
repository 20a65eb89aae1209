/*
 * Assigns the click subject supplied by the dependency to the controller's field;
 * RecommendComponentImpl calls it after binding the presenter.
 */
package l.f0.j0.k.n.recommend;

import app.category.CategoryEvent;

import io.reactivex.subjects.PublishSubject;

public final class RecommendControllerMembersInjector {
    public static void injectClickSubject(RecommendController recommendController, PublishSubject<CategoryEvent> publishSubject) {
        recommendController.clickSubject = publishSubject;
    }
}
