/*
 * Presenter for the title unit that exposes the adapter's click subject, so the controller reaches
 * row events without touching the adapter.
 */
package app.category.title;

import app.widget.adapter.linker.BasePresenter;

import io.reactivex.subjects.PublishSubject;

import app.category.CategoryEvent;

public final class TitlePresenter extends BasePresenter<TitleAdapter> {

    public TitlePresenter(TitleAdapter binder) {
        super(binder);
    }

    /**
     * Returns the adapter's own subject, so subscribers see events from every bound row.
     */
    public final PublishSubject<CategoryEvent> getClickSubject() {
        return getBinder().getClickSubject();
    }
}
