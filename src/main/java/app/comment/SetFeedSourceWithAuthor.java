/*
 * Writes a source name, hey id and author id into a live event builder, after translating the
 * source name into a HeyFrom constant. HeyEventTracker.trackFeedUnsubscribe builds one per call
 * from its checked arguments and passes it to withLiveEvent.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.HeyFrom;
import tracker.model.LiveEventBuilder;

public final class SetFeedSourceWithAuthor extends Lambda implements Function1 {
    /**
     * These fields are fixed in the constructor and read only in apply. Null checks are left to
     * the caller.
     */
    public final String authorId;
    public final String heyFrom;
    public final String heyId;

    public SetFeedSourceWithAuthor(String heyFrom, String heyId, String authorId) {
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
        // The switch compares exact, case-sensitive text. For example, "minezo" maps to
        // HEY_FROM_minezo01, but " mail" with a leading space falls to the default. A null heyFrom
        // throws NullPointerException here, before any field is written.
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
        // The setters run only once the switch has finished, so a throw inside it leaves the
        // builder untouched.
        liveEventBuilder.setHeyFrom(heyFromType);
        liveEventBuilder.setHeyId(this.heyId);
        liveEventBuilder.setAuthorId(this.authorId);
    }
}
