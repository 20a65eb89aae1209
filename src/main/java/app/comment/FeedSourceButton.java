/*
 * Copies a source name, a hey id and an author id into a live event builder, and first translates
 * the source name into a HeyFrom constant. HeyEventTracker.trackHeyFromButton builds a new one on
 * each call from its null-checked arguments and passes it to withLiveEvent.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.HeyFrom;
import tracker.model.LiveEventBuilder;

public final class FeedSourceButton extends Lambda implements Function1 {
    /**
     * These three fields are set once in the constructor and read only in apply. The constructor
     * performs no null check of its own.
     */
    public final String authorId;
    public final String heyFrom;
    public final String heyId;

    public FeedSourceButton(String heyFrom, String heyId, String authorId) {
        super(1);
        this.heyFrom = heyFrom;
        this.heyId = heyId;
        this.authorId = authorId;
    }

    @Override
    public Unit invoke(Object obj) {
        apply((LiveEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void apply(LiveEventBuilder liveEventBuilder) {
        Intrinsics.checkParameterIsNotNull(liveEventBuilder, "$receiver");
        // Maps the entry point name to its enum; unknown names become UNRECOGNIZED.
        HeyFrom heyFromType;
        // A String switch matches with equals, so the match is exact and case-sensitive. For
        // example, "chat" gives HEY_FROM_direct_message, but "Chat" falls to the default. A null
        // heyFrom throws NullPointerException here, before any setter runs.
        switch (this.heyFrom) {
            case "minezo":
                heyFromType = HeyFrom.HEY_FROM_minezo01;
                break;
            case "profile":
                heyFromType = HeyFrom.HEY_FROM_mine_profile;
                break;
            case "chat":
                heyFromType = HeyFrom.HEY_FROM_direct_message;
                break;
            case "mail":
                heyFromType = HeyFrom.HEY_FROM_MAIL;
                break;
            case "other_profile":
                heyFromType = HeyFrom.HEY_FROM_other_profile;
                break;
            default:
                heyFromType = HeyFrom.UNRECOGNIZED;
                break;
        }
        // The enum, hey id and author id are written only after the switch has chosen a value, so
        // a failed switch leaves the builder untouched.
        liveEventBuilder.setHeyFrom(heyFromType);
        liveEventBuilder.setHeyId(this.heyId);
        liveEventBuilder.setAuthorId(this.authorId);
    }
}
