/*
 * Forwards row clicks to the parent. On attach it subscribes to the presenter's click subject,
 * which is the item binder's subject, and pushes each emitted item into the click subject injected
 * from the dependency. AutoDispose scopes the subscription to this controller. The injected fields
 * must be set before the first click arrives.
 */
package matrix.profile.currentlocation;

import android.os.Bundle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.foundation.framework.v2.XhsActivity;

import lorvodex.lifecycle.linker.Controller;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.core.utils.rx.RxUtils;

public final class CurrentLocationController extends Controller<CurrentLocationPresenter, CurrentLocationController, CurrentLocationRouter> {
    public XhsActivity activity;
    public PublishSubject<Object> clickSubject;

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // 把条目的点击事件转发到依赖提供的 clickSubject
        ObservableSubscribeProxy<Object> clicks = getPresenter().getClickSubject().as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe(clicks, new ClickEventForwarder());
    }

    public final PublishSubject<Object> getClickSubject() {
        return this.clickSubject;
    }

    /**
     * A one-argument callback whose invoke returns Unit, which is what RxUtils.subscribe expects
     * from a Function1.
     */
    final class ClickEventForwarder extends Lambda<Unit> implements Function1<Object, Unit> {
        ClickEventForwarder() {
            super(1);
        }

        @Override
        public Unit invoke(Object obj) {
            forward(obj);
            return Unit.INSTANCE;
        }

        public final void forward(Object obj) {
            getClickSubject().onNext(obj);
        }
    }
}
