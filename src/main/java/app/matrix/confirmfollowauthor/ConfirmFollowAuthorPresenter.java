/*
 * Adapts an UnFollowAuthorView for a controller: it hands out the view's author cover and name
 * widgets to be filled in. It also exposes the follow and unfollow buttons as click streams built
 * by RxUtils.throttleClicks, so callers subscribe to events instead of setting listeners.
 */
package app.matrix.confirmfollowauthor;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.matrix.telmero.unfollow.UnFollowAuthorView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmFollowAuthorPresenter extends ViewPresenter<UnFollowAuthorView> {
    public ConfirmFollowAuthorPresenter(UnFollowAuthorView view) {
        super(view);
       // The null check runs after super(view), so the base class has already received the view
       // when a null is rejected.
       Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final Observable<Unit> getUnFollowClicks() {
        return RxUtils.throttleClicks(getView().getUnFollowView(), 0L, 1, null);
    }

    public final Observable<Unit> getFollowClicks() {
        return RxUtils.throttleClicks(getView().getFollowView(), 0L, 1, null);
    }

    public final SimpleDraweeView getAuthorCover() {
        return getView().getAuthorCoverView();
    }

    public final TextView getAuthorName() {
        return getView().getAuthorNameView();
    }
}
