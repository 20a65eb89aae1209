/*
 * Renders selectable tabs and reports taps and long presses on them as CategoryEvents through one
 * shared subject. Fixed tabs get a solid background, no delete button and no long press, and are
 * not tappable in edit mode. Other tabs get a normal background, show the delete button only in
 * edit mode, and emit on both tap and long press. The presenter exposes the subject to the
 * controller, which relays it outward.
 */
package l.f0.j0.k.n.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.utils.view.ViewUtils;
import app.category.CategoryEvent;
import matrix.category.item.model.CategoryFixTabModel;
import app.core.widgets.adapter.BaseItemBinder;

import com.jakewharton.rxbinding3.view.RxView;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import io.reactivex.subjects.PublishSubject;

public final class SelectCategoryAdapter extends BaseItemBinder<CategoryFixTabModel, KotlinViewHolder> {
    public final PublishSubject<CategoryEvent> clickSubject;

    public SelectCategoryAdapter() {
        PublishSubject<CategoryEvent> subject = PublishSubject.create();
        this.clickSubject = subject;
    }

    /**
     * Taps go through SelectEditClickMapper, which picks the action code when the tap happens,
     * from the item's edit flag at that moment.
     */
    public final void bindClickEvent(KotlinViewHolder kotlinViewHolder, CategoryFixTabModel categoryFixTabModel) {
        View view = kotlinViewHolder.itemView;
        RxView.clicks(view).map(new SelectEditClickMapper(categoryFixTabModel, kotlinViewHolder)).subscribe(this.clickSubject);
    }

    public final PublishSubject<CategoryEvent> getClickSubject() {
        return this.clickSubject;
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, CategoryFixTabModel categoryFixTabModel) {
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.title);
        textView.setText(categoryFixTabModel.getTab().getTitle());
        // Only the non-fixed branch reads this; it drops to GONE when the item is not in edit
        // mode.
        int visibility = View.VISIBLE;
        if (categoryFixTabModel.isFix()) {
            ImageView imageView = (ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.deleteBtn);
            imageView.setVisibility(View.GONE);
            TextView textView2 = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.title);
            View view = kotlinViewHolder.itemView;
            textView2.setBackground(ViewUtils.getDrawable(view.getContext(), R.drawable.matrix_bg_category_solid));
            View view2 = kotlinViewHolder.itemView;
            // Rows are recycled, so a row previously bound as non-fixed, with a long-press
            // listener, needs long click turned off here.
            view2.setLongClickable(false);
            if (categoryFixTabModel.isEdit()) {
                View view3 = kotlinViewHolder.itemView;
                // In edit mode a fixed tab gets no click subscription and is made unclickable, so
                // taps emit nothing; in the other branches, setting a click listener through
                // RxView makes the view clickable again.
                view3.setClickable(false);
                return;
            }
            bindClickEvent(kotlinViewHolder, categoryFixTabModel);
            return;
        }
        TextView textView3 = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.title);
        View view4 = kotlinViewHolder.itemView;
        textView3.setBackground(ViewUtils.getDrawable(view4.getContext(), R.drawable.matrix_bg_category_normal));
        ImageView imageView2 = (ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.deleteBtn);
        // Example: a non-fixed tab with isEdit false hides the delete button; with isEdit true it
        // shows it.
        if (!categoryFixTabModel.isEdit()) {
            visibility = View.GONE;
        }
        imageView2.setVisibility(visibility);
        bindClickEvent(kotlinViewHolder, categoryFixTabModel);
        View view5 = kotlinViewHolder.itemView;
        // Long press emits an event with action code 0 through SelectClickMapper, and only
        // non-fixed tabs reach this line.
        RxView.longClicks(view5).map(new SelectClickMapper(kotlinViewHolder, categoryFixTabModel)).subscribe(this.clickSubject);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.matrix_item_category_select, viewGroup, false);
        return new KotlinViewHolder(view);
    }
}
