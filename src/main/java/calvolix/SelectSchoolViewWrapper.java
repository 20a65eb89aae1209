/*
 * Gives callers narrow operations on the school-selection view: load-more paging by scroll,
 * showing or hiding the keyboard for the search field, configuring the result list, toggling the
 * delete view, and focusing the search field. Every method reaches its child views through
 * getView(), so the wrapper holds no state beyond the view passed to the constructor. Each call to
 * setupRecyclerView adds another item decoration, so a second call adds a second divider.
 */
package calvolix;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.capa.layout.keyboard.KeyboardUtils;
import app.core.theme.color.ColorUtils;
import app.core.utils.view.ViewUtils;
import app.core.widgets.recycler.LoadMoreHelper;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.base.widgets.recyclerview.divider.RVLinearDivider;
import com.lorvodex.matrix.v2.profile.editinformation.editschool.calvolix.CalvoLixView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SelectSchoolViewWrapper extends ViewPresenter<CalvoLixView> {

    /**
     * Fills in the default threshold when bit 0 of mask is set. For example, mask 1 with threshold
     * 0 calls observeSchoolScroll(10, function0), while mask 0 keeps the threshold the caller
     * passed; obj is ignored.
     */
    public static Observable observeSchoolScroll$default(SelectSchoolViewWrapper selectSchoolViewWrapper, int threshold, Function0 function0, int mask, Object obj) {
        if ((mask & 1) != 0) {
            threshold = 10;
        }
        return selectSchoolViewWrapper.observeSchoolScroll(threshold, function0);
    }

    /**
     * Passes the school list, threshold and loadFinish function to LoadMoreHelper unchanged and
     * returns its Observable as is.
     */
    public final Observable<Unit> observeSchoolScroll(int threshold, Function0<Boolean> function0) {
        Intrinsics.checkParameterIsNotNull(function0, "loadFinish");
        RecyclerView recyclerView = getView().getSchoolRecycleView();
        Observable<Unit> observableObserveLoadMore = LoadMoreHelper.observeLoadMore(recyclerView, threshold, function0);
        return observableObserveLoadMore;
    }

    /**
     * Both branches act on the search field, so the given activity's keyboard is shown for, or
     * hidden from, that field only.
     */
    public final void toggleKeyboard(Activity activity, boolean show) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        if (show) {
            KeyboardUtils.INSTANCE.showKeyboard(activity, getView().getSchoolSearchView());
        } else {
            KeyboardUtils.INSTANCE.hideKeyboard(activity, getView().getSchoolSearchView());
        }
    }

    public final void setupRecyclerView(MultiTypeAdapter multiTypeAdapter) {
        Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "adapter");
        RecyclerView recyclerView = getView().getSchoolRecycleView();
        recyclerView.setAdapter(multiTypeAdapter);
        // Clearing both the view animation and the item animator keeps rows from animating when
        // the adapter's contents change.
        recyclerView.setAnimation(null);
        recyclerView.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getContext());
        recyclerView.setLayoutManager(layoutManager);

        RVLinearDivider.Builder dividerBuilder = new RVLinearDivider.Builder();
        Drawable drawable = ColorUtils.getDrawable(R.drawable.matrix_select_school_divider_bg);
        Intrinsics.checkExpressionValueIsNotNull(drawable, "SkinResourcesUtils.getDr…select_school_divider_bg)");
        dividerBuilder.setDrawable(drawable);
        dividerBuilder.setOrientation(RVLinearDivider.VERTICAL);
        // No divider is drawn above the first row, but one is drawn after the last row.
        dividerBuilder.setShowFirstDivider(false);
        dividerBuilder.setShowLastDivider(true);
        // 15dp and 0.5dp are converted with the system display metrics, not the view's context. At
        // density 2.0 the inset is 30px and the line is (int) 1.0 = 1px; at density 1.0 the 0.5px
        // line truncates to 0.
        dividerBuilder.setStartPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, Resources.getSystem().getDisplayMetrics()));
        dividerBuilder.setDividerSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, Resources.getSystem().getDisplayMetrics()));
        RecyclerView.ItemDecoration divider = dividerBuilder.build();
        recyclerView.addItemDecoration(divider);
    }

    public final void toggleDeleteView(boolean show) {
        if (show) {
            ViewUtils.show(getView().getDeleteView());
        } else {
            ViewUtils.hide(getView().getDeleteView());
        }
    }

    public final TextView getSearchCancelView2() {
        return  getView().getSearchCancelView();
    }

    public final AppCompatImageView getDeleteView2() {
        return  getView().getDeleteView();
    }

    public final AppCompatEditText getSchoolSearchView2() {
        return  getView().getSchoolSearchView();
    }

    /**
     * Focus is enabled in both touch and non-touch modes before the request, because requestFocus
     * does nothing on a view that cannot take focus.
     */
    public final void focusSearchView() {
        AppCompatEditText view = getView().getSchoolSearchView();
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public SelectSchoolViewWrapper(CalvoLixView calvoLixView) {
        super(calvoLixView);
        Intrinsics.checkParameterIsNotNull(calvoLixView, "view");
    }
}
