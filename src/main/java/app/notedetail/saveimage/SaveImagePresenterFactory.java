/*
 * Supplies the save-image presenter: get() and the static provide() both call the module's
 * presenter(), throw NullPointerException if it returns null and cast the result to
 * SaveImagePresenter. SaveImageComponentImpl caches it, so one presenter serves each component.
 */
package app.notedetail.saveimage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveImagePresenterFactory implements Factory<SaveImagePresenter> {
    private final SaveImageBuilder.SaveImageModule module;

    public SaveImagePresenterFactory(SaveImageBuilder.SaveImageModule saveImageModule) {
        this.module = saveImageModule;
    }

    public static SaveImagePresenterFactory create(SaveImageBuilder.SaveImageModule saveImageModule) {
        return new SaveImagePresenterFactory(saveImageModule);
    }

    public static SaveImagePresenter provide(SaveImageBuilder.SaveImageModule saveImageModule) {
        Object object = saveImageModule.presenter();
        Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return (SaveImagePresenter) object;
    }

    @Override // javax.inject.Provider
    public SaveImagePresenter get() {
        return provide(this.module);
    }
}
