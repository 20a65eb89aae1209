package fans.follow;

import app.widget.adapter.linker.BasePresenter;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the binder's click subjects to the controller. Each call returns the binder's subject,
 * not a copy.
 */
public final class FansItemPresenter extends BasePresenter<FansItemBinder> {
    public FansItemPresenter(FansItemBinder view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final PublishSubject<FansItemBinder.FansClickInfo> avatarClicks() {
        return ((FansItemBinder) getBinder()).avatarClicks();
    }

    public final PublishSubject<FansItemBinder.FansClickInfo> followClicks() {
        return ((FansItemBinder) getBinder()).followClicks();
    }

    /**
     * This reads the binder's userClicks subject.
     */
    public final PublishSubject<FansItemBinder.FansClickInfo> itemAttaches() {
        return ((FansItemBinder) getBinder()).userClicks();
    }

    public final PublishSubject<FansItemBinder.FansClickInfo> itemClicks() {
        return ((FansItemBinder) getBinder()).itemClicks();
    }
}
