/*
 * Dagger factory for the MultiTypeAdapter: get() and the static provideAdapter both return
 * module.adapter() from the held VideoShopBuilder.Module, and a null result fails with a
 * NullPointerException and the given message. create() is the static way to build the factory.
 */
package app.ixlelor;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiTypeAdapterFactory implements Factory<MultiTypeAdapter> {
    public final VideoShopBuilder.Module module;

    public MultiTypeAdapterFactory(VideoShopBuilder.Module module) {
        this.module = module;
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.module);
    }

    public static MultiTypeAdapter provideAdapter(VideoShopBuilder.Module module) {
        return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MultiTypeAdapterFactory create(VideoShopBuilder.Module module) {
        return new MultiTypeAdapterFactory(module);
    }
}
