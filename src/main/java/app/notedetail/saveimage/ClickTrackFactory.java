/*
 * Supplies the Boolean PublishSubject that SaveImageController uses to report dialog clicks, true
 * for confirm and false for cancel. It reads the module's track event, rejects null with
 * NullPointerException and casts it. Generic types are erased, so the cast checks only for
 * PublishSubject.
 */
package app.notedetail.saveimage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClickTrackFactory implements Factory<io.reactivex.subjects.PublishSubject<Boolean>> {
    private final SaveImageBuilder.SaveImageModule module;

    @Override // javax.inject.Provider
    public io.reactivex.subjects.PublishSubject<Boolean> get() {
        return provide(this.module);
    }

    public ClickTrackFactory(SaveImageBuilder.SaveImageModule saveImageModule) {
        this.module = saveImageModule;
    }

    public static io.reactivex.subjects.PublishSubject<Boolean> provide(SaveImageBuilder.SaveImageModule saveImageModule) {
        Object object = saveImageModule.getTrackEvent();
        Preconditions.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return (io.reactivex.subjects.PublishSubject<Boolean>) object;
    }

    public static ClickTrackFactory create(SaveImageBuilder.SaveImageModule saveImageModule) {
        return new ClickTrackFactory(saveImageModule);
    }
}
