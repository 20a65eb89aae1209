/*
 * Sends a single video stop event for a note when invoked. It creates a fresh TrackBuilder and
 * attaches a context section with the one-based position, plus an impression section with the note
 * id, mapped note type, track id, user id and stop position. It then adds the shared follow_feed
 * click-event configurer from TrackMineZoVideo and the video_stop action from TrackNoteVideoStop,
 * and calls send. The local section classes read the outer instance's captured fields when they
 * run. Compared with TrackNoteVideoPlay, this event also carries the user id and sets no context
 * label.
 */
package app.feed.track;

import tracker.model.TrackBuilder;
import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;
import tracker.model.ImpressionBuilder;

public final class TrackVideoStopBlock extends Lambda implements Function1 {
    public final int index;
    public final String noteId;
    public final String noteType;
    public final String trackId;
    public final String userId;
    /**
     * The playback offset at which the video stopped, written to the impression unchanged.
     */
    public final float stopPosition;

    public TrackVideoStopBlock(int index, String noteId, String noteType, String trackId, String userId, float stopPosition) {
        super(1);
        this.index = index;
        this.noteId = noteId;
        this.noteType = noteType;
        this.trackId = trackId;
        this.userId = userId;
        this.stopPosition = stopPosition;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Unit and otherwise ignored, so any other type throws
        // ClassCastException.
        invoke((Unit) obj);
        return Unit.INSTANCE;
    }

    // Builds and sends the video stop event.
    public final void invoke(Unit unit) {
        // A fresh builder on each call keeps events from separate invocations apart.
        TrackBuilder trackBuilder = new TrackBuilder();
        final class VideoIndexStopSection extends Lambda implements Function1 {
            public VideoIndexStopSection() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((ContextBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder contextBuilder) {
                Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
                // Index 3 is reported as position 4, the same one-based shift as the start event.
                contextBuilder.setPosition(TrackVideoStopBlock.this.index + 1);
            }
        }

        trackBuilder.withContext(new VideoIndexStopSection());
        final class VideoInfoStopSection extends Lambda implements Function1 {
            public VideoInfoStopSection() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((ImpressionBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ImpressionBuilder impressionBuilder) {
                Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
                impressionBuilder.setNoteId(TrackVideoStopBlock.this.noteId);
                // The note type string is converted through FeedSourceMapper's companion before it
                // is written.
                impressionBuilder.setNoteType(FeedSourceMapper.companion.toNoteType(TrackVideoStopBlock.this.noteType));
                impressionBuilder.setTrackId(TrackVideoStopBlock.this.trackId);
                // The user id is recorded here but not in the matching start event.
                impressionBuilder.setUserId(TrackVideoStopBlock.this.userId);
                impressionBuilder.setStopPosition(TrackVideoStopBlock.this.stopPosition);
            }
        }

        trackBuilder.withImpression(new VideoInfoStopSection());
        trackBuilder.withClickEvent(TrackMineZoVideo.INSTANCE);
        trackBuilder.withAction(TrackNoteVideoStop.INSTANCE);
        // send is called only after the context, impression, click-event and action sections are
        // all attached.
        trackBuilder.send();
    }
}
