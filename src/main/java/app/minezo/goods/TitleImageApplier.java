/*
 * Receives the icon drawable loaded for a convert goods item and writes that item's title into the
 * row with the icon drawn in front. PurchaseGoodsAdapter passes it as the callback of the drawable
 * load, so the title is written only when invoke runs with the loaded drawable.
 */
package app.minezo.goods;

import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.PurchaseGoodsResp;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.widgets.span.IconImageSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleImageApplier extends Lambda<Unit> implements Function1<BitmapDrawable, Unit> {
    public final KotlinViewHolder $holder;
    public final PurchaseGoodsResp.GoodsItem $item;

    public TitleImageApplier(KotlinViewHolder KotlinViewHolder, PurchaseGoodsResp.GoodsItem goodsItem) {
        // Arity 1 matches the single BitmapDrawable argument.
        super(1);
        this.$holder = KotlinViewHolder;
        this.$item = goodsItem;
    }

    public final void applyTitleBitmap(BitmapDrawable bitmapDrawable) {
        Intrinsics.checkParameterIsNotNull(bitmapDrawable, "it");
        TextView textView = (TextView) this.$holder.getContainerView().findViewById(R.id.goodsTitleTV);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.goodsTitleTV");
        StringBuilder sb = new StringBuilder();
        // Two spaces go before the title, and the span replaces only the first one, so the second
        // separates icon from text. For example, "Tea" becomes "  Tea" and shows as icon, space,
        // Tea.
        sb.append("  ");
        sb.append(this.$item.getTitle());
        SpannableString spannableString = new SpannableString(sb.toString());
        // Exclusive-exclusive keeps text inserted at either edge of the first character out of the
        // icon span.
        spannableString.setSpan(new IconImageSpan(bitmapDrawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public Unit invoke(BitmapDrawable obj) {
        // Returns Unit because Function1 must yield a value.
        applyTitleBitmap(obj);
        return Unit.INSTANCE;
    }
}
