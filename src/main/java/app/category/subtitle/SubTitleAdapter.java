/*
 * Supplies the view for a category sub-title row in a multi-type list: each new holder inflates
 * one fixed layout and wraps it in a KotlinViewHolder for items of type CategoryStateModel.
 */
package app.category.subtitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.core.widgets.adapter.BaseItemBinder;

import matrix.category.item.model.CategoryStateModel;

import io.reactivex.subjects.PublishSubject;

public final class SubTitleAdapter extends BaseItemBinder<CategoryStateModel, KotlinViewHolder> {

    public SubTitleAdapter() {
        // The subject is created but not kept.
        PublishSubject.create();
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, CategoryStateModel item) {
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot leaves attaching the row to the list, while parent is
        // still used to resolve the layout's root parameters.
        View view = inflater.inflate(R.layout.matrix_item_category_sub_title, parent, false);
        return new KotlinViewHolder(view);
    }
}
