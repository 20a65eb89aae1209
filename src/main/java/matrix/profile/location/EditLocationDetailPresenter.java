/*
 * Wraps EditLocationDetailView for the controller. It exposes the cancel, save and list views,
 * sets up the location RecyclerView with the injected adapter, and switches the save button
 * between enabled and disabled styles. The view is cast to LinearLayout wherever a Context is
 * needed, so these methods assume the view is one.
 */
package matrix.profile.location;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.utils.R10SimpleItemViewAnimator;
import com.lorvodex.matrix.v2.profile.editinformation.editlocation.locationdetail.EditLocationDetailView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;

public final class EditLocationDetailPresenter extends ViewPresenter<EditLocationDetailView> {
    public EditLocationDetailPresenter(EditLocationDetailView editLocationDetailView) {
        super(editLocationDetailView);
    }

    public final TextView getCancelView() {
        return getView().getCancelView();
    }

    public final RecyclerView getLocationRecyclerView() {
        return getView().getLocationRecycleView();
    }

    public final TextView getSaveView() {
        return getView().getSaveView();
    }

    /**
     * Attaches the adapter, a custom item animator, no overscroll effect and a vertical
     * LinearLayoutManager built from the view's context. A repeat call replaces all four settings.
     */
    public final void setupRecyclerView(MultiTypeAdapter multiTypeAdapter) {
        RecyclerView recyclerView = getLocationRecyclerView();
        recyclerView.setAdapter(multiTypeAdapter);
        recyclerView.setItemAnimator(new R10SimpleItemViewAnimator());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(((LinearLayout) getView()).getContext()));
    }

    /**
     * The background and text colour are given as resource IDs, an R.drawable and an R.color, not
     * as resolved values.
     */
    public final void setSaveButtonStyle(boolean enabled, int backgroundRes, int textColorRes) {
        getView().getSaveView().setEnabled(enabled);
        getView().getSaveView().setBackground(((LinearLayout) getView()).getContext().getDrawable(backgroundRes));
        getView().getSaveView().setTextColor(ColorUtils.getColor(textColorRes));
    }

    public final void updateSaveButton(boolean canSave) {
        // For example, updateSaveButton(true) gives an enabled button with the save background and
        // the WhitePatch1 text colour. false disables it and uses the unsave background with the
        // GrayLevel4 colour.
        if (canSave) {
            setSaveButtonStyle(true, R.drawable.matrix_edit_right_save_btn_bg, R.color.xhsTheme_colorWhitePatch1);
        } else {
            setSaveButtonStyle(false, R.drawable.matrix_edit_right_unsave_btn_bg, R.color.xhsTheme_colorGrayLevel4);
        }
    }
}
