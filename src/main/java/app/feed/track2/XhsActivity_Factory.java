/*
 * Dagger factory that returns the activity stored in MusicPageModule, the instance passed to
 * MusicPageBuilder.build. The component injects it into the controller and returns it from its
 * activity() accessor.
 */
package app.feed.track2;

import app.feed.track2.MusicPageBuilder.MusicPageModule;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XhsActivity_Factory implements Factory<XhsActivity> {
    public final MusicPageModule module;

    public XhsActivity_Factory(MusicPageModule musicPageModule) {
        this.module = musicPageModule;
    }

    @Override
    public XhsActivity get() {
        return proxyProvideActivity(this.module);
    }

    public static XhsActivity_Factory create(MusicPageModule musicPageModule) {
        return new XhsActivity_Factory(musicPageModule);
    }

    public static XhsActivity proxyProvideActivity(MusicPageModule musicPageModule) {
        // A null activity from the module fails here with NullPointerException.
        return Preconditions.checkNotNull(musicPageModule.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
