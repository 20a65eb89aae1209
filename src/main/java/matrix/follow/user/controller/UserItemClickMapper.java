/*
 * Maps each row click into a UserClickInfo tagged USER_ITEM for the bound user, asking the holder
 * for its adapter position at click time.
 */
package matrix.follow.user.controller;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * description : user item点击事件转换为实体
 */
public final class UserItemClickMapper implements Function<Unit, FollowUserItemBinder.UserClickInfo> {
    public final KotlinViewHolder holder;
    
    public final BaseUserBean userBean;

    public UserItemClickMapper(BaseUserBean baseUserBean, KotlinViewHolder kotlinViewHolder) {
        this.userBean = baseUserBean;
        this.holder = kotlinViewHolder;
    }

    @Override
    public final FollowUserItemBinder.UserClickInfo apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        // Reading the position here keeps it current after rows shift without a rebind; it can be
        // -1 (NO_POSITION) when the holder has no current adapter position.
        return new FollowUserItemBinder.UserClickInfo(this.userBean, FollowUserItemBinder.ClickArea.USER_ITEM,
            this.holder.getAdapterPosition());
    }
}
