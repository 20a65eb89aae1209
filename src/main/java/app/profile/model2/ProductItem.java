/*
 * Product entry whose public fields Gson fills, several of them from snake_case keys through
 * annotations. Two display getters format the price and the discount price by the same rules: trim
 * the raw string, then add the U+00A5 currency sign in front. Each returns an empty string when
 * the raw value is null or empty.
 */
package app.profile.model2;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ProductItem {

    public String id;
    @SerializedName("new_arriving")
    public boolean isNewArriving; //新品
    public String link;
    public String price;
    public String image;
    public String title;
    public String desc;
    @SerializedName("vendor_icon")
    public String vendorIcon;
    @SerializedName("discount_price")
    public String discountPrice;
    @SerializedName("stock_status")
    public int stockStatus;
    @SerializedName("stock_shortage")
    public String stockShortage;
    @SerializedName("promotion_text")
    public String promotionText;
    @SerializedName("promotion_style")
    public int promotionStyle;

    public ProductItem() {
    }

    // 去掉末尾的 ".0"；超过 4 位时只保留一位小数
    private String getFormatPrice() {
        if (TextUtils.isEmpty(this.price)) {
            return "";
        }
        String str = this.price;
        // Examples: "12.0" ends with ".0" and becomes "12"; "123.456" has more than 4 characters,
        // so it is cut one place after the dot to "123.4"; "9.99" and "12345" stay as they are.
        // Note that replace drops every occurrence of ".0", not only the trailing one.
        if (str.endsWith(".0")) {
            str = str.replace(".0", "");
        } else if (str.length() > 4) {
            if (str.contains(".")) {
                int indexOf = str.indexOf(".");
                str = str.substring(0, indexOf + 2);
            }
        }
        return str;
    }


    public String getPriceShow() {
        String priceStr = getFormatPrice();
        // The sign is added only when formatting left some text, so a missing price shows as an
        // empty string rather than as a bare sign.
        if (!TextUtils.isEmpty(priceStr)) {
            priceStr = "\u00a5" + priceStr;
        }
        return priceStr;
    }


    /**
     * Applies the same trimming rules as getFormatPrice, this time to discountPrice.
     */
    private String getFormatDiscountPrice() {
        if (TextUtils.isEmpty(this.discountPrice)) {
            return "";
        }
        String str = this.discountPrice;
        if (str.endsWith(".0")) {
            str = str.replace(".0", "");
        } else if (str.length() > 4) {
            if (str.contains(".")) {
                int indexOf = str.indexOf(".");
                str = str.substring(0, indexOf + 2);
            }
        }
        return str;
    }

    public String getDiscountPriceShow() {
        String discountPriceStr = getFormatDiscountPrice();
        if (!TextUtils.isEmpty(discountPriceStr)) {
            discountPriceStr = "\u00a5" + discountPriceStr;
        }
        return discountPriceStr;
    }


}
