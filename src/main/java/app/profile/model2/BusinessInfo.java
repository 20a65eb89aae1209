/*
 * Plain data holder for a business entry. Its string fields start as empty strings and notesNum
 * starts at 0, so a freshly built instance has no null text. Gson fills the public fields
 * directly, with two JSON keys renamed by annotation. The getters and setters read and write those
 * same fields with no extra logic.
 */
package app.profile.model2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessInfo {
    public String id = "";
    public String name = "";
    public String desc = "";
    public String image = "";
    public String link = "";

    /**
     * Gson reads this from the JSON key notes_num; without the annotation it would look for a key
     * named notesNum.
     */
    @SerializedName("notes_num")
    public int notesNum;
    public String distance = "";
    /**
     * Gson maps this field from business_state rather than from the field name.
     */
    @SerializedName("business_state")
    public String businessState = "";

    public BusinessInfo() {
    }

    public final String getBusinessState() {
        return this.businessState;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNotesNum() {
        return this.notesNum;
    }

    /**
     * Null is rejected before assignment, here and in every String setter below; direct writes to
     * the public field bypass this check.
     */
    public final void setBusinessState(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.businessState = value;
    }

    public final void setDesc(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.desc = value;
    }

    public final void setDistance(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.distance = value;
    }

    public final void setId(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.id = value;
    }

    public final void setImage(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.image = value;
    }

    public final void setLink(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.link = value;
    }

    public final void setName(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.name = value;
    }

    public final void setNotesNum(int value) {
        this.notesNum = value;
    }


}
