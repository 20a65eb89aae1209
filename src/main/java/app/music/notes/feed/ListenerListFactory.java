/*
 * Supplies the listener list for a note-list component by calling the module's createListeners and
 * rejecting a null result. get forwards to the static provideListeners with the stored module, so
 * each call asks the module again unless the caller caches the result.
 */
package app.music.notes.feed;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenerListFactory implements Factory<ArrayList<NoteListListener>> {
    public final NoteListBuilder.NoteListModule module;

    public ListenerListFactory(NoteListBuilder.NoteListModule noteListModule) {
        module = noteListModule;
    }

    public static ListenerListFactory create(NoteListBuilder.NoteListModule noteListModule) {
        return new ListenerListFactory(noteListModule);
    }

    public static ArrayList<NoteListListener> provideListeners(NoteListBuilder.NoteListModule noteListModule) {
        ArrayList<NoteListListener> createListeners = noteListModule.createListeners();
        Preconditions.checkNotNull(createListeners, "Cannot return null from a non-@Nullable @Provides method");
        return createListeners;
    }

    @Override
    public ArrayList<NoteListListener> get() {
        return provideListeners(module);
    }
}
