/*
 * Yields the TextPresenter by calling the scope module's presenter method on every get.
 * TextComponent caches the first result, so one presenter is shared.
 */
package app.card.text;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextPresenterFactory implements Factory<TextPresenter> {
  public final TextCornerBuilder.TextCornerScope module;

  public TextPresenterFactory(TextCornerBuilder.TextCornerScope module) {
    this.module = module;
  }

  @Override
  public TextPresenter get() {
    TextPresenter instance = proxyPresenter(module);
    return instance;
  }

  public static TextPresenterFactory create(TextCornerBuilder.TextCornerScope module) {
    return new TextPresenterFactory(module);
  }

  public static TextPresenter proxyPresenter(TextCornerBuilder.TextCornerScope instance) {
    // A null presenter from the module throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
