/*
 * Gson response model for goods details. It holds a list of GoodsDetailItem, each with brand,
 * images, policy entries, seller and variants, plus a separate list of SKU options. Fields are
 * public and unset by default, so keys absent from the JSON leave objects and lists null and
 * primitives at zero or false. Two fields take their JSON keys from @SerializedName rather than
 * their Java names.
 */
package minezo.goods.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsDetailResponse {
  /**
   * One goods entry; its image, variant and policy types are reused by GoodsModel.GoodsItem.
   */
  public static class GoodsDetailItem {
    public static class GoodsBrand {
      public String getCountry() {
        return country;
      }

      public String getDeep_link() {
        return deep_link;
      }

      public String getName() {
        return name;
      }

      public String getPage_id() {
        return page_id;
      }

      public String country;

      public String deep_link;

      public String name;

      public String page_id;
    }

    /**
     * Every image reference is a plain string; nothing here checks or builds them.
     */
    public static class GoodsImage {
      public String getFixed_width() {
        return fixed_width;
      }

      public String getLarge() {
        return large;
      }

      public String getLink() {
        return link;
      }

      public String getPath() {
        return path;
      }

      public String getThumbnail() {
        return thumbnail;
      }

      public String fixed_width;

      public String large;

      public String link;

      public String path;

      public String thumbnail;
    }

    /**
     * Sequence and type are ints whose meanings are not defined here; absent keys leave them 0.
     */
    public static class PolicyItem {
      public String content;

      public String link;

      public int sequence;

      public String title;

      public int type;

      public String getContent() {
        return content;
      }

      public String getLink() {
        return link;
      }

      public int getSequence() {
        return sequence;
      }

      public String getTitle() {
        return title;
      }

      public int getType() {
        return type;
      }
    }

    /**
     * Boolean getter names do not all follow the fields: isOfficial reads is_official.
     */
    public static class SellerInfo {
      public String getId() {
        return id;
      }

      public String getImage() {
        return image;
      }

      public int getItem_count() {
        return item_count;
      }

      public String getLink() {
        return link;
      }

      public String getName() {
        return name;
      }

      public int getShop_type() {
        return shop_type;
      }

      public String getSlogan() {
        return slogan;
      }

      public boolean isIs_self_managing() {
        return is_self_managing;
      }

      public boolean isOfficial() {
        return is_official;
      }

      public boolean isSelf_cs() {
        return self_cs;
      }

      /**
       * Reads self_pre_cs; the Gson key is the field name.
       */
      public boolean isSelf_pre_cs() {
        return self_pre_cs;
      }

      public String id;

      public String image;

      public boolean is_official;

      public boolean is_self_managing;

      public int item_count;

      public String link;

      public String name;

      public int shop_type;

      public String slogan;

      public boolean self_cs;

      public boolean self_pre_cs;
    }

    /**
     * A variant pairs an id with a name and a value string.
     */
    public static class VariantItem {
      public String getId() {
        return id;
      }

      public String getName() {
        return name;
      }

      public String getValue() {
        return value;
      }

      public String id;

      public String name;

      public String value;
    }

    public GoodsBrand getBrand() {
      return brand;
    }

    public String getDesc() {
      return desc;
    }

    public String getId() {
      return id;
    }

    public List<GoodsImage> getImages() {
      return images;
    }

    public String getName() {
      return name;
    }

    public List<PolicyItem> getPolicyList() {
      return policyList;
    }

    public SellerInfo getSeller() {
      return seller;
    }

    public List<VariantItem> getVariants() {
      return variants;
    }

    public boolean isSelected() {
      return selected;
    }

    public GoodsBrand brand;

    public String desc;

    public String id;

    public List<GoodsImage> images;

    public String name;

    /**
     * Gson reads the JSON key "policy" into this field, so the Java name can change without
     * breaking parsing.
     */
    @SerializedName("policy")
    public List<PolicyItem> policyList;

    public SellerInfo seller;

    public List<VariantItem> variants;

    /**
     * Defaults to false when the key is absent.
     */
    public boolean selected;
  }

  /**
   * One SKU option with its choices as strings.
   */
  public static class OptionItem {
    public String getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public List<String> getOptions() {
      return options;
    }

    public String id;

    public String name;

    /**
     * Filled from the JSON key "values"; getOptions returns this list itself, not a copy.
     */
    @SerializedName("values")
    public List<String> options;
  }

  public List<GoodsDetailItem> getItems() {
    return items;
  }

  public List<OptionItem> getSku_options() {
    return sku_options;
  }

  /**
   * Null when the response omits "items".
   */
  public List<GoodsDetailItem> items;

  public List<OptionItem> sku_options;
}
