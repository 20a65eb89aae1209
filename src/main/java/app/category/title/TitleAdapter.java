/*
 * Renders the category title row and turns its two buttons into events. Binding picks the
 * sub-title and edit texts by the item's edit flag, then maps close and edit clicks to
 * CategoryEvents and pipes both into one shared PublishSubject. TitlePresenter exposes that
 * subject, and TitleController forwards it to an outer subject once attached.
 */
package app.category.title;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.category.CategoryEvent;

import app.core.widgets.adapter.BaseItemBinder;

import io.reactivex.Observable;

import kotlin.Unit;

import matrix.category.item.model.CategoryFlagModel;

import io.reactivex.subjects.PublishSubject;

public final class TitleAdapter extends BaseItemBinder<CategoryFlagModel, KotlinViewHolder> {
    public final PublishSubject<CategoryEvent> getClickSubject() {
        return clickSubject;
    }

    /**
     * Created once per adapter and exposed through the getter, so the presenter, the controller
     * and every bound row share one stream.
     */
    public final PublishSubject<CategoryEvent> clickSubject;

    public TitleAdapter() {
        PublishSubject<CategoryEvent> pb = PublishSubject.create();
        this.clickSubject = pb;
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder holder, CategoryFlagModel item) {
        ((TextView) holder.getContainerView().findViewById(R.id.subTitle)).setText(item.isEdit() ? R.string.matrix_category_title_sub_title : R.string.matrix_category_title_sub_title_default);
        ((TextView) holder.getContainerView().findViewById(R.id.edit)).setText(item.isEdit() ? R.string.matrix_category_edit_finish : R.string.matrix_category_edit);

        // Lookups go through the holder's container view each bind, so a recycled holder wires the
        // buttons of its current row.
        ImageView closeView = holder.getContainerView().findViewById(R.id.close);
        Observable<Unit> click = RxView.clicks(closeView);
        // Each click becomes an onNext on clickSubject; the mapper reads the holder's position per
        // click, so a recycled holder reports the row it shows now.
        click.map(new CloseEventMapper(holder)).subscribe(this.clickSubject);

        TextView editView = holder.getContainerView().findViewById(R.id.edit);
        Observable<Unit> editClick = RxView.clicks(editView);
        // The edit mapper is given the item as bound here, together with the holder.
        editClick.map(new EditEventMapper(item, holder)).subscribe(this.clickSubject);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // false for attachToRoot: the list attaches the inflated row itself.
        View view = inflater.inflate(R.layout.matrix_item_category_title, parent, false);
        return new KotlinViewHolder(view);
    }
}
