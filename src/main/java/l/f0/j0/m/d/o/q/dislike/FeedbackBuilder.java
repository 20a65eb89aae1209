/*
 * Assembles one feedback list unit. build() creates a DislikeItemBinder and a FeedbackController
 * and hands both to a FeedbackPresenterFactory module. It then builds a DaggerFeedbackComponent
 * from that module and this builder's dependency, and returns a FeedbackRouter holding binder,
 * controller and component. The dependency must supply the PublishSubject that receives item click
 * events.
 */
package l.f0.j0.m.d.o.q.dislike;

import lorvodex.lifecycle.linker.Injector;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackBuilder extends BaseBuilder<DislikeItemBinder, FeedbackRouter, FeedbackBuilder.FeedbackDependency> {

    public interface FeedbackComponent extends Injector<FeedbackController> {
    }

    public interface FeedbackDependency {
        PublishSubject<DislikeItemBinder.OnClickEvent> getClickSubject();
    }

    public static final class FeedbackPresenterFactory extends BaseModule<DislikeItemBinder, FeedbackController> {
        public FeedbackPresenterFactory(DislikeItemBinder dislikeItemBinder, FeedbackController feedbackController) {
            super(dislikeItemBinder, feedbackController);
            Intrinsics.checkParameterIsNotNull(dislikeItemBinder, "binder");
            Intrinsics.checkParameterIsNotNull(feedbackController, "controller");
        }

        /**
         * Creates a new presenter around the module's binder on each call; the component's
         * DoubleCheck provider calls it only once.
         */
        public final FeedbackPresenter presenter() {
            return new FeedbackPresenter(getBinder());
        }
    }

    public FeedbackBuilder(FeedbackDependency feedbackDependency) {
        super(feedbackDependency);
        Intrinsics.checkParameterIsNotNull(feedbackDependency, "dependency");
    }

    @Override
    public DislikeItemBinder createBinder() {
        return new DislikeItemBinder();
    }

    public final FeedbackRouter build() {
        // One binder instance goes to both the module and the router, so the presenter and the
        // router share the binder whose rows emit the clicks.
        DislikeItemBinder createBinder = createBinder();
        FeedbackController feedbackController = new FeedbackController();
        DaggerFeedbackComponent.Builder builder = DaggerFeedbackComponent.builder();
        builder.setDependency(getDependency());
        builder.setModule(new FeedbackPresenterFactory(createBinder, feedbackController));
        FeedbackComponent build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "component");
        return new FeedbackRouter(createBinder, feedbackController, build);
    }
}
