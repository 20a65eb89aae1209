/*
 * Holds one note as it comes from JSON and as it moves between Android components, plus small
 * nested Parcelable value types for brands, goods cooperation, orders, activity badges, subtitles,
 * goods display info, ad icons and a delete-dialog payload. Gson fills the fields through fromJson
 * using the @SerializedName keys, or the field name where there is none. writeToParcel and the
 * Parcel constructor carry the state across a Parcel: first the MultiItemBean part, then a long
 * list of fields in one fixed order that both sides must share. Display helpers derive clamped
 * heights and ratios, cover URL, price, goods and like labels, mostly from the first entry of
 * getImagesList. Identity is the note id: getId prefers id1 over the inherited id, and equals and
 * hashCode both go through it.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvodex.matrix.minezo.entities.Privacy;
import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.bean.FeedNote;
import app.bean.GoodsItem;
import app.bean.PriceFormatter;
import number.format.NumberStringUtils;

/**
 * Post
 */

public class NoteItemBean extends MultiItemBean implements Serializable, Parcelable {
    public static final String NOTE_TYPE_VIDEO = "video";
    public static final String NOTE_TYPE_NORMAL = "normal";
    public static final String NOTE_TYPE_MULTI = "multi";
    /**
     * The note's own id. getId returns it when it is non-empty, and setId writes only here, so the
     * inherited id stays available as a fallback.
     */
    public String id1;
    public String name;
    public String time;
    public ArrayList<BaseTagBean> filter_tags = new ArrayList<>();
    public int comments;
    public boolean inlikes;
    public boolean infavs;
    public boolean isPlay;
    public int likes;
    public boolean hasShow;
    public String imageb;
    public String geo;
    /**
     * Gson accepts either the cursor_score or the cursor key for this field. In the parcel it is
     * the first string after brivoLinList.
     */
    @SerializedName(value = "cursor_score", alternate = "cursor")
    public String cursorScore;
    /**
     * Defaults to true, so a note parsed without this key stays enabled. It is parceled as a byte
     * 1 or 0.
     */
    public boolean enabled = true;
    @SerializedName(value = "illegal_info")
    public IllegalInfo illegalInfo;
    public String link;
    public String share_link;
    public String reason;
    @SerializedName(value = "share_info")
    public ShareInfoDetail shareInfo;
    @SerializedName(value = "long_press_share_info")
    public LongPressShareInfo longPressShareInfo;
    @SerializedName("mini_program_info")
    public MiniProgramInfo miniProgramInfo;
    /**
     * Read back with GoodsItem.CREATOR. It is the first value after the superclass data in the
     * parcel layout.
     */
    @SerializedName("brivolin_list")
    public List<GoodsItem> brivoLinList = new ArrayList<>();

    public boolean sticky;
    @SerializedName("desc_html")
    public String descHtml;
    @SerializedName("desc_html_url")
    public String descHtmlUrl;
    @SerializedName("activity_info")
    public ActivityInfo activityInfo;
    @SerializedName("user_sub_title")
    public UserSubTitle userSubTitle;

    @SerializedName("hash_tag")
    public ArrayList<HashTagListBean.HashTag> hashTag = new ArrayList<>();

    @SerializedName("share_count")
    public int shareCount;

    @SerializedName("post_loc")
    public AddressV3Bean postLoc;
    /**
     * Source of getRecommendTrackId. It is separate from the trackId field further down, which
     * Gson fills from the track_id key.
     */
    public NoteRecommendInfo recommend;

    /**
     * The new Geo() default only holds for Gson and the no-arg constructor. Unparceling replaces
     * it with whatever was written, which is null if null was written.
     */
    @SerializedName("geo_info")
    public Geo geoInfo = new Geo();

    public Tag tag = new Tag();

    /**
     * Both tracking URL lists travel as string lists, in click-then-impression order.
     */
    @SerializedName(value = "tracking_upgrade_click_url")
    public ArrayList<String> trackingUpgradeClickUrls = new ArrayList<>();

    @SerializedName(value = "tracking_upgrade_impression_url")
    public ArrayList<String> trackingUpgradeImpressiomUrls = new ArrayList<>();

    @SerializedName(value = "is_ads")
    public boolean isAd = false;
    @SerializedName(value = "bg_color")
    public String bgColor = "";
    @SerializedName(value = "is_tracking")
    public boolean isAdTracking = false;

    /**
     * Empty by default so a note parsed without the key never has a null timestamp.
     */
    public String timestamp = "";
    @SerializedName("ads_info")
    public AdsInfo adsInfo = new AdsInfo();

