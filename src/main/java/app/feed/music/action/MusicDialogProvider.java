/*
 * Dagger factory that supplies the MusicDialog from MusicModule.provideDialog(). get() forwards to
 * the static provideDialog on every call, which turns a null from the module into a
 * NullPointerException with the @Provides message. The component's DoubleCheck wrapper makes the
 * dialog a single instance.
 */
package app.feed.music.action;

import com.lorvodex.matrix.v2.nns.music.MusicDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicDialogProvider implements Factory<MusicDialog> {
    public final MusicBuilder.MusicModule module;

    public MusicDialogProvider(MusicBuilder.MusicModule module) {
        this.module = module;
    }

    public static MusicDialogProvider create(MusicBuilder.MusicModule builder) {
        return new MusicDialogProvider(builder);
    }

    public static MusicDialog provideDialog(MusicBuilder.MusicModule builder) {
        return Preconditions.checkNotNull(builder.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MusicDialog get() {
        return provideDialog(this.module);
    }
}
