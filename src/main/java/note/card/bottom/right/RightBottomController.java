/*
 * Shows each RightBottomEvent from the injected rightSubject through the presenter once the
 * controller attaches, and forwards the presenter's play clicks into the injected rightClicks
 * subject.
 */
package note.card.bottom.right;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.core.matrix.note.card.model.bottom.RightBottomEvent;
import app.core.utils.rx.RxUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RightBottomController extends Controller<RightBottomPresenter, RightBottomController, RightBottomRouter> {

    public io.reactivex.subjects.Subject<RightBottomEvent> rightSubject;
    public io.reactivex.subjects.Subject<Unit> rightClicks;

    // Only the first source that is set gets shown: url, then path, then resource
    public final void dispatchEvent(RightBottomEvent event) {
        if (!StringsKt.isBlank(event.getImageUrl())) {
            getPresenter().showImageUrl(event.getImageUrl());
            return;
        }
        if (!StringsKt.isBlank(event.getImagePath())) {
            getPresenter().showImagePath(event.getImagePath());
            return;
        }
        // -1 marks "no resource". The tint is passed only with a resource, so for an event with a
        // blank url, a blank path and imageRes -1, nothing is shown.
        if (event.getImageRes() != -1) {
            getPresenter().showImageRes(event.getImageRes(), event.getImageTint());
        }
    }

    @Override
    public void onAttach(Bundle savedViewState) {
        super.onAttach(savedViewState);
        RxUtils.subscribe(rightSubject, this, new Function1<RightBottomEvent, Unit>(){
            @Override public Unit invoke(RightBottomEvent event) {
                // Text is set for every event before the image choice, even when no image source
                // applies.
                getPresenter().setText(event.getText());
                dispatchEvent(event);
                return Unit.INSTANCE;
            }
        });

        // Using the subject as the observer also passes completion and errors from the click
        // stream into rightClicks.
        getPresenter().observePlayClicks().subscribe(rightClicks);
    }
}
