/*
 * Models one purchasable goods entry, filled in one of three ways: from JSON under the field or
 * annotated names, from a shop component's ViewInfo through convertFromViewInfo, or from a Parcel.
 * Stock status is an int that getGoodsSellStatus reduces to three states. getContractId combines
 * the item's own contract id with the one in guang. Parceling carries only part of the fields, in
 * a fixed order shared by writeToParcel and the Parcel constructor. Price and tag rows for display
 * travel as ShowPrice and ShowTag lists.
 */
package com.lorvodex.matrix.minezo.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.matrix.notedetail.r10.entities.Icon;
import com.lorvodex.matrix.notedetail.r10.entities.ViewInfo;

import java.util.List;

import app.dialog.model.ContractInfo;

/**
 * The goods list of a note's purchase panel; its entries are GoodsItem.
 */
public final class PurchaseGoodsResp {

public static final class GoodsItem implements Parcelable {

    /**
     * Same string as the JSON name bound to contractId by its SerializedName annotation.
     */
    public static final String KEY_CONTRACT_ID = "contract_id";

    public static final String KEY_CONTRACT_TRACK_ID = "contract_track_id";

    public static final String KEY_SOURCE = "source";

    /**
     * 商品ID
     */
    public String id;

    /**
     * 商品标题
     */
    public String title;

    /**
     * 商品描述
     */
    public String desc;

    /**
     * 商品图片
     */
    public String image;

    /**
     * 商品链接
     */
    public String link;

    /**
     * 商品追踪ID
     */
    public String track_id;

    /**
     * 合约id
     */
    @SerializedName("contract_id")
    public String contractId = null;

    /**
     * 商品价格
     */
    public String price;

    /**
     * 折扣价
     */
    public String discount_price;

    /**
     * 商品库存
     * 1 -- 有货
     * 4 -- 已下架
     * 其他 -- 售罄
     */
    public int stock_status;

    /**
     * 是否支持下单
     */
    public boolean buyable;

    public FavInfo fav_info;

    public Icon icon;

    /**
     * 所属店铺地址
     */
    public String shop_link;

    public ContractInfo guang;

    /**
     * 营销方案
     */
    public String promotion_text;

    /**
     * Raw element type, so callers must cast each entry themselves.
     */
    public List<Object> tags;

    public int promotion_type;

    @SerializedName("sub_title")
    public SubTitle subTitle;

    public boolean new_arriving;    //是否上新商品:true是，false否

    public String new_arriving_text;   //上新标记文案

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public String buttonDesc;

    public String buttonUrl;

    public List<Object> item_price;

    /**
     * Set from ViewInfo by convertFromViewInfo. Each ShowPrice carries its own index, price and
     * type.
     */
    public List<ShowPrice> show_price;

    public List<ShowTag> show_tags;

    public int getSource() {
        return source;
    }

    public int source;

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Only convertFromViewInfo or setConvert set this. Items built from JSON or a Parcel keep
     * false.
     */
    public boolean isConvert = false;

    /**
     * 是否官方商品
     */
    public boolean official;

    /**
     * 店铺类型
     */
    public String shop_type;

    /**
     * 电商平台
     */
    @SerializedName("seller_platform")
    public int sellerPlatform = -1;

    /**
     * Leaves every field at its Java default except contractId, which is null, and sellerPlatform,
     * which is -1.
     */
    public GoodsItem() {
    }

    /**
     * Returns -1 unless JSON or setSellerPlatform supplied a value. The Parcel path never does, so
     * an unparcelled item reports -1.
     */
    public int getSellerPlatform() {
        return sellerPlatform;
    }

    public boolean isOfficial() {
        return official;
    }

    /**
     * 用店铺组件的 ViewInfo 填充商品字段，并标记为已转换
     */
    public void convertFromViewInfo(ViewInfo viewInfo, String goodsId, int sellStatus) {
        // The id comes from the caller, not from the ViewInfo. Fields the ViewInfo does not
        // supply, such as price, discount_price, buyable and contractId, keep whatever they held
        // before.
        id = goodsId;
        title = viewInfo.getTitle();
        image = viewInfo.getImage();
        desc = viewInfo.getDesc();
        link = viewInfo.getLink();
        show_price = viewInfo.getItemPrices();
        show_tags = viewInfo.getTags();
        isConvert = true;
        // The caller's status goes through the same mapping in getGoodsSellStatus as a JSON value;
        // for example, 4 reads back as TAKEN_DOWN.
        stock_status = sellStatus;
        source = viewInfo.getSource();
        buttonDesc = viewInfo.getButtonDesc();
        buttonUrl = viewInfo.getButtonUrl();
        icon = viewInfo.getIcon();
    }

    /**
     * Must read in exactly the order writeToParcel writes. Swapping any two reads shifts every
     * later value into the wrong field. Booleans arrive as single bytes, where any nonzero byte
     * means true.
     */
    public GoodsItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        desc = in.readString();
        image = in.readString();
        link = in.readString();
        price = in.readString();
        discount_price = in.readString();
        stock_status = in.readInt();
        shop_link = in.readString();
        buyable = in.readByte() != 0;
        promotion_text = in.readString();
        promotion_type = in.readInt();
        track_id = in.readString();
        new_arriving = in.readByte() != 0;
        new_arriving_text = in.readString();
        official = in.readByte() != 0;
        shop_type = in.readString();
        contractId = in.readString();
    }

    public String getDesc() {
        return desc;
    }

    public List<ShowPrice> getShowPrices() {
        return show_price;
    }

    public List<ShowTag> getShowTags() {
        return show_tags;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discount_price;
    }

