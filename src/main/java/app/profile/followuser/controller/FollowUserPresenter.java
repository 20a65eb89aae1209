/*
 * Presenter over FollowUserItemBinder that exposes the binder's click subject to the controller.
 */
package app.profile.followuser.controller;

import app.widget.adapter.linker.BasePresenter;
import app.profile.followuser.controller.FollowUserItemBinder.RecommendUserClickInfo;
import io.reactivex.subjects.PublishSubject;

public final class FollowUserPresenter extends BasePresenter<FollowUserItemBinder> {
    public FollowUserPresenter(FollowUserItemBinder followUserItemBinder) {
        super(followUserItemBinder);
    }

    /**
     * Passes through the subject returned by getBinder().getClicks();
     * FollowUserController.onAttach subscribes to it.
     */
    public final PublishSubject<RecommendUserClickInfo> getItemClicks() {
        return getBinder().getClicks();
    }
}
