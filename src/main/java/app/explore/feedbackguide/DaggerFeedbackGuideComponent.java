/*
 * Assembles the feedback-guide wiring for a FeedbackGuideController. The nested builder collects a
 * Router module and a Dependency, and build rejects a missing one. The constructor stores the
 * dependency and wraps the module's presenter factory in a memoizing provider. inject then binds
 * that provider's presenter to the controller through PresenterBinder. It also asks the dependency
 * for the Boolean subject, rejects null, and writes the subject into the controller's field.
 */
package app.explore.feedbackguide;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerFeedbackGuideComponent implements FeedbackGuideBuilder.Component {
    public final FeedbackGuideBuilder.Dependency parentComponent;
    public Provider<FeedbackGuidePresenter> presenterProvider;

    //初始化方法
    public final void initialize(FeedbackGuideBuilder.Router builderModuleParam, FeedbackGuideBuilder.Dependency parentComponentParam) {
        // DoubleCheck memoizes the factory, so module.presenter() runs at most once per component
        // and every injected controller gets the same presenter instance.
        presenterProvider = DoubleCheck.provider(FeedbackPresenterFactory.create(builderModuleParam));
    }

    @Override
    public void inject(FeedbackGuideController controller) {
        injectController(controller);
    }


    public final FeedbackGuideController injectController(FeedbackGuideController instance) {
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        // The subject is fetched from the parent on each injection rather than cached; a null
        // result makes checkNotNull throw NullPointerException before the controller is touched.
        PublishSubject subject = parentComponent.feedbackGuideSubject();
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable component method");
        FeedbackGuideControllerInjector.injectFeedbackGuideSubject(instance, subject);
        return instance;
    }

    public static DaggerFeedbackGuideComponentBuilder builder() {
        return new DaggerFeedbackGuideComponentBuilder();
    }


    public static final class DaggerFeedbackGuideComponentBuilder {

        public FeedbackGuideBuilder.Router module;

        public FeedbackGuideBuilder.Dependency dependency;

        public DaggerFeedbackGuideComponentBuilder setModule(FeedbackGuideBuilder.Router builderModule) {
            this.module = Preconditions.checkNotNull(builderModule);
            return this;
        }

        public DaggerFeedbackGuideComponentBuilder setDependency(FeedbackGuideBuilder.Dependency parentComponent) {
            this.dependency = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public FeedbackGuideBuilder.Component build() {
            // If either setter was never called, checkBuilderRequirement throws
            // IllegalStateException naming the missing type, so no component can exist with a null
            // module or dependency.
            Preconditions.checkBuilderRequirement(module, FeedbackGuideBuilder.Router.class);
            Preconditions.checkBuilderRequirement(dependency, FeedbackGuideBuilder.Dependency.class);

            return new DaggerFeedbackGuideComponent(module, dependency);
        }

        public DaggerFeedbackGuideComponentBuilder() {
        }
    }

    public DaggerFeedbackGuideComponent(FeedbackGuideBuilder.Router builderModule, FeedbackGuideBuilder.Dependency parentComponent) {
        this.parentComponent = parentComponent;

        // parentComponent is assigned before initialize, so it is already set by the time inject
        // can read it.
        initialize(builderModule, parentComponent);
    }

}
