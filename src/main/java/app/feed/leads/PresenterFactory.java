/*
 * Dagger factory for the LeadsPresenter that LeadsModule.presenter creates; a null presenter
 * throws here. injectController binds the result to the controller before it sets any other field.
 */
package app.feed.leads;

import app.feed.leads.LeadsBuilder.LeadsModule;

public final class PresenterFactory implements dagger.internal.Factory<LeadsPresenter> {
    public final LeadsModule module;

    public PresenterFactory(LeadsModule leadsModule) {
        this.module = leadsModule;
    }

    public static PresenterFactory create(LeadsModule leadsModule) {
        return new PresenterFactory(leadsModule);
    }

    public static LeadsPresenter providePresenter(LeadsModule leadsModule) {
        LeadsPresenter presenter = leadsModule.presenter();
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    public LeadsPresenter get() {
        return providePresenter(this.module);
    }
}
