/*
 * Dagger factory that supplies the MultiTypeAdapter held by a TagFollowScope. The component wraps
 * it in DoubleCheck, so the controller receives that one adapter on every injection.
 */
package matrix.profile.follow.tag;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiTypeAdapterProvider implements Factory<MultiTypeAdapter> {
    public final TagFollowBuilder.TagFollowScope module;

    public MultiTypeAdapterProvider(TagFollowBuilder.TagFollowScope module) {
        this.module = module;
    }

    public static MultiTypeAdapterProvider create(TagFollowBuilder.TagFollowScope module) {
        return new MultiTypeAdapterProvider(module);
    }

    public static MultiTypeAdapter provideAdapter(TagFollowBuilder.TagFollowScope module) {
        // Throws with this message if the scope's adapter() returns null.
        return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.module);
    }
}
