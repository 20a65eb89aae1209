/*
 * Builds the unfollow author component. The builder requires a scope module and a dependency,
 * initialize turns the module's presenter, feedback bean and dialog into memoized providers, and
 * the two injection methods fill a controller and a presenter. Both injections draw the
 * AdsTrackParams from the same memoized provider, so the controller and presenter of one component
 * share one instance. The activity is read from the dependency on each call.
 */
package app.report.unfollow;

import com.lorvodex.matrix.telmero.unfollow.UnFollowAuthorDialog;

import javax.inject.Provider;

import feedback.type.AdsTrackParams;
import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerUnFollowAuthorBuilder_UnFollowComponentImpl implements UnFollowAuthorBuilder.UnFollowAuthorComponent {

    public Provider<AdsTrackParams> managerProvider;

    public Provider<UnFollowAuthorDialog> dialogProvider;

    public Provider<UnFollowAuthorPresenter> presenterProvider;

    /**
     * Read on every injection rather than cached, so each injection sees the values the parent
     * returns at that moment.
     */
    public final UnFollowAuthorBuilder.UnFollowAuthorDependency componentDependency;

    public DaggerUnFollowAuthorBuilder_UnFollowComponentImpl(UnFollowAuthorBuilder.UnFollowAuthorScope module, UnFollowAuthorBuilder.UnFollowAuthorDependency componentDependency) {
        this.componentDependency = componentDependency;
        initialize(module, componentDependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs in the constructor before any injection; because of DoubleCheck, each module method is
     * called at most once, on its provider's first get.
     */
    public final void initialize(final UnFollowAuthorBuilder.UnFollowAuthorScope module, final UnFollowAuthorBuilder.UnFollowAuthorDependency componentDependency) {
        this.presenterProvider = DoubleCheck.provider(UnFollowPresenterFactory.create(module));
        this.managerProvider = DoubleCheck.provider(UnFollowManagerFactory.create(module));
        this.dialogProvider = DoubleCheck.provider(UnFollowDialogFactory.create(module));
    }

    @Override
    public void inject(UnFollowAuthorController controller) {
        injectDialog(controller);
    }

    @Override
    public void bindPresenter(UnFollowAuthorPresenter presenter) {
        // Fills whichever presenter is passed in; nothing here ties it to the one
        // presenterProvider supplies.
        injectPresenterFields(presenter);
    }

    public final UnFollowAuthorController injectDialog(UnFollowAuthorController instance) {
        // The presenter is bound before the fields are set. Dependency values are null-checked
        // each time and throw with this message if absent.
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        UnFollowAuthorControllerInjector.injectActivity(instance, Preconditions.checkNotNull(componentDependency.activity(), "Cannot return null from a non-@Nullable component method"));
        UnFollowAuthorControllerInjector.injectCommonFeedBackBean(instance, managerProvider.get());
        UnFollowAuthorControllerInjector.injectFeedBackClickSubject(instance, Preconditions.checkNotNull(componentDependency.getFeedBackSubject(), "Cannot return null from a non-@Nullable component method"));
        UnFollowAuthorControllerInjector.injectDialog(instance, dialogProvider.get());
        // The dependency's feedback repository is what goes into injectBusinessType.
        UnFollowAuthorControllerInjector.injectBusinessType(instance, Preconditions.checkNotNull(componentDependency.getFeedBackRepository(), "Cannot return null from a non-@Nullable component method"));

        return instance;
    }

    public final UnFollowAuthorPresenter injectPresenterFields(UnFollowAuthorPresenter instance) {
        UnFollowAuthorPresenterInjector.injectActivity(instance, Preconditions.checkNotNull(componentDependency.activity(), "Cannot return null from a non-@Nullable component method"));
        UnFollowAuthorPresenterInjector.injectCommonFeedBackBean(instance, managerProvider.get());

        return instance;
    }

    public static final class Builder {
        public UnFollowAuthorBuilder.UnFollowAuthorScope module;

        public UnFollowAuthorBuilder.UnFollowAuthorDependency componentDependency;

        public Builder() {
        }

        public Builder module(UnFollowAuthorBuilder.UnFollowAuthorScope module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder componentDependency(UnFollowAuthorBuilder.UnFollowAuthorDependency componentDependency) {
            this.componentDependency = Preconditions.checkNotNull(componentDependency);
            return this;
        }

        /**
         * A missing module or dependency throws here, before the component is constructed.
         */
        public UnFollowAuthorBuilder.UnFollowAuthorComponent build() {
            Preconditions.checkBuilderRequirement(module, UnFollowAuthorBuilder.UnFollowAuthorScope.class);
            Preconditions.checkBuilderRequirement(componentDependency, UnFollowAuthorBuilder.UnFollowAuthorDependency.class);
            return new DaggerUnFollowAuthorBuilder_UnFollowComponentImpl(module, componentDependency);
        }
    }
}
