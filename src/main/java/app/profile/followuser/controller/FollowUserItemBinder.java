/*
 * Binds FollowUserBean2 items into list rows that show avatar, name, follow state and an optional
 * recommendation line. It turns row taps and follow-button taps into RecommendUserClickInfo
 * events. Every tap is mapped through a Function and pushed into one shared PublishSubject, which
 * getClicks exposes to outside subscribers. A full bind fills all views and wires both click
 * sources, while a bind with a PayloadMarker payload only rebinds the follow button. Each event
 * carries the item, the area tapped and an adapter position.
 */
package app.profile.followuser.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import matrix.profile.follow.model.FollowUserBean2;
import app.core.widgets.adapter.BaseItemBinder;

import com.jakewharton.rxbinding3.view.RxView;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.RedViewUserNameView;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FollowUserItemBinder extends BaseItemBinder<FollowUserBean2, KotlinViewHolder>
{
    /**
     * Shared sink for every click this binder maps. A PublishSubject does not replay, so taps made
     * before anyone subscribes are dropped.
     */
    public final PublishSubject<RecommendUserClickInfo> clickSubject;
    
    public FollowUserItemBinder() {
        final PublishSubject<RecommendUserClickInfo> subject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<RecommendUserClickInfo>()");
        this.clickSubject = subject;
    }
    
    public final PublishSubject<RecommendUserClickInfo> getClicks() {
        return this.clickSubject;
    }
    
    /**
     * Uses the position passed in at bind time, captured in ClickFollowMapper. The event reports
     * that value even if the row moves later.
     */
    public final void bindFollowButton(final TextView textView, final FollowUserBean2 followUserBean2, final int position) {
        this.setFollowText(textView, followUserBean2.isFollowed());
        RxView.clicks(textView).map(new ClickFollowMapper(followUserBean2, position)).subscribe(this.clickSubject);
    }
    
    /**
     * Unlike bindFollowButton, this reads the position from the holder when the tap happens, so it
     * reflects the row's current adapter position.
     */
    private void bindFollowClick(final TextView textView, final FollowUserBean2 followUserBean2, final KotlinViewHolder holder) {
        this.setFollowText(textView, followUserBean2.isFollowed());
        RxView.clicks(textView).map(new Function<Unit, RecommendUserClickInfo>() {
            @Override
            public RecommendUserClickInfo apply(final Unit unit) {
                return new RecommendUserClickInfo(followUserBean2, ClickArea.FOLLOW_BUTTON, holder.getAdapterPosition());
            }
        }).subscribe(this.clickSubject);
    }
    
    /**
     * Followed users get the already-followed label and an unselected view. Everyone else gets the
     * follow label and a selected view, so the view is selected only when the user is not
     * followed.
     */
    public final void setFollowText(final TextView textView, final boolean isFollowed) {
        if (isFollowed) {
            textView.setText(R.string.matrix_has_follow);
            textView.setSelected(false);
        }
        else {
            textView.setText(R.string.matrix_follow_it);
            textView.setSelected(true);
        }
    }
    
    /**
     * The text comes from the bean's own follow-status string, and the selected state is the
     * inverse of isFollowed. Click wiring then goes through bindFollowClick.
     */
    public final void bindFollowState(final KotlinViewHolder kotlinViewHolder, final FollowUserBean2 followUserBean2) {
        final TextView textView = (TextView)kotlinViewHolder.getContainerView().findViewById(R.id.tv_fouce);
        Intrinsics.checkExpressionValueIsNotNull(textView, "followView");
        textView.setText((CharSequence)followUserBean2.getFollowStatus(kotlinViewHolder.getContext().getResources()));
        textView.setSelected(followUserBean2.isFollowed() ^ true);
        this.bindFollowClick(textView, followUserBean2, kotlinViewHolder);
    }
    
    @Override
    public void onBindViewHolder(final KotlinViewHolder kotlinViewHolder, final FollowUserBean2 followUserBean2, final List<?> list) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(followUserBean2, "item");
        Intrinsics.checkParameterIsNotNull(list, "payloads");
        // An empty payload list means a full rebind through the base class. A PayloadMarker as the
        // first payload rebinds only the follow button, and any other payload leaves the row
        // unchanged.
        if (list.isEmpty()) {
            super.onBindViewHolder(kotlinViewHolder, followUserBean2, list);
        }
        else if (list.get(0) instanceof PayloadMarker) {
            // only the follow button needs a refresh
            final TextView textView = (TextView)kotlinViewHolder.itemView.findViewById(R.id.tv_fouce);
            Intrinsics.checkExpressionValueIsNotNull(textView, "followView");
            this.bindFollowClick(textView, followUserBean2, kotlinViewHolder);
        }
    }
    
    /**
     * Taps anywhere on the row become USER_ITEM events, with the position read at tap time.
     */
    public final void bindUserItemClick(final KotlinViewHolder kotlinViewHolder, final FollowUserBean2 followUserBean2) {
        final View itemView = kotlinViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        RxView.clicks(itemView).map(new UserItemClickMapper(followUserBean2, kotlinViewHolder)).subscribe(this.clickSubject);
    }
    
    public final void bindRecommendInfo(final KotlinViewHolder kotlinViewHolder, final FollowUserBean2 followUserBean2) {
        final TextView textView = (TextView)kotlinViewHolder.getContainerView().findViewById(R.id.tv_recommend_info);
        final CharSequence recommendInfo = followUserBean2.recommendInfo;
        Intrinsics.checkExpressionValueIsNotNull(recommendInfo, "item.recommendInfo");
        // The recommendation line is shown only for non-empty text; with empty text the view is
        // hidden.
        final boolean hasRecommendInfo = recommendInfo.length() > 0;
        if (hasRecommendInfo) {
            Intrinsics.checkExpressionValueIsNotNull(textView, "recommendView");
            textView.setText((CharSequence)followUserBean2.recommendInfo);
            textView.setVisibility(View.VISIBLE);
        }
        else {
            textView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Builds the avatar image from the bean's images and passes the user id and nickname with it.
     * The name view also receives the official verification type.
     */
    public final void bindAvatarAndName(final KotlinViewHolder kotlinViewHolder, final FollowUserBean2 followUserBean2) {
        final AvatarView avatarView = (AvatarView)kotlinViewHolder.getContainerView().findViewById(R.id.iv_avatar);
        AvatarView.setAvatar$default(avatarView, avatarView.buildAvatarImage(followUserBean2.images), followUserBean2.userid, followUserBean2.nickname, null, 8, null);
        ((RedViewUserNameView)kotlinViewHolder.getContainerView().findViewById(R.id.tv_name)).setName(followUserBean2.nickname, followUserBean2.redOfficialVerifyType);
    }
    
    @Override
    public void onBindViewHolder(final KotlinViewHolder kotlinViewHolder, final FollowUserBean2 followUserBean2) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(followUserBean2, "item");
        // A full bind fills avatar and name, follow state and the recommendation line, then wires
        // the row click. Each step finds its own views by id.
        this.bindAvatarAndName(kotlinViewHolder, followUserBean2);
        this.bindFollowState(kotlinViewHolder, followUserBean2);
        this.bindRecommendInfo(kotlinViewHolder, followUserBean2);
        this.bindUserItemClick(kotlinViewHolder, followUserBean2);
    }
    
    @Override
    public KotlinViewHolder onCreateViewHolder(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // passed only so the layout params are resolved.
        final View inflate = layoutInflater.inflate(R.layout.matrix_listitem_follow_user_lite, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou\u2026w_user_lite,parent,false)");
        return new KotlinViewHolder(inflate);
    }
    
    /**
     * Maps a follow-button tap to a FOLLOW_BUTTON event that carries the item and the fixed
     * position given at construction.
     */
    public static final class ClickFollowMapper implements Function<Unit, RecommendUserClickInfo>
    {
        public final FollowUserBean2 item;
        public final int position;
        
        public ClickFollowMapper(final FollowUserBean2 item, final int position) {
            this.item = item;
            this.position = position;
        }
        
        @Override
        public final RecommendUserClickInfo apply(final Unit unit) {
            Intrinsics.checkParameterIsNotNull(unit, "it");
            return new RecommendUserClickInfo(this.item, ClickArea.FOLLOW_BUTTON, this.position);
        }
    }
    
    /**
     * Maps a row tap to a USER_ITEM event, asking the holder for its adapter position when the tap
     * arrives.
     */
    public static final class UserItemClickMapper implements Function<Unit, RecommendUserClickInfo>
    {
        public final FollowUserBean2 item;
        public final KotlinViewHolder holder;
        
        public UserItemClickMapper(final FollowUserBean2 item, final KotlinViewHolder holder) {
            this.item = item;
            this.holder = holder;
        }
        
        @Override
        public final RecommendUserClickInfo apply(final Unit unit) {
            Intrinsics.checkParameterIsNotNull(unit, "it");
            return new RecommendUserClickInfo(this.item, ClickArea.USER_ITEM, this.holder.getAdapterPosition());
        }
    }
    
    public enum ClickArea
    {
        USER_ITEM, 
        FOLLOW_BUTTON;
    }
    
    /**
     * Empty marker type, used as a change payload to request a follow-button-only refresh in
     * onBindViewHolder.
     */
    public static final class PayloadMarker
    {
    }
    
    /**
     * Value object for one tap: the item, the area tapped and the adapter position. equals and
     * hashCode cover all three fields.
     */
    public static final class RecommendUserClickInfo
    {
        public final ClickArea area;
        public final FollowUserBean2 item;
        public final int position;
        
        public RecommendUserClickInfo(final FollowUserBean2 followUserBean2, final ClickArea clickArea, final int position) {
            Intrinsics.checkParameterIsNotNull(followUserBean2, "item");
            Intrinsics.checkParameterIsNotNull(clickArea, "area");
            this.item = followUserBean2;
            this.area = clickArea;
            this.position = position;
        }
        
        @Override
        public boolean equals(final Object o) {
            // Two events are equal only when their items and areas compare equal and their
            // positions match. So two taps on the same row area at the same position compare
            // equal.
            return this == o || (o instanceof RecommendUserClickInfo && Intrinsics.areEqual(this.item, ((RecommendUserClickInfo)o).item) && Intrinsics.areEqual(this.area, ((RecommendUserClickInfo)o).area) && this.position == ((RecommendUserClickInfo)o).position);
        }
        
        public final ClickArea getArea() {
            return this.area;
        }
        
        public final FollowUserBean2 getItem() {
            return this.item;
        }
        
        public final int getPosition() {
            return this.position;
        }
        
        @Override
        public int hashCode() {
            final FollowUserBean2 item = this.item;
            int areaHash = 0;
            int itemHash;
            if (item != null) {
                itemHash = item.hashCode();
            }
            else {
                itemHash = 0;
            }
            final ClickArea area = this.area;
            if (area != null) {
                areaHash = area.hashCode();
            }
            // Combines item, area and position in that order with a factor of 31, treating a null
            // field as 0. For example, itemHash 5, areaHash 7 and position 2 give (5 * 31 + 7) *
            // 31 + 2 = 5024.
            return Integer.hashCode(this.position) + (itemHash * 31 + areaHash) * 31;
        }
        
        @Override
        public String toString() {
            // Produces text of the form RecommendUserClickInfo(item=..., area=FOLLOW_BUTTON,
            // pos=3).
            final StringBuilder sb = new StringBuilder();
            sb.append("RecommendUserClickInfo(item=");
            sb.append(this.item);
            sb.append(", area=");
            sb.append(this.area);
            sb.append(", pos=");
            sb.append(this.position);
            sb.append(")");
            return sb.toString();
        }
    }
}