    @SerializedName("word_request_id")
    public String wordRequestId = "";
    public List<ExploreSearchRecommendQuery> queries = new ArrayList<>();
    @Expose
    public String localCoverPath = "";

    /**
     * Elements come from the cooperate_binds key and are rebuilt from a parcel with Brand.CREATOR.
     */
    @SerializedName("cooperate_binds")
    public List<Brand> brandList = new ArrayList<>();

    /**
     * Holds GoodsCooperate elements, not GoodsCooperateH5. They are read back with
     * GoodsCooperate.CREATOR.
     */
    @SerializedName("goods_cooperate")
    public List<GoodsCooperate> goodsCooperateList = new ArrayList<>();

    @SerializedName(value = "is_brand")
    public boolean isBrand = false;
    @SerializedName(value = "is_top_show_eco_officer_note")
    public boolean isTopShowEcoOfficerNote = false;

    /**
     * Parceled as plain ints. calculateHeight and the ratio getters do not read them; they use the
     * size of the first image instead.
     */
    public int width = 0;
    public int height = 0;

    @SerializedName("post_time")
    public String postTime;

    @SerializedName(value = "is_tracking_upgrade")
    public boolean isTrackingUpgrade = false;

    @SerializedName(value = "hash_tags")
    public ArrayList<BaseTagBean> hashTags = new ArrayList<>();

    /**
     * Filled from show_ad_tips. It is the only field read by isShowAdTips and is parceled as a
     * byte after capaVersion.
     */
    @SerializedName("show_ad_tips")
    public boolean isShowAdTips = false;

    /**
     * Returns null when no recommend object was parsed or parceled. Otherwise it returns
     * recommend.trackId, which is independent of this note's trackId field.
     */
    public String getRecommendTrackId() {
        if (recommend != null) {
            return recommend.trackId;
        }
        return null;
    }

    public boolean isShowAdTips() {
        return isShowAdTips;
    }


    /**
     * A cooperation brand bound to the note. Its parcel form is the five strings in declaration
     * order, and the Parcel constructor must read them back in that same order.
     */
    public static class Brand implements Parcelable {
        public String id;
        public String type;
        public String name;
        @SerializedName(value = "image_url")
        public String imageUrl;
        public String link;

        public Brand(Parcel in) {
            this.id = in.readString();
            this.type = in.readString();
            this.name = in.readString();
            this.imageUrl = in.readString();
            this.link = in.readString();
        }

        /**
         * Lets Parcel rebuild a Brand through the Parcel constructor. newArray only allocates an
         * array of nulls.
         */
        public static final Creator<Brand> CREATOR = new Creator<Brand>() {
            @Override
            public Brand createFromParcel(Parcel in) {
                return new Brand(in);
            }

            @Override
            public Brand[] newArray(int size) {
                return new Brand[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.id);
            parcel.writeString(this.type);
            parcel.writeString(this.name);
            parcel.writeString(this.imageUrl);
            parcel.writeString(this.link);
        }
    }

    /**
     * The no-arg constructor lets instances be built empty. The Parcel constructor reads
     * contractId, itemId and spvId in the order writeToParcel writes them.
     */
    public static class GoodsCooperate implements Parcelable {
        @SerializedName(value = "contract_id")
        public String contractId;
        @SerializedName(value = "item_id")
        public String itemId;
        @SerializedName(value = "spv_id")
        public String spvId;

        public GoodsCooperate(){

        }

        public GoodsCooperate(Parcel in) {
            contractId = in.readString();
            itemId = in.readString();
            spvId = in.readString();
        }

