/*
 * Sends a single video start event for a note when invoked. It creates a fresh TrackBuilder and
 * attaches a context section with the one-based position, plus an impression section with the note
 * id, mapped note type, track id and start position. It then adds the shared follow_feed
 * click-event configurer and the video_start action, and calls send. Each section is a local
 * Lambda class that reads the outer instance's fields when it runs, so the constructor values flow
 * straight into the event. Unlike the stop event, no user id is recorded.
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

public final class TrackNoteVideoPlay extends Lambda implements Function1 {
    public final int index;
    public final String noteId;
    public final String noteType;
    public final String trackId;
    /**
     * The playback offset at which the video started, written to the impression unchanged.
     */
    public final float startPosition;

    public TrackNoteVideoPlay(int index, String noteId, String noteType, String trackId, float startPosition) {
        super(1);
        this.index = index;
        this.noteId = noteId;
        this.noteType = noteType;
        this.trackId = trackId;
        this.startPosition = startPosition;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Unit and otherwise ignored, so any other type throws
        // ClassCastException.
        invoke((Unit) obj);
        return Unit.INSTANCE;
    }

    // Builds and sends the video start event.
    public final void invoke(Unit unit) {
        // A new builder is created on every call, so repeated invocations each send their own
        // event and share no builder state.
        TrackBuilder trackBuilder = new TrackBuilder();
        final class VideoIndexSection extends Lambda implements Function1 {
            public VideoIndexSection() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((ContextBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder contextBuilder) {
                Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
                // Converts the zero-based index to a one-based position: index 0 is sent as 1.
                contextBuilder.setPosition(TrackNoteVideoPlay.this.index + 1);
                contextBuilder.setLabel("");
            }
        }

        trackBuilder.withContext(new VideoIndexSection());
        final class VideoInfoSection extends Lambda implements Function1 {
            public VideoInfoSection() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((ImpressionBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(ImpressionBuilder impressionBuilder) {
                Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
                impressionBuilder.setNoteId(TrackNoteVideoPlay.this.noteId);
                // The raw note type string is converted through FeedSourceMapper's companion
                // before it is stored.
                impressionBuilder.setNoteType(FeedSourceMapper.companion.toNoteType(TrackNoteVideoPlay.this.noteType));
                impressionBuilder.setTrackId(TrackNoteVideoPlay.this.trackId);
                impressionBuilder.setStartPosition(TrackNoteVideoPlay.this.startPosition);
            }
        }

        trackBuilder.withImpression(new VideoInfoSection());
        // The follow_feed source comes from the shared TrackMineZoOnly configurer.
        trackBuilder.withClickEvent(TrackMineZoOnly.INSTANCE);
        trackBuilder.withAction(TrackNoteVideoStart.INSTANCE);
        // send is called only after all four sections are attached.
        trackBuilder.send();
    }
}
