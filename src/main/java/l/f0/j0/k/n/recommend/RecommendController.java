/*
 * On attach, forwards every CategoryEvent from the presenter's adapter subject into the injected
 * clickSubject, relaying row clicks outward.
 */
package l.f0.j0.k.n.recommend;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.category.CategoryEvent;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.subjects.PublishSubject;

public final class RecommendController extends Controller<RecommendPresenter, RecommendController, RecommendComponent> {
    /**
     * Set by RecommendControllerMembersInjector during inject; it stays null until then, so inject
     * must come before onAttach.
     */
    public PublishSubject<CategoryEvent> clickSubject;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // AutoDispose ties this subscription to the controller's scope, so the relay ends with it.
        ObservableSubscribeProxy<CategoryEvent> autoDisposeObservable = getPresenter().getClickSubject().as(AutoDispose.autoDisposable(this));
        autoDisposeObservable.subscribe(this.clickSubject);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
