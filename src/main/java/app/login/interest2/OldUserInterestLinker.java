package app.login.interest2;

import com.lorvodex.login.entities.SimpleRecommendTagBean;
import com.lorvodex.login.olduser.interest.OldUserInterestView;

import lorvodex.lifecycle.linker.ViewLinker;
import app.login.interest.binder.InterestBinderComponent;
import app.login.interest.item.InterestItem;
import app.login.tag.binder.TagBinderComponent;
import app.widget.adapter.linker.BaseRouter;

public final class OldUserInterestLinker extends ViewLinker<OldUserInterestView, OldUserInterestController, OldUserInterestLinker, OldUserInterestBuilder.Component> {

    public final TagBinderComponent tagBinderComponent;
    public final InterestBinderComponent interestBinderComponent;

    public OldUserInterestLinker(OldUserInterestView view, OldUserInterestController controller, OldUserInterestBuilder.Component component) {
        super(view, controller, component);
        this.tagBinderComponent = new TagBinderComponent(component);
        this.interestBinderComponent = new InterestBinderComponent(component);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        BaseRouter tagRouter = tagBinderComponent.build();
        getController().getAdapter().register(SimpleRecommendTagBean.class, tagRouter.getBinder());
        BaseRouter interestRouter = interestBinderComponent.build();
        getController().getAdapter().register(InterestItem.class, interestRouter.getBinder());

        attachChild(interestRouter);
        attachChild(tagRouter);
    }
}
