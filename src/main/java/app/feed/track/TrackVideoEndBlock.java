package app.feed.track;

import tracker.model.TrackBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;

import tracker.model.ContextBuilder;
import tracker.model.ImpressionBuilder;

/**
 * Builds and sends one video-end event for a friend post note. Context, impression, click and
 * action are all set on a single TrackBuilder.
 */
public final class TrackVideoEndBlock extends Lambda implements Function1 {
    public final int $position;
    public final float $videoProgress;
    public final float $videoDuration;
    public final String $feedSource;
    public final String $noteId;
    public final String $trackId;

    /**
     * Inner class so it reads the enclosing position on each call.
     */
    public final class ContextLambda extends Lambda implements Function1 {
        public ContextLambda() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((ContextBuilder) o);
            return Unit.INSTANCE;
        }

        public final void invoke(ContextBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            // One-based position: index 0 becomes 1. The context id is always set to an empty
            // string.
            builder.setPosition(TrackVideoEndBlock.this.$position + 1);
            builder.setId("");
        }
    }

    public final class ImpressionLambda extends Lambda implements Function1 {
        public ImpressionLambda() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((ImpressionBuilder) o);
            return Unit.INSTANCE;
        }

        /**
         * Copies the note, feed and video values captured when the outer callback was built.
         */
        public final void invoke(ImpressionBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            builder.setNoteId(TrackVideoEndBlock.this.$noteId);
            builder.setFeedType(FeedSourceMapper.companion.toFeedType(TrackVideoEndBlock.this.$feedSource));
            builder.setTrackId(TrackVideoEndBlock.this.$trackId);
            // Progress and duration are passed through as floats, unchanged.
            builder.setVideoProgress(TrackVideoEndBlock.this.$videoProgress);
            builder.setVideoDuration(TrackVideoEndBlock.this.$videoDuration);
        }
    }

    public TrackVideoEndBlock(int position, String noteId, String feedSource, String trackId, float videoProgress, float videoDuration) {
        super(1);
        this.$position = position;
        this.$noteId = noteId;
        this.$feedSource = feedSource;
        this.$trackId = trackId;
        this.$videoProgress = videoProgress;
        this.$videoDuration = videoDuration;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Unit) o);
        return Unit.INSTANCE;
    }

    /**
     * The Unit argument is ignored. A fresh TrackBuilder per call keeps separate invocations from
     * sharing state.
     */
    public final void invoke(Unit unit) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new ContextLambda());
        trackBuilder.withImpression(new ImpressionLambda());
        trackBuilder.withClickEvent(MineZoVideoEndPage.INSTANCE);
        trackBuilder.withAction(TrackNoteVideoEnd.INSTANCE);
        // Sends the event only after all four parts are set. Calling it earlier would send
        // incomplete fields.
        trackBuilder.track();
    }
}
