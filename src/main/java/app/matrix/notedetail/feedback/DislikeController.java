package app.matrix.notedetail.feedback;

import android.os.Bundle;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import lorvodex.lifecycle.linker.Controller;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards row clicks from the presenter into the subject injected from the dependency.
 */
public final class DislikeController extends Controller<DislikePresenter, DislikeController, DislikeRouter> {
    public PublishSubject<DislikeBean> secondItemSubject;

    @Override // lorvodex.lifecycle.linker.Controller
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // Subscribes on every attach, so each attach adds one more forwarding to the subject.
        Observable<DislikeBean> clickItemEvent = getPresenter().getClickItemEvent2();
        PublishSubject<DislikeBean> subject = this.secondItemSubject;
        if (subject != null) {
            clickItemEvent.subscribe(subject);
            return;
        }
        // the subject has not been injected yet
        Intrinsics.throwUninitializedPropertyAccessException("secondItemSubject");
        throw null;
    }
}
