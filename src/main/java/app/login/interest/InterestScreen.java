/*
 * Holds the binder, controller and component that InterestComponent.build creates for one unit;
 * the constructor only rejects null arguments and passes all three to BaseRouter.
 */
package app.login.interest;

import app.widget.adapter.linker.BaseRouter;

import kotlin.jvm.internal.Intrinsics;

public final class InterestScreen extends BaseRouter<InterestBinder, InterestController, InterestScreen, InterestComponent.Component> {
    public InterestScreen(InterestBinder interestBinder, InterestController interestController, InterestComponent.Component component) {
        super(interestBinder, interestController, component);
        Intrinsics.checkParameterIsNotNull(interestBinder, "binder");
        Intrinsics.checkParameterIsNotNull(interestController, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
