/*
 * Attaches the follow-user list as a child of the follow page and refreshes the pager. On attach
 * it builds the child from the page view, swaps it into the page layout, then calls
 * notifyDataSetChanged on the controller's adapter.
 */
package matrix.profile.follow.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvodex.matrix.v2.profile.follow.MyFollowView;

import app.follow.tracking.FollowUserBuilder;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.ViewLinker;

public final class MyFollowRouter
        extends ViewLinker<MyFollowView, MyFollowController, MyFollowRouter, MyFollowBuilder.MyFollowComponent> {
    public final FollowUserBuilder childBuilder;

    @Override
    public void onAttach() {
        super.onAttach();
        ViewLinker child = this.childBuilder.build(getView());

        // The swap runs only when the root has exactly four children. With children a, b, c, d, c
        // is removed, d moves to index 2, and the child view is added to d if d is a FrameLayout.
        // On a later attach the count is three, so nothing is removed. The adapter refresh runs
        // either way.
        if (((LinearLayout) getView()).getChildCount() == 4) {
            ((LinearLayout) getView()).removeViewAt(2);

            View rootView = ((LinearLayout) getView()).getChildAt(2);
            FrameLayout container = (FrameLayout) (rootView instanceof FrameLayout ? rootView : null);

            if (container != null) {
                container.addView(child.getView());
                this.attachChild(child);
            }

        }

        ((PagerAdapter) getController().getAdapter()).notifyDataSetChanged();
    }

    public MyFollowRouter(MyFollowView view, MyFollowController controller,
                           MyFollowBuilder.MyFollowComponent component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        // The child builder shares this screen's component.
        this.childBuilder = new FollowUserBuilder(component);
    }
}
