/*
 * View helpers for profile goods cards. addTagViews sorts tag items by index, builds each label
 * with createTagView, measures it with measureTextWidth, and adds it only while the row stays
 * within half the usable screen width. showPriceTags sorts price items by index and writes the
 * sale price into one TextView and the member or original price into another, each prefixed with ¥
 * and styled with spans. The remaining helpers set text or hide a view when the text is empty,
 * prefix a title with NewArrivingSpan, and load an image URI.
 */
package app.contacts.upload;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.widgets.XYImageView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.notes.widgets.MatrixLogger;
import app.profile.model2.UserGoodsPriceItem;
import app.profile.model2.UserGoodsTagItem;
import profile.span.NewArrivingSpan;
import com.app.utils.common.ListUtils;
import com.app.utils.common.PriceFormatter;
import lib.app.utils.screen.ScreenUtils2;
import app.core.theme.color.ColorUtils;

import tracker.model.PriceTagType;

/**
 * @Description: 个人主页视图工具类，提供 常用的View的操作方法，如样式设置、价格格式化展示、标签构建等
 */
public class ProfileViewUtils {


    /**
     * 设置文本并测量文本视图的宽度
     *
     * @param textView 视图文本
     * @param text     文本数据
     * @return 测量后的宽度
     */
    public static int measureTextWidth(TextView textView, String text) {
        // Both measure specs are UNSPECIFIED, so the reported width is the text's natural width
        // with no parent limit.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Empty text also hides the view, but the text is still set and measured, so the caller
        // always gets a width back.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        }
        textView.setText(text);
        textView.measure(w, h);
        return textView.getMeasuredWidth();
    }

