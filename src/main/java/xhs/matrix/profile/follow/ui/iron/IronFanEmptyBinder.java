/*
 * Shows a static empty-state row for the iron fan list. The item type is Unit, so the row carries
 * no data; binding only checks its arguments for null, and the inflated layout supplies all
 * content.
 */
package xhs.matrix.profile.follow.ui.iron;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.widgets.adapter.BaseItemBinder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * description : 铁粉关注页空列表样式
 */
public final class IronFanEmptyBinder extends BaseItemBinder<Unit, KotlinViewHolder> {

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, Unit unit) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(unit, "item");
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false: the parent supplies layout params, and the list attaches the
        // view; no view is looked up afterwards because binding sets none.
        View view = layoutInflater.inflate(R.layout.matrix_follow_iron_fan_empty_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…mpty_item, parent, false)");
        return new KotlinViewHolder(view);
    }
}
