/*
 * Binds a Boolean for injection whose value is whatever the interactor's isDividerEnabled()
 * reports. Nothing is cached, so each get() asks again.
 */
package app.telmero.di;

import dagger.internal.Factory;

public final class AutoPlayProvider implements Factory<Boolean> {
    public final NearbyBuilder.NearbyInteractor component;

    public AutoPlayProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public Boolean get() {
        // The primitive is boxed with Boolean.valueOf, so no null check is needed.
        return Boolean.valueOf(provideAutoPlay(this.component));
    }

    public static AutoPlayProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new AutoPlayProvider(categoryComponent);
    }

    public static boolean provideAutoPlay(NearbyBuilder.NearbyInteractor categoryComponent) {
        return categoryComponent.isDividerEnabled();
    }
}
