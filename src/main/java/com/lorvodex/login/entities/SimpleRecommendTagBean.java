/*
 * Describes one recommended tag: its image links, identifiers, two selection flags and an optional
 * list of child tags of the same type, so tags can nest to any depth. Gson fills it from JSON,
 * mapping emoji_url and sub_category by annotation. Across a parcel, each string is written in a
 * fixed order, and any null read back becomes an empty string. The child list goes behind a
 * one-byte presence flag, and the two booleans go as bytes at the end; the constructor's reads
 * must mirror writeToParcel exactly.
 */
package com.lorvodex.login.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleRecommendTagBean implements Parcelable {

    public String oid;
    public String image;
    @SerializedName("emoji_url")
    public String emojiUrl;
    public String name;

    public final List<SimpleRecommendTagBean> getSubCategory() {
        return subCategory;
    }

    public final void setSubCategory(List<SimpleRecommendTagBean> subCategory) {
        this.subCategory = subCategory;
    }

    @SerializedName("sub_category")
    public List<SimpleRecommendTagBean> subCategory;


    public String id;
    public String type;
    /**
     * selected and isSelect are separate flags, each parceled as its own byte; setSelect and
     * isSelect() touch only isSelect.
     */
    public boolean selected;

    public final boolean isSelect() {
        return isSelect;
    }

    public final void setSelect(boolean select) {
        isSelect = select;
    }

    /** 是否选中 */
    public boolean isSelect;

    public SimpleRecommendTagBean(Parcel source) {
        // Each string field starts empty and is then replaced by its parcel value, which becomes
        // empty again if the parcel holds null.
        this.oid = "";
        this.image = "";
        this.emojiUrl = "";
        this.name = "";
        this.id = "";
        this.type = "";
        this.oid = source.readString();
        if(this.oid==null) {
            this.oid = "";
        }

        this.image = source.readString();
        if(this.image==null) {
            this.image = "";
        }

        this.emojiUrl = source.readString();
        if(this.emojiUrl==null) {
            this.emojiUrl = "";
        }

        this.name = source.readString();
        if(this.name==null) {
            this.name = "";
        }


        // A zero flag means no children were written, which covers both a null and an empty list,
        // so an empty list comes back as null.
        boolean isEmpty = 0 == source.readByte();
        if (!isEmpty) {
            this.subCategory =new ArrayList<SimpleRecommendTagBean>();
            // readList needs this class loader to find the nested tags' Creator, and each child is
            // rebuilt through this constructor in turn.
            source.readList(subCategory, SimpleRecommendTagBean.class.getClassLoader());
        } else {
            this.subCategory = null;
        }
        this.id = source.readString();
        if(this.id==null) {
            this.id = "";
        }
        this.type = source.readString();
        if(this.type==null) {
            this.type = "";
        }
        // The booleans are read as bytes: any nonzero value is true, matching the 1 or 0 that is
        // written.
        this.selected = 0 != source.readByte();
        this.isSelect = 0 != source.readByte();
    }

    public SimpleRecommendTagBean(Parcel source, DefaultConstructorMarker marker) {
        // The marker is ignored; this only forwards to the Parcel constructor.
        this(source);
    }

    public final String getOid() {
        return this.oid;
    }

    public final void setOid(String oid) {
        Intrinsics.checkParameterIsNotNull(oid, "<set-?>");
        this.oid = oid;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        Intrinsics.checkParameterIsNotNull(image, "<set-?>");
        this.image = image;
    }

    public final String getEmojiUrl() {
        return this.emojiUrl;
    }

    public final void setEmojiUrl(String emojiUrl) {
        Intrinsics.checkParameterIsNotNull(emojiUrl, "<set-?>");
        this.emojiUrl = emojiUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        Intrinsics.checkParameterIsNotNull(type, "<set-?>");
        this.type = type;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel( Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeString(this.oid);
        dest.writeString(this.image);
        dest.writeString(this.emojiUrl);
        dest.writeString(this.name);
        // The flag byte is 1 only for a non-empty list: for [a, b] it writes 1 and then the list,
        // while null or [] writes 0 and no list.
        if (this.subCategory != null) {
            List tempTags = this.subCategory;
            if(tempTags==null) {
                Intrinsics.throwNpe();
            }

            if (true ^ tempTags.isEmpty()) {
                dest.writeByte((byte) 1);
                dest.writeList(this.subCategory);
            } else {
                dest.writeByte((byte) 0);
            }
        } else {
            dest.writeByte((byte) 0);
        }

        dest.writeString(this.id);
        dest.writeString(this.type);
        // selected is written before isSelect, in the same order the constructor reads them.
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeByte((byte) (this.isSelect ? 1 : 0));
    }

    public static final class SimpleRecommendTagBeanCreator implements Parcelable.Creator<SimpleRecommendTagBean> {
        public SimpleRecommendTagBean createFromParcel(Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            // Passes null for the unused marker argument.
            return new SimpleRecommendTagBean(source,null);
        }

        public SimpleRecommendTagBean[] newArray(int size) {
            return new SimpleRecommendTagBean[size];
        }
    }

    public static final SimpleRecommendTagBeanCreator CREATOR = new SimpleRecommendTagBeanCreator();
}
