/*
 * Assembles the dislike-menu title item. build() creates a new binder and controller and puts them
 * in a FeedbackTitleLinkage module. It builds DaggerFeedbackTitleComponent from that module and
 * the dependency given to the constructor, then returns a FeedbackTitleLink holding all three.
 * FeedbackTitleDependency supplies the outer back and close subjects that the controller relays
 * title clicks to.
 */
package talleNo;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.Injector;

/**
 * 不喜欢理由标题-linkbuilder
 */
public final class FeedbackTitleBuilder extends BaseBuilder<FeedbackTitleBinder, FeedbackTitleLink, FeedbackTitleBuilder.FeedbackTitleDependency> {

    /**
     * Each call makes a fresh binder and controller, so links built separately share no subjects
     * except the dependency's.
     */
    public final FeedbackTitleLink build() {
        FeedbackTitleBinder feedbackTitleBinder = createBinder();
        FeedbackTitleController feedbackTitleController = new FeedbackTitleController();
        Component component = DaggerFeedbackTitleComponent.builder().setDependency(getDependency()).setModule(new FeedbackTitleLinkage(feedbackTitleBinder, feedbackTitleController)).build();
        Intrinsics.checkExpressionValueIsNotNull((Object) component, "component");
        return new FeedbackTitleLink(feedbackTitleBinder, feedbackTitleController, component);
    }

    public FeedbackTitleBuilder(FeedbackTitleDependency feedBackTitleDependency) {
        super(feedBackTitleDependency);
        Intrinsics.checkParameterIsNotNull(feedBackTitleDependency, "dependency");
    }

    public static final class FeedbackTitleLinkage extends BaseModule<FeedbackTitleBinder, FeedbackTitleController> {
        public FeedbackTitleLinkage(FeedbackTitleBinder feedbackTitleItemBinder, FeedbackTitleController feedbackTitleController) {
            super(feedbackTitleItemBinder, feedbackTitleController);
            Intrinsics.checkParameterIsNotNull(feedbackTitleItemBinder, "binder");
            Intrinsics.checkParameterIsNotNull(feedbackTitleController, "controller");
        }

        /**
         * The presenter wraps this module's binder, so the controller observes the very subjects
         * the binder's views feed.
         */
        public FeedbackTitlePresenter presenter() {
            return new FeedbackTitlePresenter(getBinder());
        }
    }

    public interface Component extends Injector<FeedbackTitleController> {
    }

    public interface FeedbackTitleDependency {
        PublishSubject<Unit> getBackSubject();

        PublishSubject<Unit> getCloseSubject();
    }

    @Override
    public FeedbackTitleBinder createBinder() {
        return new FeedbackTitleBinder();
    }
}
