/*
 * Supplies the follow pager's MyFollowAdapter from the module's adapter() method. create wraps the
 * module, and get delegates to the static provideAdapter. A null adapter fails at once with a
 * NullPointerException instead of reaching the controller.
 */
package matrix.profile.follow.mine;

import com.lorvodex.matrix.v2.profile.follow.MyFollowAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MyFollowAdapter> {
    public final MyFollowBuilder.MyFollowModule module;
    public AdapterProvider(MyFollowBuilder.MyFollowModule module) {
        this .module = module;
    }

    @Override
    public MyFollowAdapter get() {
        return provideAdapter(this .module);
    }
    public static AdapterProvider create(MyFollowBuilder.MyFollowModule module) {
        return new AdapterProvider(module);
    }
    public static MyFollowAdapter provideAdapter(MyFollowBuilder.MyFollowModule instance) {
        MyFollowAdapter adapter = instance.adapter();
        Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;

    }
}
