/*
 * Adapter binder for CategoryToggleModel rows. It inflates a fixed layout and binds no item data,
 * so every such row looks the same.
 */
package matrix.category.item.empty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import matrix.category.item.model.CategoryToggleModel;
import app.core.widgets.adapter.BaseItemBinder;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyItemBinder extends BaseItemBinder<CategoryToggleModel, KotlinViewHolder> {
    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, CategoryToggleModel categoryToggleModel) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(categoryToggleModel, "item");
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is
        // passed only so the layout's params are resolved against it.
        View inflate = layoutInflater.inflate(R.layout.matrix_item_category_empty, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…ory_empty, parent, false)");
        return new KotlinViewHolder(inflate);
    }
}
