/*
 * Records a participate-click tracking event for a note by filling four sections of one
 * TrackBuilder from a single NoteFeed and then calling track(). Lambdas that read the feed
 * configure the ads target, the page and the note target. The event section comes from the shared
 * ParticipateClickTracker instance.
 */
package app.feed.leads;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import tracker.model.TrackBuilder;
import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.AdsTargetBuilder;
import tracker.model.NoteTargetBuilder;
import tracker.model.PageBuilder;
import tracker.model.PageInstance;

public final class LeadsTracker {
    public static final void trackNoteLeads(final NoteFeed noteFeed) {
        Intrinsics.checkParameterIsNotNull(noteFeed, "noteFeed");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAdsTarget(
                (AdsTargetBuilder builder) -> {
                    Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                    String adsTrackId = NoteFeedAdsKt.getAdsTrackId2(noteFeed);
                    // getAdsTrackId2 yields null for notes that are not ads or that lack a track
                    // id, so the ads target gets an id only when one is present and is otherwise
                    // left unset.
                    if (adsTrackId != null) {
                        if (adsTrackId.length() > 0) {
                            builder.setAdsTrackId(adsTrackId);
                        }
                    }
                    return Unit.INSTANCE;
                });
        trackBuilder.withPage(
                (PageBuilder builder) -> {
                    Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                    String type = noteFeed.getType();
                    // Video notes are tracked on the video feed page, all others on note detail.
                    PageInstance pageInstance;
                    if (type.equals("video")) {
                        pageInstance = PageInstance.video_feed;
                    } else {
                        pageInstance = PageInstance.note_detail_r10;
                    }
                    builder.setPageInstance(pageInstance);
                    // The note id serves as the page instance id here and as the target note id
                    // below.
                    builder.setInstanceId(noteFeed.getId());
                    return Unit.INSTANCE;
                });
        trackBuilder.withEvent(ParticipateClickTracker.INSTANCE);
        trackBuilder.withNoteTarget(
                (NoteTargetBuilder builder) -> {
                    Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                    builder.setNoteId(noteFeed.getId());
                    // The note type is mapped from the raw feed type through FeedSourceMapper
                    // rather than copied as is.
                    builder.setNoteType(FeedSourceMapper.INSTANCE.toNoteType(noteFeed.getType()));
                    builder.setAuthorId(noteFeed.getUser().getId());
                    return Unit.INSTANCE;
                });
        // track() is the last call, made after every section has been supplied to the builder.
        trackBuilder.track();
    }
}
