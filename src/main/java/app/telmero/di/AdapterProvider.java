package app.telmero.di;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the list adapter; whether instances are shared depends only on the component.
 */
public final class AdapterProvider implements Factory<MultiTypeAdapter> {
    public final NearbyFeedBuilder.CategoryComponent component;

    public AdapterProvider(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.component);
    }

    public static AdapterProvider create(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        return new AdapterProvider(categoryComponent);
    }

    public static MultiTypeAdapter provideAdapter(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        // A null adapter() throws here instead of failing later in the controller.
        return (MultiTypeAdapter) Preconditions.checkNotNull(categoryComponent.adapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
