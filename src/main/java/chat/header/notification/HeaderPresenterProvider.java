package chat.header.notification;

/**
 * Provider that asks the module for a presenter on each get.
 */
public final class HeaderPresenterProvider implements dagger.internal.Factory<HeaderPresenter> {
    public final HeaderController.HeaderModule module;

    public HeaderPresenterProvider(HeaderController.HeaderModule headerModule) {
        this.module = headerModule;
    }

    public static HeaderPresenterProvider create(HeaderController.HeaderModule headerModule) {
        return new HeaderPresenterProvider(headerModule);
    }

    /**
     * A null presenter is passed to dagger.internal.Preconditions.a with this message.
     */
    public static HeaderPresenter providePresenter(HeaderController.HeaderModule headerModule) {
        Object presenter = headerModule.presenter();
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (HeaderPresenter) presenter;
    }

    @Override
    public HeaderPresenter get() {
        return providePresenter(this.module);
    }
}
