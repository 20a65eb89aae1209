/*
 * Relays row clicks from the adapter to an outer subject. On attach it subscribes to the
 * presenter's click stream, bound to this controller's lifecycle through AutoDispose, and pushes
 * each item into the injected click subject. LocationComponent must set clickSubject and activity
 * before they are used.
 */
package profile.location;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.foundation.framework.v2.XhsActivity;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationController extends Controller<LocationPresenter, LocationController, LocationLinker> {

    public PublishSubject<Object> clickSubject;

    public XhsActivity activity;

    /**
     * Throws an uninitialized-property error when injection has not set the subject; that call
     * always throws, so the throw null after it is never reached.
     */
    public final PublishSubject<Object> getClickSubject() {
        PublishSubject<Object> publishSubject = this.clickSubject;
        if (publishSubject != null) {
            return publishSubject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickSubject");
        throw null;
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        ObservableSubscribeProxy<Object> subscribeProxy = getPresenter().getClickSubject().as(AutoDispose.autoDisposable(this));

        // Forwards each clicked item to the injected click subject.
        final class ClickCallback extends Lambda<Unit> implements Function1<Object, Unit> {
            ClickCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Object item) {
                // The field is read on each click, so a missing injection shows up as an exception
                // only when a click arrives.
                getClickSubject().onNext(item);
                return Unit.INSTANCE;
            }
        }
        RxUtils.subscribe(subscribeProxy, new ClickCallback());
    }
}
