/*
 * Holds two lists of hashtags, hot and recently bought, read from JSON by Gson and passed between
 * Android components as Parcelables. Each HashTag keeps a raw type code in type and a display
 * label in cType. getChineseType derives the label from the code and caches it, and setHashTagInfo
 * maps a label back to a code. formate and parseHashTag write and read the text form name + DIVER
 * + label. Equality compares name and label, using the name with count and unit for record tags.
 * Each parcel constructor must read fields in exactly the order its writeToParcel writes them.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HashTagListBean implements Parcelable {

    /**
     * Parcelable lookup point; createFromParcel delegates to the Parcel constructor, which
     * rebuilds both lists through HashTag.CREATOR.
     */
    public static final Creator<HashTagListBean> CREATOR = new Creator<HashTagListBean>() {
        @Override
        public HashTagListBean createFromParcel(Parcel in) {
            return new HashTagListBean(in);
        }

        @Override
        public HashTagListBean[] newArray(int size) {
            return new HashTagListBean[size];
        }
    };

    /**
     * Filled by Gson from the key of the same name; it stays null when the JSON has no such key.
     */
    public List<HashTag> hot;

    @SerializedName("recent_buy")
    public List<HashTag> recentBuy;

    /**
     * Separator between a tag's name and its label in the text built by formate and split by
     * parseHashTag; a name containing it would be cut at the first occurrence when parsed back.
     */
    public static final String DIVER = "--1j5f2a7d--";

    /**
     * Reads hot before recentBuy, the order writeToParcel uses; swapping either side would put
     * each list into the other field.
     */
    public HashTagListBean(Parcel in) {
        hot = in.createTypedArrayList(HashTag.CREATOR);
        recentBuy = in.createTypedArrayList(HashTag.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(hot);
        dest.writeTypedList(recentBuy);
    }


    /**
     * One tag, either from the server or built locally; type holds the server code and cType the
     * display label.
     */
    public static class HashTag implements Parcelable {

        public static final Creator<HashTag> CREATOR = new Creator<HashTag>() {
            @Override
            public HashTag createFromParcel(Parcel in) {
                return new HashTag(in);
            }

            @Override
            public HashTag[] newArray(int size) {
                return new HashTag[size];
            }
        };

        /**
         * 商品类型
         */
        public static final String TYPE_GOODS = "goods";
        /**
         * 地点类型
         */
        public static final String TYPE_LOCATION = "location";
        /**
         * 地点页类型
         */
        public static final String TYPE_LOCATION_PAGE = "location_page";
        /**
         * at类型
         */
        public static final String TYPE_AT = "at";
        /**
         * 店鋪类型
         */
        public static final String TYPE_VENDOR = "vendor";
        /**
         * 品牌类型
         */
        public static final String TYPE_BRAND = "brand";
        /**
         * 品牌页类型
         */
        public static final String TYPE_BRAND_PAGE = "brand_page";
        /**
         * 单品类型
         */
        public static final String TYPE_LOOK = "look";
        /**
         * 话题类型
         */
        public static final String TYPE_TOPIC = "topic";
        /**
         * 话题页类型
         */
        public static final String TYPE_TOPIC_PAGE = "topic_page";
        /**
         * 地区类型
         */
        public static final String TYPE_AREA = "area";

        /**
         * 地区类型
         */
        public static final String TYPE_COUNTRY = "country";

        /**
         * 用户类型
         */
        public static final String TYPE_USER = "user";
        /**
         * 自定义类型
         */
        public static final String TYPE_CUSTOM = "custom";
        /**
         * 影视类型
         */
        public static final String TYPE_MOVIE = "movie_page";
        /**
         * 书籍类型
         */
        public static final String TYPE_BOOK = "book_page";

        /**
         * 打卡类型
         */
        public static final String TYPE_RECORD = "record";

        /**
         * Separator placed between a record tag's name and its count plus unit, as in "Run丨3km";
         * getRichName rewrites the full-width bar CHAR_SHU into this character.
         */
        public static final String CHAR_GUN = "丨";
        public static final String CHAR_SHU = "｜";
        /**
         * Record-tag count, unit and emoji are not parcelled, so a tag rebuilt from a Parcel has
         * count 0 and null unit and emoji.
         */
        @SerializedName("record_count")
        public int recordCount = 0;
        @SerializedName("record_unit")
        public String recordUnit = null;
        @SerializedName("record_emoji")
        public String recordEmoji = null;

        @Expose
        public String id;

        @Expose
        public String name;

        @SerializedName("total_follows")
        @Expose
        public int totalFollows;

        @SerializedName("discovery_total")
        @Expose
        public int discoveryTotal;

        @Expose
        public String link;

        @Expose
        public String image;

        @Expose
        public String type;

        @Expose
        public String subtitle;

        @SerializedName("is_new")
        @Expose
        public boolean isNew;

        //如果是poi这个字段需要用来显示地址
        @SerializedName("detail_address")
        @Expose
        public String detailAddress;

        @Expose
        public String lottieIcon;
        public int type4UI;

        public ShareOrderBean share_order = null;

        public HashTag() {
        }

        /**
         * Mirrors writeToParcel field by field, including cType between type and isNew; adding or
         * moving a field on one side without the other shifts every later read.
         */
        public HashTag(Parcel in) {
            id = in.readString();
            name = in.readString();
            totalFollows = in.readInt();
            discoveryTotal = in.readInt();
            link = in.readString();
            image = in.readString();
            type = in.readString();
            cType = in.readString();
            isNew = in.readByte() != 0;
            detailAddress = in.readString();
            subtitle = in.readString();
            lottieIcon = in.readString();
            type4UI = in.readInt();
            // The nested object is read with its own class's loader so the Parcel can instantiate
            // it.
            share_order = (ShareOrderBean) in.readParcelable(ShareOrderBean.class.getClassLoader());
        }

        /**
         * Plain decimal text; 3 becomes "3".
         */
        private String formatRecordCount(int recordCount) {
            return recordCount + "";
        }

        /**
         * Builds the name used to compare record tags. A name already holding CHAR_GUN is kept, a
         * name holding CHAR_SHU has it swapped for CHAR_GUN, and any other name gets the count and
         * unit appended. For example, "Run" with count 3 and unit "km" gives "Run丨3km", the same
         * as a tag named "Run｜3km". contains is called on name, so it must be non-null.
         */
        private String getRichName(String name, HashTag hashTagBean) {
            if (name.contains(CHAR_GUN)) {
                return name;
            } else if (name.contains(CHAR_SHU)) {
                return name.replace(CHAR_SHU, CHAR_GUN);
            } else {
                return name + CHAR_GUN + formatRecordCount(hashTagBean.recordCount) + hashTagBean.recordUnit;
            }
        }

        /**
         * Splits "name" + DIVER + "type" into name and cType. An empty or null tag, or one without
         * DIVER, leaves hashTag unchanged.
         */
        public static void parseHashTag(HashTag hashTag, String tag) {
            if (TextUtils.isEmpty(tag) || !tag.contains(DIVER)) {
                return;
            }
            // Splits at the first DIVER: "Paris" + DIVER + "地点" yields name "Paris" and cType
            // "地点". type is not changed, so getChineseType returns the parsed label while isHash
            // still tests the old code.
            final int indexDivider = tag.indexOf(DIVER);
            hashTag.name = tag.substring(0, indexDivider);
            hashTag.cType = tag.substring(indexDivider + DIVER.length(), tag.length());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof HashTag)) {
                return false;
            }
            HashTag bean = (HashTag) obj;
            // The count-and-unit form applies only when both tags are record tags. Otherwise name
            // and label decide, so brand and brand_page tags with the same name match, because
            // both map to "品牌" unless a different cType is cached. Calling getChineseType here
            // also fills cType on both objects.
            if (TextUtils.equals(bean.type, TYPE_RECORD) && TextUtils.equals(type, TYPE_RECORD)) {
                //打卡类型按带记录数的名称比较
                String curName = getRichName(bean.name, bean);
                String recordName = getRichName(name, this);
                return TextUtils.equals(recordName, curName)
                        && TextUtils.equals(getChineseType(), bean.getChineseType());
            } else {
                return TextUtils.equals(name, bean.name)
                        && TextUtils.equals(getChineseType(), bean.getChineseType());
            }

        }

        /**
         * This order defines the parcel layout that HashTag(Parcel) reads back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeInt(totalFollows);
            dest.writeInt(discoveryTotal);
            dest.writeString(link);
            dest.writeString(image);
            dest.writeString(type);
            dest.writeString(cType);
            // The boolean is stored as a byte, 1 for true, and read back with readByte() != 0.
            dest.writeByte((byte) (isNew ? 1 : 0));
            dest.writeString(detailAddress);
            dest.writeString(subtitle);
            dest.writeString(lottieIcon);
            dest.writeInt(type4UI);
            dest.writeParcelable(share_order, flags);
        }

        /**
         * Inverse of parseHashTag; the label is computed and cached if needed, and String.format
         * writes a null name as the text "null".
         */
        public String formate() {
            return String.format("%s" + DIVER + "%s", name, getChineseType());
        }

        /**
         * Only the name counts, so a tag with an id or type but a null or empty name is empty.
         */
        public boolean isEmpty() {
            return TextUtils.isEmpty(name);
        }

        /**
         * Tests the raw type code, not the cached label. goods, look, location, at and record are
         * not in the list, so those tags return false.
         */
        public boolean isHash() {
            return TextUtils.equals(type, TYPE_BRAND)
                    || TextUtils.equals(type, TYPE_TOPIC)
                    || TextUtils.equals(type, TYPE_AREA)
                    || TextUtils.equals(type, TYPE_TOPIC_PAGE)
                    || TextUtils.equals(type, TYPE_LOCATION_PAGE)
                    || TextUtils.equals(type, TYPE_BRAND_PAGE)
                    || TextUtils.equals(type, TYPE_USER)
                    || TextUtils.equals(type, TYPE_VENDOR)
                    || TextUtils.equals(type, TYPE_CUSTOM)
                    || TextUtils.equals(type, TYPE_MOVIE)
                    || TextUtils.equals(type, TYPE_COUNTRY)
                    || TextUtils.equals(type, TYPE_BOOK);
        }

        /**
         * Display label, set by parseHashTag, setHashTagInfo, parcelling, or lazily by
         * getChineseType. Once non-empty, it wins over type.
         */
        public String cType;

        /**
         * Returns the cached label when present. Otherwise it maps type to a Chinese label, with
         * paired codes such as topic and topic_page sharing one and at kept as "at". An unknown or
         * null type yields "", which is stored but recomputed on the next call because an empty
         * cType does not short-circuit.
         */
        public String getChineseType() {
            if (!TextUtils.isEmpty(cType)) {
                return cType;
            }
            String type = "";
            if (TextUtils.equals(this.type, TYPE_BRAND) ||
                    TextUtils.equals(this.type, TYPE_BRAND_PAGE)) {
                type = "品牌";
            } else if (TextUtils.equals(this.type, TYPE_LOOK) ||
                    TextUtils.equals(this.type, TYPE_GOODS)
                    ) {
                type = "商品";
            } else if (TextUtils.equals(this.type, TYPE_TOPIC) ||
                    TextUtils.equals(this.type, TYPE_TOPIC_PAGE)) {
                type = "话题";
            } else if (TextUtils.equals(this.type, TYPE_AREA) ||
                    TextUtils.equals(this.type, TYPE_COUNTRY)) {
                type = "地区";
            } else if (TextUtils.equals(this.type, TYPE_LOCATION) ||
                    TextUtils.equals(this.type, TYPE_LOCATION_PAGE)) {
                type = "地点";
            } else if (TextUtils.equals(this.type, TYPE_USER)) {
                type = "用户";
            } else if (TextUtils.equals(this.type, TYPE_VENDOR)) {
                type = "店铺";
            } else if (TextUtils.equals(this.type, TYPE_CUSTOM)) {
                type = "自定义";
            } else if (TextUtils.equals(this.type, TYPE_MOVIE)) {
                type = "影视";
            } else if (TextUtils.equals(this.type, TYPE_AT)) {
                type = TYPE_AT;
            } else if (TextUtils.equals(this.type, TYPE_RECORD)) {
                type = "打卡";
            } else if (TextUtils.equals(this.type, TYPE_BOOK)) {
                type = "书籍";
            }
            cType = type;
            return type;
        }

        /**
         * Builds the inline form "#name[label]#". A record tag gets CHAR_GUN, count and unit
         * added, as in "#Run丨3km[打卡]#". Unlike getRichName, no check is made for a separator
         * already in the name.
         */
        public String getRichStr() {
            String name = this.name;
            if (TextUtils.equals(this.type, TYPE_RECORD)) {
                name = this.name + CHAR_GUN + formatRecordCount(recordCount) + recordUnit;
            }
            return String.format("#%s[%s]#", name, getChineseType());
        }

        /**
         * Reads only cType, so a tag whose type is at reports false until getChineseType,
         * parseHashTag or setHashTagInfo has set the label.
         */
        public boolean isAt() {
            return TextUtils.equals(this.cType, TYPE_AT);
        }

        /**
         * Reverse of getChineseType: the given label becomes cType and is mapped back to a single
         * type code, while id and link are cleared. A label with no match leaves type as "", and
         * "国家" maps to country.
         */
        public void setHashTagInfo(String tagName, String tagType) {
            this.id = "";
            this.link = "";
            this.name = tagName;
            this.cType = tagType;
            String itemType = "";
            if (TextUtils.equals(tagType, "品牌")) {
                itemType = TYPE_BRAND;
            } else if (TextUtils.equals(tagType, "品牌")) {
                itemType = TYPE_BRAND_PAGE;
            } else if (TextUtils.equals(tagType, "商品")) {
                itemType = TYPE_LOOK;
            } else if (TextUtils.equals(tagType, "话题")) {
                itemType = TYPE_TOPIC;
            } else if (TextUtils.equals(tagType, "话题")) {
                itemType = TYPE_TOPIC_PAGE;
            } else if (TextUtils.equals(tagType, "地区")) {
                itemType = TYPE_AREA;
            } else if (TextUtils.equals(tagType, "国家")) {
                itemType = TYPE_COUNTRY;
            } else if (TextUtils.equals(tagType, "地点")) {
                itemType = TYPE_LOCATION;
            } else if (TextUtils.equals(tagType, "地点")) {
                itemType = TYPE_LOCATION_PAGE;
            } else if (TextUtils.equals(tagType, "用户")) {
                itemType = TYPE_USER;
            } else if (TextUtils.equals(tagType, "店铺")) {
                itemType = TYPE_VENDOR;
            } else if (TextUtils.equals(tagType, "自定义")) {
                itemType = TYPE_CUSTOM;
            } else if (TextUtils.equals(tagType, "影视")) {
                itemType = TYPE_MOVIE;
            } else if (TextUtils.equals(tagType, TYPE_AT)) {
                itemType = TYPE_AT;
            } else if (TextUtils.equals(tagType, "打卡")) {
                itemType = TYPE_RECORD;
            } else if (TextUtils.equals(tagType, "书籍")) {
                itemType = TYPE_BOOK;
            }
            this.type = itemType;
        }
    }
}
