/*
 * Holds one dislike or feedback option that Gson parses from JSON and that is passed between
 * Android components as a Parcelable. The field initialisers give empty strings and an empty list,
 * so a freshly built bean is never null in any field. Gson keeps those defaults for keys absent
 * from the JSON, but an explicit JSON null or a null string read from a parcel still leaves a
 * field null.
 */
package com.lorvodex.matrix.notedetail.r10.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A marker int goes into the parcel, then every field in declaration order, which
 * createFromParcel reads back in the same order.
 */
public final class DislikeBean implements Parcelable {
    /**
     * Parcel reads use this creator, and DislikeData rebuilds its items list through it.
     */
    public static final Creator CREATOR = new ParcelCreator();
    @SerializedName("id")
    public String id = "";
    @SerializedName("level")
    public int level;
    @SerializedName("icon")
    public String icon = "";
    @SerializedName("icon_name")
    public String iconName = "";
    @SerializedName("name")
    public String name = "";
    @SerializedName("type")
    public String type = "";
    @SerializedName("target_id")
    public String targetId = "";
    @SerializedName("sub_name")
    public String subNames = "";
    /**
     * Kotlin's emptyList is read-only, so adding to this default throws; replace the whole list
     * through setSubItems.
     */
    @SerializedName("sub_items")
    public List<String> subItems = CollectionsKt.emptyList();
    public String title = "";

    public boolean isReportLevelTwo;

    public static final class ParcelCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // A zero marker gives null; writeToParcel always writes 1, then the fields.
            if (parcel.readInt() != 0) {
                DislikeBean bean = new DislikeBean();
                bean.id = parcel.readString();
                bean.level = parcel.readInt();
                bean.icon = parcel.readString();
                bean.iconName = parcel.readString();
                bean.name = parcel.readString();
                bean.type = parcel.readString();
                bean.targetId = parcel.readString();
                bean.subNames = parcel.readString();
                // A list written as null comes back null here, not as an empty list.
                bean.subItems = parcel.createStringArrayList();
                bean.title = parcel.readString();
                // The boolean travels as an int, 1 for true and 0 for false, matching the last
                // write in writeToParcel.
                bean.isReportLevelTwo = parcel.readInt() != 0;
                return bean;
            }
            return null;
        }

        @Override
        public final Object[] newArray(int i) {
            // Parcel calls this when reading an array of beans, and every slot starts null.
            return new DislikeBean[i];
        }
    }

    public DislikeBean() {
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public final void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public final String getSubNames() {
        return this.subNames;
    }

    public final void setSubNames(String subNames) {
        this.subNames = subNames;
    }

    public final List<String> getSubItems() {
        return this.subItems;
    }

    public final void setSubItems(List<String> subItems) {
        this.subItems = subItems;
    }

    public final boolean isReportLevelTwo() {
        return this.isReportLevelTwo;
    }

    public final void setReportLevelTwo(boolean isReportLevelTwo) {
        this.isReportLevelTwo = isReportLevelTwo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must stay in step with createFromParcel, which reads the marker and then the fields in
        // this order; a mismatch would shift the reads of any data after it.
        parcel.writeInt(1);
        parcel.writeString(this.id);
        parcel.writeInt(this.level);
        parcel.writeString(this.icon);
        parcel.writeString(this.iconName);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeString(this.targetId);
        parcel.writeString(this.subNames);
        // writeStringList writes the size and then each string, or -1 for a null list.
        parcel.writeStringList(this.subItems);
        parcel.writeString(this.title);
        parcel.writeInt(this.isReportLevelTwo ? 1 : 0);
    }
}
