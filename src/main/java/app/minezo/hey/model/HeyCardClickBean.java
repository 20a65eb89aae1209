/*
 * Value object for one hey card click: list position, touch coordinates, user and hey ids, and the
 * enclosing cards bean. Only data is replaceable, so HeyCardsAdapter can swap in the currently
 * bound bean before forwarding. equals, hashCode and toString cover the six constructor fields and
 * leave out trackId.
 */
package app.minezo.hey.model;

import com.lorvodex.entities.minezo.FollowHeyCardsBean;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtils;
import unnamed.HashUtils;

/**
 * Hey 卡片点击的数据 bean
 *
 * @param position     位置
 * @param xCoordinate  横坐标
 * @param yCoordinate  纵坐标
 * @param userid       用户 ID
 * @param heyid        Hey ID
 * @param data         Hey 数据
 */
public final class HeyCardClickBean {
    /**
     * Not final, because setData overwrites it during click forwarding.
     */
    public FollowHeyCardsBean data;
    public final String heyId;
    public final int position;
    public final String userId;
    /** The clicked card's track id for the click tracker; the cards' bean carries none, so it stays empty. */
    public String trackId = "";
    public final float xCoordinate;
    public final float yCoordinate;

    /**
     * A null userId, heyId or data makes the Intrinsics checks throw; position and the coordinates
     * are not checked.
     */
    public HeyCardClickBean(int position, float xCoordinate, float yCoordinate, String userId, String heyId, FollowHeyCardsBean data) {
        Intrinsics.checkParameterIsNotNull(userId, "userid");
        Intrinsics.checkParameterIsNotNull(heyId, "heyid");
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.position = position;
        this.xCoordinate = xCoordinate;
        this.yCoordinate = yCoordinate;
        this.userId = userId;
        this.heyId = heyId;
        this.data = data;
    }

    public final FollowHeyCardsBean getData() {
        return this.data;
    }

    public final String getHeyId() {
        return this.heyId;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final float getXCoordinate() {
        return this.xCoordinate;
    }

    public final float getYCoordinate() {
        return this.yCoordinate;
    }

    public final void setData(FollowHeyCardsBean data) {
        Intrinsics.checkParameterIsNotNull(data, "<set-?>");
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HeyCardClickBean) {
                HeyCardClickBean heyCardClickBean = (HeyCardClickBean) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==. trackId takes no part, so two clicks that differ only in trackId are
                // equal.
                if (this.position == heyCardClickBean.position && Float.compare(this.xCoordinate, heyCardClickBean.xCoordinate) == 0 && Float.compare(this.yCoordinate, heyCardClickBean.yCoordinate) == 0 && Intrinsics.areEqual((Object) this.userId, (Object) heyCardClickBean.userId) && Intrinsics.areEqual((Object) this.heyId, (Object) heyCardClickBean.heyId) && Intrinsics.areEqual(this.data, heyCardClickBean.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int positionHash = HashUtils.a(this.position);
        int xHash = HashUtils.hash(this.xCoordinate);
        int yHash = HashUtils.hash(this.yCoordinate);
        String userIdValue = this.userId;
        int dataHash = 0;
        int userIdHash;
        if (userIdValue != null) {
            userIdHash = userIdValue.hashCode();
        } else {
            userIdHash = 0;
        }
        String heyIdValue = this.heyId;
        int heyIdHash;
        if (heyIdValue != null) {
            heyIdHash = heyIdValue.hashCode();
        } else {
            heyIdHash = 0;
        }
        FollowHeyCardsBean followHeyCardsBean = this.data;
        if (followHeyCardsBean != null) {
            dataHash = followHeyCardsBean.hashCode();
        }
        // Folds the six parts in order with the usual multiplier 31, wrapping silently on int
        // overflow. Example: with positionHash 1 and all other parts 0, the result is 31^5 =
        // 28629151.
        return (((((((((positionHash * 31) + xHash) * 31) + yHash) * 31) + userIdHash) * 31) + heyIdHash) * 31) + dataHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label and the field names (FollowHeyCardClickBean, x_coordinate, userid…)
        // differ from the Java names; search logs for these strings. trackId is not printed.
        sb.append("FollowHeyCardClickBean(position=");
        sb.append(this.position);
        sb.append(", x_coordinate=");
        sb.append(this.xCoordinate);
        sb.append(", y_coordinate=");
        sb.append(this.yCoordinate);
        sb.append(", userid=");
        sb.append(this.userId);
        sb.append(", heyid=");
        sb.append(this.heyId);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
