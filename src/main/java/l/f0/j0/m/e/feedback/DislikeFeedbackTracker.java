/*
 * Builds and sends one tracking event for a "not interested" feedback attempt on a note.
 * trackDislike registers five setters on a new TrackBuilder, then calls track. The setters cover
 * the request source, the channel context, the note impression, the click event's feed source and
 * the action. Each setter is a Kotlin lambda class whose generic invoke casts its argument to one
 * builder type, delegates to a typed invoke and returns Unit. The two stateless setters are shared
 * singletons, and the other three capture the arguments of a single call.
 */
package l.f0.j0.m.e.feedback;

import tracker.model.TrackBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.ClickEvent;
import tracker.model.FeedSource;
import tracker.model.FeedSource2;
import tracker.model.Impression;
import tracker.model.NoteRequest;
import tracker.model.TargetType;
import tracker.model.TrackContext;

public final class DislikeFeedbackTracker {
    /**
     * Single shared instance; calls keep no state between them.
     */
    public static final DislikeFeedbackTracker INSTANCE = new DislikeFeedbackTracker();

    /**
     * Captures the channel position, id and name for one trackDislike call.
     */
    public static final class ChannelSetter extends Lambda implements Function1 {
        public final String $channelTabId;
        public final String $channelTabName;
        public final int $position;

        public ChannelSetter(int position, String channelTabId, String channelTabName) {
            super(1);
            this.$position = position;
            this.$channelTabId = channelTabId;
            this.$channelTabName = channelTabName;
        }

        @Override
        public Object invoke(Object obj) {
            // The argument must be a TrackContext.Builder; any other type fails the cast with
            // ClassCastException.
            invoke((TrackContext.Builder) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(TrackContext.Builder contextBuilder) {
            Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
            // Turns the zero-based position into a one-based index: position 0 is recorded as
            // channel index 1.
            contextBuilder.setChannelIndex(this.$position + 1);
            contextBuilder.setChannelId(this.$channelTabId);
            contextBuilder.setChannelName(this.$channelTabName);
        }
    }

    public static final class TelmeRoSetter extends Lambda implements Function1 {
        /**
         * Holds no captured values, so one instance is reused for every call.
         */
        public static final TelmeRoSetter INSTANCE = new TelmeRoSetter();

        public TelmeRoSetter() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((ClickEvent.Builder) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(ClickEvent.Builder clickEventBuilder) {
            Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
            // The feed source is always explore_feed, whatever channel is passed in.
            clickEventBuilder.setFeedSource(FeedSource2.explore_feed);
        }
    }

    public static final class NoteSetter extends Lambda implements Function1 {
        public final String $noteId;
        public final boolean $video;
        public final String $userId;

        public NoteSetter(String noteId, boolean isVideo, String userId) {
            super(1);
            this.$noteId = noteId;
            this.$video = isVideo;
            this.$userId = userId;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Impression.Builder) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Impression.Builder impressionBuilder) {
            Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
            impressionBuilder.setNoteId(this.$noteId);
            // isVideo true records video_note, and false records short_note.
            impressionBuilder.setNoteType(this.$video ? FeedSource.video_note : FeedSource.short_note);
            impressionBuilder.setUserId(this.$userId);
        }
    }

    public static final class NotInterestedSetter extends Lambda implements Function1 {
        public static final NotInterestedSetter INSTANCE = new NotInterestedSetter();

        public NotInterestedSetter() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Action.Builder) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Action.Builder actionBuilder) {
            Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
            actionBuilder.setTargetType(TargetType.note);
            // Marks the event as a not-interested attempt targeting a note.
            actionBuilder.setActionType(ActionType2.feedback_not_interested_attempt);
        }
    }

    public static final class SourceSetter extends Lambda implements Function1 {
        public final String $source;

        public SourceSetter(String source) {
            super(1);
            this.$source = source;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((NoteRequest.Builder) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(NoteRequest.Builder noteRequestBuilder) {
            Intrinsics.checkParameterIsNotNull(noteRequestBuilder, "$receiver");
            String source = this.$source;
            // source is the only argument of trackDislike allowed to be null; when it is null,
            // setSource is skipped and the builder keeps its default.
            if (source != null) {
                noteRequestBuilder.setSource(source);
            }
        }
    }

    /**
     * All arguments except source are null-checked, and position is expected to be zero-based.
     */
    public final void trackDislike(String source, int position, String channelTabId, String channelTabName, String noteId, boolean isVideo, String userId) {
        Intrinsics.checkParameterIsNotNull(channelTabId, "channelTabId");
        Intrinsics.checkParameterIsNotNull(channelTabName, "channelTabName");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withNoteRequest(new SourceSetter(source));
        trackBuilder.withContext(new ChannelSetter(position, channelTabId, channelTabName));
        trackBuilder.withImpression(new NoteSetter(noteId, isVideo, userId));
        trackBuilder.withClickEvent(TelmeRoSetter.INSTANCE);
        trackBuilder.withAction(NotInterestedSetter.INSTANCE);
        // Sends the event after all five setters are registered on the builder.
        trackBuilder.track();
    }
}
