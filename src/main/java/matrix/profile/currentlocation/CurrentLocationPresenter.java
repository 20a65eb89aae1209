/*
 * Lets the controller reach the binder's click subject, which every row's clicks are pushed into,
 * without holding the binder itself.
 */
package matrix.profile.currentlocation;

import io.reactivex.subjects.PublishSubject;

import app.widget.adapter.linker.BasePresenter;

public final class CurrentLocationPresenter extends BasePresenter<CurrentLocationItemBinder> {
    public CurrentLocationPresenter(CurrentLocationItemBinder binder) {
        super(binder);
    }

    public final PublishSubject<Object> getClickSubject() {
        return getBinder().getClickSubject();
    }
}
