/*
 * Splits each bottom item pushed into bottomSubject into its right and user parts, and forwards
 * every non-null part to its own subject. The subscription starts in onAttach, with this
 * controller passed as its scope. Items sent before attach are therefore not handled here unless
 * the subject replays them. BottomControllerInjector sets the three subjects, and they must be set
 * before attach.
 */
package note.card.bottom;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.core.matrix.v2.card.NoteCardData;
import app.core.utils.rx.RxUtils;

import kotlin.Unit;

public final class BottomController extends Controller<BottomPresenter, BottomController, BottomLinker> {

    public io.reactivex.subjects.Subject<NoteCardData.BottomItem> bottomSubject;

    public io.reactivex.subjects.Subject<NoteCardData.BottomItem.UserItem> userSubject;

    public io.reactivex.subjects.Subject<NoteCardData.BottomItem.RightItem> rightSubject;

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // Right is sent before user. An error thrown from either onNext is swallowed, so the other
        // part is still sent and the subscription stays alive.
        RxUtils.subscribeWithScope(bottomSubject, this, (bottomItem) -> {
            NoteCardData.BottomItem.RightItem right = bottomItem.getRight();
            if (right != null) {
                try {
                    getRightSubject().onNext(right);
                } catch (Throwable ignored) {
                    // Errors thrown by subscribers are swallowed
                }
            }

            NoteCardData.BottomItem.UserItem user = bottomItem.getUser();
            if (user != null) {
                try {
                    getUserSubject().onNext(user);
                } catch (Throwable ignored) {
                    // Errors thrown by subscribers are swallowed
                }
            }
            // The callback is a Kotlin function type, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public final io.reactivex.subjects.Subject<NoteCardData.BottomItem.RightItem> getRightSubject() {
        return rightSubject;
    }

    public final io.reactivex.subjects.Subject<NoteCardData.BottomItem.UserItem> getUserSubject() {
        return userSubject;
    }
}
