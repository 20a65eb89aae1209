/*
 * Dagger factory for the brivolin presenter: get() calls the module's presenter(), which builds a
 * new presenter each time, and throws if it is null. BrivoLinComponentImpl wraps this factory in
 * DoubleCheck, so only the first call reaches the module.
 */
package brivolin;

public final class PresenterProvider implements dagger.internal.Factory<BrivoLinPresenter> {
    public final BrivoLinBuilder.BrivoLinModule module;

    public PresenterProvider(BrivoLinBuilder.BrivoLinModule brivoLinModule) {
        this.module = brivoLinModule;
    }

    public static PresenterProvider create(BrivoLinBuilder.BrivoLinModule brivoLinModule) {
        return new PresenterProvider(brivoLinModule);
    }

    public static BrivoLinPresenter providePresenter(BrivoLinBuilder.BrivoLinModule brivoLinModule) {
        BrivoLinPresenter presenter = brivoLinModule.presenter();
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public BrivoLinPresenter get() {
        return providePresenter(this.module);
    }
}
