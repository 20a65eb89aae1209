/*
 * Dagger factory that supplies the ReportInputViewHolder presenter by calling presenter() on the
 * TextEvidenceInteractor it holds. Every get() delegates to providePresenter.
 */
package matrix.report.evidence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextPresenterFactory implements Factory<ReportInputViewHolder> {
    public final TextEvidenceBuilder.TextEvidenceInteractor component;

    public TextPresenterFactory(TextEvidenceBuilder.TextEvidenceInteractor textEvidenceInteractor) {
        this.component = textEvidenceInteractor;
    }

    public static TextPresenterFactory create(TextEvidenceBuilder.TextEvidenceInteractor textEvidenceInteractor) {
        return new TextPresenterFactory(textEvidenceInteractor);
    }

    public static ReportInputViewHolder providePresenter(TextEvidenceBuilder.TextEvidenceInteractor textEvidenceInteractor) {
        ReportInputViewHolder presenter = textEvidenceInteractor.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override // javax.inject.Provider
    public ReportInputViewHolder get() {
        return providePresenter(this.component);
    }
}
