/*
 * Builds the interest screen's two child routers, registers their binders on the controller's
 * adapter for SimpleRecommendTagBean and OldUserTitle items, and attaches both as children. The
 * builders are created in the constructor from the screen component, while building, registration
 * and attaching happen in onAttach. The adapter picks a binder by item class, so each data type in
 * the fetched list needs its registration here.
 */
package app.login.interest2;

import com.lorvodex.login.entities.SimpleRecommendTagBean;
import com.lorvodex.login.olduser.interest.OldUserInterestView;

import lorvodex.lifecycle.linker.ViewLinker;
import app.login.interest.oldUser.OldUserTitleBuilder;
import login.olduser.select.title.OldUserTitle;
import app.login.interest.InterestComponent;
import app.widget.adapter.linker.BaseRouter;

public final class OldUserInterestLinker extends ViewLinker<OldUserInterestView, OldUserInterestController, OldUserInterestLinker, OldUserSelectInfoComponent.OldUserInterestComponent> {

    public final InterestComponent tagBinderComponent;
    public final OldUserTitleBuilder interestBinderComponent;

    public OldUserInterestLinker(OldUserInterestView view, OldUserInterestController controller, OldUserSelectInfoComponent.OldUserInterestComponent component) {
        super(view, controller, component);
        // Both builders receive the same screen component the linker itself was created with.
        this.tagBinderComponent = new InterestComponent(component);
        this.interestBinderComponent = new OldUserTitleBuilder(component);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        BaseRouter tagRouter = tagBinderComponent.build();
        // Tag items render through the tag router's binder.
        getController().getAdapter().register(SimpleRecommendTagBean.class, tagRouter.getBinder());
        BaseRouter interestRouter = interestBinderComponent.build();
        getController().getAdapter().register(OldUserTitle.class, interestRouter.getBinder());

        // The title router is attached first, then the tag router.
        attachChild(interestRouter);
        attachChild(tagRouter);
    }
}
