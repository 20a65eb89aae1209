/*
 * Follows the mark-event subject while attached and forwards TEXT events for its own location to
 * the presenter. The subject and location must be injected before onAttach, since the filter is
 * built from them.
 */
package app.card.text;

import android.os.Bundle;

import app.card.mark.MarkEvent;
import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class TextController extends Controller<TextPresenter, TextController, TextRouter> {

    public MarkEvent.Location location;

    public Subject<MarkEvent> updateMarkSubject;

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);

        Observable<MarkEvent> updates = updateMarkSubject.filter(it -> it.getType() == MarkEvent.Type.TEXT && it.getLocation() == getLocation());
        RxUtils.subscribeWithProvider(updates, this, it -> {
            // -1 means no colour. As an ARGB int, -1 is 0xFFFFFFFF, opaque white, so that colour
            // is read as "no change". A blank or whitespace-only text is likewise ignored.
            if (it.getBackgroundColor() != -1){
                getPresenter().setBackgroundColor(it.getBackgroundColor());
            }

            if (!StringsKt.isBlank(it.getText())){
                getPresenter().setText(it.getText());
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public final MarkEvent.Location getLocation() {
        return location;
    }
}
