/*
 * Relays the title item's back and close clicks outward. On attach, the controller subscribes to
 * the presenter's two streams and re-emits each value on the matching subject injected from the
 * parent dependency.
 */
package dislike.title.binding;

import android.os.Bundle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DislikeTitleController extends Controller<DislikeTitlePresenter, DislikeTitleController, DislikeTitleRouter> {

    /**
     * Both fields are written by DislikeTitleMembersInjector during component injection. They must
     * be set before onAttach, or the getters throw.
     */
    public PublishSubject<Unit> closeSubject;
    public PublishSubject<Unit> backSubject;


    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // autoDisposable(this) scopes the subscription to this controller, so it is disposed with
        // it rather than outliving it; the back stream below is handled the same way.
        ObservableSubscribeProxy<Unit> __up = getPresenter().getCloseSubject().as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe(__up, unit -> {
            getCloseSubject().onNext(unit);
            return Unit.INSTANCE;
        });

        ObservableSubscribeProxy<Unit> __up2 = getPresenter().getBackSubject().as(AutoDispose.autoDisposable(this));
        RxUtils.subscribe(__up2, unit -> {
            getBackSubject().onNext(unit);
            return Unit.INSTANCE;
        });
    }

    /**
     * Acts like a Kotlin lateinit read: it returns the injected subject, or throws
     * UninitializedPropertyAccessException naming backSubject if injection has not run;
     * getCloseSubject does the same.
     */
    public final PublishSubject<Unit> getBackSubject() {
        PublishSubject<Unit> subject = backSubject;
        if (subject != null) {
            return subject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("backSubject");
        // unreachable: the call above always throws
        throw null;
    }

    public final PublishSubject<Unit> getCloseSubject() {
        PublishSubject<Unit> subject = closeSubject;
        if (subject != null) {
            return subject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("closeSubject");
        // unreachable: the call above always throws
        throw null;
    }

}
