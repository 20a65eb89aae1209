/*
 * Holds one coupon's state, read from the snake_case keys named on each field: its ids, names,
 * links and validity times, a discount type, and flags for claimed, usable-now and leads.
 * writeToParcel and CouponsCreator share one positional layout, a marker int followed by sixteen
 * values, with booleans sent as ints. Every string field starts as "" and its setter rejects null,
 * so the strings stay non-null unless they are assigned directly or read from a parcel.
 */
package com.lorvodex.matrix.minezo.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Coupons implements Parcelable {
    /**
     * Gives the Android framework CouponsCreator to rebuild instances from the layout that
     * writeToParcel produces.
     */
    public static final Creator CREATOR = new CouponsCreator();
    /**
     * can use now
     */
    @SerializedName("can_use_now")
    public boolean canUseNow;

    /**
     * claim id
     */
    @SerializedName("claim_id")
    public String claimId = "";

    /**
     * coupon homepage
     */
    @SerializedName("coupon_homepage")
    public String couponHomepage = "";

    /**
     * coupon id
     */
    @SerializedName("coupon_id")
    public String couponId = "";

    /**
     * coupon name
     */
    @SerializedName("coupon_name")
    public String couponName = "";

    /**
     * discount type
     */
    @SerializedName("discount_type")
    public int disCountType;

    /**
     * end time
     */
    @SerializedName("end_time")
    public String endTime = "";

    /**
     * is claimed
     */
    @SerializedName("is_claimed")
    public boolean isClaimed;

    /**
     * Leads道具的跳转链接
     */
    @SerializedName("leads_link")
    public String leadsLink = "";
    /**
     * Without a SerializedName, Gson matches this field to the JSON key "logo".
     */
    public String logo = "";

    /**
     * may need leads
     */
    @SerializedName("need_leads")
    public boolean needLeads;

    /**
     * shop name
     */
    @SerializedName("shop_name")
    public String shopName = "";

    /**
     * start time
     */
    @SerializedName("start_time")
    public String startTime = "";

    /**
     * template id
     */
    @SerializedName("template_id")
    public String templateId = "";

    /**
     * time now
     */
    @SerializedName("time_now")
    public String timeNow = "";

    /**
     * 跳转的链接，核销
     */
    @SerializedName("use_link")
    public String useLink = "";

    /**
     * Reads the marker and then the sixteen values; a zero marker yields null, and nothing further
     * is read.
     */
    public static final class CouponsCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // A nonzero marker is followed by every field, in the order writeToParcel writes them.
            if (parcel.readInt() == 0) {
                return null;
            }
            // Starts from a default Coupons, so each string read from the parcel overwrites an
            // initial "".
            Coupons coupons = new Coupons();
            // Booleans arrive as ints, so any nonzero value restores true.
            coupons.canUseNow = parcel.readInt() != 0;
            coupons.claimId = parcel.readString();
            coupons.couponHomepage = parcel.readString();
            coupons.couponId = parcel.readString();
            coupons.couponName = parcel.readString();
            // disCountType is the only plain int field, and it sits between couponName and endTime
            // in both methods.
            coupons.disCountType = parcel.readInt();
            coupons.endTime = parcel.readString();
            coupons.isClaimed = parcel.readInt() != 0;
            coupons.leadsLink = parcel.readString();
            coupons.logo = parcel.readString();
            coupons.needLeads = parcel.readInt() != 0;
            coupons.shopName = parcel.readString();
            coupons.startTime = parcel.readString();
            coupons.templateId = parcel.readString();
            coupons.timeNow = parcel.readString();
            // Strings are assigned directly, so a null written for any of them comes back as null
            // despite the setters' checks.
            coupons.useLink = parcel.readString();
            return coupons;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new Coupons[size];
        }
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final void setTemplateId(String templateId) {
        // Each string setter throws on null before changing the field, which keeps the "" starting
        // value from being replaced by null.
        Intrinsics.checkParameterIsNotNull(templateId, "<set-?>");
        this.templateId = templateId;
    }

    public final String getCouponName() {
        return this.couponName;
    }

    public final void setCouponName(String couponName) {
        Intrinsics.checkParameterIsNotNull(couponName, "<set-?>");
        this.couponName = couponName;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final void setShopName(String shopName) {
        Intrinsics.checkParameterIsNotNull(shopName, "<set-?>");
        this.shopName = shopName;
    }

    /**
     * Reads the flag that the JSON key is_claimed fills.
     */
    public final boolean isClaimed() {
        return this.isClaimed;
    }

    public final void setClaimed(boolean isClaimed) {
        // Writes the same field that is_claimed fills; nothing else in this class depends on it.
        this.isClaimed = isClaimed;
    }

    public final boolean getNeedLeads() {
        return this.needLeads;
    }

    public final void setNeedLeads(boolean needLeads) {
        this.needLeads = needLeads;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final void setLogo(String logo) {
        Intrinsics.checkParameterIsNotNull(logo, "<set-?>");
        this.logo = logo;
    }

    public final String getClaimId() {
        return this.claimId;
    }

    public final void setClaimId(String claimId) {
        Intrinsics.checkParameterIsNotNull(claimId, "<set-?>");
        this.claimId = claimId;
    }

    public final String getCouponId() {
        return this.couponId;
    }

    public final void setCouponId(String couponId) {
        Intrinsics.checkParameterIsNotNull(couponId, "<set-?>");
        this.couponId = couponId;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        Intrinsics.checkParameterIsNotNull(startTime, "<set-?>");
        this.startTime = startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(String endTime) {
        Intrinsics.checkParameterIsNotNull(endTime, "<set-?>");
        this.endTime = endTime;
    }

    public final String getTimeNow() {
        return this.timeNow;
    }

    public final void setTimeNow(String timeNow) {
        Intrinsics.checkParameterIsNotNull(timeNow, "<set-?>");
        this.timeNow = timeNow;
    }

    public final String getUseLink() {
        return this.useLink;
    }

    public final void setUseLink(String useLink) {
        Intrinsics.checkParameterIsNotNull(useLink, "<set-?>");
        this.useLink = useLink;
    }

    public final String getLeadsLink() {
        return this.leadsLink;
    }

    public final void setLeadsLink(String leadsLink) {
        Intrinsics.checkParameterIsNotNull(leadsLink, "<set-?>");
        this.leadsLink = leadsLink;
    }

    public final String getCouponHomepage() {
        return this.couponHomepage;
    }

    public final void setCouponHomepage(String couponHomepage) {
        Intrinsics.checkParameterIsNotNull(couponHomepage, "<set-?>");
        this.couponHomepage = couponHomepage;
    }

    /**
     * The value is returned as stored, and no mapping of discount types happens here.
     */
    public final int getDisCountType() {
        return this.disCountType;
    }

    /**
     * Accepts any int; nothing here checks the range.
     */
    public final void setDisCountType(int disCountType) {
        this.disCountType = disCountType;
    }

    public final boolean getCanUseNow() {
        return this.canUseNow;
    }

    public final void setCanUseNow(boolean canUseNow) {
        this.canUseNow = canUseNow;
    }

    /**
     * Returns 0 because the parcel holds only ints and strings.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws here, before anything is written.
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Writes the marker that CouponsCreator reads, then every coupon field.
        parcel.writeInt(1);
        // Field order here must match CouponsCreator exactly: swapping claimId and couponHomepage
        // on one side only would restore each into the other's field.
        parcel.writeInt(this.canUseNow ? 1 : 0);
        parcel.writeString(this.claimId);
        parcel.writeString(this.couponHomepage);
        parcel.writeString(this.couponId);
        parcel.writeString(this.couponName);
        parcel.writeInt(this.disCountType);
        parcel.writeString(this.endTime);
        parcel.writeInt(this.isClaimed ? 1 : 0);
        parcel.writeString(this.leadsLink);
        parcel.writeString(this.logo);
        // needLeads is written as 1 or 0, like the other two flags.
        parcel.writeInt(this.needLeads ? 1 : 0);
        parcel.writeString(this.shopName);
        parcel.writeString(this.startTime);
        parcel.writeString(this.templateId);
        parcel.writeString(this.timeNow);
        // useLink is the final value, matching the last read in CouponsCreator.
        parcel.writeString(this.useLink);
    }
}
