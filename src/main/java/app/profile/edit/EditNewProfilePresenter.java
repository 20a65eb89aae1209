/*
 * Presenter over the edit-profile view. It sets up the list's RecyclerView with an item animator,
 * a LinearLayoutManager and the given adapter. It also exposes the view's left-icon clicks and
 * shows or hides the Lottie loading view. The controller calls setupRecyclerView once on attach
 * and toggles the loading view around loads.
 */
package app.profile.edit;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.utils.R10SimpleItemViewAnimator;
import com.lorvodex.matrix.v2.profile.editinformation.EditNewProfileView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import io.reactivex.Observable;
import kotlin.Unit;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.utils.view.ViewUtils;

public final class EditNewProfilePresenter extends ViewPresenter<EditNewProfileView> {

    public EditNewProfilePresenter(EditNewProfileView editNewProfileView) {
        super(editNewProfileView);
    }

    /**
     * Must run before any diff is applied, because the controller reads the layout manager that is
     * set here.
     */
    public final void setupRecyclerView(MultiTypeAdapter adapter) {
        RecyclerView recyclerView = (RecyclerView) getView().findCachedView(R.id.editNewProfileRecyclerView);
        recyclerView.setItemAnimator(new R10SimpleItemViewAnimator());
        ((RelativeLayout) getView()).setOverScrollMode(View.OVER_SCROLL_NEVER);
        RecyclerView layoutRecyclerView = (RecyclerView) getView().findCachedView(R.id.editNewProfileRecyclerView);
        // The no-orientation constructor gives a vertical list built on the view's context.
        layoutRecyclerView.setLayoutManager(new LinearLayoutManager(((RelativeLayout) getView()).getContext()));
        RecyclerView adapterRecyclerView = (RecyclerView) getView().findCachedView(R.id.editNewProfileRecyclerView);
        adapterRecyclerView.setAdapter(adapter);
    }

    public final Observable<Unit> backClicks() {
        return getView().leftIconClicks();
    }

    public final void hideLoading() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) getView().findCachedView(R.id.editLoading);
        // When the layout has no loading view, this and showLoading do nothing instead of failing.
        if (lottieAnimationView != null) {
            ViewUtils.hide(lottieAnimationView);
        }
    }

    public final void showLoading() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) getView().findCachedView(R.id.editLoading);
        if (lottieAnimationView != null) {
            ViewUtils.show(lottieAnimationView);
        }
    }

    /**
     * The controller uses this RecyclerView's layout manager to save and restore scroll state. It
     * comes from the view's own getter rather than the id lookup used in setupRecyclerView.
     */
    public final RecyclerView getRecyclerView() {
        return getView().getEditRecyclerView();
    }

}
