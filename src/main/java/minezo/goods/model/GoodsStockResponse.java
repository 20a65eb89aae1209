/*
 * Gson response model for stock, price and cart data. GoodsStockItem carries stock status, a
 * coupon and a PriceInfo. PriceInfo holds most prices as strings and the sale price as a nested
 * object. Several fields are typed Object, so Gson fills them with generic maps, lists, numbers or
 * strings depending on the JSON. Absent keys leave references null and primitives at zero or
 * false.
 */
package minezo.goods.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsStockResponse {
  /**
   * Cart count is a string, matching GoodsModel.mCartCount.
   */
  public static class CartInfo {
    public String count;

    public boolean sync;

    public String url;

    public String getCount() {
      return count;
    }

    public String getUrl() {
      return url;
    }

    public boolean isSync() {
      return sync;
    }
  }

  /**
   * The member fee is a double, unlike the string prices elsewhere in the response.
   */
  public static class CartUserInfo {
    public boolean is_login;

    public boolean is_customer;

    public boolean is_member;

    public double red_member_fee;

    public double getRed_member_fee() {
      return red_member_fee;
    }

    public boolean isIs_customer() {
      return is_customer;
    }

    public boolean isIs_login() {
      return is_login;
    }

    public boolean isIs_member() {
      return is_member;
    }
  }

  public static class GoodsStockItem {
    /**
     * Origin and member prices are strings, suitable for PriceBinder formatting. Tax fields are
     * numeric.
     */
    public static class PriceInfo {
      public static class SalePriceInfo {
        public String getPrice() {
          return price;
        }

        public String getPromotion_text() {
          return promotion_text;
        }

        /**
         * Typed Object, so Gson produces a map for a JSON object and a Double for a number;
         * callers must check the runtime type.
         */
        public Object getTime() {
          return time;
        }

        public int getType() {
          return type;
        }

        public String price;

        public String promotion_text;

        public Object time;

        public int type;
      }

      /**
       * Both bulk fields are untyped Object, like SalePriceInfo.time.
       */
      public Object getBulk_discount() {
        return bulk_discount;
      }

      public Object getBulk_sale() {
        return bulk_sale;
      }

      public String getMember_price() {
        return member_price;
      }

      public String getOrigin_price() {
        return origin_price;
      }

      public double getRed_member_tax_save() {
        return red_member_tax_save;
      }

      public SalePriceInfo getSale_price() {
        return sale_price;
      }

      public int getTax_amount() {
        return tax_amount;
      }

      public boolean isTax_include() {
        return tax_include;
      }

      public Object bulk_discount;

      public Object bulk_sale;

      public String member_price;

      public String origin_price;

      public double red_member_tax_save;

      public SalePriceInfo sale_price;

      public int tax_amount;

      public boolean tax_include;
    }

    /**
     * Also stored in GoodsModel.GoodsItem.mCoupon; several fields map to JSON keys differing from
     * their Java names.
     */
    public static class CouponInfo {
      public List<String> getCouponIds() {
        return couponIds;
      }

      public String getCouponTag() {
        return couponTag;
      }

      public int getDiscount() {
        return discount;
      }

      /**
       * Getter for hasClaimedAll. The setter below is the only setter in this model, so this flag
       * can change after parsing.
       */
      public boolean hasClaimedAll() {
        return hasClaimedAll;
      }

      public void setHasClaimedAll(boolean hasClaimedAll) {
        this.hasClaimedAll = hasClaimedAll;
      }

      @SerializedName("coupon_rule_ids")
      public List<String> couponIds;

      @SerializedName("new_customer_tag")
      public String couponTag;

      public int discount;

      @SerializedName("has_claimed_all")
      public boolean hasClaimedAll;
    }

    public CouponInfo getCoupon() {
      return coupon;
    }

    public String getId() {
      return id;
    }

    public List<Object> getPolicy_list() {
      return policy_list;
    }

    public PriceInfo getPrice() {
      return price;
    }

    public String getRookie_coupon_tip() {
      return rookie_coupon_tip;
    }

    public int getStock_status() {
      return stock_status;
    }

    public boolean isIs_presale() {
      return is_presale;
    }

    public boolean isSelected() {
      return selected;
    }

    /**
     * Filled from the JSON key "coupon_info_for_shequ", not "coupon".
     */
    @SerializedName("coupon_info_for_shequ")
    public CouponInfo coupon;

    public String id;

    public boolean is_presale;

    /**
     * Untyped, unlike the PolicyItem list in GoodsDetailResponse; elements arrive as Gson generic
     * maps.
     */
    public List<Object> policy_list;

    public PriceInfo price;

    public String rookie_coupon_tip;

    public boolean selected;

    public int stock_status;
  }

  public CartInfo getCart() {
    return cart;
  }

  public List<GoodsStockItem> getItems() {
    return items;
  }

  public int getServer_time() {
    return server_time;
  }

  public CartUserInfo getUser_info() {
    return user_info;
  }

  public boolean isHas_rookie_coupon() {
    return has_rookie_coupon;
  }

  public CartInfo cart;

  public List<GoodsStockItem> items;

  /**
   * An int here, while BuyNowEvent holds server_time as a long.
   */
  public int server_time;

  public CartUserInfo user_info;

  /**
   * Read through isHas_rookie_coupon; false when the key is absent.
   */
  public boolean has_rookie_coupon;
}
