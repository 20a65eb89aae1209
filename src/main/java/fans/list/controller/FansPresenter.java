/*
 * Presenter that drives FansView for the fans list. It wires the RecyclerView with the adapter,
 * decoration and header touch listener supplied by the controller. It builds the action-bar title
 * from the viewed user's identity and gender. It also exposes the load-more and back-click streams
 * as Observables, so the controller can subscribe without touching the view.
 */
package fans.list.controller;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.fans.FansView;
import com.lorvodex.matrix.v2.profile.fans.utils.FansDecoration;
import com.lorvodex.matrix.v2.profile.fans.utils.FansRecyclerHeaderListener;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.core.account.AccountManager;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.utils.text.StringUtils;
import app.core.widgets.recycler.LoadMoreHelper;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FansPresenter extends ViewPresenter<FansView> {
    public FansPresenter(FansView fansView) {
        super(fansView);
        Intrinsics.checkParameterIsNotNull(fansView, "view");
    }

    /**
     * Passes i and the loadFinish callback straight to LoadMoreHelper, which decides when to emit.
     * The list is looked up through the view's cache by its resource id.
     */
    public final Observable<Unit> loadMore(int i, Function0<Boolean> function0) {
        Intrinsics.checkParameterIsNotNull(function0, "loadFinish");
        RecyclerView recyclerView = (RecyclerView) getView().getCachedView(R.id.userfansListRecyclerView);
        Intrinsics.checkExpressionValueIsNotNull((Object) recyclerView, "view.userfansListRecyclerView");
        return LoadMoreHelper.observeLoadMore(recyclerView, i, function0);
    }

    public final void setupRecyclerView(MultiTypeAdapter multiTypeAdapter, FansDecoration fansDecoration, FansRecyclerHeaderListener fansRecyclerHeaderListener) {
        Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "adapter");
        Intrinsics.checkParameterIsNotNull(fansDecoration, "decoration");
        Intrinsics.checkParameterIsNotNull(fansRecyclerHeaderListener, "headerListener");
        RecyclerView fansRecyclerView = getView().getFansRecyclerView();
        Intrinsics.checkExpressionValueIsNotNull((Object) fansRecyclerView, "this");
        fansRecyclerView.setAdapter(multiTypeAdapter);
        // The layout manager's context is taken by casting the view to LinearLayout, so FansView
        // must be a LinearLayout or this throws ClassCastException.
        fansRecyclerView.setLayoutManager(new LinearLayoutManager(((LinearLayout) getView()).getContext()));
        // Both addItemDecoration and addOnItemTouchListener append rather than replace, so this
        // method should run once per view; a second call would draw the decoration twice and
        // deliver touches twice.
        fansRecyclerView.addItemDecoration(fansDecoration);
        fansRecyclerView.addOnItemTouchListener(fansRecyclerHeaderListener);
    }

    /**
     * Picks the title pronoun: the current user, gender 0, gender 1, or neutral otherwise.
     */
    public final void updateActionBarTitle(String userId, int gender) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        // The current-user check wins over gender, so one's own page always shows "我" whatever gender
        // is.
        if (AccountManager.isCurrentUser(userId)) {
            FansView view = getView();
            String title = StringUtils.getString(R.string.matrix_profile_user_fans_title, "我");
            Intrinsics.checkExpressionValueIsNotNull((Object) title, "StringUtils.getString(R.…ile_user_fans_title, \"我\")");
            view.setActionBarTitle(title);
        } else if (gender != 0) {
            if (gender != 1) {
                FansView view2 = getView();
                String title2 = StringUtils.getString(R.string.matrix_profile_user_fans_title, "TA");
                Intrinsics.checkExpressionValueIsNotNull((Object) title2, "StringUtils.getString(R.…le_user_fans_title, \"TA\")");
                view2.setActionBarTitle(title2);
                // Returning here keeps the "TA" case from falling through to the "她" code below.
                return;
            }
            FansView view3 = getView();
            String title3 = StringUtils.getString(R.string.matrix_profile_user_fans_title, "她");
            Intrinsics.checkExpressionValueIsNotNull((Object) title3, "StringUtils.getString(R.…ile_user_fans_title, \"她\")");
            view3.setActionBarTitle(title3);
        } else {
            FansView view4 = getView();
            String title4 = StringUtils.getString(R.string.matrix_profile_user_fans_title, "他");
            Intrinsics.checkExpressionValueIsNotNull((Object) title4, "StringUtils.getString(R.…ile_user_fans_title, \"他\")");
            view4.setActionBarTitle(title4);
        }
    }

    /**
     * Returned as-is from the view, so the caller subscribes directly to the action bar's
     * left-icon clicks.
     */
    public final Observable<Unit> actionBarLeftClicks() {
        return getView().getActionBarLeftIconClicks();
    }

    public final RecyclerView getFansRecyclerView() {
        return getView().getFansRecyclerView();
    }
}
