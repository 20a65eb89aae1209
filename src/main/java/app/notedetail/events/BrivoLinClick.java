/*
 * Immutable event holding a goods id, a sale status and a goods position. equals, hashCode and
 * toString are each built from all three fields, so two clicks with the same values compare equal
 * and hash alike.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class BrivoLinClick {
    public final String goodsId;
    public final int goodsPosition;
    public final int saleStatus;

    /**
     * The parameter order is goodsId, saleStatus, goodsPosition, which differs from the field
     * order; both ints share a type, so swapped arguments still compile.
     */
    public BrivoLinClick(String goodsId, int saleStatus, int goodsPosition) {
        // Kotlin's null check rejects a null goodsId, so the null branch in hashCode is never
        // taken for instances built here.
        Intrinsics.checkParameterIsNotNull(goodsId, "goodsId");
        this.goodsId = goodsId;
        this.saleStatus = saleStatus;
        this.goodsPosition = goodsPosition;
    }

    public final String getGoodsId() {
        return this.goodsId;
    }

    public final int getGoodsPosition() {
        return this.goodsPosition;
    }

    public final int getSaleStatus() {
        return this.saleStatus;
    }

    public int hashCode() {
        String goodsId = this.goodsId;
        // Fields are folded in constructor order with multiplier 31: (h(goodsId) * 31 +
        // hash(saleStatus)) * 31 + hash(goodsPosition).
        return ((((goodsId != null ? goodsId.hashCode() : 0) * 31) + HashUtils.hash(this.saleStatus)) * 31) + HashUtils.hash(this.goodsPosition);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BrivoLinClick(goodsId=");
        builder.append(this.goodsId);
        builder.append(", saleStatus=");
        builder.append(this.saleStatus);
        builder.append(", goodsPosition=");
        builder.append(this.goodsPosition);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrivoLinClick)) {
            return false;
        }
        BrivoLinClick brivoLinClick = (BrivoLinClick) obj;
        // Equal only when all three fields match, the same set that hashCode uses.
        if (!Intrinsics.areEqual((Object) this.goodsId, (Object) brivoLinClick.goodsId)
                || this.saleStatus != brivoLinClick.saleStatus
                || this.goodsPosition != brivoLinClick.goodsPosition) {
            return false;
        }
        return true;
    }
}
