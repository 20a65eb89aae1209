/*
 * Dagger factory for the LiveDialog in which get() delegates to provideDialog, which calls the
 * module's provideDialog() and throws NullPointerException on a null result. Repeated get() calls
 * ask the module again, and LeadsComponent's DoubleCheck wrapper keeps just the first result.
 */
package app.feed.leads.inject;

import com.lorvodex.matrix.v2.nns.live.LiveDialog;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveDialogFactory implements Factory<LiveDialog> {
    public final LiveBuilder.LiveModule module;

    public LiveDialogFactory(LiveBuilder.LiveModule liveModule) {
        this.module = liveModule;
    }

    public static LiveDialogFactory create(LiveBuilder.LiveModule liveModule) {
        return new LiveDialogFactory(liveModule);
    }

    public static LiveDialog provideDialog(LiveBuilder.LiveModule liveModule) {
        LiveDialog provideDialog = liveModule.provideDialog();
        Preconditions.checkNotNull(provideDialog, "Cannot return null from a non-@Nullable @Provides method");
        return provideDialog;
    }

    @Override
    public LiveDialog get() {
        return provideDialog(this.module);
    }
}
