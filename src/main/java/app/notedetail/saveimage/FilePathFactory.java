/*
 * Supplies the file path string that is passed to the image saver when the user confirms. It reads
 * the module's getFilePath(), throws NullPointerException if that is null and casts the result to
 * String; the component caches it per component.
 */
package app.notedetail.saveimage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilePathFactory implements Factory<String> {
    private final SaveImageBuilder.SaveImageModule module;

    public FilePathFactory(SaveImageBuilder.SaveImageModule saveImageModule) {
        this.module = saveImageModule;
    }

    public static FilePathFactory create(SaveImageBuilder.SaveImageModule saveImageModule) {
        return new FilePathFactory(saveImageModule);
    }

    public static String provide(SaveImageBuilder.SaveImageModule saveImageModule) {
        Object object = saveImageModule.getFilePath();
        Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return (String) object;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide(this.module);
    }
}
