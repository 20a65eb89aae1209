/*
 * Supplies a MultiTypeAdapter to Dagger by asking the NearbyInteractor passed at construction to
 * create one. get() and the static provideAdapter share this one path. The bound type matches what
 * NearbyFeedFragmentInjector.injectAdapter stores.
 */
package app.telmero.di;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter> {
    public final NearbyBuilder.NearbyInteractor component;

    public AdapterProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.component);
    }

    public static AdapterProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new AdapterProvider(categoryComponent);
    }

    public static MultiTypeAdapter provideAdapter(NearbyBuilder.NearbyInteractor categoryComponent) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if
        // createAdapter() returns null, so a missing adapter fails at injection time.
        return Preconditions.checkNotNull(categoryComponent.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
