/*
 * Thin wrapper over MyFollowView, driven by the controller. It hands the pager adapter to the view
 * to set up the pager and tabs, sets the action bar title, and exposes the left icon clicks as the
 * back stream.
 */
package matrix.profile.follow.mine;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.profile.follow.MyFollowView;

import app.core.utils.text.StringResources;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewPresenter;

public final class MyFollowPresenter extends ViewPresenter<MyFollowView> {
    public final void bindPagerAdapter(PagerAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        getView().setUpViewPagerAndTabLayout(adapter);
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        getView().setActionBarTitle(title);

    }

    public final Observable<Unit> backClicks() {
        return getView().getLeftIconClicks();
    }

    public MyFollowPresenter(MyFollowView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The constructor shows the my-profile title straight away, so the bar has a title before
        // the controller's updateTitle replaces it.
        String defultTitle = StringResources.getString(R.string.matrix_profile_myprofile_text_tag);
        Intrinsics.checkExpressionValueIsNotNull(
                (Object) defultTitle,
                "StringUtils.getString(R.…ofile_myprofile_text_tag)"
        );
        view.setActionBarTitle(defultTitle);
    }
}
