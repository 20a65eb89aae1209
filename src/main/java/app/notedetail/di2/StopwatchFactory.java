/*
 * Lets the component hold the module's Stopwatch behind DoubleCheck. The one instance is then
 * given to both the note detail fragment and its content presenter as their comment-consume
 * tracker. get and the static provideArgs do the same work, and the static form needs no factory
 * instance.
 */
package app.notedetail.di2;

import app.calendar.reminder.Stopwatch;
import app.notedetail.di2.NoteDetailContentBuilder.NoteDetailModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides a Stopwatch (the module's provideArgs). A null from the module fails fast at first
 * get().
 */
public final class StopwatchFactory implements Factory<Stopwatch> {

    public final NoteDetailModule module;

    public StopwatchFactory(NoteDetailModule noteDetailModule) {
        this.module = noteDetailModule;
    }

    @Override // javax.inject.Provider
    public Stopwatch get() {
        return provideArgs(this.module);
    }

    public static StopwatchFactory create(NoteDetailModule noteDetailModule) {
        return new StopwatchFactory(noteDetailModule);
    }

    public static Stopwatch provideArgs(NoteDetailModule noteDetailModule) {
        return Preconditions.checkNotNull(noteDetailModule.provideArgs(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
