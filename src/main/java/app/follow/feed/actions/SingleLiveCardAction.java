/*
 * Live card tap payload: item position, user id, live id and link. The item position is boxed into
 * the Action base. Equality, hashing and toString cover all four fields.
 */
package app.follow.feed.actions;

import app.base.mvp.Action;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class SingleLiveCardAction extends Action<Integer> {
    public final int itemPosition;
    public final String userId;
    public final String liveId;
    public final String link;

    public SingleLiveCardAction(int itemPosition, String userId, String liveId, String link) {
        super(Integer.valueOf(itemPosition));
        this.itemPosition = itemPosition;
        this.userId = userId;
        this.liveId = liveId;
        this.link = link;
    }

    public final int getItemPosition() {
        return this.itemPosition;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getLiveId() {
        return this.liveId;
    }

    public final String getLink() {
        return this.link;
    }

    /**
     * Returns the same field as getItemPosition, so the item position and the slot position are
     * always the same value here. Likewise, each *Value getter below returns the same field as its
     * plain getter.
     */
    public final int getSlotPosition() {
        return this.itemPosition;
    }

    @Override
    public boolean equals(Object obj) {
        // Nested form of the usual check: same instance gives true. Otherwise the object must be
        // this type with an equal position and three equal strings, with two nulls counting as
        // equal. Anything else falls to false.
        if (this != obj) {
            if (obj instanceof SingleLiveCardAction) {
                SingleLiveCardAction singleLiveCardAction = (SingleLiveCardAction) obj;
                if (this.itemPosition == singleLiveCardAction.itemPosition && Intrinsics.areEqual(this.userId, singleLiveCardAction.userId) && Intrinsics.areEqual(this.liveId, singleLiveCardAction.liveId) && Intrinsics.areEqual(this.link, singleLiveCardAction.link)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getLinkValue() {
        return this.link;
    }

    public final String getLiveIdValue() {
        return this.liveId;
    }

    public final String getUserIdValue() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order itemPosition, userId, liveId, link, multiplying by 31
        // between steps. Each null string adds 0, so with all strings null the result is
        // hash(itemPosition) × 29791. Reordering these steps changes every hash value.
        int hash = HashUtils.hash(this.itemPosition) * 31;
        String str = this.userId;
        int i = 0;
        int hashCode = (hash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.liveId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.link;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("SingleLiveCardAction(itemPosition=");
        sb2.append(this.itemPosition);
        sb2.append(", userId=");
        sb2.append(this.userId);
        sb2.append(", liveId=");
        sb2.append(this.liveId);
        sb2.append(", link=");
        sb2.append(this.link);
        sb2.append(")");
        return sb2.toString();
    }
}
