/*
 * Dagger factory that supplies the single-column item presenter from a SingleColumnScope module;
 * MineZoComponentImpl wraps it in DoubleCheck, so get runs only once per component. The static
 * provideProductPresenter calls the module's presenter method and throws NullPointerException if
 * it returns null.
 */
package app.feed.binder2;

import com.lorvodex.matrix.follow.doublerow.itembinder.MineZoNoteSingleColumnItemPresenter;

import app.feed.binder2.SingleColumnBuilder.SingleColumnScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<MineZoNoteSingleColumnItemPresenter> {
    public final SingleColumnScope module;

    public PresenterProvider(SingleColumnScope singleColumnScope) {
        this.module = singleColumnScope;
    }

    @Override
    public MineZoNoteSingleColumnItemPresenter get() {
        // Each direct call asks the module again; only the wrapping provider caches the result.
        return provideProductPresenter(this.module);
    }

    public static PresenterProvider create(SingleColumnScope singleColumnScope) {
        return new PresenterProvider(singleColumnScope);
    }

    public static MineZoNoteSingleColumnItemPresenter provideProductPresenter(SingleColumnScope singleColumnScope) {
        MineZoNoteSingleColumnItemPresenter presenter = singleColumnScope.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
