/*
 * Dagger factory that provides the ReportTextInputData for text evidence by reading getEvidence()
 * from the TextEvidenceInteractor it holds. Every get() goes through provideTextEvidence.
 */
package matrix.report.evidence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextEvidenceFactory implements Factory<ReportTextInputData> {
    public final TextEvidenceBuilder.TextEvidenceInteractor component;

    public TextEvidenceFactory(TextEvidenceBuilder.TextEvidenceInteractor textEvidenceInteractor) {
        this.component = textEvidenceInteractor;
    }

    public static TextEvidenceFactory create(TextEvidenceBuilder.TextEvidenceInteractor textEvidenceInteractor) {
        return new TextEvidenceFactory(textEvidenceInteractor);
    }

    /**
     * A null evidence fails here with a NullPointerException instead of reaching
     * TextInputController.textEvidence.
     */
    public static ReportTextInputData provideTextEvidence(TextEvidenceBuilder.TextEvidenceInteractor textEvidenceInteractor) {
        ReportTextInputData evidence = textEvidenceInteractor.getEvidence();
        Preconditions.checkNotNull(evidence, "Cannot return null from a non-@Nullable @Provides method");
        return evidence;
    }

    @Override // javax.inject.Provider
    public ReportTextInputData get() {
        return provideTextEvidence(this.component);
    }
}
