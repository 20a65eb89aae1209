/*
 * Renders recommend tab items as title rows and turns each tap on a row into a CategoryEvent. Each
 * event goes into one shared subject, which the presenter exposes to the controller.
 */
package l.f0.j0.k.n.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.category.CategoryEvent;
import matrix.category.item.model.CategoryTabModel;
import app.core.widgets.adapter.BaseItemBinder;

import com.jakewharton.rxbinding3.view.RxView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.subjects.PublishSubject;

public final class RecommendCategoryAdapter extends BaseItemBinder<CategoryTabModel, KotlinViewHolder> {
    /**
     * One subject per adapter, created in the constructor, that every bound row feeds; as a
     * PublishSubject it passes on only clicks made after a subscriber attaches.
     */
    public final PublishSubject<CategoryEvent> clickSubject;

    public RecommendCategoryAdapter() {
        PublishSubject<CategoryEvent> subject = PublishSubject.create();
        this.clickSubject = subject;
    }

    public final PublishSubject<CategoryEvent> getClickSubject() {
        return this.clickSubject;
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, CategoryTabModel categoryTabModel) {
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.title);
        textView.setText(categoryTabModel.getTab().getTitle());
        View view = kotlinViewHolder.itemView;
        // The mapper keeps the holder, so the event's position is read at click time, not at bind
        // time.
        RxView.clicks(view).map(new RecommendClickMapper(kotlinViewHolder, categoryTabModel)).subscribe(this.clickSubject);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.matrix_item_category_recommend, viewGroup, false);
        return new KotlinViewHolder(view);
    }
}
