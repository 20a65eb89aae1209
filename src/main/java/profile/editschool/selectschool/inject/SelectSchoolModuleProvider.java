/*
 * Produces a SelectSchoolPresenter by calling presenter() on the wrapped module each time get
 * runs; the component wraps this factory in DoubleCheck to keep a single instance.
 */
package profile.editschool.selectschool.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectSchoolModuleProvider implements Factory<SelectSchoolPresenter> {

    @Override
    public SelectSchoolPresenter get() {
        return providePresenter(this.module);
    }

    public static SelectSchoolPresenter providePresenter(SelectSchoolBuilder.SelectSchoolModule selectSchoolModule) {
        // A null from presenter() becomes a NullPointerException here instead of reaching
        // injection.
        return Preconditions.checkNotNull(selectSchoolModule.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SelectSchoolModuleProvider create(SelectSchoolBuilder.SelectSchoolModule selectSchoolModule) {
        return new SelectSchoolModuleProvider(selectSchoolModule);
    }

    public SelectSchoolModuleProvider(SelectSchoolBuilder.SelectSchoolModule selectSchoolModule) {
        this.module = selectSchoolModule;
    }

    public final SelectSchoolBuilder.SelectSchoolModule module;
}
