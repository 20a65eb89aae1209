/*
 * Sets the controller's adapter and tracker fields directly, and NoteListComponent calls both
 * during injection. Neither method checks for null, so passing a null leaves the controller's
 * guarded getters to throw later.
 */
package app.music.notes.feed;

import com.lorvodex.matrix.v2.music.notes.MusicNotePagerAdapter;

import dagger.MembersInjector;

import app.feed.track2.NoteTracker;

public final class NoteListControllerInjector {
    public static void injectAdapter(NoteListController noteListController, MusicNotePagerAdapter musicNotePagerAdapter) {
        noteListController.adapter = musicNotePagerAdapter;
    }

    public static void injectTracker(NoteListController noteListController, NoteTracker noteTracker) {
        noteListController.tracker = noteTracker;
    }
}
