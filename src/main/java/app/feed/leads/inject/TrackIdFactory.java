/*
 * Dagger factory whose String comes from the module's getSource(), and provideTrackId throws
 * NullPointerException if that is null. An empty string passes the check. LeadsComponent caches
 * the result through DoubleCheck and passes it on to setSource.
 */
package app.feed.leads.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackIdFactory implements Factory<String> {
    public final LiveBuilder.LiveModule module;

    public TrackIdFactory(LiveBuilder.LiveModule liveModule) {
        this.module = liveModule;
    }

    public static TrackIdFactory create(LiveBuilder.LiveModule liveModule) {
        return new TrackIdFactory(liveModule);
    }

    public static String provideTrackId(LiveBuilder.LiveModule liveModule) {
        String source = liveModule.getSource();
        Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }

    @Override
    public String get() {
        return provideTrackId(this.module);
    }
}
