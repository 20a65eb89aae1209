/*
 * Renders full-width placeholder rows for a staggered grid. The layout has three sections: a first
 * placeholder, an insert placeholder and a note-empty state. Each bind hides all three, then shows
 * exactly one, chosen by the model. isLast picks note-empty; otherwise uiType 2 or adapter
 * position 0 picks the first placeholder, and anything else picks the insert one. In dark mode the
 * empty-state image is swapped for a dark variant.
 */
package explore.note.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import matrix.nearby.model.PlaceHolderModel;
import app.theme.DarkModeUtils;
import app.core.widgets.adapter.BaseItemBinder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderAdapter extends BaseItemBinder<PlaceHolderModel, KotlinViewHolder> {
    /**
     * The model uiType value that selects the first placeholder and also makes its subtitle
     * visible.
     */
    public final int uiType = 2;

    /**
     * Hides all three sections so a recycled holder never keeps a section shown for its previous
     * item.
     */
    public final void hidePlaceholders(KotlinViewHolder kotlinViewHolder) {
        LinearLayout linearLayout = (LinearLayout) kotlinViewHolder.getContainerView().findViewById(R.id.ll_first_placeholder);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "ll_first_placeholder");
        View view = linearLayout;
        LinearLayout linearLayout2 = (LinearLayout) kotlinViewHolder.getContainerView().findViewById(R.id.ll_note_empty);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "ll_note_empty");
        View view2 = linearLayout2;
        LinearLayout linearLayout3 = (LinearLayout) kotlinViewHolder.getContainerView().findViewById(R.id.ll_insert_placeholder);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "ll_insert_placeholder");
        Iterable<View> views = CollectionsKt.listOf(new View[]{view, view2, linearLayout3});
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(views, 10));
        for (View placeholder : views) {
            placeholder.setVisibility(View.GONE);
            arrayList.add(Unit.INSTANCE);
        }
    }

    public final void bindFirstPlaceholder(KotlinViewHolder kotlinViewHolder, PlaceHolderModel placeHolderModel) {
        LinearLayout linearLayout = (LinearLayout) kotlinViewHolder.getContainerView().findViewById(R.id.ll_first_placeholder);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "ll_first_placeholder");
        linearLayout.setVisibility(View.VISIBLE);
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.tv_first_placeholder_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_first_placeholder_title");
        textView.setText(placeHolderModel.getTitle());
        TextView textView2 = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.tv_first_placeholder_subtitle);
        // The subtitle is shown only for uiType 2; a first placeholder chosen because of position
        // 0 with another uiType shows only the title.
        if (placeHolderModel.getUiType() == this.uiType) {
            textView2.setText(placeHolderModel.getSubTitle());
            textView2.setVisibility(View.VISIBLE);
            return;
        }
        textView2.setVisibility(View.GONE);
    }

    public final void bindInsertPlaceholder(KotlinViewHolder kotlinViewHolder, PlaceHolderModel placeHolderModel) {
        LinearLayout linearLayout = (LinearLayout) kotlinViewHolder.getContainerView().findViewById(R.id.ll_insert_placeholder);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "ll_insert_placeholder");
        linearLayout.setVisibility(View.VISIBLE);
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.tv_insert_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_insert_title");
        textView.setText(placeHolderModel.getTitle());
    }

    public final void bindNoteEmptyPlaceholder(KotlinViewHolder kotlinViewHolder, PlaceHolderModel placeHolderModel) {
        LinearLayout linearLayout = (LinearLayout) kotlinViewHolder.getContainerView().findViewById(R.id.ll_note_empty);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "ll_note_empty");
        linearLayout.setVisibility(View.VISIBLE);
        TextView textView = (TextView) kotlinViewHolder.getContainerView().findViewById(R.id.tv_note_empty_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_note_empty_title");
        textView.setText(placeHolderModel.getTitle());
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, PlaceHolderModel placeHolderModel) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(placeHolderModel, "item");
        View view = kotlinViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Full span only applies under a StaggeredGridLayoutManager; with other layout managers
        // this step is skipped.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
        View view2 = kotlinViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
        // The image is replaced only when not in light mode; in light mode the image set by the
        // layout is kept.
        if (!DarkModeUtils.isLightMode(view2.getContext())) {
            ImageView imageView = (ImageView) kotlinViewHolder.getContainerView().findViewById(R.id.iv_note_empty);
            imageView.setImageResource(R.drawable.matrix_nearby_note_empty_placeholder_darkmode);
        }
        // Hiding must come before the bind call below, which makes a single section visible again.
        hidePlaceholders(kotlinViewHolder);
        // isLast takes precedence: a last item with uiType 2 at position 0 still shows the
        // note-empty section.
        if (placeHolderModel.isLast()) {
            bindNoteEmptyPlaceholder(kotlinViewHolder, placeHolderModel);
        } else if (placeHolderModel.getUiType() == this.uiType || kotlinViewHolder.getAdapterPosition() == 0) {
            bindFirstPlaceholder(kotlinViewHolder, placeHolderModel);
        } else {
            bindInsertPlaceholder(kotlinViewHolder, placeHolderModel);
        }
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.matrix_item_nearby_placeholder_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…lder_item, parent, false)");
        return new KotlinViewHolder(inflate);
    }
}
