/*
 * Assembles the interest list unit: each build creates a fresh binder and controller, wires them
 * with the parent's dependency into a generated component, and returns all three as an
 * InterestScreen. The parent must supply a click subject through ComponentDependency, and the
 * module's presenter method wraps the binder.
 */
package app.login.interest;

import lorvodex.lifecycle.linker.Injector;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class InterestComponent extends BaseBuilder<InterestBinder, InterestScreen, InterestComponent.ComponentDependency> {
    public final InterestScreen build() {
        InterestBinder createBinder = createBinder();
        InterestController interestController = new InterestController();
        InterestComponentImpl.Builder builder = InterestComponentImpl.builder();
        builder.setDependency(getDependency());
        // The module receives the same binder that goes into the screen, so the presenter made
        // from it exposes that binder's click subject.
        builder.setPresenterModule(new InterestPresenterModule(createBinder, interestController));
        Component build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "component");
        return new InterestScreen(createBinder, interestController, build);
    }

    @Override
    public InterestBinder createBinder() {
        return new InterestBinder();
    }

    /**
     * The parent's subject that the controller forwards item positions into.
     */
    public interface ComponentDependency {
        PublishSubject<Integer> getClickSubject();
    }

    public interface Component extends Injector<InterestController> {
    }

    public static final class InterestPresenterModule extends BaseModule<InterestBinder, InterestController> {
        public InterestPresenterModule(InterestBinder interestBinder, InterestController interestController) {
            super(interestBinder, interestController);
            Intrinsics.checkParameterIsNotNull(interestBinder, "binder");
            Intrinsics.checkParameterIsNotNull(interestController, "controller");
        }

        public final InterestPresenter presenter() {
            return new InterestPresenter(getBinder());
        }
    }

    public InterestComponent(ComponentDependency componentDependency) {
        super(componentDependency);
        Intrinsics.checkParameterIsNotNull(componentDependency, "dependency");
    }
}
