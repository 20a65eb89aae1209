/*
 * Drives the user page action bar view. bind pushes one user's data into the left, data, right,
 * avatar, follow and notice bar parts, and scroll updates fade the bar background. clickEvents
 * merges the view's click streams into ActionBarClickType values. The stored scroll percentage is
 * shared state: updateScrollPercentage writes it and the avatar and notice bar click filters read
 * it. Boolean flags make the show and hide pairs for the header and the user tip idempotent, and
 * the draft tooltip is built once and then reused.
 */
package app.profile.userpage.header;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.account.entities.UserInfo.NoticeBar;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.newpage.basicinfo.actionbar.UserPageActionBarView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.brand.data.ProfileTracker;
import app.notes.widgets.ActivityStyleHelper;
import app.core.theme.color.ColorUtils;
import app.base.matrix.v2.profile.newpage.model.BrandType;
import app.profile.followuser.di.utils.ProfileUtils;
import app.profile.followuser.di.update.UserInfoUpdate;
import lib.app.matrix.v2.profile.newpage.entities.PageSource;
import app.util.bus.EventBus;
import lib.app.utils.screen.ScreenUtils2;
import app.video.NoteDraftState;
import app.base.widgets.tooltip.core.ImageTooltip;
import app.base.widgets.tooltip.core.Tooltip;
import app.base.widgets.tooltip.core.TooltipClickListener;
import app.base.widgets.tooltip.core.TooltipConfig;
import app.base.widgets.tooltip.style.TooltipStyle;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionBarPresenter extends ViewPresenter<UserPageActionBarView> {
    /**
     * Stored only after the cap to 1. It starts at 0, so avatar and notice bar clicks pass the
     * filters before any scroll update arrives.
     */
    public float scrollPercentage;
    public boolean headerShown;
    public ImageTooltip<ImageView> tooltip;
    /**
     * Fixed key handed to the tooltip builder together with the anchor view.
     */
    public final String tooltipKey;
    public boolean userTipShown;

    public ActionBarPresenter(UserPageActionBarView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.tooltipKey = "hamburger_tip_key";
    }

    public final void setNoticeBarAlpha(float alpha) {
        LinearLayout linearLayout = (LinearLayout) getView().findViewById(R.id.profile_new_page_notice_bar);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "view.profile_new_page_notice_bar");
        linearLayout.setAlpha(alpha);
    }

    /**
     * The root view and the inner bar both get the absolute alpha, so -0.4 fades them the same way
     * as 0.4.
     */
    public final void updateBackgroundAlpha(float alpha, int color) {
        int color2 = ColorUtils.instance.applyAlpha(color, Math.abs(alpha));
        getView().setBackgroundColor(color2);
        ((LinearLayout) getView().findViewById(R.id.matrix_action_bar_ll)).setBackgroundColor(ColorUtils.instance.applyAlpha(ColorUtils.getColor(R.color.xhsTheme_colorBlack_alpha_50), Math.abs(alpha)));
    }

    /**
     * Caps only the top: 1.6 is stored and applied as 1.0. Negative values pass through, and
     * updateBackgroundAlpha takes their absolute value. A null activity skips both the store and
     * the background change.
     */
    public final void updateScrollPercentage(float percentage, Activity activity, int color) {
        if (activity != null) {
            this.scrollPercentage = Math.min(percentage, 1.0f);
            updateBackgroundAlpha(this.scrollPercentage, color);
        }
    }

    public final void setupStatusBar(Activity activity) {
        ActivityStyleHelper.INSTANCE.setTransparentStatusBar(activity);
        ActivityStyleHelper.INSTANCE.applyStatusBarStyle(activity);
    }

    public final void setAvatar(UserInfo userInfo) {
        getView().setAvatar(userInfo.getImages());
    }

    /**
     * MAIN_TAB gets the menu drawable, and any other source gets the back arrow. A null source
     * would throw in the switch, which is why bind checks for it first.
     */
    public final void setLeftButton(PageSource pageSource) {
        UserPageActionBarView view = getView();
        switch (pageSource) {
            case MAIN_TAB:
                view.setLeftBtnRes(R.drawable.menu_b);
                return;
            default:
                view.setLeftBtnRes(R.drawable.back_left_b);
                return;
        }
    }

    public final void setDataIcon(UserInfoUpdate mainPageUserInfo) {
        UserPageActionBarView view = getView();
        BrandType dataIconType = ProfileUtils.dataIconType(mainPageUserInfo.getUserInfo());
        // Unlisted BrandType values fall to default and leave the data icon as it was.
        switch (dataIconType) {
            case NONE:
                view.hideDataIcon();
                return;
            case BRAND:
                view.setDataIcon(R.drawable.company_b);
                return;
            case BRAND_COOPERATE:
                view.setDataIcon(R.drawable.matrix_profile_action_bar_data_icon_partner);
                return;
            default:
                return;
        }
    }

    /**
     * Every setter reads from the same UserInfo, so one call refreshes the whole bar for that
     * user.
     */
    public final void bind(UserInfoUpdate mainPageUserInfo, PageSource pageSource) {
        Intrinsics.checkNotNullParameter(mainPageUserInfo, "mainPageUserInfo");
        Intrinsics.checkNotNullParameter(pageSource, "pageSource");
        setLeftButton(pageSource);
        setDataIcon(mainPageUserInfo);
        setRightButton(mainPageUserInfo.getUserInfo());
        setAvatar(mainPageUserInfo.getUserInfo());
        setFollowButton(mainPageUserInfo.getUserInfo());
        setNoticeBar(mainPageUserInfo.getUserInfo());
    }

    /**
     * Six streams are merged. Share clicks become RIGHT_ICON and avatar clicks become BLANK, so
     * SEND_MSG and RED_ID never come from here.
     */
    public final Observable<ActionBarClickType> clickEvents() {
        // Avatar and notice bar clicks only count while the action bar is fully transparent
        Observable<ActionBarClickType> mergeArray = Observable.mergeArray(getView().dataIconClicks().map(DataIconClickMapper.instance), getView().leftButtonClicks().map(LeftIconClickMapper.instance), getView().followClicks().map(TitleFollowClickMapper.instance), getView().shareClicks().map(RightIconClickMapper.instance), getView().avatarClicks().filter(new Predicate<Unit>() {
            @Override
            public final boolean test(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The field is read at click time, so a scroll after subscribing changes which
                // clicks get through: 0.3 blocks a click and 0 allows it.
                return scrollPercentage == 0.0f;
            }
        }).map(BlankClickMapper.instance), getView().noticeBarClicks().filter(new Predicate<Unit>() {
            @Override
            public final boolean test(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return scrollPercentage == 0.0f;
            }
        }).map(NoticeBarClickMapper.instance));
        Intrinsics.checkNotNullExpressionValue(mergeArray, "Observable.mergeArray(vi\u2026arClickType.NOTICE_BAR })");
        return mergeArray;
    }

    public final void setNoticeBar(UserInfo userInfo) {
        NoticeBar noticeBar = userInfo.getNoticeBar();
        // A missing notice bar hides the view. Otherwise ProfileUtils decides the visibility flag
        // passed along with it.
        if (noticeBar == null) {
            getView().hideNoticeBar();
            return;
        }
        getView().showNoticeBar(noticeBar, ProfileUtils.shouldShowNoticeBar(userInfo));
    }

    public final ImageTooltip<ImageView> getTooltip() {
        return this.tooltip;
    }

    public final void setRightButton(UserInfo userInfo) {
        int res;
        UserPageActionBarView view = getView();
        // The user's own profile shows share, and anyone else's shows more.
        if (ProfileUtils.isMe(userInfo)) {
            res = R.drawable.share_b;
        } else {
            res = R.drawable.more_b;
        }
        view.setRightButton(res);
    }

    public final void showHeader() {
        // The flag stops repeated calls from redoing view work. It starts false, so hideHeader
        // does nothing until showHeader has run once.
        if (!this.headerShown) {
            getView().clearAvatarBorder();
            this.headerShown = true;
        }
    }

    public final void onUserShown(UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        // Runs once until hideUserTip resets the flag, so the profile view is tracked again after
        // a hide and show cycle. The user's own profile is never tracked.
        if (!this.userTipShown) {
            getView().applyFollowRadius();
            if (!ProfileUtils.isMe(userInfo)) {
                ProfileTracker.trackUserProfileView(userInfo.getUserid(), userInfo);
            }
            this.userTipShown = true;
        }
    }

    public final void hideHeader() {
        if (this.headerShown) {
            getView().applyAvatarBorder();
            this.headerShown = false;
        }
    }

    public final void setFollowButton(UserInfo userInfo) {
        // Blocked wins over followed: a user who is both blocked and followed shows unblock, not
        // send message. The user's own profile hides the follow view.
        if (!ProfileUtils.isMe(userInfo)) {
            if (userInfo.getBlocked()) {
                getView().showUnblockButton();
            } else if (userInfo.isFollowed()) {
                getView().showSendImButton();
            } else {
                getView().setFollowText(ProfileUtils.getTextOnFollowBtn(userInfo));
            }
        } else {
            getView().hideFollowView();
        }
    }

    public final void hideUserTip() {
        if (this.userTipShown) {
            getView().clearFollowRadius();
            this.userTipShown = false;
        }
    }

    public final void showTooltip() {
        // Built on the first call and anchored to the left title icon; later calls just show the
        // same tooltip again.
        if (this.tooltip == null) {
            TooltipConfig.Builder builder = new TooltipConfig.Builder(getTitleLeftIcon(), this.tooltipKey);
            builder.setPosition(7);
            builder.setWidth(-1);
            builder.setBackgroundColor(17170444);
            builder.setText(R.string.matrix_see_draft_here);
            builder.setArrow(true, ScreenUtils2.dp2px(25.0f));
            builder.setStyle(new TooltipStyle(), null);
            builder.setCancelable(true);
            builder.setOutsideTouchable();
            builder.setOnClickListener(new TooltipClickListener() {
                public void onClick() {
                    // A click posts a draft state marked draft_item on the bus, then hides
                    // whichever tooltip the field holds at that moment.
                    NoteDraftState draftState = new NoteDraftState();
                    draftState.animItem = "draft_item";
                    EventBus.post(draftState);
                    Tooltip shownTooltip = ActionBarPresenter.this.getTooltip();
                    if (shownTooltip != null) {
                        shownTooltip.hide();
                    }
                }
            }, true);
            builder.setOffsetY(ScreenUtils2.dp2px(18.0f));
            this.tooltip = builder.build();
        }
        Tooltip tooltip2 = this.tooltip;
        if (tooltip2 != null) {
            tooltip2.show();
        }
    }

    /**
     * Throws if the view has no left icon, so the tooltip builder never gets a null anchor.
     */
    public final ImageView getTitleLeftIcon() {
        ImageView leftView = getView().getLeftView();
        Intrinsics.checkNotNullExpressionValue(leftView, "view.titleLeftIcon()");
        return leftView;
    }
}
