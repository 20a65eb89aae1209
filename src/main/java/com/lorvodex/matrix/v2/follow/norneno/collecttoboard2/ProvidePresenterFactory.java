/*
 * A Dagger factory for the Unused presenter slot. get() delegates to the static providePresenter,
 * which calls the module's presenter(). If that returns null, it fails through
 * Preconditions.checkNotNull with the message shown. The module returns a new Unused on every
 * call.
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard2;

import lorvodex.lifecycle.linker.Unused;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory implements Factory<Unused> {

    public final CollectToBoardBuilder.CollectToBoardModule module;

    public ProvidePresenterFactory(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        this.module = collectToBoardModule;
    }

    public static ProvidePresenterFactory create(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        return new ProvidePresenterFactory(collectToBoardModule);
    }

    public static Unused providePresenter(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
        Unused presenter = collectToBoardModule.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public Unused get() {
        return providePresenter(this.module);
    }
}
