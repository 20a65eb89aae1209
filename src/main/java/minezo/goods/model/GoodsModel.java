/*
 * Client-side holder for goods data. GoodsItem gathers names, prices, stock, variants, coupon and
 * policy for one product, reusing the detail and stock response types. GoodsModel keeps these
 * items in a map together with SKU options and cart state. Getters return the live collections, so
 * callers change shared state directly.
 */
package minezo.goods.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsModel {
  public static class GoodsItem {
    /**
     * Strings start empty and lists and coupon start null, so readers must null-check the
     * collections but not the strings.
     */
    public GoodsItem() {
      mFilter = true;
      mGoodsId = "";
      mGoodsName = "";
      mImageList = null;
      mSalePrice = "";
      mMemberPrice = "";
      mOriginPrice = "";
      mSellerId = "";
      isOfficial = false;
      // Starts at 0; the meaning of each stock status value is not defined here.
      mStockStatus = 0;
      variants = null;
      mCoupon = null;
      mPolicyList = null;
    }

    public boolean mFilter;
    public String mGoodsId;
    public String mGoodsName;
    public List<GoodsDetailResponse.GoodsDetailItem.GoodsImage> mImageList;
    public String mSalePrice;
    public String mMemberPrice;
    public String mOriginPrice;
    public String mSellerId;
    public boolean isOfficial;
    public int mStockStatus;
    public List<GoodsDetailResponse.GoodsDetailItem.VariantItem> variants;
    public GoodsStockResponse.GoodsStockItem.CouponInfo mCoupon;
    public List<GoodsDetailResponse.GoodsDetailItem.PolicyItem> mPolicyList;
  }

  /**
   * Initialised eagerly, so getGoodsMap never returns null unless the public field is reassigned.
   */
  public HashMap<String, GoodsItem> mGoodsItemMap = new HashMap<String, GoodsItem>();

  public HashMap<String, GoodsItem> getGoodsMap() {
    return mGoodsItemMap;
  }

  /**
   * Starts empty rather than null.
   */
  public List<GoodsDetailResponse.OptionItem> mSkuOptionsList = new ArrayList<>();

  public List<GoodsDetailResponse.OptionItem> getSkuOptionsList() {
    return mSkuOptionsList;
  }

  public String mCartCount = "";
  /**
   * Starts true; nothing in this class reads or changes it.
   */
  public boolean syncCartCount = true;

  public String mCartCountLink = "";
}
