/*
 * Maps each click event from a follow button into a UserClickInfo tagged FOLLOW_BUTTON, carrying
 * the user and the row position that were fixed when the mapper was built.
 */
package matrix.follow.user.controller;

import com.lorvodex.entities.BaseUserBean;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * description : 用以FollowButton点击事件转换为实体
 */
public final class FollowButtonClickMapper implements Function<Unit, FollowUserItemBinder.UserClickInfo> {
    public final BaseUserBean userBean;

    /**
     * The position is captured at bind time and is not read again when the click arrives, unlike
     * UserItemClickMapper, which asks the holder at click time.
     */
    public final int pos;

    public FollowButtonClickMapper(BaseUserBean baseUserBean, int i) {
        this.userBean = baseUserBean;
        this.pos = i;
    }

    @Override
    public final FollowUserItemBinder.UserClickInfo apply(Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        return new FollowUserItemBinder.UserClickInfo(this.userBean, FollowUserItemBinder.ClickArea.FOLLOW_BUTTON, this.pos);
    }
}
