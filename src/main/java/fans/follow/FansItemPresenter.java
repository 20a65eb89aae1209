/*
 * Presenter for one fans row. It hands the row binder's click subjects to FansItemController
 * unchanged and holds no state of its own.
 */
package fans.follow;

import app.widget.adapter.linker.BasePresenter;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class FansItemPresenter extends BasePresenter<FollowItemBinder> {
    public FansItemPresenter(FollowItemBinder view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final PublishSubject<FollowItemBinder.FansClickInfo> avatarClicks() {
        return getBinder().avatarClicks();
    }

    public final PublishSubject<FollowItemBinder.FansClickInfo> followClicks() {
        return getBinder().followClicks();
    }

    /**
     * The controller's attach handler is fed from the binder's userClicks subject.
     */
    public final PublishSubject<FollowItemBinder.FansClickInfo> itemAttaches() {
        return getBinder().userClicks();
    }

    public final PublishSubject<FollowItemBinder.FansClickInfo> itemClicks() {
        return getBinder().itemClicks();
    }
}
