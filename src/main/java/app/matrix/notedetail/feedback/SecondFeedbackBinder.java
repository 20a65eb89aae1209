/*
 * Binds a NoteDetailFeedbackListBean to a card made of a title and an inner RecyclerView of
 * DislikeBean rows. onCreateViewHolder builds the inner two-column list, gives it its own
 * DislikeItemBinder, and pipes that binder's clicks into clickItemSubject. onBindViewHolder shows
 * or hides the title depending on the subtitle, sets corner radii, and loads the bean's dataList
 * into the inner adapter. A click therefore travels from DislikeItemBinder to this binder, then
 * through DislikePresenter and DislikeController to the dependency's subject.
 */
package app.matrix.notedetail.feedback;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.feedback.item.CommonFeedbackDecoration;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import feedback.type.NoteDetailFeedbackListBean;
import app.core.widgets.adapter.BaseItemBinder;
import app.core.utils.view.ViewUtils;
import app.view.CornerRadiusHelper;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SecondFeedbackBinder extends BaseItemBinder<NoteDetailFeedbackListBean, KotlinViewHolder> {
    /**
     * Merged click stream of every inner list this binder creates. DislikePresenter reads it, and
     * DislikeController forwards it.
     */
    public final Subject<DislikeBean> clickItemSubject;

    public SecondFeedbackBinder() {
        PublishSubject p2 = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(p2, "PublishSubject.create()");
        this.clickItemSubject = p2;
    }

    @Override // app.multitype.binder.BaseItemBinder
    public KotlinViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.matrix_item_note_detail_feedback_second_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…nd_layout, parent, false)");
        KotlinViewHolder kotlinViewHolder = new KotlinViewHolder(inflate);
        View itemView = kotlinViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "itemView");
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Only params produced by a StaggeredGridLayoutManager parent can take full span. Any
        // other type is treated as absent and left untouched.
        if (!(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            layoutParams = null;
        }
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        if (layoutParams2 != null) {
            // Full span makes this card cover every column of the outer staggered grid, not just
            // one.
            layoutParams2.setFullSpan(true);
        }
        RecyclerView recyclerView = (RecyclerView) kotlinViewHolder.l().findViewById(R.id.contentRecycleView);
        // Mask 3 sets bits 0 and 1, so by the Kotlin default-argument convention both leading
        // arguments take their defaults.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(0, null, 3, null);
        // Each view holder gets its own item binder and its own inner subject. All of them are
        // subscribed to the one clickItemSubject, so clicks from every card merge into a single
        // stream.
        DislikeItemBinder dislikeItemBinder = new DislikeItemBinder(null, 1, null);
        dislikeItemBinder.getClickEvent().subscribe(this.clickItemSubject);
        multiTypeAdapter.a(DislikeBean.class, dislikeItemBinder);
        recyclerView.setAdapter(multiTypeAdapter);
        // The inner dislike options are laid out in two vertical columns.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new CommonFeedbackDecoration(false));
        return kotlinViewHolder;
    }

    @Override
    public void onBindViewHolder(final KotlinViewHolder kotlinViewHolder, final NoteDetailFeedbackListBean noteDetailFeedbackListBean) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(noteDetailFeedbackListBean, "item");
        // The boolean passed along is true only when dataList has at least one element. The block
        // captures the holder and item, so it always uses this bind's values.
        ViewUtils.a(kotlinViewHolder.itemView, !noteDetailFeedbackListBean.getDataList().isEmpty(), new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View view) {
                Intrinsics.checkParameterIsNotNull(view, "$receiver");
                boolean z2 = true;
                // A subtitle counts as present only if it is non-null and not blank, so a subtitle
                // of three spaces takes the else branch.
                if (noteDetailFeedbackListBean.getSubTitle() == null || StringsKt.isBlank(noteDetailFeedbackListBean.getSubTitle())) {
                    z2 = false;
                }
                if (z2) {
                    View view2 = kotlinViewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull((Object) view2, "itemView");
                    Resources system = Resources.getSystem();
                    Intrinsics.checkExpressionValueIsNotNull((Object) system, "Resources.getSystem()");
                    // 15 dp is converted with the system display metrics and truncated by the int
                    // cast; at density 3.0 it gives 45 px.
                    CornerRadiusHelper.g(view2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, system.getDisplayMetrics()));
                    TextView textView = (TextView) kotlinViewHolder.l().findViewById(R.id.titleTv);
                    ViewUtils.e(textView);
                    TextView textView2 = (TextView) kotlinViewHolder.l().findViewById(R.id.titleTv);
                    Resources system2 = Resources.getSystem();
                    Intrinsics.checkExpressionValueIsNotNull((Object) system2, "Resources.getSystem()");
                    // -5 dp at density 3.0 gives -15 px. The negative value is passed as-is to
                    // setTop.
                    CornerRadiusHelper.setTop(textView2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -5.0f, system2.getDisplayMetrics()));
                    TextView textView3 = (TextView) kotlinViewHolder.l().findViewById(R.id.titleTv);
                    Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "titleTv");
                    textView3.setText(noteDetailFeedbackListBean.getSubTitle());
                } else {
                    TextView textView4 = (TextView) kotlinViewHolder.l().findViewById(R.id.titleTv);
                    // With no usable subtitle, the title view goes through ViewUtils.a and the
                    // card radius below is 0.
                    ViewUtils.a(textView4);
                    View view3 = kotlinViewHolder.itemView;
                    Intrinsics.checkExpressionValueIsNotNull((Object) view3, "itemView");
                    Resources system3 = Resources.getSystem();
                    Intrinsics.checkExpressionValueIsNotNull((Object) system3, "Resources.getSystem()");
                    // 0 dp converts to 0 px at any density.
                    CornerRadiusHelper.g(view3, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.0f, system3.getDisplayMetrics()));
                }
                RecyclerView recyclerView = (RecyclerView) kotlinViewHolder.l().findViewById(R.id.contentRecycleView);
                Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "contentRecycleView");
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // If the inner adapter is not a MultiTypeAdapter, the block skips it, and the list
                // keeps whatever items it showed before.
                if (!(adapter instanceof MultiTypeAdapter)) {
                    adapter = null;
                }
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) adapter;
                if (multiTypeAdapter != null) {
                    // The whole inner list is replaced and then redrawn in full by
                    // notifyDataSetChanged; no per-item difference is computed.
                    multiTypeAdapter.a(noteDetailFeedbackListBean.getDataList());
                    multiTypeAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Exposes clickItemSubject itself, so the presenter subscribes to the same instance that every
     * inner list feeds.
     */
    public final Subject<DislikeBean> getClickItemEvent() {
        return this.clickItemSubject;
    }
}
