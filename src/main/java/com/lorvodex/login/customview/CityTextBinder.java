/*
 * Writes a three-level picker selection into an ItemView's hint TextView. The picker calls invoke
 * with three indices, and bindCity uses them to read a country from the list returned by d(), a
 * name from the nested lists of e() and a name from the doubly nested lists of f(). It then
 * switches the text to the theme gray color and formats all three values with login_recover_city.
 */
package com.lorvodex.login.customview;

import android.content.Context;
import android.widget.TextView;

import com.lorvodex.login.R;
import com.lorvodex.recover.entity.RecoverLocation;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shared.base.core.ui.ResourceExtensions;

public final class CityTextBinder extends Lambda implements Function3<Integer, Integer, Integer, Unit> {
    public final Triple $cityData;
    public final DynamicEditText.ItemView this$0;

    public CityTextBinder(Triple cityData, DynamicEditText.ItemView itemView, Context context) {
        super(3);
        $cityData = cityData;
        this$0 = itemView;
    }

    @Override
    public Unit invoke(Integer i, Integer num, Integer num2) {
        bindCity(i, num, num2);
        return Unit.INSTANCE;
    }

    public final void bindCity(int first, int second, int third) {
        ((TextView) this$0.findChild(R.id.mHintTextView))
                .setTextColor(ResourceExtensions.getColor(this$0, com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1, true));
        TextView mHintTextView = (TextView) this$0.findChild(R.id.mHintTextView);
        Intrinsics.checkExpressionValueIsNotNull(mHintTextView, "mHintTextView");
        DynamicEditText.ItemView itemView = this$0;
        int i = R.string.login_recover_city;
        String countryName = ((RecoverLocation.Country) ((List) $cityData.d()).get(first)).getCountryName();
        String str = "";
        String cityName;
        // An empty list at e()[first] gives an empty middle argument without reading second, and
        // an empty f()[first][second] gives an empty third argument; for example, indices 0, 1, 2
        // read e()[0][1] and f()[0][1][2], and an index outside its list throws
        // IndexOutOfBoundsException.
        if (((List) ((List) $cityData.e()).get(first)).isEmpty()) {
            cityName = "";
        } else {
            cityName = (String) ((List) ((List) $cityData.e()).get(first)).get(second);
        }
        if (!((List) ((List) ((List) $cityData.f()).get(first)).get(second)).isEmpty()) {
            str = (String) ((List) ((List) ((List) $cityData.f()).get(first)).get(second)).get(third);
        }
        mHintTextView.setText(ResourceExtensions.getFormattedString(itemView, i, new Object[]{countryName, cityName, str}));
    }
}
