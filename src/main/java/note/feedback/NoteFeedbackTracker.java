/*
 * Sends note-feedback tracking events through the shared INSTANCE. Each of its three methods
 * null-checks its required strings and creates a fresh TrackBuilder. It then attaches one
 * configurer block each for the note request, context, impression, click event and action, and
 * calls track() last. The blocks capture the call's arguments in final fields, so no state is
 * shared between calls. sendNoteFeedback and sendNoteFeedbackWithInstance record a not-interested
 * feedback, and the latter tags a video_feed click with an instance id. sendNoteFeedbackAttempt
 * records only an attempt, with no author, type or sub-position.
 */
package note.feedback;

import tracker.model.TrackBuilder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Tracker while note feedback.
 */
public final class NoteFeedbackTracker {

    public static final NoteFeedbackTracker INSTANCE = new NoteFeedbackTracker();

    /**
     * Send note feedback
     * @param trackId Track id
     * @param noteId Feedback note id
     * @param userId Feedback note user id
     * @param isVideoNote Note feedback is video note of not.
     * @param source feed_source
     * @param type {@link feedback.types.NoteDetailType} type
     */
    public final void sendNoteFeedback(@NotNull String trackId, String optionalValue, int position, int subPosition, @NotNull String noteId, @NotNull String userId,
                                       boolean isVideoNote, @NotNull String source, @NotNull String type) {
        // Only the annotated arguments are null-checked. optionalValue may be null, and in that
        // case the note request block leaves the builder's value unset.
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(type, "type");

        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new SetFirstOptionalStringBlock(optionalValue));
        // The context block stores position plus one, so a position of 4 is recorded as 5, while
        // subPosition passes through unchanged.
        builder.withContext(new SetPositionBlock(position, subPosition));
        // The argument order matches FeedbackEventBlock's constructor: note id, video flag, user
        // id, source, track id, type.
        builder.withImpression(new FeedbackEventBlock(noteId, isVideoNote, userId, source, trackId, type));
        builder.withClickEvent(DetailRegionBlock.INSTANCE);
        builder.withAction(NotInterestedBlock.INSTANCE);
        builder.track();
    }

    public final void sendNoteFeedbackWithInstance(@NotNull String trackId, String optionalValue, int position, int subPosition, @NotNull String noteId,
                                                   @NotNull String userId, boolean isVideoNote, @NotNull String source, @NotNull String type, @NotNull String instanceId) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(type, "type");
        // instanceId is also checked because VideoFeedBlock copies it into the click event.
        Intrinsics.checkParameterIsNotNull(instanceId, "instanceId");

        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new SetThirdOptionalStringBlock(optionalValue));
        builder.withContext(new SetPositionWithTargetBlock(position, subPosition));
        builder.withImpression(new FeedbackEventWithTargetBlock(noteId, isVideoNote, userId, source, trackId, type));
        // Unlike sendNoteFeedback, the click is tagged with page type video_feed and the instance
        // id instead of note_detail_r10.
        builder.withClickEvent(new VideoFeedBlock(instanceId));
        builder.withAction(NotInterestedDefaultBlock.INSTANCE);
        builder.track();
    }

    /**
     * Send note feedback
     * @param trackId track id
     * @param noteId Feedback note id
     * @param isVideoNote Note feedback is video note of not.
     * @param source feed_source
     */
    public final void sendNoteFeedbackAttempt(@NotNull String trackId, String optionalValue, int position, @NotNull String noteId, boolean isVideoNote, @NotNull String source) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(source, "source");

        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new SetSecondOptionalStringBlock(optionalValue));
        // There is no sub-position here; the context gets only position plus one, for example 0
        // becomes 1.
        builder.withContext(new SetIndexBlock(position));
        builder.withImpression(new ImpressionEventBlock(noteId, trackId, isVideoNote, source));
        builder.withClickEvent(DetailRegionAltBlock.INSTANCE);
        builder.withAction(NotInterestedAttemptBlock.INSTANCE);
        builder.track();
    }
}
