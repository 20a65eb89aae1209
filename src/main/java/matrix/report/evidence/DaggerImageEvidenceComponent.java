/*
 * Wires an ImageEvidenceController with its presenter, evidence data, image subject and activity.
 * The nested builder takes an ImageEvidenceInteractor module and an ImageEvidenceDependency, and
 * build refuses to run until both are set. The constructor turns the module into two memoized
 * providers, so a component creates its presenter and evidence data at most once. Injection binds
 * the presenter first, then fills the controller's fields through ImageEvidenceInjector, reading
 * the subject and activity from the dependencies on every call.
 */
package matrix.report.evidence;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerImageEvidenceComponent implements ImageEvidenceBuilder.ImageEvidenceComponent {

    /**
     * Kept because the subject and activity are fetched from it at each injection, not at
     * construction.
     */
    public final ImageEvidenceBuilder.ImageEvidenceDependency dependencies;
    public Provider<ReportImageHolder> presenterProvider;
    public Provider<ImageEvidenceData> imageEvidenceProvider;

    public DaggerImageEvidenceComponent(ImageEvidenceBuilder.ImageEvidenceInteractor module,
                                        ImageEvidenceBuilder.ImageEvidenceDependency dependencies) {

        this.dependencies = dependencies;
        initialize(module, dependencies);
    }

    public static ImageEvidenceComponentBuilder builder() {
        return new ImageEvidenceComponentBuilder();
    }

    public final void initialize(final ImageEvidenceBuilder.ImageEvidenceInteractor module,
                                 final ImageEvidenceBuilder.ImageEvidenceDependency dependencies) {

        // DoubleCheck caches the first result, so module.presenter() and module.getEvidence() each
        // run once per component and every injected controller shares those instances.
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
        this.imageEvidenceProvider = DoubleCheck.provider(ImageEvidenceProvider.create(module));
    }

    @Override
    public void inject(ImageEvidenceController target) {
        injectController(target);
    }

    public final ImageEvidenceController injectController(ImageEvidenceController instance) {
        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        ImageEvidenceInjector.injectImageEvidence(instance, imageEvidenceProvider.get());
        // A null subject or activity from the dependencies fails here with a NullPointerException
        // carrying this message, instead of leaving the controller field null.
        io.reactivex.subjects.PublishSubject subject = dependencies.getSubject();
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable component method");
        ImageEvidenceInjector.injectImageSubject(instance, subject);
        XhsActivity activity = dependencies.activity();
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
        ImageEvidenceInjector.injectActivity(instance, activity);
        return instance;
    }

    public static final class ImageEvidenceComponentBuilder {

        public ImageEvidenceBuilder.ImageEvidenceInteractor module;
        public ImageEvidenceBuilder.ImageEvidenceDependency dependencies;


        public ImageEvidenceComponentBuilder() {
        }

        public ImageEvidenceComponentBuilder setModule(
                ImageEvidenceBuilder.ImageEvidenceInteractor module) {
            // Null is rejected at once, so build only has to detect a setter that was never
            // called.
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public ImageEvidenceComponentBuilder setDependencies(
                ImageEvidenceBuilder.ImageEvidenceDependency dependencies) {
            Preconditions.checkNotNull(dependencies);
            this.dependencies = dependencies;
            return this;
        }

        public ImageEvidenceBuilder.ImageEvidenceComponent build() {
            // Throws if setModule or setDependencies was skipped, naming the missing type.
            Preconditions.checkBuilderRequirement(this.module, ImageEvidenceBuilder.ImageEvidenceInteractor.class);
            Preconditions.checkBuilderRequirement(this.dependencies, ImageEvidenceBuilder.ImageEvidenceDependency.class);
            return new DaggerImageEvidenceComponent(this.module, this.dependencies);
        }
    }
}
