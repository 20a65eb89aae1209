/*
 * Binder for CardMarker rows: it inflates a fixed divider layout, and binding only checks its
 * arguments, so every marker row looks the same. FansRouter registers it for the CardMarker class
 * on the fans adapter.
 */
package profile.fans.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import matrix.card.view.CardMarker;
import app.core.widgets.adapter.BaseItemBinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static divider row; nothing to bind.
 */
public final class SyteLixDividerBinder extends BaseItemBinder<CardMarker, KotlinViewHolder> {
    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, CardMarker cardMarker) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(cardMarker, "item");
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // The parent is passed so the divider gets proper layout params, while attachToRoot false
        // leaves attaching the view to RecyclerView.
        View inflate = layoutInflater.inflate(R.layout.matrix_iron_fans_divider_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "inflater.inflate(R.layou…ider_item, parent, false)");
        return new KotlinViewHolder(inflate);
    }
}
