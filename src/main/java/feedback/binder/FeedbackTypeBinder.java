/*
 * Renders a titled feedback group whose own RecyclerView lists the group's AdsTrackParams items in
 * two staggered columns. onCreateViewHolder builds a nested MultiTypeAdapter with a fresh
 * FeedbackItemBinder for each holder, and forwards that binder's taps into this binder's
 * clickItemEvents. That way one subscriber to getClickItemEvent sees taps from every group.
 * onBindViewHolder later finds that adapter again on the list view and swaps in the bound group's
 * items, and it picks the title icon by comparing the title with localized strings.
 */
package feedback.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.feedback.item.CommonFeedbackDecoration;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import feedback.type.AdsTrackParams;
import feedback.type.CommonFeedbackListBean;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.core.utils.view.ViewUtils;
import app.core.widgets.adapter.BaseItemBinder;

public final class FeedbackTypeBinder extends BaseItemBinder<CommonFeedbackListBean, KotlinViewHolder> {

    /**
     * Collects item taps from every inner list created by this binder; subscribers get the tapped
     * AdsTrackParams.
     */
    public final Subject<AdsTrackParams> clickItemEvents;

    public final Subject<AdsTrackParams> getClickItemEvent() {
        return clickItemEvents;
    }

    public FeedbackTypeBinder() {
        PublishSubject<AdsTrackParams> clickItemEvent = PublishSubject.create();
        this.clickItemEvents = clickItemEvent;
    }

    @Override
    public KotlinViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.matrix_common_feedback_type_item_binder, parent, false);
        KotlinViewHolder holder = new KotlinViewHolder(view);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // When the outer list uses a staggered grid, the group row spans every column. With any
        // other layout manager the params become null here, so the cast below yields null and
        // nothing is changed.
        if (!(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            layoutParams = null;
        }

        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        if (params != null) {
            params.setFullSpan(true);
        }
        RecyclerView listView = holder.getContainerView().findViewById(R.id.listRV);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Each holder gets its own item binder, and that binder's subject is piped into
        // clickItemEvents, so taps reach the shared stream without per-bind wiring.
        FeedbackItemBinder binder = new FeedbackItemBinder(null);
        binder.getClickEvent().subscribe(this.clickItemEvents);
        adapter.register(AdsTrackParams.class, binder);
        listView.setAdapter(adapter);
        // The inner list shows the group's items in two vertical columns, with the common feedback
        // decoration applied to its items.
        listView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        listView.addItemDecoration(new CommonFeedbackDecoration(true));


        return holder;
    }

    @Override
    public void onBindViewHolder(final KotlinViewHolder holder, final CommonFeedbackListBean item) {
        // The visibility condition is the item list's emptiness, so a group with no items hides
        // its whole row. The callback fills the title, icon and inner list.
        ViewUtils.visibleIf(holder.itemView, !item.getItems().isEmpty(), new Function1<View, Unit>() {

            @Override
            public Unit invoke(final View it) {
                TextView itemTv = holder.getContainerView().findViewById(R.id.titleTv);
                itemTv.setText((CharSequence) item.getTitle());
                String title = item.getTitle();

                Context context = it.getContext();
                // The title is matched against the current locale's strings: the dislike text gets
                // the uninterest icon and the content-feedback text gets the content icon. Any
                // other title leaves the ImageView's current image as it was.
                if (Intrinsics.areEqual((Object) title, (Object) context.getResources().getString(R.string.matrix_feedback_dislike))) {
                    ((ImageView) holder.getContainerView().findViewById(R.id.titleIv)).setImageResource(R.drawable.matrix_icon_uninterest);
                } else {
                    context = it.getContext();
                    if (Intrinsics.areEqual((Object) title, (Object) context.getResources().getString(R.string.matrix_feedback_content))) {
                        ((ImageView) holder.getContainerView().findViewById(R.id.titleIv)).setImageResource(R.drawable.matrix_icon_content_feedback);
                    }
                }

                RecyclerView listView = holder.getContainerView().findViewById(R.id.listRV);
                // The adapter was attached in onCreateViewHolder. If some other adapter were set,
                // the instanceof test makes the cast below yield null instead of throwing, and the
                // items are then not updated.
                RecyclerView.Adapter currentAdapter = listView.getAdapter();
                RecyclerView.Adapter adapter;
                if (currentAdapter instanceof MultiTypeAdapter) {
                    adapter = currentAdapter;
                } else {
                    adapter = null;
                }

                MultiTypeAdapter listAdapter = (MultiTypeAdapter) adapter;
                if (listAdapter != null) {
                    List items = item.getItems();
                    listAdapter.setItems(items);
                    // Redraws all inner rows, since no difference between the old and new item
                    // lists is computed.
                    listAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        });
    }
}
