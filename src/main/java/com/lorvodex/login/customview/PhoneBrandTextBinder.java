/*
 * Writes a two-level picker selection into an ItemView's hint TextView. The picker calls invoke
 * with two indices, and bindPhoneBrand reads a brand from the first list of the pair and a name
 * from the nested second list. It then switches the text to the theme gray color and formats both
 * values with login_recover_phone_brand.
 */
package com.lorvodex.login.customview;

import android.content.Context;
import android.widget.TextView;

import com.lorvodex.login.R;
import com.lorvodex.recover.entity.RecoverPhoneBrand;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shared.base.core.ui.ResourceExtensions;

public final class PhoneBrandTextBinder extends Lambda implements Function2<Integer, Integer, Unit> {

    public final Pair $pair;
    public final DynamicEditText.ItemView this$0;

    public PhoneBrandTextBinder(Pair pair, DynamicEditText.ItemView itemView, Context context) {
        super(2);
        $pair = pair;
        this$0 = itemView;
    }

    @Override
    public Unit invoke(Integer num, Integer num2) {
        bindPhoneBrand(num, num2);
        return Unit.INSTANCE;
    }

    public final void bindPhoneBrand(int first, int second) {
        ((TextView) this$0.findChild(R.id.mHintTextView))
                .setTextColor(ResourceExtensions.getColor(this$0, com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1, true));
        TextView mHintTextView = (TextView) this$0.findChild(R.id.mHintTextView);
        Intrinsics.checkExpressionValueIsNotNull(mHintTextView, "mHintTextView");
        DynamicEditText.ItemView itemView = this$0;
        int i = R.string.login_recover_phone_brand;
        String name = ((RecoverPhoneBrand.Brand) ((List) $pair.getFirst()).get(first)).getName();
        String model;
        // When the second list at index first is empty, the model argument is empty and second is
        // never read; otherwise, for example, indices 2 and 0 pick getSecond()[2][0], and an
        // out-of-range index throws.
        if (((List) ((List) $pair.getSecond()).get(first)).isEmpty()) {
            model = "";
        } else {
            model = (String) ((List) ((List) $pair.getSecond()).get(first)).get(second);
        }
        mHintTextView.setText(ResourceExtensions.getFormattedString(itemView, i, new Object[]{name, model}));
    }
}
