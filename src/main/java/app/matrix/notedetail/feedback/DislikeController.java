/*
 * On attach, the controller subscribes to the presenter's click stream and forwards every event
 * into the injected secondItemSubject, so code outside this unit can observe chosen dislike items.
 * DaggerDislikeComponent must inject it before onAttach runs; otherwise onAttach throws.
 */
package app.matrix.notedetail.feedback;

import android.os.Bundle;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import lorvodex.lifecycle.linker.Controller;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeController extends Controller<DislikePresenter, DislikeController, DislikeRouter> {
    /**
     * Assigned by ControllerMembersInjector during injection and null until then.
     */
    public PublishSubject<DislikeBean> secondItemSubject;
    private Disposable clickItemDisposable;

    @Override // lorvodex.lifecycle.linker.Controller
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // Subscribes on every attach, replacing the forwarding made by the previous attach.
        Observable<DislikeBean> clickItemEvent = getPresenter().getClickItemEvent2();
        PublishSubject<DislikeBean> subject = this.secondItemSubject;
        if (subject != null) {
            // Disposing the previous subscription keeps a single forwarding path, so after a
            // re-attach each click reaches the subject once, not twice.
            if (this.clickItemDisposable != null) {
                this.clickItemDisposable.dispose();
            }
            // Errors and completion are passed on as well as items, and a subject that receives
            // either one stops emitting to all of its subscribers.
            this.clickItemDisposable = clickItemEvent.subscribe(subject::onNext, subject::onError, subject::onComplete);
            return;
        }
        // the subject has not been injected yet
        Intrinsics.throwUninitializedPropertyAccessException("secondItemSubject");
        throw null;
    }
}
