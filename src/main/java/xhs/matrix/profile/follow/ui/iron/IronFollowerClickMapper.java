/*
 * Maps a click on an iron follower row into an IronFollowerBinder.UserClickInfo tagged USER_ITEM,
 * carrying the user bean, its display medal and the holder's position read at click time.
 */
package xhs.matrix.profile.follow.ui.iron;

import com.lorvodex.matrix.v2.entities.IronFollowerUserBean;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * description : 铁粉用户 item 点击事件转换为实体
 */
public final class IronFollowerClickMapper implements Function<Unit, IronFollowerBinder.UserClickInfo> {
    public final KotlinViewHolder holder;
    public final IronFollowerUserBean userBean;

    public IronFollowerClickMapper(IronFollowerUserBean ironFollowerUserBean, KotlinViewHolder kotlinViewHolder) {
        this.userBean = ironFollowerUserBean;
        this.holder = kotlinViewHolder;
    }

    @Override
    public final IronFollowerBinder.UserClickInfo apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        IronFollowerUserBean ironFollowerUserBean = this.userBean;
        // The medal is read from the bean when the tap happens, so a change to the bean after
        // binding shows in the event; the position likewise reflects the holder's current place.
        return new IronFollowerBinder.UserClickInfo(ironFollowerUserBean, ironFollowerUserBean.getDisplayMedal(), this.holder.getAdapterPosition(), IronFollowerBinder.ClickArea.USER_ITEM);
    }
}
