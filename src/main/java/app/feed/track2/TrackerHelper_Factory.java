/*
 * Dagger factory for the page's NoteTracker. Each get() makes a new tracker through
 * provideTrackerHelper, and the component's DoubleCheck wrapper keeps the first one, so the
 * controller and musicTracker() share it.
 */
package app.feed.track2;

import app.feed.track2.MusicPageBuilder.MusicPageModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerHelper_Factory implements Factory<NoteTracker> {
    public final MusicPageModule module;

    public TrackerHelper_Factory(MusicPageModule musicPageModule) {
        this.module = musicPageModule;
    }

    @Override
    public NoteTracker get() {
        return proxyProvideTrackerHelper(this.module);
    }

    public static TrackerHelper_Factory create(MusicPageModule musicPageModule) {
        return new TrackerHelper_Factory(musicPageModule);
    }

    public static NoteTracker proxyProvideTrackerHelper(MusicPageModule musicPageModule) {
        return Preconditions.checkNotNull(musicPageModule.provideTrackerHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
