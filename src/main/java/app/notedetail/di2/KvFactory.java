/*
 * Supplies the ExposureTracker by calling the module's provideLinkHelper. A null result throws
 * NullPointerException with the given message. The component keeps one tracker behind DoubleCheck
 * and uses it only to inject repositories.
 */
package app.notedetail.di2;

import app.notedetail.di2.NoteDetailContentBuilder.NoteDetailModule;
import app.core.exposure.ExposureTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KvFactory implements Factory<ExposureTracker> {
    public final NoteDetailModule module;

    public KvFactory(NoteDetailModule noteDetailModule) {
        this.module = noteDetailModule;
    }

    @Override // javax.inject.Provider
    public ExposureTracker get() {
        return provideKv(this.module);
    }

    public static ExposureTracker provideKv(NoteDetailModule noteDetailModule) {
        return Preconditions.checkNotNull(noteDetailModule.provideLinkHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static KvFactory create(NoteDetailModule noteDetailModule) {
        return new KvFactory(noteDetailModule);
    }
}