    /**
     * Only 1 and 4 have their own states. Every other value, for example 0, 2 or -1, falls through
     * to SOLD_OUT.
     */
    public GoodsSellStatus getGoodsSellStatus() {
        if (stock_status == 1) {
            return GoodsSellStatus.SELLING;
        } else if (stock_status == 4) {
            return GoodsSellStatus.TAKEN_DOWN;
        } else {
            return GoodsSellStatus.SOLD_OUT;
        }
    }

    public List<Object> getItemPrice() {
        return item_price;
    }

    public int getStockStatus() {
        return stock_status;
    }

    public String getShopLink() {
        return shop_link;
    }

    public boolean isBuyable() {
        return buyable;
    }

    public FavInfo getFavInfo() {
        return fav_info;
    }

    public ContractInfo getGuang() {
        return guang;
    }

    public void setGuang(ContractInfo guang) {
        this.guang = guang;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getTrackId() {
        return track_id;
    }

    public String getPromotionText() {
        return promotion_text;
    }

    public int getPromotionType() {
        return promotion_type;
    }

    public SubTitle getSubTitle() {
        return subTitle;
    }

    public String getNewArrivingText() {
        return new_arriving_text;
    }

    public boolean isNewArriving() {
        return new_arriving;
    }

    public boolean isConvert() {
        return isConvert;
    }

    public void setConvert(boolean convert) {
        isConvert = convert;
    }

    public String getShopType() {
        return shop_type;
    }

    public List<Object> getTags() {
        return tags;
    }

    public void setSellerPlatform(int seller_platform) {
        this.sellerPlatform = seller_platform;
    }

    /**
     * 商品销售状态
     */
    public enum GoodsSellStatus {
        SELLING,    // 在售
        SOLD_OUT,   // 售罄
        TAKEN_DOWN  // 已下架
    }

    public static final class FavInfo {
        public boolean show_fav;

        public long fav_count;

        public boolean isShowFav() {
            return show_fav;
        }

        public long getFavCount() {
            return fav_count;
        }
    }

    public static class SubTitle {
        public String text;
        public int icon_type;

        public int getIconType() {
            return icon_type;
        }

        public String getSubTitleStr() {
            return text;
        }
    }


    /**
     * Price row built only from a Parcel; the shown code gives it no other constructor. The int
     * index is written first, before the two strings.
     */
    public static final class ShowPrice implements Parcelable {

        public String price;

        public String type;

        public int index;

        /**
         * Reads index, price and type, matching the write order below.
         */
        public ShowPrice(Parcel in) {
            index = in.readInt();
            price = in.readString();
            type = in.readString();
        }

        public static final Creator<ShowPrice> CREATOR = new Creator<ShowPrice>() {
            @Override
            public ShowPrice createFromParcel(Parcel in) {
                return new ShowPrice(in);
            }

            @Override
            public ShowPrice[] newArray(int size) {
                return new ShowPrice[size];
            }
        };

        public String getPrice() {
            return price;
        }

        public String getType() {
            return type;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(index);
            dest.writeString(price);
            dest.writeString(type);
        }
    }


    /**
     * Tag row shaped like ShowPrice, but with an int type and a name in place of the price string.
     */
    public static final class ShowTag implements Parcelable {

        public String name;

        public int type;

        public int index;

        /**
         * Reads int, string, int, the same sequence writeToParcel uses.
         */
        public ShowTag(Parcel in) {
            index = in.readInt();
            name = in.readString();
            type = in.readInt();
        }

        public static final Creator<ShowTag> CREATOR = new Creator<ShowTag>() {
            @Override
            public ShowTag createFromParcel(Parcel in) {
                return new ShowTag(in);
            }

            @Override
            public ShowTag[] newArray(int size) {
                return new ShowTag[size];
            }
        };

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(index);
            dest.writeString(name);
            dest.writeInt(type);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 18 fields in a fixed order. fav_info, icon, guang, tags, subTitle, buttonDesc,
     * buttonUrl, item_price, show_price, show_tags, source, isConvert and sellerPlatform are not
     * written, so after a round trip they hold constructor defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(image);
        dest.writeString(link);
        dest.writeString(price);
        dest.writeString(discount_price);
        dest.writeInt(stock_status);
        dest.writeString(shop_link);
        dest.writeByte((byte) (buyable ? 1 : 0));
        dest.writeString(promotion_text);
        dest.writeInt(promotion_type);
        dest.writeString(track_id);
        dest.writeByte((byte) (new_arriving ? 1 : 0));
        dest.writeString(new_arriving_text);
        dest.writeByte((byte) (official ? 1 : 0));
        dest.writeString(shop_type);
        dest.writeString(contractId);
    }

    public static final Creator<GoodsItem> CREATOR = new Creator<GoodsItem>() {
        @Override
        public GoodsItem createFromParcel(Parcel in) {
            return new GoodsItem(in);
        }

        @Override
        public GoodsItem[] newArray(int size) {
            return new GoodsItem[size];
        }
    };

    /**
     * Prefers the item's own non-empty contractId and falls back to guang. For example, contractId
     * "" with guang set returns guang.getContractId(), while contractId "" with guang null returns
     * null.
     */
    public String getContractId() {
        // TextUtils.isEmpty counts both null and "" as empty. This early return is what keeps the
        // guang dereference below from running when guang is null.
        if (guang == null && TextUtils.isEmpty(contractId)) return null;

        if (!TextUtils.isEmpty(contractId)) {
            return contractId;
        }

        return guang.getContractId();
    }
}
}
