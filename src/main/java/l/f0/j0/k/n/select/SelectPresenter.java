/*
 * Gives the controller the click subject of the SelectCategoryAdapter it wraps, so taps and long
 * presses reach the controller without it holding the adapter.
 */
package l.f0.j0.k.n.select;

import app.category.CategoryEvent;
import app.widget.adapter.linker.BasePresenter;

import io.reactivex.subjects.PublishSubject;

public final class SelectPresenter extends BasePresenter<SelectCategoryAdapter> {
    public SelectPresenter(SelectCategoryAdapter selectCategoryAdapter) {
        super(selectCategoryAdapter);
    }

    public final PublishSubject<CategoryEvent> getClickSubject() {
        return getBinder().getClickSubject();
    }
}
