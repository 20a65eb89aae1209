/*
 * Supplies the corner's MarkEvent.Location by asking the scope module's getLocation on each get.
 * IconTextComponent wraps this factory in a caching provider, so within a component it is asked
 * once.
 */
package app.card.icontext;

import app.card.mark.MarkEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationFactory implements Factory<MarkEvent.Location> {
  public final IconTextCornerBuilder.IconTextCornerScope module;

  public LocationFactory(IconTextCornerBuilder.IconTextCornerScope module) {
    this.module = module;
  }

  @Override
  public MarkEvent.Location get() {
    MarkEvent.Location instance = proxyLocation(module);
    return instance;
  }

  public static LocationFactory create(IconTextCornerBuilder.IconTextCornerScope module) {
    return new LocationFactory(module);
  }

  /**
   * A null location from the module throws a NullPointerException here, before it can reach the
   * controller's filter.
   */
  public static MarkEvent.Location proxyLocation(IconTextCornerBuilder.IconTextCornerScope instance) {
    return Preconditions.checkNotNull(instance.getLocation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
