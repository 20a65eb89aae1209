/*
 * Factory for ImageEvidenceData that calls the interactor module's getEvidence on each get, with
 * no caching of its own; the component wraps it in DoubleCheck to keep one instance. A null from
 * getEvidence fails with a NullPointerException instead of reaching the controller.
 */
package matrix.report.evidence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageEvidenceProvider implements Factory<ImageEvidenceData> {

    public final ImageEvidenceBuilder.ImageEvidenceInteractor module;

    public ImageEvidenceProvider(ImageEvidenceBuilder.ImageEvidenceInteractor module) {
        this.module = module;
    }

    public ImageEvidenceData get() {
        return provideImageEvidence(this.module);
    }

    public static ImageEvidenceProvider create(ImageEvidenceBuilder.ImageEvidenceInteractor module) {
        return new ImageEvidenceProvider(module);
    }

    public static ImageEvidenceData provideImageEvidence(ImageEvidenceBuilder.ImageEvidenceInteractor instance) {
        ImageEvidenceData evidence = instance.getEvidence();
        Preconditions.checkNotNull(evidence, "Cannot return null from a non-@Nullable @Provides method");
        return evidence;
    }
}
