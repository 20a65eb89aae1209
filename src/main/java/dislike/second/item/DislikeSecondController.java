/*
 * On attach, connects the binder's click events from the presenter straight into the injected
 * shared subject. It throws if injection has not set that field yet.
 */
package dislike.second.item;

import android.os.Bundle;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.Controller;

import com.lorvodex.matrix.v2.dislike.item.second.DislikeSecondItemBinder;

public final class DislikeSecondController extends
    Controller<DislikeSecondPresenter, DislikeSecondController, DislikeSecondRouter> {
    public io.reactivex.subjects.PublishSubject<DislikeSecondItemBinder.OnClickEvent> secondListSubject;

    @Override
    public void onAttach(Bundle savedViewState) {
        super.onAttach(savedViewState);
        // The shared subject subscribes directly to the binder's events.
        Observable<DislikeSecondItemBinder.OnClickEvent> subject = getPresenter().getSubject();
        io.reactivex.subjects.PublishSubject subject2 = secondListSubject;
        if (subject2 != null) {
            // A PublishSubject is also an Observer, so every event from the binder's stream, and
            // any completion or error, passes into the shared subject.
            subject.subscribe(subject2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("secondListSubject");
            throw null;
        }
    }
}
