/*
 * Thin presenter over BoardDetailBinder: the controller uses it to reset the follow-loading state
 * and to subscribe to the binder's action events, and both calls go straight through to the
 * binder.
 */
package app.follow.boards.detail;

import app.boards.common.item.binder.BoardDetailBinder;
import app.widget.adapter.linker.BasePresenter;

import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;

public final class BoardDetailPresenter extends BasePresenter<BoardDetailBinder> {

    public BoardDetailPresenter(@NotNull BoardDetailBinder binder) {
        super(binder);
    }


    public final void setFollowLoading(boolean isLoading) {
        getBinder().setFollowLoading(isLoading);
    }

    @NotNull
    public final PublishSubject<BoardDetailBinder.ActionEvent> observeEvents() {
        return getBinder().actions();
    }

}
