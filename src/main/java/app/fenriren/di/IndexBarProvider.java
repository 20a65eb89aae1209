package app.fenriren.di;

import com.lorvodex.matrix.v2.widget.indexbar.IndexBar;

import app.fenriren.di.AtMyFollowBuilder.AtMyFollowModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that supplies the IndexBar from AtMyFollowModule.provideIndexBar(). get() calls
 * it again on each request through the static provideIndexBar and throws a NullPointerException
 * with a fixed message if it returns null. Nothing is cached here.
 */
public final class IndexBarProvider implements Factory<IndexBar> {
    public final AtMyFollowModule module;

    public IndexBarProvider(AtMyFollowModule module) {
        this.module = module;
    }

    public static IndexBarProvider create(AtMyFollowModule module) {
        return new IndexBarProvider(module);
    }

    public static IndexBar provideIndexBar(AtMyFollowModule instance) {
        return Preconditions.checkNotNull(instance.provideIndexBar(),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public IndexBar get() {
        return provideIndexBar(module);
    }
}
