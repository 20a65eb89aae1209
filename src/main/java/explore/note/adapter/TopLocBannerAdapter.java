/*
 * Shows a full-width top banner row whose clicks become Unit events on clickSubject. The item's
 * fields are not read, so the row's content comes from the layout alone. onCreateViewHolder sets
 * full span once, when the parent gives staggered-grid layout params. onBindViewHolder then
 * connects throttled clicks on the row to the subject.
 */
package explore.note.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.feed.model.ExploreAdItem;
import app.core.utils.rx.RxUtils;
import app.core.widgets.adapter.BaseItemBinder;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TopLocBannerAdapter extends BaseItemBinder<ExploreAdItem, KotlinViewHolder> {
    /**
     * Emits Unit, so observers learn that a click happened but not which item or position it came
     * from.
     */
    public final PublishSubject<Unit> clickSubject = PublishSubject.create();

    public final PublishSubject<Unit> getClickSubject() {
        return this.clickSubject;
    }

    @Override
    public void onBindViewHolder(KotlinViewHolder kotlinViewHolder, ExploreAdItem exploreAdItem) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(exploreAdItem, "item");
        // The subject subscribes to the throttled click stream on each bind; the item is only
        // null-checked.
        RxUtils.throttleClicks(kotlinViewHolder.itemView, 0L, 1, null).subscribe(this.clickSubject);
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.matrix_item_top_loc_banner, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…oc_banner, parent, false)");
        KotlinViewHolder kotlinViewHolder = new KotlinViewHolder(inflate);
        View view = kotlinViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Params of any other type are set to null so the cast below succeeds and the full-span
        // step is skipped.
        if (!(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            layoutParams = null;
        }
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        if (layoutParams2 != null) {
            layoutParams2.setFullSpan(true);
        }
        return kotlinViewHolder;
    }
}
