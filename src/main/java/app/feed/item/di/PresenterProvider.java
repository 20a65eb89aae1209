/*
 * Dagger factory for the NoteFeedItemHolder presenter: get() delegates to the static provider,
 * which calls the module's presenter() on every call.
 */
package app.feed.item.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<NoteFeedItemHolder> {
  public final EngageBuilder.Scope module;

  public PresenterProvider(EngageBuilder.Scope module) {
    this.module = module;
  }

  public static PresenterProvider create(EngageBuilder.Scope module) {
    return new PresenterProvider(module);
  }

  public static NoteFeedItemHolder providePresenter(EngageBuilder.Scope module) {
    // A null presenter fails at once with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NoteFeedItemHolder get() {
    return providePresenter(module);
  }
}
