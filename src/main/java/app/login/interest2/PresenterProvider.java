package app.login.interest2;

import com.lorvodex.login.olduser.interest.OldUserInterestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<OldUserInterestPresenter> {
    public final OldUserInterestBuilder.Module module;

    public PresenterProvider(OldUserInterestBuilder.Module module) {
        this.module = module;
    }

    public static PresenterProvider create(OldUserInterestBuilder.Module module) {
        return new PresenterProvider(module);
    }

    public static OldUserInterestPresenter providePresenter(OldUserInterestBuilder.Module module) {
        return Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OldUserInterestPresenter get() {
        return providePresenter(this.module);
    }
}
