/*
 * When attached, relays each CategoryEvent from the presenter's adapter subject into the injected
 * clickSubject, sending taps and long presses outward.
 */
package l.f0.j0.k.n.select;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.category.CategoryEvent;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.subjects.PublishSubject;

public final class SelectController extends Controller<SelectPresenter, SelectController, SelectComponent> {
    /**
     * Null until SelectComponentImpl injects it, which must happen before onAttach.
     */
    public PublishSubject<CategoryEvent> clickSubject;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // AutoDispose disposes this subscription when the controller's scope ends.
        ObservableSubscribeProxy<CategoryEvent> autoDisposeObservable = getPresenter().getClickSubject().as(AutoDispose.autoDisposable(this));
        autoDisposeObservable.subscribe(this.clickSubject);
    }
}
