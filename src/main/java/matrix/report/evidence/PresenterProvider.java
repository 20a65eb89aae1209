/*
 * Factory for the ReportImageHolder presenter: each get calls the interactor module's presenter()
 * again, and the component's DoubleCheck wrapper makes that happen only once. A null presenter is
 * rejected with a NullPointerException carrying the message below.
 */
package matrix.report.evidence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<ReportImageHolder> {

    public final ImageEvidenceBuilder.ImageEvidenceInteractor module;

    public PresenterProvider(ImageEvidenceBuilder.ImageEvidenceInteractor module) {
        this.module = module;
    }

    public ReportImageHolder get() {
        return providePresenter(this.module);
    }

    public static PresenterProvider create(ImageEvidenceBuilder.ImageEvidenceInteractor module) {
        return new PresenterProvider(module);
    }

    public static ReportImageHolder providePresenter(ImageEvidenceBuilder.ImageEvidenceInteractor instance) {
        ReportImageHolder presenter = instance.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
