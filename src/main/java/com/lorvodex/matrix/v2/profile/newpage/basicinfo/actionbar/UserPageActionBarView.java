/*
 * Profile page action bar built on a Toolbar: it turns taps on its avatar, data icon, follow
 * button, left button, share button and notice bar into Observable streams, and lets callers show,
 * hide and fill those views. The avatar and the follow button switch between two styles through
 * AvatarHelper, where one method of each pair calls setBorder and its partner calls setRadius,
 * using pixel sizes fixed at construction. Child views are looked up by id through a per-instance
 * cache that stores each result on first lookup.
 */
package com.lorvodex.matrix.v2.profile.newpage.basicinfo.actionbar;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.AvatarView;

import java.util.HashMap;

import app.common.feature.profile.helper.AvatarHelper;
import app.profile.followuser.di.utils.ProfileNoticeTracker;
import app.core.image.ImageRequest;
import app.core.image.ImageShape;
import app.core.utils.text.StringResources;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserPageActionBarView extends Toolbar {
    public HashMap _$_findViewCache;
    /**
     * 8dp in pixels from the system display metrics; at density 2.0 this is 16 px, at 2.75 it is
     * 22 px after the cast truncates.
     */
    public final int smallMargin;
    /**
     * 10dp in pixels the same way; at density 2.0 this is 20 px, at 2.75 it is 27 px (27.5
     * truncated).
     */
    public final int textMargin;

    public UserPageActionBarView(Context context) {
        this(context, null, 0, 6, null);
    }

    public UserPageActionBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public UserPageActionBarView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Uses the system resources rather than this view's context, so both sizes follow the
        // system display metrics, not any metrics a configured context may carry.
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull((Object) system, "Resources.getSystem()");
        this.smallMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, system.getDisplayMetrics());
        Resources system2 = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull((Object) system2, "Resources.getSystem()");
        this.textMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, system2.getDisplayMetrics());
    }

    public UserPageActionBarView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask defaults attributeSet to null and bit 4 defaults defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * A cache hit returns at once; a miss calls findViewById and stores the result, and a stored
     * null is not served, so that id is searched again next time.
     */
    public View _$_findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i2);
        this._$_findViewCache.put(Integer.valueOf(i2), findViewById);
        return findViewById;
    }

    public final void applyAvatarBorder() {
        AvatarHelper avatarHelper = AvatarHelper.INSTANCE;
        AvatarView avatarView = (AvatarView) _$_findCachedViewById(R.id.profileActionBarAvatar);
        Intrinsics.checkExpressionValueIsNotNull((Object) avatarView, "profileActionBarAvatar");
        // Puts a border of smallMargin on the avatar; clearAvatarBorder switches the same view to
        // setRadius with the same size.
        avatarHelper.setBorder(avatarView, this.smallMargin);
    }

    public final void applyFollowRadius() {
        AvatarHelper avatarHelper = AvatarHelper.INSTANCE;
        TextView textView = (TextView) _$_findCachedViewById(R.id.profileActionBarFollowView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "profileActionBarFollowView");
        // Puts a radius of textMargin on the follow view; clearFollowRadius switches it to
        // setBorder, so the apply and clear pairs act in opposite directions on the two views.
        avatarHelper.setRadius(textView, this.textMargin);
    }

    public final Observable<Unit> avatarClicks() {
        // Each call builds a new Observable over the avatar's enclosing layout, not over the
        // AvatarView itself.
        return RxUtils.clicks$default((ConstraintLayout) _$_findCachedViewById(R.id.profileActionBarAvatarLayout), 0L, 1, null);
    }

    public final void clearAvatarBorder() {
        AvatarHelper avatarHelper = AvatarHelper.INSTANCE;
        AvatarView avatarView = (AvatarView) _$_findCachedViewById(R.id.profileActionBarAvatar);
        Intrinsics.checkExpressionValueIsNotNull((Object) avatarView, "profileActionBarAvatar");
        avatarHelper.setRadius(avatarView, this.smallMargin);
    }

    public final void clearFollowRadius() {
        AvatarHelper avatarHelper = AvatarHelper.INSTANCE;
        TextView textView = (TextView) _$_findCachedViewById(R.id.profileActionBarFollowView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "profileActionBarFollowView");
        avatarHelper.setBorder(textView, this.textMargin);
    }

    public final Observable<Unit> dataIconClicks() {
        return RxUtils.clicks$default((ImageView) _$_findCachedViewById(R.id.profileActionBarDataIcon), 0L, 1, null);
    }

    public final Observable<Unit> followClicks() {
        return RxUtils.clicks$default((TextView) _$_findCachedViewById(R.id.profileActionBarFollowView), 0L, 1, null);
    }

    public final void hideDataIcon() {
        // Hides only; setDataIcon is the call that shows the icon again.
        ViewUtils.hide((ImageView) _$_findCachedViewById(R.id.profileActionBarDataIcon));
    }

    public final void hideFollowView() {
        // showUnblockButton is the only method here that shows this view again; setFollowText and
        // showSendImButton change text and background without touching visibility.
        ViewUtils.hide((TextView) _$_findCachedViewById(R.id.profileActionBarFollowView));
    }

    public final void hideNoticeBar() {
        ViewUtils.hide((LinearLayout) _$_findCachedViewById(R.id.profile_new_page_notice_bar));
    }

    public final Observable<Unit> leftButtonClicks() {
        return RxUtils.clicks$default((ImageView) _$_findCachedViewById(R.id.profileActionBarLeftView), 0L, 1, null);
    }

    public final Observable<Unit> noticeBarClicks() {
        return RxUtils.clicks$default((LinearLayout) _$_findCachedViewById(R.id.profile_new_page_notice_bar), 0L, 1, null);
    }

    public final ImageView getLeftView() {
        return (ImageView) _$_findCachedViewById(R.id.profileActionBarLeftView);
    }

    public final Observable<Unit> shareClicks() {
        return RxUtils.clicks$default((ImageView) _$_findCachedViewById(R.id.profileActionBarShareView), 0L, 1, null);
    }

    /**
     * When visible is false the bar is only hidden; its text is not set and nothing is tracked.
     */
    public final void showNoticeBar(UserInfo.NoticeBar noticeBar, boolean visible) {
        Intrinsics.checkParameterIsNotNull(noticeBar, "noticeBar");
        // Visibility is applied before the content is read, so a hidden bar keeps whatever text it
        // showed last.
        ViewUtils.setVisible$default((LinearLayout) _$_findCachedViewById(R.id.profile_new_page_notice_bar), visible, null, 2, null);
        if (visible) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.profile_new_page_notice_bar_tv);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "profile_new_page_notice_bar_tv");
            textView.setText(noticeBar.getContent());
            // The notice is tracked every time it is shown with visible true, so repeated calls track it
            // again.
            ProfileNoticeTracker.trackNotice(noticeBar.getContent());
        }
    }

    public final void showSendImButton() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.profileActionBarFollowView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "profileActionBarFollowView");
        // Changes text and background only; if hideFollowView ran earlier, the button stays
        // hidden.
        textView.setText(StringResources.getString(R.string.matrix_send_im));
        ((TextView) _$_findCachedViewById(R.id.profileActionBarFollowView)).setBackgroundResource(R.drawable.matrix_profile_sendmsg_btn_background_new);
    }

    public final void showUnblockButton() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.profileActionBarFollowView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "profileActionBarFollowView");
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
        textView.setText(context.getResources().getText(R.string.matrix_unblock_action));
        // Unlike showSendImButton and setFollowText, this sets text and visibility but leaves the
        // background as the last call set it.
        ViewUtils.show((TextView) _$_findCachedViewById(R.id.profileActionBarFollowView));
    }

    public final void setAvatar(String images) {
        Intrinsics.checkParameterIsNotNull(images, "images");
        // Requests the given image in a circular shape for the action bar avatar.
        ImageRequest imageRequest = new ImageRequest(images, 0, 0, ImageShape.CIRCLE, 0, 0, null, -1, 0.0f, 118, null);
        AvatarView avatarView = (AvatarView) _$_findCachedViewById(R.id.profileActionBarAvatar);
        AvatarView.loadImage$default(avatarView, imageRequest, null, null, null, 14, null);
    }

    public final void setDataIcon(int iconRes) {
        // Shows the icon before setting its image, undoing an earlier hideDataIcon.
        ViewUtils.show((ImageView) _$_findCachedViewById(R.id.profileActionBarDataIcon));
        ((ImageView) _$_findCachedViewById(R.id.profileActionBarDataIcon)).setImageResource(iconRes);
    }

    public final void setFollowText(String followText) {
        Intrinsics.checkParameterIsNotNull(followText, "fellowText");
        TextView textView = (TextView) _$_findCachedViewById(R.id.profileActionBarFollowView);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "profileActionBarFollowView");
        // Also resets the background to the follow style, replacing the send-message background
        // set by showSendImButton.
        textView.setText(followText);
        ((TextView) _$_findCachedViewById(R.id.profileActionBarFollowView)).setBackgroundResource(R.drawable.matrix_profile_follow_btn_background);
    }

    /**
     * Replaces the left button image; getLeftView returns the same ImageView for any other change.
     */
    public final void setLeftBtnRes(int resId) {
        ((ImageView) _$_findCachedViewById(R.id.profileActionBarLeftView)).setImageResource(resId);
    }

    /**
     * Sets the image of the share view, the same view whose taps shareClicks reports.
     */
    public final void setRightButton(int resId) {
        ((ImageView) _$_findCachedViewById(R.id.profileActionBarShareView)).setImageResource(resId);
    }
}
