/*
 * DiffUtil callback that compares two snapshots of the fans list. Two user rows of the same bean
 * type are the same item when their user ids match, and unchanged when both follow status and the
 * followed flag match. Any other pair must be of the same class and equal to count as the same
 * item and as unchanged. Changed BaseUserBean rows report a FOLLOW payload, which DiffUtil passes
 * along with the change notification.
 */
package com.lorvodex.matrix.v2.profile.fans.repo;

import androidx.recyclerview.widget.DiffUtil.Callback;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.v2.entities.IronFollowerUserBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 粉丝列表比较器
 */
public final class FansDiffCalculator extends Callback {

    /**
     * Both lists keep the references that were passed in, so they must not be changed while the
     * diff runs.
     */
    public final List<Object> oldList;
    public final List<Object> newList;

    /**
     * Marks a change that is limited to follow state.
     */
    public enum Payload { FOLLOW }

    public FansDiffCalculator(List<? extends Object> oldList,
                       List<? extends Object> newList) {
        super();
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        this.oldList = (List)oldList;
        this.newList = (List)newList;
    }

    public int getOldListSize() {
        return this.oldList.size();
    }

    public int getNewListSize() {
        return this.newList.size();
    }

    /**
     * Ids are compared with Intrinsics.areEqual, so two null ids count as the same user.
     */
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldObj = this.oldList.get(oldPosition);
        Object newObj = this.newList.get(newPosition);
        return oldObj instanceof BaseUserBean && newObj instanceof BaseUserBean ? Intrinsics.areEqual(((BaseUserBean)oldObj).getUserid(), ((BaseUserBean)newObj).getUserid()) : (oldObj instanceof IronFollowerUserBean && newObj instanceof IronFollowerUserBean ? Intrinsics.areEqual(((IronFollowerUserBean)oldObj).getUserid(), ((IronFollowerUserBean)newObj).getUserid()) : (Intrinsics.areEqual(oldObj.getClass(), newObj.getClass()) && Intrinsics.areEqual(oldObj, newObj)));
    }

    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        Object oldObj = this.oldList.get(oldPosition);
        Object newObj = this.newList.get(newPosition);
        // Only fstatus and isFollowed are compared for users, so changes to other fields of a bean
        // with the same id are not reported.
        return oldObj instanceof BaseUserBean && newObj instanceof BaseUserBean ? Intrinsics.areEqual(((BaseUserBean)oldObj).getFstatus(), ((BaseUserBean)newObj).getFstatus()) && ((BaseUserBean)oldObj).isFollowed() == ((BaseUserBean)newObj).isFollowed() : (oldObj instanceof IronFollowerUserBean && newObj instanceof IronFollowerUserBean ? Intrinsics.areEqual(((IronFollowerUserBean)oldObj).getFstatus(), ((IronFollowerUserBean)newObj).getFstatus()) && ((IronFollowerUserBean)oldObj).isFollowed() == ((IronFollowerUserBean)newObj).isFollowed() : (Intrinsics.areEqual(oldObj.getClass(), newObj.getClass()) && Intrinsics.areEqual(oldObj, newObj)));
    }

    @Override
    public Object getChangePayload(int oldPosition, int newPosition) {
        Object oldObj = this.oldList.get(oldPosition);
        Object newObj = this.newList.get(newPosition);
        // IronFollowerUserBean rows and other items get a null payload, which leaves the adapter
        // to rebind the whole row.
        return oldObj instanceof BaseUserBean && newObj instanceof BaseUserBean ? Payload.FOLLOW : null;
    }
}