        public static final Creator<GoodsCooperate> CREATOR = new Creator<GoodsCooperate>() {
            @Override
            public GoodsCooperate createFromParcel(Parcel in) {
                return new GoodsCooperate(in);
            }

            @Override
            public GoodsCooperate[] newArray(int size) {
                return new GoodsCooperate[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(contractId);
            parcel.writeString(itemId);
            parcel.writeString(spvId);
        }
    }

    public static class GoodsCooperateH5 implements Parcelable {
        public String contractId;
        public String itemId;
        public String spvId;

        public GoodsCooperateH5(Parcel in) {
            contractId = in.readString();
            itemId = in.readString();
            spvId = in.readString();
        }

        public static final Creator<GoodsCooperateH5> CREATOR = new Creator<GoodsCooperateH5>() {
            @Override
            public GoodsCooperateH5 createFromParcel(Parcel in) {
                return new GoodsCooperateH5(in);
            }

            @Override
            public GoodsCooperateH5[] newArray(int size) {
                return new GoodsCooperateH5[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(contractId);
            parcel.writeString(itemId);
            parcel.writeString(spvId);
        }
    }

    /**
     * Filled from order_cooperate. It is parceled after deleteCooperateNoteDialogInfo and read
     * back with OrderCooperate's class loader.
     */
    @SerializedName(value = "order_cooperate")
    public OrderCooperate orderCooperate;

    /**
     * Parcel layout is orderId as a string, status as an int, then desc as a string. The
     * constructor below reads them in that exact order.
     */
    public static class OrderCooperate implements Parcelable {
        @SerializedName(value = "order_id")
        public String orderId;
        public int status;
        public String desc;
        @SerializedName(value = "brand_account")
        public BrandAccount brandAccount;

        public static final int STATUS_SUCCESS = 401;

        public OrderCooperate(Parcel in) {
            this.orderId = in.readString();
            this.status = in.readInt();
            this.desc = in.readString();
        }

        public static final Creator<OrderCooperate> CREATOR = new Creator<OrderCooperate>() {
            @Override
            public OrderCooperate createFromParcel(Parcel in) {
                return new OrderCooperate(in);
            }

            @Override
            public OrderCooperate[] newArray(int size) {
                return new OrderCooperate[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.orderId);
            parcel.writeInt(this.status);
            parcel.writeString(this.desc);
        }
    }

    /**
     * Two strings, id then name, written and read in that order.
     */
    public static class BrandAccount implements Parcelable {
        public String id;
        public String name;

        public BrandAccount(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Creator<BrandAccount> CREATOR = new Creator<BrandAccount>() {
            @Override
            public BrandAccount createFromParcel(Parcel in) {
                return new BrandAccount(in);
            }

            @Override
            public BrandAccount[] newArray(int size) {
                return new BrandAccount[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.id);
            parcel.writeString(this.name);
        }
    }

    /**
     * Carries an icon and a title, parceled icon first. The getters return the stored values
     * unchanged.
     */
    public static class ActivityInfo implements Parcelable {
        @SerializedName("icon")
        public String icon;
        @SerializedName("title")
        public String title;

        public ActivityInfo(Parcel in) {
            this.icon = in.readString();
            this.title = in.readString();
        }

        public static final Parcelable.Creator<ActivityInfo> CREATOR = new Parcelable.Creator<ActivityInfo>() {
            @Override
            public NoteItemBean.ActivityInfo createFromParcel(Parcel in) {
                return new NoteItemBean.ActivityInfo(in);
            }

            @Override
            public NoteItemBean.ActivityInfo[] newArray(int size) {
                return new NoteItemBean.ActivityInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.icon);
            parcel.writeString(this.title);
        }
    }

    /**
     * The JSON keys link, type and desc land in the title-prefixed fields. The parcel order is
     * link, type, desc on both sides.
     */
    public static class UserSubTitle implements Parcelable {
        @SerializedName(value = "link")
        public String titleLink;
        @SerializedName(value = "type")
        public String titleType;
        @SerializedName(value = "desc")
        public String titleDesc;

        public UserSubTitle(Parcel in) {
            this.titleLink = in.readString();
            this.titleType = in.readString();
            this.titleDesc = in.readString();
        }

        public static final Parcelable.Creator<UserSubTitle> CREATOR = new Parcelable.Creator<UserSubTitle>() {
            @Override
            public NoteItemBean.UserSubTitle createFromParcel(Parcel in) {
                return new NoteItemBean.UserSubTitle(in);
            }

            @Override
            public NoteItemBean.UserSubTitle[] newArray(int size) {
                return new NoteItemBean.UserSubTitle[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.titleLink);
            parcel.writeString(this.titleType);
            parcel.writeString(this.titleDesc);
        }
    }

    /**
     * displayMode selects what getGoodsInfo shows: 1 shows the price and 2 shows the goods count.
     * Parcel order is int, string, int.
     */
    public static class GoodsInfo implements Parcelable {
        @SerializedName("display_mode")
        public int displayMode;
        @SerializedName("price")
        public String price;
        @SerializedName("goods_count")
        public int goodsCount;

        public GoodsInfo(Parcel in) {
            this.displayMode = in.readInt();
            this.price = in.readString();
            this.goodsCount = in.readInt();
        }

        public static final Creator<GoodsInfo> CREATOR = new Creator<GoodsInfo>() {
            @Override
            public GoodsInfo createFromParcel(Parcel in) {
                return new GoodsInfo(in);
            }

            @Override
            public GoodsInfo[] newArray(int size) {
                return new GoodsInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.displayMode);
            parcel.writeString(this.price);
            parcel.writeInt(this.goodsCount);
        }
    }

    /**
     * Gson uses this constructor, so every field initializer runs and the defaults remain for keys
     * absent from the JSON.
     */
    public NoteItemBean() {
    }


    /**
     * Creates a default Gson instance on every call. A null argument yields null, and malformed
     * JSON makes Gson throw.
     */
    public static NoteItemBean fromJson(String json) {
        return new Gson().fromJson(json, NoteItemBean.class);
    }


    // 按首图宽高比计算高度，限制在宽度的 0.56 ~ 1.33 倍之间
    public int calculateHeight(int targetWidth) {
        // Returns targetWidth unchanged when there are no images, or when the first image is null
        // or has zero width, which would otherwise divide by zero.
        if (getImagesList() != null && getImagesList().size() > 0) {
            if (getImagesList().get(0) == null || getImagesList().get(0).getWidth() == 0) {
                return targetWidth;
            }

            // Integer math, multiplied before dividing so the fraction is kept. For targetWidth
            // 300, a 1000x2000 image gives 600, above 1.33*300 and clamped to 399. A 2000x500
            // image gives 75, raised to (int)(0.56*300) = 168.
            int height = targetWidth
                    * getImagesList().get(0).getHeight() / getImagesList().get(0).getWidth();
            if (height > 1.33f * targetWidth) {
                height = (int) (1.33f * targetWidth);
            } else if (height < 0.56f * targetWidth) {
                height = (int) (0.56f * targetWidth);
            }
            return height;
        }

        return targetWidth;
    }

    @Override
    public Object clone() {
        return (NoteItemBean) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by id alone, so another NoteItemBean or a FeedNote with the same getId value
        // matches regardless of other fields. TextUtils.equals also treats two null ids as equal.
        if (o == null) {
            return false;
        } else if (o instanceof NoteItemBean) {
            NoteItemBean noteItemBean = (NoteItemBean) o;
            return TextUtils.equals(this.getId(), noteItemBean.getId());
        } else if (o instanceof FeedNote){
            FeedNote feedNote = (FeedNote) o;
            return TextUtils.equals(this.getId(), feedNote.getId());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals among NoteItemBeans: equal ids give equal hashes, and a null id hashes to
        // 0.
        return getId() == null ? 0 : getId().hashCode();
    }

    public int getCommentCount() {
        return comments;
    }

    public ArrayList<BaseTagBean> getFilter_tags() {
        return filter_tags;
    }

    public String getGeo() {
        return geo;
    }

    /**
     * Builds a label from displayGoodsInfo. Mode 1 gives "￥" plus the price formatted by
     * PriceFormatter, or "" if price is null. Mode 2 with a positive count gives, for 3, "3件商品".
     * Any other mode, a zero count or no displayGoodsInfo gives "".
     */
    public String getGoodsInfo() {
        String result = "";
        if (displayGoodsInfo != null) {
            if (displayGoodsInfo.displayMode == 1) {
                if (displayGoodsInfo.price == null) {
                    return "";
                }
                String formatStr = PriceFormatter.INSTANCE.formatPriceRegular(displayGoodsInfo.price);
                return "￥" + formatStr;
            } else if (displayGoodsInfo.displayMode == 2
                    && displayGoodsInfo.goodsCount > 0) {
                return displayGoodsInfo.goodsCount + "件商品";
            }
        }
        return result;
    }

    public AdsIcon getIcon() {
        return icon;
    }

    /**
     * Parceled as url then num, both strings. The getters return them as stored.
     */
    public static class AdsIcon implements Parcelable {
        public String url;
        public String num;

        public AdsIcon(Parcel in) {
            url = in.readString();
            num = in.readString();
        }

        public static final Creator<AdsIcon> CREATOR = new Creator<AdsIcon>() {
            @Override
            public AdsIcon createFromParcel(Parcel in) {
                return new AdsIcon(in);
            }

            @Override
            public AdsIcon[] newArray(int size) {
                return new AdsIcon[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAdsIconUrl() {
            return url;
        }

        public String getAdsIconNum() {
            return num;
        }

        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(url);
            parcel.writeString(num);
        }
    }

    /**
     * A null or empty id1 falls back to the superclass id. After setId("") or setId(null), the
     * inherited id is visible again.
     */
    @Override
    public String getId() {
        if (TextUtils.isEmpty(id1)) {
            return super.getId();
        }
        return id1;
    }

    /**
     * Prefers the first image's URL, which is returned even if it is null itself. Then comes the
     * image field, treated as absent when null or empty, and finally "".
     */
    public String getImage() {
        if (getImagesList() != null && getImagesList().size() > 0 && getImagesList().get(0) != null) {
            return getImagesList().get(0).getUrl();
        }
        if (!TextUtils.isEmpty(image)) {
            return image;
        }
        return "";
    }

    /**
     * Width-to-height ratio of the first image, clamped to [0.75, 1.0]. 1200x1000 gives 1.2,
     * capped at 1.0; 600x1000 gives 0.6, raised to 0.75; 900x1000 stays 0.9. A missing list, a
     * null first image or either side zero returns 1 before any division.
     */
    public float getImageRatio() {
        if (getImagesList() == null || getImagesList().size() <= 0
                || getImagesList().get(0) == null) {
            return 1;
        }
        if (getImagesList().get(0).getHeight() == 0) {
            return 1;
        }

        if (getImagesList().get(0).getWidth() == 0) {
            return 1;
        } else {
            float r = 1.0f * getImagesList().get(0).getWidth() / getImagesList().get(0).getHeight();
            if (r > 1.0f) {
                return 1.0f;
            } else if (r < 0.75f) {
                return 0.75f;
            }
            return r;
        }
    }

    /**
     * Same ratio as getImageRatio, but the upper clamp is 1.33 instead of 1.0, so landscape images
     * up to 4:3 keep their shape. Only a missing list, a null first image, or a first image with
     * both sides zero returns 1 early.
     */
    public float getImageRatioV6() {
        if (getImagesList() == null || getImagesList().size() <= 0) {
            return 1;
        }

        if (getImagesList().get(0) == null) {
            return 1;
        }

        if (getImagesList().get(0).getWidth() == 0 && getImagesList().get(0).getHeight() == 0) {
            return 1;
        }

        // A zero height with a nonzero width makes r positive infinity, clamped to 1.33, and a
        // zero width with a nonzero height makes r 0, raised to 0.75. For example, 1600x1200 gives
        // about 1.333, which is above 1.33f and becomes 1.33.
        float r = 1.0f * getImagesList().get(0).getWidth() / getImagesList().get(0).getHeight();
        if (r > 1.33f) {
            return 1.33f;
        } else if (r < 0.75f) {
            return 0.75f;
        }
        return r;
    }



    /**
     * A positive count is shown as text, so 12 becomes "12". Zero or negative likes show the fixed
     * label "赞" instead.
     */
    public String getLikeShowString() {
        if (likes > 0) {
            return likes + "";
        }
        return "赞";
    }

    public int getLikes() {
        return likes;
    }

    public MiniProgramInfo getMiniProgramInfo() {
        return miniProgramInfo;
    }


    public String getName() {
        return name;
    }

    public AddressV3Bean getPostLoc() {
        return postLoc;
    }

    /**
     * price is first formatted with two decimals, so 12.5f becomes "12.50", and then passed
     * through trimZeroAndPoint before "￥" is prepended. String.format uses a point (Locale.US).
     */
    public String getPriceStr() {
        String price = String.format(java.util.Locale.US, "%.2f", this.price) + "";
        return "￥" + NumberStringUtils.trimZeroAndPoint(price);
    }


    public ShareInfoDetail getShareInfo() {
        return shareInfo;
    }

    /**
     * Falls back to getDesc when the title is null or empty. The description is returned as is,
     * even if it is empty too.
     */
    public String getShowTitle() {
        if (TextUtils.isEmpty(getTitle())) {
            return getDesc();
        }
        return getTitle();
    }

    public String getTime() {
        return time;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isInfavs() {
        return infavs;
    }

    public boolean isInlikes() {
        return inlikes;
    }

    /**
     * Acts only with two or more images: it keeps the first element of the list from getImagesList
     * and clears name. With zero or one image nothing changes, name included.
     */
    public void reduceImagesAndTags() {
        if (getImagesList() != null && getImagesList().size() > 1) {
            // The first element is saved before clear() so it can be re-added as the only entry.
            ImageBean bean = getImagesList().get(0);
            getImagesList().clear();
            getImagesList().add(bean);
            name = null;
        }
    }

    public void setCommentCount(int commentCount) {
        this.comments = commentCount;
    }

    public void setFilter_tags(ArrayList<BaseTagBean> filter_tags) {
        this.filter_tags = filter_tags;
    }

    @Override
    public void setId(String id) {
        this.id1 = id;
    }

    public void setInfavs(boolean infavs) {
        this.infavs = infavs;
    }

    public void setInlikes(boolean inlikes) {
        this.inlikes = inlikes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setMiniProgramInfo(MiniProgramInfo miniProgramInfo) {
        this.miniProgramInfo = miniProgramInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareInfo(ShareInfoDetail shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Lets Parcel rebuild notes through the Parcel constructor. newArray only allocates an array
     * of nulls.
     */
    public static final Creator<NoteItemBean> CREATOR = new Creator<NoteItemBean>() {
        @Override
        public NoteItemBean createFromParcel(Parcel in) {
            return new NoteItemBean(in);
        }

        @Override
        public NoteItemBean[] newArray(int size) {
            return new NoteItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is a contract with the Parcel constructor. Adding, removing or reordering a
     * write without the same change there shifts every later value. Booleans go as a byte 1 or 0,
     * nested objects through writeParcelable, which also records null, and lists through
     * writeTypedList or writeStringList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the Parcel constructor calls super(in) before it reads anything
        // else.
        super.writeToParcel(dest, flags);

        dest.writeTypedList(brivoLinList);
        dest.writeString(cursorScore);
        dest.writeParcelable(illegalInfo, flags);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(id1);
        dest.writeString(name);
        dest.writeString(time);
        dest.writeTypedList(filter_tags);
        dest.writeInt(comments);
        dest.writeByte((byte) (inlikes ? 1 : 0));
        dest.writeByte((byte) (infavs ? 1 : 0));
        dest.writeByte((byte) (isPlay ? 1 : 0));
        dest.writeInt(likes);
        dest.writeByte((byte) (hasShow ? 1 : 0));
        dest.writeString(imageb);
        dest.writeString(geo);
        dest.writeParcelable(postLoc, flags);
        dest.writeParcelable(recommend, flags);
        dest.writeString(share_link);
        dest.writeString(link);
        dest.writeString(reason);
        dest.writeParcelable(shareInfo, flags);
        dest.writeParcelable(longPressShareInfo, flags);
        dest.writeParcelable(miniProgramInfo, flags);
        dest.writeParcelable(qqMiniProgramInfo, flags);
        dest.writeByte((byte) (sticky ? 1 : 0));
        dest.writeString(descHtml);
        dest.writeString(descHtmlUrl);
        dest.writeInt(shareCount);
        dest.writeTypedList(hashTag);
        // This is the note's own track_id field; recommend, which carries its own trackId, was
        // written earlier.
        dest.writeString(trackId);
        dest.writeParcelable(geoInfo, flags);
        dest.writeParcelable(tag, flags);
        dest.writeByte((byte) (isAd ? 1 : 0));

        dest.writeString(bgColor);
        dest.writeByte((byte) (isAdTracking ? 1 : 0));
        dest.writeString(timestamp);
        dest.writeByte((byte) (isBrand ? 1 : 0));
        dest.writeByte((byte) (isTopShowEcoOfficerNote ? 1 : 0));
        dest.writeParcelable(activityInfo, flags);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(postTime);
        dest.writeParcelable(userSubTitle, flags);
        dest.writeByte((byte) (isTrackingUpgrade ? 1 : 0));
        dest.writeStringList(trackingUpgradeClickUrls);
        dest.writeStringList(trackingUpgradeImpressiomUrls);
        dest.writeParcelable(musicInfo, flags);
        dest.writeParcelable(adsInfo, flags);
        dest.writeString(wordRequestId);
        dest.writeString(localCoverPath);
        dest.writeParcelable(privacy, flags);
        dest.writeTypedList(brandList);
        dest.writeTypedList(goodsCooperateList);
        dest.writeParcelable(deleteCooperateNoteDialogInfo, flags);
        dest.writeParcelable(orderCooperate, flags);
        dest.writeTypedList(topics);
        dest.writeString(geoLink);
        dest.writeString(displayTitle);
        dest.writeTypedList(ats);
        dest.writeParcelable(cover, flags);
        dest.writeString(video);
        dest.writeParcelable(videoInfo, flags);
        dest.writeByte((byte) (hasMusic ? 1 : 0));
        dest.writeParcelable(redPacket, flags);
        dest.writeString(modelType);
        dest.writeString(image);
        dest.writeInt(tips);
        dest.writeInt(viewCount);
        dest.writeTypedList(hashTags);
        dest.writeParcelable(goodsInfo, flags);
        dest.writeByte((byte) (isGoodsNote ? 1 : 0));
        // Written as a raw float and read back with readFloat at the same position, so getPriceStr
        // formats the same value after unparceling.
        dest.writeFloat(price);
        dest.writeParcelable(displayGoodsInfo, flags);
        dest.writeString(capaVersion);
        dest.writeByte((byte) (isShowAdTips ? 1 : 0));
        dest.writeString(debugInfo);
        dest.writeInt(watchingNum);
        dest.writeParcelable(icon, flags);
        dest.writeInt(uiType);
        // The last write; the Parcel constructor's last read must be dislikeOptionInfo.
        dest.writeParcelable(dislikeOptionInfo, flags);
    }

    /**
     * Reads back in exactly writeToParcel's order. All field initializers run right after
     * super(in), including those of fields declared further down such as topics and ats. So every
     * list handed to readTypedList or readStringList is already a non-null list that gets filled
     * in place.
     */
    public NoteItemBean(Parcel in) {
        super(in);

        in.readTypedList(brivoLinList, GoodsItem.CREATOR);
        cursorScore = in.readString();
        // Each nested object is read with its own class loader so the Parcel can instantiate it. A
        // null that was written comes back as null.
        illegalInfo = in.readParcelable(IllegalInfo.class.getClassLoader());
        // Only the byte value 1 reads as true, matching the 1 or 0 that writeToParcel stores.
        enabled = in.readByte() == 1;
        id1 = in.readString();
        name = in.readString();
        time = in.readString();
        in.readTypedList(filter_tags, BaseTagBean.CREATOR);
        comments = in.readInt();
        inlikes = in.readByte() == 1;
        infavs = in.readByte() == 1;
        isPlay = in.readByte() == 1;
        likes = in.readInt();
        hasShow = in.readByte() == 1;
        imageb = in.readString();
        geo = in.readString();
        postLoc = in.readParcelable(AddressV3Bean.class.getClassLoader());
        recommend = in.readParcelable(NoteRecommendInfo.class.getClassLoader());
        share_link = in.readString();
        link = in.readString();
        reason = in.readString();
        shareInfo = in.readParcelable(ShareInfoDetail.class.getClassLoader());
        longPressShareInfo = in.readParcelable(LongPressShareInfo.class.getClassLoader());
        miniProgramInfo = in.readParcelable(MiniProgramInfo.class.getClassLoader());
        qqMiniProgramInfo = in.readParcelable(MiniProgramInfo.class.getClassLoader());
        sticky = in.readByte() == 1;
        descHtml = in.readString();
        descHtmlUrl = in.readString();
        shareCount = in.readInt();
        in.readTypedList(hashTag, HashTagListBean.HashTag.CREATOR);
        trackId = in.readString();
        // geoInfo and tag are replaced by the parceled values, so their new Geo() and new Tag()
        // defaults do not survive if null was written.
        geoInfo = in.readParcelable(Geo.class.getClassLoader());
        tag = in.readParcelable(Tag.class.getClassLoader());
        isAd = in.readByte() == 1;
        bgColor = in.readString();
        isAdTracking = in.readByte() == 1;
        timestamp = in.readString();
        isBrand = in.readByte() == 1;
        isTopShowEcoOfficerNote = in.readByte() == 1;
        activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
        width = in.readInt();
        height = in.readInt();
        postTime = in.readString();
        userSubTitle = in.readParcelable(UserSubTitle.class.getClassLoader());
        isTrackingUpgrade = in.readByte() == 1;
        in.readStringList(trackingUpgradeClickUrls);
        in.readStringList(trackingUpgradeImpressiomUrls);
        musicInfo = in.readParcelable(MusicBean.class.getClassLoader());
        adsInfo = in.readParcelable(AdsInfo.class.getClassLoader());
        wordRequestId = in.readString();
        localCoverPath = in.readString();
        privacy = in.readParcelable(Privacy.class.getClassLoader());
        in.readTypedList(brandList, Brand.CREATOR);
        in.readTypedList(goodsCooperateList, GoodsCooperate.CREATOR);
        deleteCooperateNoteDialogInfo = in.readParcelable(DeleteCooperateNoteDialogInfo.class.getClassLoader());
        orderCooperate = in.readParcelable(OrderCooperate.class.getClassLoader());
        in.readTypedList(topics, TopicBean.CREATOR);
        geoLink = in.readString();
        displayTitle = in.readString();
        in.readTypedList(ats, AtUserInfo.CREATOR);
        cover = in.readParcelable(ImageBean.class.getClassLoader());
        video = in.readString();
        videoInfo = in.readParcelable(VideoInfo.class.getClassLoader());
        hasMusic = in.readByte() == 1;
        redPacket = in.readParcelable(NoteDetailRedPacketBean.class.getClassLoader());
        modelType = in.readString();
        image = in.readString();
        tips = in.readInt();
        viewCount = in.readInt();
        in.readTypedList(hashTags, BaseTagBean.CREATOR);
        goodsInfo = in.readParcelable(NoteDetailGoodsInfo.class.getClassLoader());
        isGoodsNote = in.readByte() == 1;
        price = in.readFloat();
        displayGoodsInfo = in.readParcelable(GoodsInfo.class.getClassLoader());
        capaVersion = in.readString();
        isShowAdTips = in.readByte() == 1;
        debugInfo = in.readString();
        watchingNum = in.readInt();
        icon = in.readParcelable(AdsIcon.class.getClassLoader());
        uiType = in.readInt();
        dislikeOptionInfo = in.readParcelable(DislikeOptionInfo.class.getClassLoader());
    }

    /**
     * Read from ui_type and parceled as an int just before dislikeOptionInfo.
     */
    @SerializedName("ui_type")
    public int uiType;

    /**
     * When null, getGoodsInfo returns "". Its price is a string, unlike the float price field
     * below.
     */
    @SerializedName("display_goods_info")
    public GoodsInfo displayGoodsInfo;
    public float price;
    @SerializedName("is_goods_note")
    public boolean isGoodsNote;


    @SerializedName("goods_info")
    public NoteDetailGoodsInfo goodsInfo;

    @SerializedName("view_count")
    public int viewCount;
    public int tips;
    @SerializedName("track_id")
    public String trackId;

    /**
     * Mentioned users, parceled as a typed list and rebuilt with AtUserInfo.CREATOR.
     */
    public ArrayList<AtUserInfo> ats = new ArrayList<>();

    /**
     * Has the same type as miniProgramInfo and is parceled directly after it.
     */
    @SerializedName("qq_mini_program_info")
    public MiniProgramInfo qqMiniProgramInfo;
    @SerializedName("music_info")
    public MusicBean musicInfo;
    /**
     * Fallback for getImage when the image list has no usable first entry.
     */
    public String image;
    /**
     * Non-null by default for parsed notes. Unparceling replaces it with the written value.
     */
    @SerializedName("privacy")
    public Privacy privacy = new Privacy();

    public List<TopicBean> topics = new ArrayList<>();

    public DeleteCooperateNoteDialogInfo deleteCooperateNoteDialogInfo = null;

    @SerializedName("geo_link")
    public String geoLink;
    @SerializedName("display_title")
    public String displayTitle;

    public ImageBean cover;
    /**
     * Empty by default; parceled as a string just after cover.
     */
    public String video = "";

    @SerializedName("video_info")
    public VideoInfo videoInfo;
    @SerializedName("has_music")
    public boolean hasMusic;

    @SerializedName("red_packet")
    public NoteDetailRedPacketBean redPacket;
    @SerializedName("model_type")
    public String modelType;

    @SerializedName("capa_version")
    public String capaVersion;
    @SerializedName("debug_info_str")
    public String debugInfo;
    @SerializedName("watching_num")
    public int watchingNum;
    /**
     * Returned by getIcon and parceled through AdsIcon's Parcel constructor.
     */
    public AdsIcon icon;

    /**
     * Gson fills it from the key dislike_optional. It is the final value in both parcel
     * directions.
     */
    @SerializedName("dislike_optional")
    public DislikeOptionInfo dislikeOptionInfo;

    /**
     * The no-arg constructor keeps status 0 and empty hints. The Parcel constructor replaces them
     * with the int and two strings written by writeToParcel, in that order.
     */
    public static final class DeleteCooperateNoteDialogInfo implements Parcelable {
        public int orderCooperateStatus = 0;
        public String deleteNoteBeforePublishHint = "";
        public String deleteNoteAfterPublicHint = "";

        public DeleteCooperateNoteDialogInfo(Parcel parcel) {
            orderCooperateStatus = parcel.readInt();
            deleteNoteBeforePublishHint = parcel.readString();
            deleteNoteAfterPublicHint = parcel.readString();
        }

        public DeleteCooperateNoteDialogInfo() {
        }

        public static final Creator<DeleteCooperateNoteDialogInfo> CREATOR = new Creator<DeleteCooperateNoteDialogInfo>() {
            @Override
            public DeleteCooperateNoteDialogInfo createFromParcel(Parcel in) {
                return new DeleteCooperateNoteDialogInfo(in);
            }

            @Override
            public DeleteCooperateNoteDialogInfo[] newArray(int size) {
                return new DeleteCooperateNoteDialogInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(orderCooperateStatus);
            parcel.writeString(deleteNoteBeforePublishHint);
            parcel.writeString(deleteNoteAfterPublicHint);
        }
    }
}
