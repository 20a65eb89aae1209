/*
 * Feeds middle-card events to the presenter: once attached, the controller subscribes to its
 * injected subject and shows each event's icon and text.
 */
package app.matrix.note.card.middle;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.matrix.note.card.model.MiddleEvent;
import app.core.utils.rx.RxUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MiddleController extends Controller<MiddlePresenter, MiddleController, MiddleLinker> {

    public io.reactivex.subjects.Subject<MiddleEvent> middleSubject;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        io.reactivex.subjects.Subject<MiddleEvent> subject = this.middleSubject;
        if (subject != null) {
            // Every event sets both views, icon first; a null icon URL or null text makes the
            // presenter's null check throw inside this callback.
            RxUtils.subscribe(subject, this, (Function1<? super MiddleEvent, Unit>) event -> {
                getPresenter().showIcon(event.getIconUrl());
                getPresenter().showText(event.getText());
                return Unit.INSTANCE;
            });
            return;
        }
        // Reached only when inject never ran; throws UninitializedPropertyAccessException naming
        // the field.
        Intrinsics.throwUninitializedPropertyAccessException("middleSubject");
        throw null;
    }
}
