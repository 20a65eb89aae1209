/*
 * Supplies the unfollow dialog by calling the scope module's getDialog on each get, and throws
 * with the message below if it returns null. The component wraps this factory in DoubleCheck, so
 * one dialog serves every controller injected by that component.
 */
package app.report.unfollow;

import com.lorvodex.matrix.telmero.unfollow.UnFollowAuthorDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnFollowDialogFactory implements Factory<UnFollowAuthorDialog> {
    public final UnFollowAuthorBuilder.UnFollowAuthorScope module;

    public UnFollowDialogFactory(UnFollowAuthorBuilder.UnFollowAuthorScope module) {
        this.module = module;
    }

    @Override
    public UnFollowAuthorDialog get() {
        return provideDialog(module);
    }

    public static UnFollowDialogFactory create(UnFollowAuthorBuilder.UnFollowAuthorScope module) {
        return new UnFollowDialogFactory(module);
    }

    public static UnFollowAuthorDialog provideDialog(UnFollowAuthorBuilder.UnFollowAuthorScope instance) {
        return Preconditions.checkNotNull(instance.getDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
