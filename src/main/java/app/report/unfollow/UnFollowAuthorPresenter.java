/*
 * Presenter for the unfollow-author view. When the view loads, didLoad fills the author avatar and
 * name from the injected params. The presenter also exposes the two button click streams that the
 * controller subscribes to in onAttach. commonFeedBackBean must be injected before didLoad runs.
 */
package app.report.unfollow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.matrix.telmero.unfollow.UnFollowAuthorView;

import lorvodex.lifecycle.linker.ViewPresenter;
import feedback.type.AdsTrackParams;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UnFollowAuthorPresenter extends ViewPresenter<UnFollowAuthorView> {
    public Activity activity;
    public AdsTrackParams commonFeedBackBean;

    public UnFollowAuthorPresenter(UnFollowAuthorView view) {
        super(view);
        // The check runs after super, so the base class has already received the view when a null
        // view throws here.
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final Observable<Unit> observeUnFollowClicks() {
        // Emits Unit for each click on the unfollow view. The controller subscribes to it once in
        // onAttach.
        return RxUtils.clicks$default(getView().getUnFollowView(), 0L, 1, null);
    }

    public final Observable<Unit> observeFollowClicks() {
        // Emits Unit for each click on the follow view. It is consumed the same way as the
        // unfollow stream.
        return RxUtils.clicks$default(getView().getFollowView(), 0L, 1, null);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void didLoad() {
        super.didLoad();
        SimpleDraweeView authorCoverView = getView().getAuthorCoverView();
        AdsTrackParams adsTrackParams = this.commonFeedBackBean;
        // didLoad throws here if the params were never injected.
        if (adsTrackParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonFeedBackBean");
        }
        authorCoverView.setImageURI(adsTrackParams.getImageUrl());
        TextView authorNameView = getView().getAuthorNameView();
        StringBuilder sb = new StringBuilder();
        // The name text is built as a fixed character with code 12300, then the nickname, then a
        // trailing space. Example: nickname "Ana" gives that character, "Ana" and " ". A null
        // nickname is appended by StringBuilder as the text null.
        sb.append((char) 12300);
        AdsTrackParams adsTrackParams2 = this.commonFeedBackBean;
        if (adsTrackParams2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonFeedBackBean");
        }
        sb.append(adsTrackParams2.getNickName());
        sb.append(' ');
        authorNameView.setText(sb.toString());
    }
}
