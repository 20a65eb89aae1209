/*
 * Wires a TextInputController with a ReportInputViewHolder presenter, its ReportTextInputData and
 * the text evidence subject. The builder needs a TextEvidenceInteractor module and a
 * TextEvidenceDependency. The constructor turns the module into two memoized providers from
 * TextPresenterFactory and TextEvidenceFactory, so the view holder and the data are each made once
 * per component. Injection binds the presenter, then sets the data and the subject through
 * TextControllerInjector, fetching the subject from the dependencies on every call.
 */
package matrix.report.evidence;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ReportInputComponent implements TextEvidenceBuilder.TextEvidenceComponent {

    /**
     * Kept because the subject is read from it at each injection.
     */
    public final TextEvidenceBuilder.TextEvidenceDependency dependencies;
    public Provider<ReportInputViewHolder> viewProvider;
    public Provider<ReportTextInputData> dataProvider;

    public ReportInputComponent(TextEvidenceBuilder.TextEvidenceInteractor module,
                                TextEvidenceBuilder.TextEvidenceDependency dependencies) {
        this.dependencies = dependencies;
        initialize(module, dependencies);
    }

    public static ReportInputComponentBuilder builder() {
        return new ReportInputComponentBuilder();
    }

    public final void initialize(final TextEvidenceBuilder.TextEvidenceInteractor module,
                                 final TextEvidenceBuilder.TextEvidenceDependency dependencies) {
        // The first get on either provider creates the value; every later get returns that same
        // instance.
        this.viewProvider = DoubleCheck.provider(TextPresenterFactory.create(module));
        this.dataProvider = DoubleCheck.provider(TextEvidenceFactory.create(module));
    }


    @Override
    public void inject(TextInputController target) {
        injectInput(target);
    }

    public final TextInputController injectInput(TextInputController instance) {
        PresenterBinder.bindPresenter(instance, viewProvider.get());
        TextControllerInjector.setTextEvidence(instance, dataProvider.get());
        io.reactivex.subjects.PublishSubject subject = dependencies.getTextEvidenceSubject();
        // A null subject fails here with a NullPointerException instead of reaching the
        // controller.
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable component method");
        TextControllerInjector.setTextSubject(instance, subject);
        return instance;
    }

    public static final class ReportInputComponentBuilder {

        public TextEvidenceBuilder.TextEvidenceInteractor module;
        public TextEvidenceBuilder.TextEvidenceDependency dependencies;

        public ReportInputComponentBuilder() {
        }

        public ReportInputComponentBuilder setModule(
                TextEvidenceBuilder.TextEvidenceInteractor module) {
            // Null is rejected at once.
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public ReportInputComponentBuilder setDependencies(
                TextEvidenceBuilder.TextEvidenceDependency dependencies) {
            Preconditions.checkNotNull(dependencies);
            this.dependencies = dependencies;
            return this;
        }

        public TextEvidenceBuilder.TextEvidenceComponent build() {
            // Throws if setModule or setDependencies was skipped.
            Preconditions.checkBuilderRequirement(this.module, TextEvidenceBuilder.TextEvidenceInteractor.class);
            Preconditions.checkBuilderRequirement(this.dependencies, TextEvidenceBuilder.TextEvidenceDependency.class);
            return new ReportInputComponent(this.module, this.dependencies);
        }
    }
}
