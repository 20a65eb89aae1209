/*
 * Supplies the corner location by calling the scope module's getLocation() on every get().
 * IconMarkComponent wraps this factory in DoubleCheck, so the value is fetched only once. A null
 * location fails at once with a NullPointerException instead of reaching the controller.
 */
package app.matrix.note.card.corner.icon;

import app.card.mark.MarkEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationFactory implements Factory<MarkEvent.Location> {
    public final IconCornerBuilder.IconCornerScope module;

    public LocationFactory(IconCornerBuilder.IconCornerScope module) {
        this.module = module;
    }

    public static LocationFactory create(IconCornerBuilder.IconCornerScope module) {
        return new LocationFactory(module);
    }

    public static MarkEvent.Location provideLocation(IconCornerBuilder.IconCornerScope module) {
        return Preconditions.checkNotNull(
                module.getLocation(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public MarkEvent.Location get() {
        return provideLocation(module);
    }
}
