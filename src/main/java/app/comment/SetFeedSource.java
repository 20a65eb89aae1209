/*
 * Copies a source name, hey id and author id into a live event builder, turning the source name
 * into a HeyFrom constant first. HeyEventTracker.trackHeyFromSubscribe creates one per call from
 * its checked arguments and passes it to withLiveEvent.
 */
package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.HeyFrom;
import tracker.model.LiveEventBuilder;

public final class SetFeedSource extends Lambda implements Function1 {
    /**
     * The three fields are fixed at construction and read only by apply. They are not null-checked
     * here.
     */
    public final String authorId;
    public final String heyFrom;
    public final String heyId;

    public SetFeedSource(String heyFrom, String heyId, String authorId) {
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
        // Matching uses String.equals, so it is exact. For example, "profile" yields
        // HEY_FROM_mine_profile and "other_profile" yields HEY_FROM_other_profile, while
        // "profiles" reaches the default. A null heyFrom throws NullPointerException before the
        // builder is touched.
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
        // The setters run only after a HeyFrom value has been chosen, so either all three fields
        // are written or, if the switch throws, none are.
        liveEventBuilder.setHeyFrom(heyFromType);
        liveEventBuilder.setHeyId(this.heyId);
        liveEventBuilder.setAuthorId(this.authorId);
    }
}
