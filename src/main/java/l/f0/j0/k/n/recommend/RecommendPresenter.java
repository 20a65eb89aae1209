/*
 * Exposes the subject of the RecommendCategoryAdapter it wraps, giving the controller access to
 * row clicks without holding the adapter itself.
 */
package l.f0.j0.k.n.recommend;

import app.category.CategoryEvent;
import app.widget.adapter.linker.BasePresenter;

import io.reactivex.subjects.PublishSubject;

public final class RecommendPresenter extends BasePresenter<RecommendCategoryAdapter> {
    public RecommendPresenter(RecommendCategoryAdapter recommendCategoryAdapter) {
        super(recommendCategoryAdapter);
    }

    public final PublishSubject<CategoryEvent> getClickSubject() {
        return getBinder().getClickSubject();
    }
}
