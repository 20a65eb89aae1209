/*
 * Dagger factory that supplies the InfringementHolder presenter by asking the
 * InfringementEvidenceInteractor it was built with. Each get() call delegates to providePresenter,
 * which rejects a null result through Preconditions.
 */
package matrix.report.evidence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfringementHolderFactory implements Factory<InfringementHolder> {
    public final InfringementEvidenceBuilder.InfringementEvidenceInteractor component;

    public InfringementHolderFactory(InfringementEvidenceBuilder.InfringementEvidenceInteractor infringementEvidenceInteractor) {
        this.component = infringementEvidenceInteractor;
    }

    public static InfringementHolderFactory create(InfringementEvidenceBuilder.InfringementEvidenceInteractor infringementEvidenceInteractor) {
        return new InfringementHolderFactory(infringementEvidenceInteractor);
    }

    public static InfringementHolder providePresenter(InfringementEvidenceBuilder.InfringementEvidenceInteractor infringementEvidenceInteractor) {
        InfringementHolder presenter = infringementEvidenceInteractor.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override // javax.inject.Provider
    public InfringementHolder get() {
        return providePresenter(this.component);
    }
}
