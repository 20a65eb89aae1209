/*
 * Value object holding two strings, leadsLink and templateId, and two ints, pos and discountType,
 * in final fields. equals, hashCode and toString cover all four. The constructor performs no null
 * checks, so either string may be null, and every comparison and hash step accepts that.
 */
package app.notedetail.events;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HashUtils;

public final class Jump2CouponsCollectUserInfo {

    public final String leadsLink;
    public final int discountType;
    public final int pos;
    public final String templateId;

    /**
     * Argument order is leadsLink, templateId, pos, discountType, which differs from the field
     * declaration order; passing the two ints or the two strings swapped still compiles.
     */
    public Jump2CouponsCollectUserInfo(String leadsLink, String templateId, int pos, int discountType) {
        this.leadsLink = leadsLink;
        this.templateId = templateId;
        this.pos = pos;
        this.discountType = discountType;
    }

    public final int getDiscountType() {
        return this.discountType;
    }

    public final String getLeadsLink() {
        return this.leadsLink;
    }

    public final int getPos() {
        return this.pos;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    /**
     * Two instances with both strings null and the same ints are equal, since Intrinsics.areEqual
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Jump2CouponsCollectUserInfo) {
                Jump2CouponsCollectUserInfo jump2CouponsCollectUserInfo = (Jump2CouponsCollectUserInfo) obj;
                if (!Intrinsics.areEqual((Object) this.leadsLink, (Object) jump2CouponsCollectUserInfo.leadsLink) ||
                        !Intrinsics.areEqual((Object) this.templateId, (Object) jump2CouponsCollectUserInfo.templateId)
                        || this.pos != jump2CouponsCollectUserInfo.pos || this.discountType != jump2CouponsCollectUserInfo.discountType) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Computes ((h(leadsLink)*31 + h(templateId))*31 + hash(pos))*31 + hash(discountType), a null
     * string counting as 0. With both strings null this reduces to hash(pos)*31 +
     * hash(discountType).
     */
    @Override
    public int hashCode() {
        String str = this.leadsLink;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String templateId = this.templateId;
        if (templateId != null) {
            i = templateId.hashCode();
        }
        return ((((hashCode + i) * 31) + HashUtils.hash(this.pos)) * 31) + HashUtils.hash(this.discountType);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Jump2CouponsCollectUserInfo(leadsLink=");
        builder.append(this.leadsLink);
        builder.append(", templateId=");
        builder.append(this.templateId);
        builder.append(", pos=");
        builder.append(this.pos);
        builder.append(", discountType=");
        builder.append(this.discountType);
        builder.append(")");
        return builder.toString();
    }
}
