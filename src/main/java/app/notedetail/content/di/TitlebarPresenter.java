/*
 * Fills the note detail title bar from a DetailNoteFeedHolder and exposes its clicks as Rx
 * streams. bindNoteFeed sets the avatar, nickname, location, follow button and operate icon. It
 * then feeds throttled title bar clicks, mapped to jump events, into the BehaviorSubject returned
 * by getUserClicks. bindLive adds another click mapping and, for a live author, pushes the live
 * state into the PublishSubject exposed by getLiveImpressions. The back, follow, operate and
 * location click streams pass straight through from the view.
 */
package app.notedetail.content.di;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvodex.entities.UserLiveState;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.notedetail.content.titlebar.TitlebarView;
import com.lorvodex.redview.LiveAvatarView;
import com.lorvodex.xhstheme.R;

import app.core.account.AccountManager;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.bean.LiveState;
import app.core.live.LiveTagIconHelper;
import com.app.note.domain.text.TextExts;
import app.notedetail.events.JumpToUserLivePage;
import app.notedetail.events.JumpToUserPage;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class TitlebarPresenter extends ViewPresenter<TitlebarView> {
    /**
     * As a PublishSubject, it gives nothing to a subscriber that arrives after bindLive has
     * emitted.
     */
    public final PublishSubject<UserLiveState> liveStateSubject;
    /**
     * As a BehaviorSubject, it replays the last jump event to a late subscriber. Click streams
     * subscribe into it directly, so a source that completes or errors terminates it for everyone.
     */
    public final BehaviorSubject<Object> operateSubject;

    public TitlebarPresenter(TitlebarView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        BehaviorSubject create = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorSubject.create<Any>()");
        this.operateSubject = create;
        PublishSubject create2 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create2, "PublishSubject.create<UserLiveState>()");
        this.liveStateSubject = create2;
    }

    public final BehaviorSubject<Object> getUserClicks() {
        return this.operateSubject;
    }

    public final PublishSubject<UserLiveState> getLiveImpressions() {
        return this.liveStateSubject;
    }

    public final Observable<Unit> getOperateClicks() {
        return getView().moreOperateClicks();
    }

    public final Observable<Unit> getLocationClicks() {
        return getView().locationClicks();
    }

    /**
     * Returns the view's back image, not an avatar.
     */
    public final ImageView getAvatarImage() {
        return getView().getBackIV();
    }

    /**
     * Each call subscribes new click streams into operateSubject on top of any from earlier calls.
     * Within one call, both the mapping below and bindLive's mapping listen to the same clicks, so
     * one click can yield two jump events.
     */
    public final void bindNoteFeed(DetailNoteFeedHolder detailNoteFeedHolder) {
        Intrinsics.checkParameterIsNotNull(detailNoteFeedHolder, "noteFeedHolder");
        NoteFeed noteFeed = detailNoteFeedHolder.getNoteFeed();
        getView().setAvatar(noteFeed);
        // Long nicknames are cut to 18 characters with an ellipsis.
        String subStringWithEnd = TextExts.lengthWithChinese(noteFeed.getUser().getName()) > 18 ? TextExts.subStringWithEnd(noteFeed.getUser().getName(), new IntRange(0, 17), "…") : noteFeed.getUser().getName();
        getView().setNickName(subStringWithEnd, noteFeed.getUser().getRedOfficialVerifyType());
        TextView locationTV = getView().getLocationTV();
        // An empty POI name hides the location line; otherwise the line is shown with a location
        // icon on its left.
        if (noteFeed.getPoi().getName().length() == 0) {
            ViewUtils.hide(locationTV);
        } else {
            ViewUtils.show(locationTV);
            locationTV.setCompoundDrawablesWithIntrinsicBounds(ColorUtils.getDrawable(R.drawable.xhs_theme_icon_location_grey_13), null, null, null);
            locationTV.setText(noteFeed.getPoi().getName());
        }
        bindFollow(noteFeed);
        // The note's owner sees a settings icon, and anyone else sees a more-operations icon.
        getView().setNoteOperateImageDrawable(AccountManager.isMe(noteFeed.getUser().getId()) ? ColorUtils.getDrawable(com.lorvodex.matrix.R.drawable.matrix_ic_r10_settings) : ColorUtils.getDrawable(com.lorvodex.matrix.R.drawable.matrix_ic_r10_more_operation));
        // Clicks on the title bar view are throttled with the default interval and mapped to a
        // user page jump.
        Observable observable = RxUtils.throttleClicks$default(getView(), 0L, 1, null).map(new UserPageClickMapper(noteFeed));
        observable.subscribe(this.operateSubject);
        // bindLive adds a second mapped click stream and may emit the live state.
        bindLive(noteFeed, noteFeed.getUser().getLive());
    }

    /* A live author gets the live badge and clicks lead to the live page; otherwise to the user page. */
    public final void bindLive(final NoteFeed noteFeed, final UserLiveState userLiveState) {
        LiveAvatarView avatarView = getView().getAvatarView();
        // Only the LIVE value counts as live; every other state takes the non-live branch below.
        if (userLiveState.getLiveState() == LiveState.LIVE.getValue()) {
            // Emitted once per bind, before the click wiring, so subscribers must already be
            // attached to see it.
            this.liveStateSubject.onNext(userLiveState);
            avatarView.setLive(true);
            avatarView.setLiveTagIcon(LiveTagIconHelper.resolveIcon(userLiveState.getHasDraw(), userLiveState.getHasRedPacket(), userLiveState.getHasGoods()));
            Observable observable = RxUtils.throttleClicks$default(getView(), 0L, 1, null).map(new Function<Unit, JumpToUserLivePage>() {
                @Override
                public JumpToUserLivePage apply(Unit unit) {
                    Intrinsics.checkParameterIsNotNull(unit, "it");
                    return new JumpToUserLivePage(userLiveState);
                }
            });
            observable.subscribe(this.operateSubject);
            return;
        }
        // Clears the badge so a view rebound from a live note does not keep it.
        avatarView.setLive(false);
        Observable observable = RxUtils.throttleClicks$default(getView(), 0L, 1, null).map(new Function<Unit, JumpToUserPage>() {
            @Override
            public JumpToUserPage apply(Unit unit) {
                Intrinsics.checkParameterIsNotNull(unit, "it");
                return new JumpToUserPage(noteFeed.getUser().getId(), noteFeed.getUser().getNickname());
            }
        });
        observable.subscribe(this.operateSubject);
    }

    public final void bindFollow(NoteFeed noteFeed) {
        Intrinsics.checkParameterIsNotNull(noteFeed, "noteFeed");
        // The button is hidden when the viewer is the author. Otherwise FollowTextBinder sets its
        // text and selection. The method is public so it can be re-run after a follow change.
        ViewUtils.showIf(getView().getFollowTV(), !AccountManager.isMe(noteFeed.getUser().getId()), new FollowTextBinder(noteFeed));
    }

    public final Observable<Unit> getBackClicks() {
        return getView().backClicks();
    }

    public final Observable<Unit> getFollowClicks() {
        return getView().followClicks();
    }
}
