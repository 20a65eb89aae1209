/*
 * Dagger factory that supplies the NoteFeed from LeadsModule.getNoteFeed and rejects null. The
 * controller reads the feed's id both to load leads info and to tag tracking events.
 */
package app.feed.leads;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import app.feed.leads.LeadsBuilder.LeadsModule;

public final class NoteFeedFactory implements dagger.internal.Factory<NoteFeed> {
    public final LeadsModule module;

    public NoteFeedFactory(LeadsModule leadsModule) {
        this.module = leadsModule;
    }

    public static NoteFeedFactory create(LeadsModule leadsModule) {
        return new NoteFeedFactory(leadsModule);
    }

    public static NoteFeed provideNoteFeed(LeadsModule leadsModule) {
        NoteFeed feed = leadsModule.getNoteFeed();
        dagger.internal.Preconditions.checkNotNull(feed, "Cannot return null from a non-@Nullable @Provides method");
        return feed;
    }

    public NoteFeed get() {
        return provideNoteFeed(this.module);
    }
}
