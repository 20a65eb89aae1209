/*
 * Produces the text corner's MarkEvent.Location from the scope module's getLocation on each get.
 * TextComponent caches the first value, so the module is asked once per component.
 */
package app.card.text;

import app.card.mark.MarkEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextLocationFactory implements Factory<MarkEvent.Location> {
  public final TextCornerBuilder.TextCornerScope module;

  public TextLocationFactory(TextCornerBuilder.TextCornerScope module) {
    this.module = module;
  }

  @Override
  public MarkEvent.Location get() {
    MarkEvent.Location instance = proxyLocation(module);
    return instance;
  }

  public static TextLocationFactory create(TextCornerBuilder.TextCornerScope module) {
    return new TextLocationFactory(module);
  }

  public static MarkEvent.Location proxyLocation(TextCornerBuilder.TextCornerScope instance) {
    // A null location throws a NullPointerException here rather than showing up later in the
    // controller's event filter.
    return Preconditions.checkNotNull(instance.getLocation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
