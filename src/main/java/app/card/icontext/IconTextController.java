/*
 * While attached, listens on the shared mark-event subject and pushes icon-and-text updates aimed
 * at this controller's location into the presenter. The location and subject must be injected
 * before onAttach runs, because the filter is built from them.
 */
package app.card.icontext;

import android.os.Bundle;

import app.card.mark.MarkEvent;
import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class IconTextController extends Controller<IconTextPresenter, IconTextController, IconTextRouter> {

    public MarkEvent.Location location;

    public Subject<MarkEvent> updateMarkSubject;

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);

        // Only events of type ICON_TEXT whose location is the same object (==) as the injected one
        // get through.
        Observable<MarkEvent> updates = updateMarkSubject.filter(it -> it.getType() == MarkEvent.Type.ICON_TEXT && it.getLocation() == getLocation());
        RxUtils.subscribeWithProvider(updates, this, it -> {
            // Each field is optional: -1 means no icon resource, and a blank or whitespace-only
            // string means no change. An event with resource -1, url "  " and text "Sale"
            // therefore only updates the text.
            if (it.getIconResource() != -1){
                getPresenter().setIconResource(it.getIconResource());
            }

            if (!StringsKt.isBlank(it.getIconUrl())){
                getPresenter().setIconUrl(it.getIconUrl());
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
