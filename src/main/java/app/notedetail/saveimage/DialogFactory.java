/*
 * Supplies the SaveImageDialog that the controller dismisses after either button is pressed. get()
 * and provide() both take it from the module's getDialog(), throw NullPointerException on null and
 * cast it to SaveImageDialog; the component caches the result.
 */
package app.notedetail.saveimage;

import com.lorvodex.matrix.v2.notedetail.saveimage.SaveImageDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogFactory implements Factory<SaveImageDialog> {
    private final SaveImageBuilder.SaveImageModule module;

    public DialogFactory(SaveImageBuilder.SaveImageModule saveImageModule) {
        this.module = saveImageModule;
    }

    public static DialogFactory create(SaveImageBuilder.SaveImageModule saveImageModule) {
        return new DialogFactory(saveImageModule);
    }

    public static SaveImageDialog provide(SaveImageBuilder.SaveImageModule saveImageModule) {
        Object object = saveImageModule.getDialog();
        Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return (SaveImageDialog) object;
    }

    @Override // javax.inject.Provider
    public SaveImageDialog get() {
        return provide(this.module);
    }
}
