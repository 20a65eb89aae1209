/*
 * Wires an InfringementEvidenceController with an InfringementHolder presenter and the activity.
 * The builder needs an InfringementEvidenceInteractor module and an InfringementEvidenceDependency
 * before build works. The constructor memoizes the factory from InfringementHolderFactory, so the
 * presenter is made once per component, while the activity is read from the dependencies on every
 * injection. Unlike the image component, no evidence data or subject is injected here.
 */
package matrix.report.evidence;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ReportActivityComponent implements InfringementEvidenceBuilder.InfringementEvidenceComponent {

    public Provider<InfringementHolder> presenterProvider;
    /**
     * Kept for injectView, which reads the activity at each injection.
     */
    public final InfringementEvidenceBuilder.InfringementEvidenceDependency dependencies;

    public ReportActivityComponent(InfringementEvidenceBuilder.InfringementEvidenceInteractor module,
                                   InfringementEvidenceBuilder.InfringementEvidenceDependency dependencies) {
        this.dependencies = dependencies;
        initialize(module, dependencies);
    }

    public static ReportActivityComponentBuilder builder() {
        return new ReportActivityComponentBuilder();
    }

    public final void initialize(final InfringementEvidenceBuilder.InfringementEvidenceInteractor module,
                                 final InfringementEvidenceBuilder.InfringementEvidenceDependency dependencies) {
        // DoubleCheck makes every injection reuse the first InfringementHolder built from the
        // module.
        this.presenterProvider = DoubleCheck.provider(InfringementHolderFactory.create(module));
    }


    @Override
    public void inject(InfringementEvidenceController target) {
        injectView(target);
    }

    public final InfringementEvidenceController injectView(InfringementEvidenceController instance) {
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        XhsActivity activity = dependencies.activity();
        // A null activity fails here with a NullPointerException rather than reaching the
        // controller.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
        ControllerMembersInjector.setActivity(instance, activity);
        return instance;
    }

    public static final class ReportActivityComponentBuilder {

        public InfringementEvidenceBuilder.InfringementEvidenceInteractor module;
        public InfringementEvidenceBuilder.InfringementEvidenceDependency dependencies;

        public ReportActivityComponentBuilder() {
        }

        public ReportActivityComponentBuilder setModule(
                InfringementEvidenceBuilder.InfringementEvidenceInteractor module) {
            // Null is rejected at once, so build only has to catch a skipped setter.
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public ReportActivityComponentBuilder setDependencies(
                InfringementEvidenceBuilder.InfringementEvidenceDependency dependencies) {
            Preconditions.checkNotNull(dependencies);
            this.dependencies = dependencies;
            return this;
        }

        public InfringementEvidenceBuilder.InfringementEvidenceComponent build() {
            // Throws if setModule or setDependencies was never called.
            Preconditions.checkBuilderRequirement(this.module, InfringementEvidenceBuilder.InfringementEvidenceInteractor.class);
            Preconditions.checkBuilderRequirement(this.dependencies, InfringementEvidenceBuilder.InfringementEvidenceDependency.class);
            return new ReportActivityComponent(this.module, this.dependencies);
        }
    }
}
