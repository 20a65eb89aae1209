/*
 * Renders the empty-search-result row. onCreateViewHolder inflates the empty-state layout, and
 * onBindViewHolder makes taps on its title open a feedback route through Routers. The route string
 * is read from the field when a tap arrives, not when the row is bound.
 */
package profile.editschool.selectschool.inject;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.profile.editinfo.state.SearchSchoolEmpty;
import app.core.utils.rx.RxUtils;
import app.core.widgets.adapter.BaseItemBinder;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EmptyStateBinder extends BaseItemBinder<SearchSchoolEmpty, KotlinViewHolder> {
    public final String feedbackUrl = "xhsdiscover://rn/feedback/school";
    @Override
    public void onBindViewHolder(@NotNull final KotlinViewHolder kotlinViewHolder, @NotNull SearchSchoolEmpty schoolEmpty) {
        Intrinsics.checkParameterIsNotNull(kotlinViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(schoolEmpty, "item");
        // The click stream is scoped to ScopeProvider.UNBOUND, so AutoDispose never disposes it on
        // its own.
        Object observableAs = RxUtils.clicks((TextView) kotlinViewHolder.getContainerView().findViewById(R.id.emptyTitle), 0L, 1, null).as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        Intrinsics.checkExpressionValueIsNotNull(observableAs, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe((ObservableSubscribeProxy) observableAs, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                invoke2(it);
                return Unit.INSTANCE;
            }

            public final void invoke2(@NotNull Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");

                // The route is built anew on each tap and opened with the value the holder returns
                // from onAttachTime() at that moment.
                Routers.build(feedbackUrl).open(kotlinViewHolder.onAttachTime());
            }
        });
    }

    @Override
    @NotNull
    public KotlinViewHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false, so the RecyclerView adds the row to the parent rather than the
        // inflater.
        View viewInflate = layoutInflater.inflate(R.layout.matrix_search_school_empty_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(viewInflate, "inflater.inflate(R.layou\u2026ty_layout, parent, false)");
        return new KotlinViewHolder(viewInflate);
    }
}
