/*
 * Presenter that holds the item binder and passes its click subject to the controller. getClicks
 * returns the binder's own getClicks result, so subscribers receive the taps the binder emits.
 */
package matrix.follow.user.controller;

import app.widget.adapter.linker.BasePresenter;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class FollowUserPresenter extends BasePresenter<FollowUserItemBinder>
{
    public FollowUserPresenter(final FollowUserItemBinder followUserBinder) {
        super(followUserBinder);
        Intrinsics.checkParameterIsNotNull(followUserBinder, "binder");
    }
    
    public final PublishSubject<FollowUserItemBinder.UserClickInfo> getClicks() {
        return this.getBinder().getClicks();
    }
}
