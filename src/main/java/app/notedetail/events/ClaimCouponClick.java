/*
 * Immutable event holding a coupon id, a position, a logo, a coupon home page, a template id and a
 * discount type. equals, hashCode and toString cover all six fields, and every String field may be
 * null.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class ClaimCouponClick {
    public final String couponHomePage;
    public final String couponId;
    public final int discountType;
    public final String logo;
    public final int pos;
    public final String templateId;

    /**
     * Unlike most sibling events, no null checks are made here. Any of the four strings may be
     * null, and hashCode, equals and toString each handle that: null hashes as 0, compares equal
     * only to null, and prints as null.
     */
    public ClaimCouponClick(String couponId, int pos, String logo, String couponHomePage, String templateId, int discountType) {
        this.couponId = couponId;
        this.pos = pos;
        this.logo = logo;
        this.couponHomePage = couponHomePage;
        this.templateId = templateId;
        this.discountType = discountType;
    }

    public final String getCouponHomePage() {
        return this.couponHomePage;
    }

    public final String getCouponId() {
        return this.couponId;
    }

    public final int getDiscountType() {
        return this.discountType;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final int getPos() {
        return this.pos;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public int hashCode() {
        String couponId = this.couponId;
        int i = 0;
        // Folds couponId, pos and logo, each step multiplying the running value by 31. A null
        // string adds 0.
        int hashCode = ((((couponId != null ? couponId.hashCode() : 0) * 31) + HashUtils.hash(this.pos)) * 31) + (this.logo != null ? this.logo.hashCode() : 0);
        String couponHomePage = this.couponHomePage;
        int hashCode2 = (hashCode * 31) + (couponHomePage != null ? couponHomePage.hashCode() : 0);
        String templateId = this.templateId;
        if (templateId != null) {
            i = templateId.hashCode();
        }
        // Folds in templateId and then discountType. With all four strings null the result reduces
        // to (((hash(pos) * 31) * 31) * 31) * 31 + hash(discountType), because every null term
        // adds 0.
        return (((hashCode2 * 31) + i) * 31) + HashUtils.hash(this.discountType);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The label printed is ClaimCoupon, not the class name, so log searches must use that
        // prefix.
        builder.append("ClaimCoupon(couponId=");
        builder.append(this.couponId);
        builder.append(", pos=");
        builder.append(this.pos);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(", couponHomePage=");
        builder.append(this.couponHomePage);
        builder.append(", templateId=");
        builder.append(this.templateId);
        builder.append(", discountType=");
        builder.append(this.discountType);
        builder.append(")");
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimCouponClick)) {
            return false;
        }
        ClaimCouponClick claimCouponClick = (ClaimCouponClick) obj;
        // The checks run in the same order as hashCode; the first field that differs ends the
        // comparison with false.
        if (!Intrinsics.areEqual((Object) this.couponId, (Object) claimCouponClick.couponId) || this.pos != claimCouponClick.pos
                || !Intrinsics.areEqual((Object) this.logo, (Object) claimCouponClick.logo)
                || !Intrinsics.areEqual((Object) this.couponHomePage, (Object) claimCouponClick.couponHomePage)
                || !Intrinsics.areEqual((Object) this.templateId, (Object) claimCouponClick.templateId)
                || this.discountType != claimCouponClick.discountType) {
            return false;
        }
        return true;
    }
}
