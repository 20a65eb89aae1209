/*
 * Renders one followed user per row and turns taps into UserClickInfo events on a single shared
 * PublishSubject. A full bind fills the avatar, name, follow button and description, then hooks
 * both the whole row and the follow button to the subject. A bind with a FollowPayload only
 * refreshes the follow button's text and selected state and rehooks its click. Subscribers of
 * getClicks tell the two taps apart by ClickArea, and the position differs by tap: the row reads
 * it when clicked, while the button keeps the one from bind time.
 */
package matrix.follow.user.controller;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.AvatarView;
import com.lorvodex.redview.RedViewUserNameView;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import java.util.List;

import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;
import app.core.theme.color.ColorUtils;

import io.reactivex.subjects.PublishSubject;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * description : 关注用户列表 item viewBinder
 */
public final class FollowUserItemBinder extends BaseItemBinder<BaseUserBean, KotlinViewHolder> {

    /**
     * 局部刷新关注按钮状态所用的 payload
     */
    public static final class FollowPayload {
    }

    /**
     * One subject serves every row and both click areas; each bind subscribes a new click stream
     * to it.
     */
    public final PublishSubject<UserClickInfo> clicks;

    public FollowUserItemBinder() {
        PublishSubject<UserClickInfo> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) create, "PublishSubject.create<UserClickInfo>()");
        this.clicks = create;
    }

    public final PublishSubject<UserClickInfo> getClicks() {
        return this.clicks;
    }

    /**
     * The position passed here is stored in the mapper, so a row that moves without being rebound
     * reports its old position for follow taps.
     */
    public final void bindFollowClick(TextView textView, BaseUserBean userBean, int i) {
        RxUtils.throttleClicks(textView, 0L, 1, null)
                .map(new FollowButtonClickMapper(userBean, i))
                .subscribe(this.clicks);
    }

    /**
     * Selected marks the not-followed state: followed shows the has-follow text unselected,
     * otherwise the follow text selected, the same selection rule the full bind applies.
     */
    public final void updateFollowState(TextView textView, boolean isFollowed) {
        if (isFollowed) {
            textView.setText(R.string.matrix_has_follow);
            textView.setSelected(false);
            return;
        }
        textView.setText(R.string.matrix_follow_it);
        textView.setSelected(true);
    }

    /**
     * Tells which part of a row was tapped: the follow button or the row itself.
     */
    public enum ClickArea {
        FOLLOW_BUTTON,
        USER_ITEM
    }

    /**
     * Value object emitted for each tap; equality and hash cover the user, the click area and the
     * position.
     */
    public static final class UserClickInfo {

        public final BaseUserBean userBean;

        public final ClickArea clickArea;

        public final int pos;

        public UserClickInfo(BaseUserBean userBean, ClickArea clickArea, int pos) {
            Intrinsics.checkParameterIsNotNull(userBean, "userBean");
            Intrinsics.checkParameterIsNotNull(clickArea, "clickArea");
            this.userBean = userBean;
            this.clickArea = clickArea;
            this.pos = pos;
        }

        public final ClickArea getClickArea() {
            return this.clickArea;
        }

        public final int getPos() {
            return this.pos;
        }

        public final BaseUserBean getUserBean() {
            return this.userBean;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof UserClickInfo) {
                    UserClickInfo userClickInfo = (UserClickInfo) other;
                    if (Intrinsics.areEqual(this.userBean, userClickInfo.userBean) && Intrinsics.areEqual(
                            this.clickArea,
                            userClickInfo.clickArea)) {
                        if (this.pos == userClickInfo.pos) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            BaseUserBean baseUserBean = this.userBean;
            // Standard 31-multiplier mix: with a user hash of 1, an area hash of 2 and pos 5, the
            // result is (1*31+2)*31+5 = 1028.
            int hashCode = (baseUserBean != null ? baseUserBean.hashCode() : 0) * 31;
            ClickArea clickArea2 = this.clickArea;
            return ((hashCode + (clickArea2 != null ? clickArea2.hashCode() : 0)) * 31)
                    + Integer.hashCode(this.pos);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("UserClickInfo(userBean=");
            sb.append(this.userBean);
            sb.append(", clickArea=");
            sb.append(this.clickArea);
            sb.append(", pos=");
            sb.append(this.pos);
            sb.append(")");
            return sb.toString();
        }
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, BaseUserBean baseUserBean) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(baseUserBean, "item");
        AvatarView avatarView = (AvatarView) kotlinViewHolder.getContainerView().findViewById(R.id.iv_avatar);
        RedViewUserNameView redViewUserNameView = (RedViewUserNameView) kotlinViewHolder.getContainerView()
                .findViewById(R.id.tv_name);
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.tv_fouce);
        TextView textView2 = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.tv_discovery);
        View findViewById = kotlinViewHolder.getContainerView().findViewById(R.id.divider);
        // Divider visibility follows whether this row sits at adapter position 2; the flag is
        // passed on every bind, so a recycled holder does not keep the previous row's state.
        boolean z2 = kotlinViewHolder.getAdapterPosition() == 2;
        ViewUtils.updateVisibility(findViewById, z2);
        AvatarView.loadAvatar(avatarView, avatarView.buildImageInfo(baseUserBean.getImage()), baseUserBean.getId(),
                baseUserBean.getNickname(), null, 8,
                null);
        redViewUserNameView.setName(baseUserBean.getNickname(), baseUserBean.getRedOfficialVerifyType());
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // 68 dp is converted to pixels with the system display metrics and truncated by the int
        // cast; at a density of 3.0 that gives 204 px, and at 2.75 it gives 187 px.
        float f = 68;
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull((Object) system, "Resources.getSystem()");
        // 关注按钮宽度为 68dp
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, system.getDisplayMetrics());
        // Horizontal padding is zeroed so the fixed width is not reduced by padding.
        ViewUtils.setPaddingLeft(textView, 0);
        ViewUtils.setPaddingRight(textView, 0);
        // The button is selected when the user is not followed; the label comes from the bean's
        // own status string rather than the two fixed strings used by a payload refresh.
        textView.setSelected(!baseUserBean.isFollowed());
        View view = kotlinViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "holder.itemView");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "holder.itemView.context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull((Object) resources, "holder.itemView.context.resources");
        // These resources come from the item view's context, unlike the width above, which uses
        // system metrics.
        textView.setText(baseUserBean.getFstatusString(resources));
        Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "tvDiscovery");
        textView2.setText(baseUserBean.getDesc());
        textView2.setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3));
        // 有描述时才显示
        ViewUtils.showIf(textView2, !StringsKt.isBlank(baseUserBean.getDesc()), null, 2, null);
        // The row click uses UserItemClickMapper, which reads the holder's position when the tap
        // happens.
        RxUtils.throttleClicks(kotlinViewHolder.itemView, 0L, 1, null)
                .map(new UserItemClickMapper(baseUserBean, kotlinViewHolder))
                .subscribe(this.clicks);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "followView");
        // The position is read now and frozen in FollowButtonClickMapper.
        bindFollowClick(textView, baseUserBean, kotlinViewHolder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, BaseUserBean baseUserBean, List<? extends Object> list) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(baseUserBean, "item");
        Intrinsics.checkParameterIsNotNull(list, "payloads");
        // With no payloads the call goes to the base implementation.
        if (list.isEmpty()) {
            super.onBindViewHolder(kotlinViewHolder, baseUserBean, list);
            return;
        }
        // Only the first payload is inspected; if it is not a FollowPayload nothing is updated,
        // and any further payloads in the list are ignored.
        if (list.get(0) instanceof FollowPayload) {
            TextView textView = (TextView) kotlinViewHolder.itemView.findViewById(R.id.tv_fouce);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "followView");
            updateFollowState(textView, baseUserBean.isFollowed());
            // Rebinding the click refreshes the frozen position to the holder's current one.
            bindFollowClick(textView, baseUserBean, kotlinViewHolder.getAdapterPosition());
        }
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false: the parent only supplies layout params, and the list attaches the
        // view later.
        View view = layoutInflater.inflate(R.layout.matrix_listitem_follow, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "inflater.inflate(R.layou…item_follow,parent,false)");
        return new KotlinViewHolder(view);
    }
}
