/*
 * Shows or clears the card title as title events arrive: after attach, each event from the
 * injected subject either sets the text through the presenter or resets the view.
 */
package app.matrix.note.card.title;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.matrix.note.card.model.TitleEvent;
import app.core.utils.rx.RxUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TitleController extends Controller<TitlePresenter, TitleController, TitleLinker> {

    public io.reactivex.subjects.Subject<TitleEvent> titleSubject;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        io.reactivex.subjects.Subject<TitleEvent> subject = this.titleSubject;
        if (subject != null) {
            // The handler is registered only here, so inject must have set titleSubject before the
            // controller attaches.
            RxUtils.subscribe(subject, this, (Function1<? super TitleEvent, Unit>) event -> {
                // Titles that kotlin.text.StringsKt.a accepts clear the view instead of being shown.
                if (!kotlin.text.StringsKt.isBlank(event.getTitle())) {
                    getPresenter().showTitle(event.getTitle());
                    return Unit.INSTANCE;
                }
                // Reached for blank titles such as "" or "   "; a title like "Trip" goes to
                // showTitle above instead.
                getPresenter().clearTitle();
                return Unit.INSTANCE;
            });
            return;
        }
        // Reached only when inject never ran; throws UninitializedPropertyAccessException naming
        // the field.
        Intrinsics.throwUninitializedPropertyAccessException("titleSubject");
        throw null;
    }
}
