/*
 * Dagger factory that supplies the MultiTypeAdapter by calling adapter() on the FollowTagsModule
 * it was created with; the component wraps it in DoubleCheck, so the module method runs once per
 * component.
 */
package follow.tags.controller;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<MultiTypeAdapter> {
    public final FollowTagsBuilder.FollowTagsModule module;

    public AdapterFactory(FollowTagsBuilder.FollowTagsModule module) {
        this.module = module;
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(module);
    }

    public static AdapterFactory create(final FollowTagsBuilder.FollowTagsModule module) {
        return new AdapterFactory(module);
    }

    /**
     * Throws NullPointerException with this message when the module returns null, because the
     * binding is not marked nullable.
     */
    public static MultiTypeAdapter provideAdapter(final FollowTagsBuilder.FollowTagsModule instance) {
        return Preconditions.checkNotNull(instance.adapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
