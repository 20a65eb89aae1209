/*
 * Assembles the dislike feedback unit. build() creates a fresh SecondFeedbackBinder and
 * DislikeController, wraps them in a DislikeScope module, builds a DaggerDislikeComponent with the
 * stored dependency, and returns a DislikeRouter holding binder, controller and component. The
 * dependency supplies the outside subject that clicks end up in, and the module supplies
 * presenters built on the same binder that the router receives.
 */
package app.matrix.notedetail.feedback;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import lorvodex.lifecycle.linker.Injector;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeBuilder extends BaseBuilder<SecondFeedbackBinder, DislikeRouter, DislikeBuilder.DislikeDependency> {

    /**
     * Injector for DislikeController; DaggerDislikeComponent implements it.
     */
    public interface DislikeComponent extends Injector<DislikeController> {
    }

    public interface DislikeDependency {
        /**
         * Subject that selected DislikeBean items are forwarded into. It must be non-null when the
         * component injects, or injection throws.
         */
        PublishSubject<DislikeBean> getClickEvents();
    }

    // module that provides the presenter to the component
    public static final class DislikeScope extends BaseModule<SecondFeedbackBinder, DislikeController> {
        public DislikeScope(SecondFeedbackBinder secondFeedbackBinder, DislikeController dislikeController) {
            super(secondFeedbackBinder, dislikeController);
            Intrinsics.checkParameterIsNotNull(secondFeedbackBinder, "binder");
            Intrinsics.checkParameterIsNotNull(dislikeController, "controller");
        }

        /**
         * Returns a new presenter on each call. The component caches the first one, so one
         * controller sees a single presenter.
         */
        public final DislikePresenter presenter() {
            return new DislikePresenter(getBinder());
        }
    }

    public DislikeBuilder(DislikeDependency dislikeDependency) {
        super(dislikeDependency);
        Intrinsics.checkParameterIsNotNull(dislikeDependency, "dependency");
    }

    @Override
    public SecondFeedbackBinder createBinder() {
        return new SecondFeedbackBinder();
    }

    /**
     * Each call yields a new binder, controller and component. Routers built from one builder
     * share only the dependency's subject.
     */
    public final DislikeRouter build() {
        SecondFeedbackBinder createBinder = createBinder();
        DislikeController dislikeController = new DislikeController();
        DaggerDislikeComponent.Builder builder = DaggerDislikeComponent.builder();
        builder.setDependency(getDependency());
        // The module and the router get the same binder instance, so the presenter observes clicks
        // from the very views this router manages.
        builder.setModule(new DislikeScope(createBinder, dislikeController));
        DislikeComponent build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull((Object) build, "component");
        return new DislikeRouter(createBinder, dislikeController, build);
    }
}
