/*
 * Dagger factory that returns the module's dialog for injection into the controller. Wrapped in
 * DoubleCheck by the component, so the module getter is read once and the same Dialog is reused.
 */
package feedback.di;

import android.app.Dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogFactory implements Factory<Dialog> {
    public final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource;

    public DialogFactory(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Dialog get() {
        return provideDialog(this.dataSource);
    }

    public static DialogFactory create(final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule dataSource) {
        return new DialogFactory(dataSource);
    }

    public static Dialog provideDialog(NoteDetailFeedbackBuilder.NoteDetailFeedbackModule instance) {
        // Throws NullPointerException when the module has no dialog.
        return Preconditions.checkNotNull(instance.getDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
