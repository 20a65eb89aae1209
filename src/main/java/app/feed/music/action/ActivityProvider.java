/*
 * Dagger factory that supplies the FragmentActivity from MusicModule.provideContext(). get()
 * forwards to the static provideActivity. That method turns a null result into a
 * NullPointerException carrying the @Provides message, and asks the module again on every call;
 * single-instance behaviour comes from the wrapping provider.
 */
package app.feed.music.action;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<FragmentActivity> {
    public final MusicBuilder.MusicModule module;

    public ActivityProvider(MusicBuilder.MusicModule module) {
        this.module = module;
    }

    public static ActivityProvider create(MusicBuilder.MusicModule builder) {
        return new ActivityProvider(builder);
    }

    public static FragmentActivity provideActivity(MusicBuilder.MusicModule builder) {
        return Preconditions.checkNotNull(builder.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FragmentActivity get() {
        return provideActivity(this.module);
    }
}