    public static TextView createTagView(Context mContext, LinearLayout layout_tag, int dividerMarginLeft, int type) {
        TextView textView = new TextView(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only tags after the first child get a left margin, so the first tag sits flush with the
        // layout's edge.
        if (layout_tag.getChildCount() > 0) {
            layoutParams.setMargins(dividerMarginLeft, 0, 0, 0);
        }
        textView.setLayoutParams(layoutParams);
        // Type 1 selects the filled mark-red background with the white text style; any other value
        // selects the bordered background with the mark-red text style.
        if (type == 1) {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.matrix_profile_goods_item_mark_red_radius_1));
            textView.setTextAppearance(mContext, R.style.MatrixProfileText10Size_White);
        } else {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.matrix_profile_goods_item_mark_red_border_radius_1));
            textView.setTextAppearance(mContext, R.style.MatrixProfileText10Size_MarkRed);
        }

        // Gravity 17 is Gravity.CENTER, and a single line keeps every tag one row tall.
        textView.setGravity(17);
        textView.setMaxLines(1);
        return textView;
    }

    public static PriceTagType getPriceTagType(String code) {
        if (TextUtils.isEmpty(code)) {
            return PriceTagType.UNRECOGNIZED;
        }
        // code2 records which known code matched: 0 for sale_price, 1 for member_price, 2 for
        // origin_price, and -1 for none. The hash switch only narrows the candidates, and equals
        // confirms the match, so a hash collision cannot select the wrong code.
        byte code2 = -1;
        switch (code.hashCode()) {
            case 1161577297:
                if (code.equals("sale_price")) {
                    code2 = 0;
                    break;
                }
                break;
            case 2085310192:
                if (code.equals("origin_price")) {
                    code2 = 2;
                    break;
                }
                break;
            case -47266972:
                if (code.equals("member_price")) {
                    code2 = 1;
                    break;
                }
                break;
        }
        // sale_price maps to special_offer, member_price to member_price and origin_price to
        // DEFAULT_9. Any other non-empty code falls to UNRECOGNIZED, the same result as null or
        // empty input.
        switch (code2) {
            case 0:
                return PriceTagType.special_offer;
            case 1:
                return PriceTagType.member_price;
            case 2:
                return PriceTagType.DEFAULT_9;
            default:
                return PriceTagType.UNRECOGNIZED;
        }
    }

    public static void addTagViews(Context mContext, View view, List<UserGoodsTagItem> tags) {
        // The view starts hidden, so an empty or null tag list leaves nothing visible; it is shown
        // only after the tags are laid out.
        view.setVisibility(View.GONE);
        if (ListUtils.INSTANCE.isEmpty(tags)) {
            return;
        }
        // The sort happens in place, so the caller's list is reordered by ascending index.
        Collections.sort(tags, new Comparator<UserGoodsTagItem>() {
            public int compare(UserGoodsTagItem o1, UserGoodsTagItem o2) {
                return o1.getIndex() - o2.getIndex();
            }
        });

        if (view == null) {
            return;
        }
        LinearLayout layout_tag = (LinearLayout) view;
        /**
         * 移除所有标签
         */
        layout_tag.removeAllViews();

        int dividerMarginLeft = ScreenUtils2.dpToPx(5f);
        int separationSpace = ScreenUtils2.dpToPx(10f);
        int paddingScreen = ScreenUtils2.dpToPx(6f) * 4;
        // Available width is half the screen after four 6dp paddings. For example, at density 3 on
        // a 1080px screen, (1080 - 72) / 2 = 504px.
        int screenWidth = (ScreenUtils2.screenWidth() - paddingScreen) / 2;
        // The running width starts at the 10dp spacing, and each tag adds its measured width plus
        // the 5dp margin.
        int tagWidth = separationSpace;
        for (UserGoodsTagItem model : tags) {

            TextView textView = createTagView(mContext, layout_tag, dividerMarginLeft, model.getType());
            int textViewWidth = measureTextWidth(textView, model.getName()) + dividerMarginLeft;

            tagWidth += textViewWidth;
            MatrixLogger.logInfoTagged("gh", "tagWidth + spacingWidth " + (tagWidth + dividerMarginLeft) + "screenWidth" + screenWidth + "textView text" + ((Object) textView.getText()) + "textViewWidth" + textViewWidth);
            // A tag is added only if the running total plus another 10dp stays under the limit.
            // With 504px available and a 30px start, tags of 150px and 180px (margin included)
            // reach 180 and 360, and both pass because 210 and 390 are under 504. A third tag of
            // 120px brings the total to 480, and 510 fails. The total keeps growing even for
            // skipped tags, so no tag after the first one that does not fit is added.
            if (tagWidth + ScreenUtils2.dpToPx(10f) < screenWidth) {
                layout_tag.addView(textView);
            }
        }
        // The row is shown even if no tag fitted.
        layout_tag.setVisibility(View.VISIBLE);
    }


    /**
     * 个人主页 对商品价格（特惠定价、会员价、吊牌价）的展示
     */
    public static void showPriceTags(Context context, TextView mSpecialOffer, TextView oldPrice, List<UserGoodsPriceItem> prices) {

        // Both price views are cleared and hidden first, so an empty or null price list leaves no
        // stale prices on screen.
        mSpecialOffer.setText("");
        mSpecialOffer.setVisibility(View.GONE);
        oldPrice.setText("");
        oldPrice.setVisibility(View.GONE);
        if (ListUtils.INSTANCE.isEmpty(prices)) {
            return;
        }
        Collections.sort(prices, new Comparator<UserGoodsPriceItem>() {
            public int compare(UserGoodsPriceItem o1, UserGoodsPriceItem o2) {
                return o1.getIndex() - o2.getIndex();
            }
        });
        // Both views become visible once any price exists, even when no item matches their type;
        // in that case they show empty text.
        mSpecialOffer.setVisibility(View.VISIBLE);
        oldPrice.setVisibility(View.VISIBLE);
        for (UserGoodsPriceItem model : prices) {
            String format;
            // Type must be non-null, and each hash case is confirmed with equals before its price
            // is formatted.
            switch (model.getType().hashCode()) {
                case -47266972:
                    if (model.getType().equals("member_price")) {
                        PriceFormatter priceFormatter = PriceFormatter.INSTANCE;
                        format = priceFormatter.format(model.getPrice() + "");
                        // An empty formatted price ends the whole method, so later items are not
                        // shown while both views stay visible.
                        if (TextUtils.isEmpty(format)) {
                            return;
                        }
                        SpannableString priceSpannable = new SpannableString("¥" + format);
                        // Spans run from 0 to format.length() + 1, covering the ¥ sign plus every
                        // formatted character.
                        priceSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1)), 0, format.length() + 1, 33);
                        priceSpannable.setSpan(new TextAppearanceSpan(context, com.lorvodex.xhstheme.R.style.XhsTheme_fontXSmall), 0, format.length() + 1, 33);
                        oldPrice.setText(priceSpannable);
                        // member_price and origin_price both write to oldPrice, so whichever sorts
                        // later wins. Member price puts the VIP card icon on the left, and origin
                        // price clears it.
                        oldPrice.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.matrix_minezo_icon_vipcard), null, null, null);
                        break;
                    } else {
                        break;
                    }
                case 1161577297:
                    if (model.getType().equals("sale_price")) {
                        PriceFormatter priceFormatter = PriceFormatter.INSTANCE;
                        format = priceFormatter.format(model.getPrice() + "");
                        if (TextUtils.isEmpty(format)) {
                            return;
                        }
                        SpannableString priceSpannable = new SpannableString("¥" + format);
                        priceSpannable.setSpan(new ForegroundColorSpan(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorRed)), 0, format.length() + 1, 33);
                        priceSpannable.setSpan(new TextAppearanceSpan(context, com.lorvodex.xhstheme.R.style.XhsTheme_fontMediumBold), 0, format.length() + 1, 33);
                        // The sale price is the only type written to mSpecialOffer, drawn in the
                        // theme red with the medium bold font.
                        mSpecialOffer.setText(priceSpannable);
                        break;
                    } else {
                        break;
                    }
                case 2085310192:
                    if (model.getType().equals("origin_price")) {
                        PriceFormatter priceFormatter = PriceFormatter.INSTANCE;
                        format = priceFormatter.format(model.getPrice() + "");
                        if (TextUtils.isEmpty(format)) {
                            return;
                        }
                        SpannableString priceSpannable = new SpannableString("¥" + format);
                        priceSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel2)), 0, format.length() + 1, 33);
                        priceSpannable.setSpan(new TextAppearanceSpan(context, com.lorvodex.xhstheme.R.style.XhsTheme_fontXSmall), 0, format.length() + 1, 33);
                        // The original price alone is struck through, on top of the grey colour
                        // and small font.
                        priceSpannable.setSpan(new StrikethroughSpan(), 0, format.length() + 1, 33);
                        oldPrice.setText(priceSpannable);
                        oldPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        break;
                    } else {
                        break;
                    }
            }
        }
    }


    /**
     * 动态设置 双文本与单文本的显示切换，并支持“新到达”标签样式
     */
    public static void setDualText(TextView primaryTextView, TextView secondaryTextView, CharSequence primaryText, CharSequence secondaryText, boolean useNewArrivingTag) {
        // With the tag on, a non-empty primary text gets the NewArrivingSpan prefix, while an
        // empty one is hidden exactly as in the untagged path.
        if (useNewArrivingTag) {
            if (!TextUtils.isEmpty(primaryText)) {
                appendNewArrivingTag(primaryTextView, primaryText);
            } else {
                setTextOrHide(primaryTextView, primaryText);
            }
            setTextOrHide(secondaryTextView, secondaryText);
        } else {
            setTextOrHide(secondaryTextView, secondaryText);
            setTextOrHide(primaryTextView, primaryText);
        }
    }


    public static void appendNewArrivingTag(TextView textView, CharSequence text) {
        // Clearing first keeps repeated calls from stacking icons and titles.
        textView.setText("");
        // A single space carries the NewArrivingSpan, which draws the icon in that character's
        // place; the two plain spaces appended after it leave a gap before the title.
        SpannableString spaceSpannable = new SpannableString((CharSequence) " ");
        SpannableString space = spaceSpannable;
        spaceSpannable.setSpan(new NewArrivingSpan(textView.getContext()), 0, 1, 33);
        textView.append((CharSequence) space);
        textView.append((CharSequence) "  ");
        SpannableString titleSpannable = new SpannableString(text);
        SpannableString title = titleSpannable;
        titleSpannable.setSpan(text, 0, text.length(), 33);
        textView.append((CharSequence) title);
        textView.setVisibility(0);
    }


    /**
     * A null view is ignored, and an empty URL hides the view rather than clearing its image.
     */
    public static void loadImageUri(XYImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            imageView.setImageURI(Uri.parse(url));
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }


    /**
     * Empty or null text hides the view but keeps its previous text.
     */
    public static void setTextOrHide(TextView mTxtDescription, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            mTxtDescription.setText(text);
            mTxtDescription.setVisibility(View.VISIBLE);
        } else {
            mTxtDescription.setVisibility(View.GONE);
        }
    }

}
