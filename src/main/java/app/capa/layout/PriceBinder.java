/*
 * Formats prices from strings and binds them to TextViews, hiding a view when its price is empty.
 * Every formatted amount goes through stripZeros, so decimal strings lose trailing zeros. Goods
 * binding splits typed price entries into sale, origin and member prices. The sale price goes to
 * priceTv. memberTv shows either the first tag, or, without a known tag type, a member price with
 * an icon or a struck-through origin price. bindCentPrice converts an integer cent string to yuan
 * before the same formatting.
 */
package app.capa.layout;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp;

import java.math.BigDecimal;
import java.util.List;

import app.core.theme.color.ColorUtils;

public class PriceBinder {
  /**
   * Parses the string as BigDecimal, so "19.90" becomes "19.9" and "100.00" becomes "100".
   * toPlainString keeps "100" from printing as "1E+2". A non-numeric string throws
   * NumberFormatException, and null throws NullPointerException, so callers check emptiness first.
   */
  public static String stripZeros(String sourcePrice) {
    BigDecimal bigDecimal = new BigDecimal(sourcePrice);
    return bigDecimal.stripTrailingZeros().toPlainString();
  }

  /**
   * Shows one price with its trailing zeros dropped ("19.90" shows as 19.9), after a yuan sign if
   * asked; an empty price hides the view.
   */
  public static void showPrice(TextView priceTv, String price, boolean needYuanSymbol) {
    if (TextUtils.isEmpty(price)) {
      priceTv.setVisibility(View.GONE);
      return;
    }
    priceTv.setVisibility(View.VISIBLE);
    priceTv.setText((needYuanSymbol ? "\uffe5" : "") + stripZeros(price));
  }

  /**
   * Convenience form of bindGoodsPriceAndTag that always prefixes the sale price with the yuan
   * sign.
   */
  public static void bindGoodsPrice(Context context, List<PurchaseGoodsResp.GoodsItem.ShowPrice> varPrices,
                                    List<PurchaseGoodsResp.GoodsItem.ShowTag> varTags,
                                    TextView priceTv, TextView memberTv) {
    bindGoodsPriceAndTag(context, varPrices, varTags, priceTv, memberTv, true);
  }

  /**
   * Price entries are matched by their type string; entries of other types are ignored. A repeated
   * type keeps the last value, so two sale_price entries "10" and "12" leave "12".
   */
  public static void bindGoodsPriceAndTag(Context context, List<PurchaseGoodsResp.GoodsItem.ShowPrice> varPrices, List<PurchaseGoodsResp.GoodsItem.ShowTag> varTags,
                                          TextView priceTv, TextView memberTv, boolean needYuanSymbol) {
    String salePrice = null;
    String originPrice = null;
    String memberPrice = null;
    // bind price
    if (varPrices != null && !varPrices.isEmpty()) {
      for (PurchaseGoodsResp.GoodsItem.ShowPrice var : varPrices) {
        if ("sale_price".equals(var.getType())) {
          salePrice = var.getPrice();
        } else if ("origin_price".equals(var.getType())) {
          originPrice = var.getPrice();
        } else if ("member_price".equals(var.getType())) {
          memberPrice = var.getPrice();
        }
      }
    }
    // A missing sale price hides priceTv, because bindYuanPrice treats null as empty.
    PriceBinder.bindYuanPrice(priceTv, salePrice, needYuanSymbol);

    Resources res = context.getResources();
    // Only the first tag is used; the rest of the list is ignored.
    if (varTags != null && !varTags.isEmpty()) {
      PurchaseGoodsResp.GoodsItem.ShowTag tag = varTags.get(0);
      memberTv.setVisibility(View.VISIBLE);
      if (tag.getType() == 1) {
        memberTv.setText(tag.getName());
        memberTv.setTextColor(res.getColor(R.color.xhsTheme_colorRed));
        // Clears any left icon set by bindOriginAndSalePrice on an earlier bind of the same view,
        // so a tag never shows the member-card icon.
        memberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        memberTv.setBackground(res.getDrawable(R.drawable.matrix_bg_ffd4d9_left_right_semicircle));
      } else if (tag.getType() == 2) {
        memberTv.setText(tag.getName());
        memberTv.setTextColor(res.getColor(R.color.xhsTheme_colorWhite));
        memberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        memberTv.setBackground(res.getDrawable(R.drawable.matrix_profile_goods_item_mark_red_radius_1));
      } else {
        PriceBinder.bindOriginAndSalePrice(memberTv, memberPrice, originPrice);
      }
    } else {
      PriceBinder.bindOriginAndSalePrice(memberTv, memberPrice, originPrice);
    }
  }

