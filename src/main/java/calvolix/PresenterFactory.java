/*
 * Supplies the SelectSchoolViewWrapper presenter from the CalvoLixModule; EditSchoolComponent
 * memoizes it, and injectSearchController binds that single instance to the controller.
 */
package calvolix;

import calvolix.CalvoLixBuilder.CalvoLixModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<SelectSchoolViewWrapper> {
    public final CalvoLixModule module;

    public PresenterFactory(CalvoLixModule calvoLixModule) {
        this.module = calvoLixModule;
    }

    public static PresenterFactory create(CalvoLixModule calvoLixModule) {
        return new PresenterFactory(calvoLixModule);
    }

    @Override
    public SelectSchoolViewWrapper get() {
        return providePresenter(this.module);
    }

    public static SelectSchoolViewWrapper providePresenter(CalvoLixModule calvoLixModule) {
        SelectSchoolViewWrapper presenter = calvoLixModule.presenter();
        // The module must not return null; if it does, this throws NullPointerException with the
        // message on the first get.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
