/*
 * Dagger provider for the dialog. get() delegates to provideMatrixDialog, which calls the scope's
 * getDialog() and rejects a null result with a NullPointerException.
 */
package app.matrix.confirmfollowauthor;

import com.lorvodex.matrix.v2.base.MatrixDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatrixDialogFactory implements Factory<MatrixDialog> {
    public final ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope component;

    public MatrixDialogFactory(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public MatrixDialog get() {
        return provideMatrixDialog(component);
    }

    /**
     * create only stores the scope, and every get() asks it again; whether the same dialog comes
     * back each time depends on the scope.
     */
    public static MatrixDialogFactory create(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope confirmFollowAuthorScope) {
        return new MatrixDialogFactory(confirmFollowAuthorScope);
    }

    public static MatrixDialog provideMatrixDialog(ConfirmIsFollowAuthorBuilder.ConfirmFollowAuthorScope confirmFollowAuthorScope) {
        MatrixDialog dialog = confirmFollowAuthorScope.getDialog();
        Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
        return dialog;
    }
}
