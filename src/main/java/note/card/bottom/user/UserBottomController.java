/*
 * When attached, subscribes to the injected userSubject and pushes each UserBottomEvent's avatar,
 * live state and nickname to the presenter.
 */
package note.card.bottom.user;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.core.matrix.note.card.model.bottom.UserBottomEvent;
import app.core.utils.rx.RxUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserBottomController extends Controller<UserBottomPresenter, UserBottomController, UserBottomRouter> {

    public io.reactivex.subjects.Subject<UserBottomEvent> userSubject;

    @Override public void onAttach(Bundle savedViewState) {
        super.onAttach(savedViewState);
        // userSubject must have been set by the component's inject before onAttach runs.
        RxUtils.subscribe(userSubject, this, new Function1<UserBottomEvent, Unit>() {
            @Override public Unit invoke(UserBottomEvent userBottomEvent) {
                // The avatar and the live state both go to the same LiveAvatarView; the nickname
                // goes to a separate text view.
                getPresenter().showAvatar(userBottomEvent.getAvatar());
                getPresenter().updateLiveState(userBottomEvent.isLive(), userBottomEvent.getLiveTagType());
                getPresenter().showNickname(userBottomEvent.getNickname());
                return Unit.INSTANCE;
            }
        });
    }
}
