/*
 * Binds one recommended-user row in a RecyclerView: the avatar with its live badge, the name with
 * its verify type, the description and a follow button. Clicks become value events pushed into two
 * PublishSubjects the binder owns. UserInfoClick covers the whole row (USER) and the follow button
 * (FOLLOW), and UserLiveClick covers the avatar while the user is live. A full bind fills every
 * view and wires all clicks; a bind with payloads redraws only the follow button or only the live
 * state. Subscribers must attach to the subjects before clicks happen, since PublishSubject does
 * not replay earlier events.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.UserLiveState;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.LiveAvatarView;
import com.lorvodex.redview.RedViewUserNameView;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.bean.LiveState;
import app.follow.live.holder.UserLiveStateEvent;
import app.notes.widgets.TouchAreaExpander;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.core.live.LiveTagIconHelper;
import app.core.widgets.adapter.BaseItemBinder;

public final class SingleMineZoRecommendUserItemBinder extends BaseItemBinder<BaseUserBean, SingleMineZoRecommendUserItemBinder.ViewHolder> {
    /**
     * Receives both row clicks and follow clicks; subscribers tell them apart by ClickArea.
     */
    public final PublishSubject<UserInfoClick> userInfoClickSubject;
    /**
     * Receives avatar clicks, wired only while the bound user is live.
     */
    public final PublishSubject<UserLiveClick> userLiveClickSubject;

    /**
     * Marks which part of the row produced a UserInfoClick: USER for the whole layout, FOLLOW for
     * the follow button.
     */
    public enum ClickArea {
        USER,
        FOLLOW
    }

    public SingleMineZoRecommendUserItemBinder() {
        PublishSubject<UserInfoClick> p2 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(p2, "PublishSubject.create<UserInfoClick>()");
        this.userInfoClickSubject = p2;
        PublishSubject<UserLiveClick> p3 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(p3, "PublishSubject.create<UserLiveClick>()");
        this.userLiveClickSubject = p3;
    }

    public final PublishSubject<UserInfoClick> getUserInfoClickSubject() {
        return this.userInfoClickSubject;
    }

    public final PublishSubject<UserLiveClick> getUserLiveClickSubject() {
        return this.userLiveClickSubject;
    }

    /**
     * Inner class, so each holder keeps a reference to its binder. Its five views are looked up
     * once at creation, and binds reuse them through the getters.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final LiveAvatarView avatarView;
        public final TextView descView;
        public final TextView followView;
        public final ConstraintLayout layout;
        public final RedViewUserNameView userNameView;

        public final LiveAvatarView getAvatarView() {
            return this.avatarView;
        }

        public final TextView getFollowView() {
            return this.followView;
        }

        public final TextView getDescView() {
            return this.descView;
        }

        public final ConstraintLayout getLayout() {
            return this.layout;
        }

        public final RedViewUserNameView getUserNameView() {
            return this.userNameView;
        }

        /**
         * Every id must be present in the inflated layout with the matching view type. A missing
         * view fails the null check and a wrong type fails the cast, both at creation.
         */
        public ViewHolder(View v) {
            super(v);
            Intrinsics.checkParameterIsNotNull(v, "v");
            View findViewById = this.itemView.findViewById(R.id.iv_avatar);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.iv_avatar");
            this.avatarView = (LiveAvatarView) findViewById;
            View findViewById2 = this.itemView.findViewById(R.id.tv_user_name);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.tv_user_name");
            this.userNameView = (RedViewUserNameView) findViewById2;
            View findViewById3 = this.itemView.findViewById(R.id.tv_recommend_desc);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.tv_recommend_desc");
            this.descView = (TextView) findViewById3;
            View findViewById4 = this.itemView.findViewById(R.id.tv_follow);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "itemView.tv_follow");
            this.followView = (TextView) findViewById4;
            View findViewById5 = this.itemView.findViewById(R.id.recommend_user_layout);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "itemView.recommend_user_layout");
            this.layout = (ConstraintLayout) findViewById5;
        }
    }

    /**
     * Fills the static user fields and then the live state taken from the bean's own live info; it
     * runs only on a full bind.
     */
    public final void bindUserInfo(ViewHolder holder, BaseUserBean userBean) {
        holder.getAvatarView().setAvatarImage(userBean.getImage());
        holder.getUserNameView().setNameAndVerifyType(userBean.getName(), userBean.getRedOfficialVerifyType());
        // getDesc() must not be null, since its length is read; an empty description yields empty
        // text.
        holder.getDescView().setText(userBean.getDesc().length() > 0 ? userBean.getDesc() : "");
        bindLiveState(holder, userBean.getLive(), userBean);
    }

    public final void bindLiveState(ViewHolder holder, UserLiveState liveState, BaseUserBean item) {
        LiveAvatarView avatarView = holder.getAvatarView();
        // Live only when the state code equals LiveState.LIVE's value; every other code is treated
        // as not live.
        boolean live = liveState.getLiveState() == LiveState.LIVE.getValue();
        avatarView.setLive(live);
        // The tag icon is set whether or not the user is live, built from the draw, red packet and
        // goods flags.
        avatarView.setLiveTagIcon(LiveTagIconHelper.getIcon(liveState.getHasDraw(), liveState.getHasRedPacket(), liveState.getHasGoods()));
        // Avatar clicks only lead to the live room while the user is streaming
        if (live) {
            RxUtils.clicks$default(avatarView, 0L, 1, null).map(new Function<Unit, UserLiveClick>() {
                @Override
                public UserLiveClick apply(Unit it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // Position is read at click time, but liveState and item are the ones captured
                    // in this bind. A later partial rebind with a new state builds a fresh click
                    // stream that carries the new state.
                    return new UserLiveClick(holder.getAdapterPosition(), liveState, item);
                }
            }).subscribe(this.userLiveClickSubject);
        } else {
            // Clearing the listener leaves the avatar clickable, so it is made unclickable again and a
            // tap reaches the row's user click, as on a new holder.
            avatarView.setOnClickListener(null);
            avatarView.setClickable(false);
        }
    }

    /**
     * Follow state drives three properties together. Example: isFollowed() true gives the unfollow
     * text, selected false and GrayLevel3 text; false gives the follow text, selected true and
     * WhitePatch1 text.
     */
    public final void bindFollowButton(ViewHolder holder, BaseUserBean bean) {
        holder.getFollowView().setText(bean.isFollowed() ? holder.itemView.getResources().getString(R.string.matrix_unfollow_it) : holder.itemView.getResources().getString(R.string.matrix_profile_homefragent_title_follow));
        holder.getFollowView().setSelected(!bean.isFollowed());
        holder.getFollowView().setTextColor(ColorUtils.getColor(bean.isFollowed() ? R.color.xhsTheme_colorGrayLevel3 : R.color.xhsTheme_colorWhitePatch1));
        TouchAreaExpander.expandTouchArea(holder.getFollowView(), 5.0f, 0.0f, 0.0f, 0.0f, 0.0f, 30, null);
        // The click stream is rebuilt on each call with the current bean, so a partial follow
        // rebind also refreshes the bean that later FOLLOW clicks carry.
        RxUtils.clicks$default(holder.getFollowView(), 0L, 1, null).map(new FollowClickMapper(bean, holder)).subscribe(this.userInfoClickSubject);
    }

    /**
     * The whole row layout emits USER clicks. This is wired only on a full bind, so partial
     * rebinds keep the bean captured then.
     */
    public final void bindUserInfoClick(ViewHolder holder, BaseUserBean bean) {
        RxUtils.clicks$default(holder.getLayout(), 0L, 1, null).map(new UserInfoClickMapper(bean, holder)).subscribe(this.userInfoClickSubject);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, BaseUserBean item, List<? extends Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // Empty payloads mean a full rebind, which is handed to the base implementation.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
            return;
        }
        // Only the first payload is examined. Example: payloads [FollowChangePayload] redraw just
        // the follow button and leave the avatar, name and row click as they were; an unrecognized
        // payload type changes nothing.
        Object payload = payloads.get(0);
        if (payload instanceof FollowChangePayload) {
            bindFollowButton(holder, item);
        } else if (payload instanceof UserLiveStateEvent) {
            // The live state comes from the event, not from item.getLive(), so the bean's stored
            // state is not consulted on this path.
            bindLiveState(holder, ((UserLiveStateEvent) payload).getUserLiveState(), item);
        }
    }

    /**
     * Full bind order: user info including the live state, then the follow button, then the row
     * click.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, BaseUserBean item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        bindUserInfo(holder, item);
        bindFollowButton(holder, item);
        bindUserInfoClick(holder, item);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false so RecyclerView attaches the view itself; the parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.matrix_minezo_single_row_recommend_user_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026user_item, parent, false)");
        return new ViewHolder(view);
    }

    /**
     * Immutable click event. equals and hashCode cover area, item and pos, so two clicks on the
     * same row, bean and area compare equal.
     */
    public static final class UserInfoClick {
        public final ClickArea area;
        public final BaseUserBean item;
        public final int pos;

        public final ClickArea getArea() {
            return this.area;
        }

        public final BaseUserBean getItem() {
            return this.item;
        }

        public final int getPos() {
            return this.pos;
        }

        @Override
        public int hashCode() {
            ClickArea clickArea = this.area;
            int i = 0;
            int hashCode = (clickArea != null ? clickArea.hashCode() : 0) * 31;
            BaseUserBean baseUserBean = this.item;
            if (baseUserBean != null) {
                i = baseUserBean.hashCode();
            }
            // Example: with area hash a, item hash b and pos 3, the result is (a*31 + b)*31 + 3,
            // in int arithmetic that may wrap.
            return ((hashCode + i) * 31) + Integer.hashCode(this.pos);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UserInfoClick) {
                    UserInfoClick userInfoClick = (UserInfoClick) obj;
                    if (Intrinsics.areEqual(this.area, userInfoClick.area) && Intrinsics.areEqual(this.item, userInfoClick.item) && this.pos == userInfoClick.pos) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "UserInfoClick(area=" + this.area + ", item=" + this.item + ", pos=" + this.pos + ")";
        }

        public UserInfoClick(ClickArea area, BaseUserBean item, int pos) {
            // area and item must be non-null; pos is stored as given, including a negative
            // no-position value.
            Intrinsics.checkParameterIsNotNull(area, "area");
            Intrinsics.checkParameterIsNotNull(item, "item");
            this.area = area;
            this.item = item;
            this.pos = pos;
        }
    }

    /**
     * Avatar click event for a live user. Only liveState has a getter; pos and item are read
     * through the public fields.
     */
    public static final class UserLiveClick {
        public final BaseUserBean item;
        public final UserLiveState liveState;
        public final int pos;

        public final UserLiveState getLiveState() {
            return this.liveState;
        }

        @Override
        public int hashCode() {
            // Combines the fields in the order pos, liveState, item, multiplying by 31 between
            // steps, so it differs from UserInfoClick's ordering.
            int hash = Integer.hashCode(this.pos) * 31;
            UserLiveState userLiveState = this.liveState;
            int i = 0;
            int hashCode = (hash + (userLiveState != null ? userLiveState.hashCode() : 0)) * 31;
            BaseUserBean baseUserBean = this.item;
            if (baseUserBean != null) {
                i = baseUserBean.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UserLiveClick) {
                    UserLiveClick userLiveClick = (UserLiveClick) obj;
                    if (this.pos == userLiveClick.pos && Intrinsics.areEqual(this.liveState, userLiveClick.liveState) && Intrinsics.areEqual(this.item, userLiveClick.item)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "UserLiveClick(pos=" + this.pos + ", liveState=" + this.liveState + ", item=" + this.item + ")";
        }

        public UserLiveClick(int i, UserLiveState liveState, BaseUserBean item) {
            Intrinsics.checkParameterIsNotNull(liveState, "liveState");
            Intrinsics.checkParameterIsNotNull(item, "item");
            this.pos = i;
            this.liveState = liveState;
            this.item = item;
        }
    }

    /**
     * Marker with no state: onBindViewHolder checks only its type, so any instance passed as the
     * first payload triggers a follow-button redraw.
     */
    public static final class FollowChangePayload {
    }
}