  /**
   * The member price wins over the origin price. With member "39.00" and origin "59.00", the view
   * shows "¥39" in gray with the member-card icon, and the origin price is dropped. When both are
   * empty, the view is hidden.
   */
  public static void bindOriginAndSalePrice(TextView memberTv,String memberPrice, String originPrice) {
    Context context = memberTv.getContext();
    if (!TextUtils.isEmpty(memberPrice)) {
      memberTv.setVisibility(View.VISIBLE);
      memberTv.setTextColor(ColorUtils.getColor(R.color.xhsTheme_colorGrayLevel1));
      memberTv.setText(String.format("\uffe5%s", stripZeros(memberPrice)));

      Resources res = context.getResources();
      memberTv.setCompoundDrawablesWithIntrinsicBounds(res.getDrawable(R.drawable.matrix_minezo_icon_vipcard), null, null, null);
      // Removes a background a tag branch may have set on this view, since the member price has no
      // pill background.
      memberTv.setBackgroundDrawable(null);
    } else if (!TextUtils.isEmpty(originPrice)) {
      memberTv.setVisibility(View.VISIBLE);
      memberTv.setTextColor(context.getResources().getColor(R.color.xhsTheme_colorGrayLevel3));
      SpannableString spanOriginPrice = new SpannableString(String.format("\uffe5%s", stripZeros(originPrice)));
      // 定义删除线样式
      StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
      // The strike spans the whole text, including the yuan sign.
      spanOriginPrice.setSpan(strikethroughSpan, 0, spanOriginPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      memberTv.setText(spanOriginPrice);
      memberTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      memberTv.setBackgroundDrawable(null);
    } else {
      memberTv.setVisibility(View.GONE);
    }
  }

  /**
   * Treats the string as whole cents: "1990" becomes 19.90 and then "19.9"; "5" becomes 0.05;
   * "100" becomes 1.00 and then "1". Dividing a long by 100 at scale 2 is exact, so the rounding
   * mode never changes the digits. A non-integer string throws NumberFormatException.
   */
  public static void bindCentPrice(TextView priceTv, String centPrice, boolean needYuanMark) {
    if (TextUtils.isEmpty(centPrice)) {
      priceTv.setVisibility(View.GONE);
    } else {
      long cents = Long.valueOf(centPrice);
      BigDecimal centDecimal = BigDecimal.valueOf(cents);
      String yuanPrice = centDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).toString();
      priceTv.setVisibility(View.VISIBLE);
      priceTv.setText(String.format(needYuanMark ? "\uffe5%s" : "%s", stripZeros(yuanPrice)));
    }
  }

  /**
   * Sale price always gets the yuan sign; memberTv follows the member-over-origin rule of
   * bindOriginAndSalePrice.
   */
  public static void bindMemberAndSalePrice(String salePrice, String memberPrice, String originPrice,
                                            TextView priceTv, TextView memberTv) {
    PriceBinder.bindYuanPrice(priceTv, salePrice, true);
    PriceBinder.bindOriginAndSalePrice(memberTv, memberPrice, originPrice);
  }

  /**
   * Same output as showPrice, built with String.format instead of concatenation.
   */
  public static void bindYuanPrice(TextView priceTv, String yuanPrice, boolean needYuanMark) {
    if (TextUtils.isEmpty(yuanPrice)) {
      priceTv.setVisibility(View.GONE);
    } else {
      priceTv.setVisibility(View.VISIBLE);
      priceTv.setText(String.format(needYuanMark ? "\uffe5%s" : "%s", stripZeros(yuanPrice)));
    }
  }
}
