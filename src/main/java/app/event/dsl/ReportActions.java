/*
 * Builds and sends tracking events for block, mute, dismiss and report actions on live streams and
 * notes. Each method null-checks its required string arguments and creates a fresh TrackBuilder.
 * It then attaches one single-argument configurator per event section (note request, target,
 * context, note or live, flag, click, action) and calls send last. The configurators in this
 * package capture the method's arguments at construction and write them into their builder only
 * when invoked. So each method only decides which configurator fills which section, and in what
 * argument order. Apart from the singleton INSTANCE, nothing is kept between calls.
 */
package app.event.dsl;

import android.annotation.SuppressLint;

import tracker.model.TrackBuilder;

import kotlin.jvm.internal.Intrinsics;

import tracker.model.ReportReason;

@SuppressLint("ClassTooLong")
public final class ReportActions {
    /**
     * Set once in the static initializer at the end of the class; callers reach the methods
     * through it.
     */
    public static final ReportActions INSTANCE;

    /**
     * Live-stream block event with no note-request section. The target gets feedbackType and
     * hideId, and the context gets index and both tab strings. The live section gets authorId,
     * liveId and trackId in that order, which differs from the parameter order. The click and
     * action sections use shared stateless instances.
     */
    public final void blockLiveFeedback(String trackId, int index, String channelTabId, String channelTabName, String feedbackType, String hideId, String liveId, String authorId, boolean showLiked) {
        // Each check throws as soon as its string is null, before any builder exists; index and
        // showLiked are primitives and need no check.
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(channelTabId, "channelTabId");
        Intrinsics.checkParameterIsNotNull(channelTabName, "channelTabName");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        Intrinsics.checkParameterIsNotNull(liveId, "liveId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        // A new builder per call means sections set for one event are never reused by another.
        TrackBuilder builder = new TrackBuilder();
        builder.withTarget(new LiveTargetReport(feedbackType, hideId));
        builder.withContext(new IndexSourceReport(index, channelTabId, channelTabName));
        builder.withLive(new TripleTextReport(authorId, liveId, trackId));
        builder.withFlag(new LiveFeedbackBlockFlagReport(showLiked));
        builder.withClick(TelmeRoLiveFeedbackBlockSetter.INSTANCE);
        builder.withAction(LiveAnchorUnfollowCancelSetter.INSTANCE);
        builder.send();
    }

    /**
     * Note block from a detailed view. text is not null-checked and goes to the note-request
     * section. showLive, feedbackType and hideId go to the target, and repeat and position go to
     * the context. The note section gets noteId, trackId, isLongVideo, authorId and source in that
     * order.
     */
    public final void blockNoteDetailed(String trackId, String text, int repeat, String noteId, boolean isLongVideo, boolean showLike, String source, String authorId, String hideId, boolean showLive, String feedbackType, int position) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new OptionalTextReport(text));
        builder.withTarget(new LiveOrNoteTargetReport(showLive, feedbackType, hideId));
        builder.withContext(new IndexPairReport(repeat, position));
        builder.withNote(new VideoNoteFullReport(noteId, trackId, isLongVideo, authorId, source));
        builder.withFlag(new NoteDetailedBlockFlagSetter(showLike));
        builder.withClick(NoteDetailR10Setter.INSTANCE);
        builder.withAction(UserUnfollowCancelSetter.INSTANCE);
        builder.send();
    }

    /**
     * Like blockNoteDetailed, but it also takes instanceId, which gets its own click configurator
     * instead of a shared one, and the flag is attached after the click. The target uses
     * NoteTargetFilter, so showLive true reports live_target and false reports note_target.
     */
    public final void blockNoteFull(String trackId, String text, int repeat, String noteId, boolean isLongVideo, boolean showLike, String instanceId, String authorId, String hideId, boolean showLive, String feedbackType, int position, String source) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(instanceId, "instanceId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(source, "source");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new SetTextAction(text));
        builder.withTarget(new NoteTargetFilter(showLive, feedbackType, hideId));
        builder.withContext(new SetIntPairEvent(repeat, position));
        builder.withNote(new SetVideoNoteWithHashEvent(noteId, trackId, isLongVideo, authorId, source));
        builder.withClick(new SetVideoFeedEvent(instanceId));
        builder.withFlag(new NoteFullBlockFlagEvent(showLike));
        builder.withAction(UserUnfollowCancelEvent.INSTANCE);
        builder.send();
    }

    /**
     * Live-stream mute event with the same nine inputs, null checks and section order as
     * blockLiveFeedback; only the configurator classes differ. The live section again receives
     * authorId, liveId and trackId in that order.
     */
    public final void muteLiveFeedback(String trackId, int index, String channelTabId, String channelTabName, String feedbackType, String hideId, String liveId, String authorId, boolean showLiked) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(channelTabId, "channelTabId");
        Intrinsics.checkParameterIsNotNull(channelTabName, "channelTabName");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        Intrinsics.checkParameterIsNotNull(liveId, "liveId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        TrackBuilder builder = new TrackBuilder();
        builder.withTarget(new LiveTargetTextSetter(feedbackType, hideId));
        builder.withContext(new IntStringTripleSetter(index, channelTabId, channelTabName));
        builder.withLive(new LiveFeedbackMuteLiveSetter(authorId, liveId, trackId));
        builder.withFlag(new LiveFeedbackMuteFlagSetter(showLiked));
        builder.withClick(TelmeRoAction.INSTANCE);
        builder.withAction(LiveNotInterestedAction.INSTANCE);
        builder.send();
    }

    /**
     * Detailed note mute. Unlike blockNoteDetailed, trackId and textValue are not null-checked.
     * The note section receives noteId, isVideoMute, authorId, source and trackId, with trackId
     * last. textValue goes through TrackNoteSetterSimple, which skips setText when textValue is
     * null.
     */
    public final void muteNoteDetailed(String trackId, String textValue, int repeat, String noteId, boolean isVideoMute, boolean showLike, String source, String authorId, String hideId, boolean showLive, String feedbackType, int position) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new TrackNoteSetterSimple(textValue));
        builder.withTarget(new SetTargetByFlagEvent(showLive, feedbackType, hideId));
        builder.withContext(new NoteDetailedMuteContextEvent(repeat, position));
        builder.withNote(new SetVideoNoteFullEvent(noteId, isVideoMute, authorId, source, trackId));
        builder.withFlag(new NoteDetailedMuteFlagEvent(showLike));
        builder.withClick(NoteDetailedMuteClickEvent.INSTANCE);
        builder.withAction(NoteNotInterestedConfig.INSTANCE);
        builder.send();
    }

    /**
     * Live dismiss with the same nine inputs, checks and section order as blockLiveFeedback and
     * muteLiveFeedback; only the target, context, live, flag, click and action configurator types
     * differ.
     */
    public final void dismissLiveFeedback(String trackId, int index, String channelTabId, String channelTabName, String feedbackType, String hideId, String liveId, String authorId, boolean showLiked) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(channelTabId, "channelTabId");
        Intrinsics.checkParameterIsNotNull(channelTabName, "channelTabName");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        Intrinsics.checkParameterIsNotNull(liveId, "liveId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        TrackBuilder builder = new TrackBuilder();
        builder.withTarget(new LiveTargetSetter(feedbackType, hideId));
        builder.withContext(new LiveFeedbackDismissContextSetter(index, channelTabId, channelTabName));
        builder.withLive(new LiveFeedbackDismissLiveSetter(authorId, liveId, trackId));
        builder.withFlag(new LiveFeedbackDismissFlagSetter(showLiked));
        builder.withClick(TelmeRoLiveFeedbackDismissSetter.INSTANCE);
        builder.withAction(LiveAnchorUnfollowReport.INSTANCE);
        builder.send();
    }

    /**
     * Dismissal with a chosen ReportReason. Only the note, click, context and action sections are
     * filled, and the click is attached before the context. noteId is captured twice: once with
     * trackId and the reason for the note section, and once alone for the click.
     */
    public final void dismissNoteReason(String noteId, String trackId, int index, ReportReason reportReason) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(reportReason, "reportReason");
        TrackBuilder builder = new TrackBuilder();
        builder.withNote(new UserTextSetter(noteId, trackId, reportReason));
        builder.withClick(new ReportPageAction(noteId));
        builder.withContext(new SetIntAction(index));
        builder.withAction(ReportReasonAction.INSTANCE);
        builder.send();
    }

    /**
     * Quick note dismiss with no target, author or position. The context gets only repeat, and the
     * note section gets noteId, source and isVideoMute in that order. text is not checked and may
     * be null when it reaches the note-request configurator.
     */
    public final void dismissNoteQuick(String trackId, String text, int repeat, String noteId, boolean isVideoMute, boolean showLiked, String source) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new NoteTextReport(text));
        builder.withContext(new IndexReport(repeat));
        builder.withNote(new VideoNoteDetailReport(noteId, source, isVideoMute));
        builder.withFlag(new FlagEnabledReport(showLiked));
        builder.withClick(NoteQuickDismissClickSetter.INSTANCE);
        builder.withAction(NoteFeedbackNotInterestedSetter.INSTANCE);
        builder.send();
    }

    /**
     * Detailed note dismiss with the same twelve parameters, checks and section order as
     * blockNoteDetailed and reportNoteDetailed. The note section gets noteId, trackId,
     * isLongVideo, authorId and source.
     */
    public final void dismissNoteDetailed(String trackId, String text, int repeat, String noteId, boolean isLongVideo, boolean showLike, String source, String authorId, String hideId, boolean showLive, String feedbackType, int position) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new NoteDetailedDismissTextSetter(text));
        builder.withTarget(new NoteDetailedDismissTargetSetter(showLive, feedbackType, hideId));
        builder.withContext(new NoteDetailedDismissContextSetter(repeat, position));
        builder.withNote(new VideoNoteDetailSetter(noteId, trackId, isLongVideo, authorId, source));
        builder.withFlag(new NoteDetailedDismissFlagSetter(showLike));
        builder.withClick(NoteDetailReport.INSTANCE);
        builder.withAction(UserUnfollowReport.INSTANCE);
        builder.send();
    }

    /**
     * Full note dismiss where the booleans are routed by position: hasAlert goes to the target,
     * showLiked to the third note argument and showLive to the flag. instanceId feeds the click
     * configurator, which is attached before the flag. quotedText is unchecked.
     */
    public final void dismissNoteFull(String trackId, String quotedText, int repeat, String noteId, boolean showLiked, boolean showLive, String instanceId, String authorId, String hideId, boolean hasAlert, String feedbackType, int position, String source) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(instanceId, "instanceId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(source, "source");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new OptionalTextApplier(quotedText));
        builder.withTarget(new NoteFullDismissTargetSetter(hasAlert, feedbackType, hideId));
        builder.withContext(new NoteFullDismissContextSetter(repeat, position));
        builder.withNote(new NoteVideoShortSetter(noteId, trackId, showLiked, authorId, source));
        builder.withClick(new VideoFeedStringSetter(instanceId));
        builder.withFlag(new NoteFullDismissFlagSetter(showLive));
        builder.withAction(UnfollowConfirmPopupAction.INSTANCE);
        builder.send();
    }

    /**
     * Dismiss from a channel tab. The context gets index, channelTabId and channelTabName. The
     * note section gets noteId, trackId, showLiked and authorId, with no source, and hideSource
     * goes to the flag. text is unchecked and may be null.
     */
    public final void dismissNoteWithHide(String trackId, String text, int index, String feedbackType, String channelTabId, String channelTabName, String noteId, boolean showLiked, String authorId, String hideId, boolean hideSource) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(channelTabId, "channelTabId");
        Intrinsics.checkParameterIsNotNull(channelTabName, "channelTabName");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new TextReport(text));
        builder.withTarget(new NoteTargetReport(feedbackType, hideId));
        builder.withContext(new IndexTextSourceReport(index, channelTabId, channelTabName));
        builder.withNote(new SourceVideoNoteReport(noteId, trackId, showLiked, authorId));
        builder.withFlag(new FlagEnabledSetter(hideSource));
        builder.withClick(TelmeRoNoteWithHideDismissSetter.INSTANCE);
        builder.withAction(UserUnfollowConfirmSetter.INSTANCE);
        builder.send();
    }

    /**
     * Takes the same inputs as dismissNoteWithHide, except that feedbackType comes before index in
     * the parameter list, so callers must follow this order. The click uses TelmeRoConfig, which
     * sets feed source explore_feed. The action uses UnfollowConfig, which sets target user,
     * action unfollow_cancel and feed source type popup.
     */
    public final void dismissNoteTab(String trackId, String text, String feedbackType, int index, String channelTabId, String channelTabName, String noteId, boolean showLiked, String authorId, String hideId, boolean hideSource) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(channelTabId, "channelTabId");
        Intrinsics.checkParameterIsNotNull(channelTabName, "channelTabName");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new NoteTabDismissTextApplier(text));
        builder.withTarget(new NoteTargetTextSetter(feedbackType, hideId));
        builder.withContext(new NoteTabDismissContextSetter(index, channelTabId, channelTabName));
        builder.withNote(new NoteVideoAction(noteId, trackId, showLiked, authorId));
        builder.withFlag(new NoteTabDismissFlagSetter(hideSource));
        builder.withClick(TelmeRoConfig.INSTANCE);
        builder.withAction(UnfollowConfig.INSTANCE);
        builder.send();
    }

    /**
     * Detailed note report. TrackNoteSetterQuick skips a null text, and LiveOrNoteTargetFilter
     * maps showLive to the target kind. For example, showLive false, feedbackType "f" and hideId
     * "h" set note_target, "f" and "h" on the target builder.
     */
    public final void reportNoteDetailed(String trackId, String text, int repeat, String noteId, boolean isLongVideo, boolean showLike, String source, String authorId, String hideId, boolean showLive, String feedbackType, int position) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new TrackNoteSetterQuick(text));
        builder.withTarget(new LiveOrNoteTargetFilter(showLive, feedbackType, hideId));
        builder.withContext(new SetCountAndIndexEvent(repeat, position));
        builder.withNote(new SetVideoNoteHashFirstEvent(noteId, trackId, isLongVideo, authorId, source));
        builder.withFlag(new NoteDetailedFlagEvent(showLike));
        builder.withClick(NoteDetailFeedEvent.INSTANCE);
        builder.withAction(UserUnfollowApiEvent.INSTANCE);
        builder.send();
    }

    /**
     * Full note mute with the same parameter list and routing as dismissNoteFull: hasAlert goes to
     * the target, showLiked to the note section and showLive to the flag. instanceId goes to the
     * click, which is attached before the flag.
     */
    public final void muteNoteFull(String trackId, String text, int repeat, String noteId, boolean showLiked, boolean showLive, String instanceId, String authorId, String hideId, boolean hasAlert, String feedbackType, int position, String source) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(instanceId, "instanceId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(source, "source");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new NoteFullMuteTextSetter(text));
        builder.withTarget(new TargetNoteReport(hasAlert, feedbackType, hideId));
        builder.withContext(new CountReport(repeat, position));
        builder.withNote(new VideoNoteReport(noteId, trackId, showLiked, authorId, source));
        builder.withClick(new VideoFeedReport(instanceId));
        builder.withFlag(new FlagReport(showLive));
        builder.withAction(NoteFullActionSetter.INSTANCE);
        builder.send();
    }

    /**
     * Instance report with no target or flag section. The note section takes trackId before
     * noteId, the reverse of most methods here. The action configurator is not shared: it captures
     * noteId and instanceId, so instanceId reaches both the click and the action sections.
     */
    public final void reportNoteInstance(String trackId, String text, int repeat, String noteId, boolean showLiked, String authorId, String source, int position, String instanceId) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(instanceId, "instanceId");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new NoteInstanceTextSetter(text));
        builder.withContext(new NoteInstanceContextSetter(repeat, position));
        builder.withNote(new NoteShortVideoSetter(trackId, noteId, showLiked, authorId, source));
        builder.withClick(new VideoFeedTextSetter(instanceId));
        builder.withAction(new NoteReportSourceSetter(noteId, instanceId));
        builder.send();
    }

    /**
     * Report from a channel tab. TrackNoteSetter leaves the text unset when text is null,
     * NoteTargetSetter always reports note_target, and hasAlert fills the flag. For example, text
     * null with feedbackType "f" makes no setText call and sets target note_target with feedback
     * type "f".
     */
    public final void reportNoteTab(String trackId, String text, String feedbackType, int index, String channelTabId, String channelTabName, String noteId, boolean showLiked, String authorId, String hideId, boolean hasAlert) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(channelTabId, "channelTabId");
        Intrinsics.checkParameterIsNotNull(channelTabName, "channelTabName");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new TrackNoteSetter(text));
        builder.withTarget(new NoteTargetSetter(feedbackType, hideId));
        builder.withContext(new SetIntStringsEvent(index, channelTabId, channelTabName));
        builder.withNote(new NoteTabNoteEvent(noteId, trackId, showLiked, authorId));
        builder.withFlag(new NoteTabFlagEvent(hasAlert));
        builder.withClick(TelmeRoNoteTabEvent.INSTANCE);
        builder.withAction(NoteNotInterestedPopupEvent.INSTANCE);
        builder.send();
    }

    /**
     * Detailed instance report in which trackId and text are not null-checked. hasAlert goes to
     * the target and showLive to the flag. The note section gets noteId, trackId, showLiked and
     * authorId, with no source. instanceId fills the click, which is attached before the flag.
     */
    public final void reportNoteInstanceDetailed(String trackId, String text, int repeat, String noteId, boolean showLiked, boolean showLive, String instanceId, String authorId, String hideId, boolean hasAlert, String feedbackType, int position) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(instanceId, "instanceId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new SetOptionalNameEvent(text));
        builder.withTarget(new TargetedStringSetter(hasAlert, feedbackType, hideId));
        builder.withContext(new IntPairSetter(repeat, position));
        builder.withNote(new VideoNoteSetter(noteId, trackId, showLiked, authorId));
        builder.withClick(new VideoFeedSetter(instanceId));
        builder.withFlag(new NoteInstanceDetailedFlagSetter(showLive));
        builder.withAction(NoteNotInterestedReport.INSTANCE);
        builder.send();
    }

    /**
     * Live feedback report with the same inputs, checks and section order as the other live
     * feedback methods; the live section takes authorId, liveId and trackId.
     */
    public final void reportLiveFeedback(String trackId, int index, String channelTabId, String channelTabName, String feedbackType, String hideId, String liveId, String authorId, boolean showLiked) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(channelTabId, "channelTabId");
        Intrinsics.checkParameterIsNotNull(channelTabName, "channelTabName");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        Intrinsics.checkParameterIsNotNull(liveId, "liveId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        TrackBuilder builder = new TrackBuilder();
        builder.withTarget(new SetLiveTargetEvent(feedbackType, hideId));
        builder.withContext(new LiveFeedbackContextEvent(index, channelTabId, channelTabName));
        builder.withLive(new SetThreeStringsEvent(authorId, liveId, trackId));
        builder.withFlag(new LiveFeedbackFlagEvent(showLiked));
        builder.withClick(LiveFeedbackPageSetter.INSTANCE);
        builder.withAction(LiveFeedbackActionSetter.INSTANCE);
        builder.send();
    }

    /**
     * Live report with no target section, so there are no feedbackType or hideId parameters. The
     * context, live, flag, click and action sections take the same arguments in the same order as
     * reportLiveFeedback.
     */
    public final void reportLive(String trackId, int index, String channelTabId, String channelTabName, String liveId, String authorId, boolean showLiked) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(channelTabId, "channelTabId");
        Intrinsics.checkParameterIsNotNull(channelTabName, "channelTabName");
        Intrinsics.checkParameterIsNotNull(liveId, "liveId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        TrackBuilder builder = new TrackBuilder();
        builder.withContext(new LiveContextEvent(index, channelTabId, channelTabName));
        builder.withLive(new TripleStringSetter(authorId, liveId, trackId));
        builder.withFlag(new BoolFlagSetter(showLiked));
        builder.withClick(LivePageSetter.INSTANCE);
        builder.withAction(LiveActionSetter.INSTANCE);
        builder.send();
    }

    /**
     * Same parameter order as dismissNoteWithHide, with index before feedbackType, and the same
     * section layout; only the configurator classes differ. hideSource fills the flag.
     */
    public final void reportNoteWithHide(String trackId, String text, int index, String feedbackType, String channelTabId, String channelTabName, String noteId, boolean showLiked, String authorId, String hideId, boolean hideSource) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        Intrinsics.checkParameterIsNotNull(channelTabId, "channelTabId");
        Intrinsics.checkParameterIsNotNull(channelTabName, "channelTabName");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(hideId, "hideId");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new OptionalTextSetter(text));
        builder.withTarget(new NoteWithHideTargetSetter(feedbackType, hideId));
        builder.withContext(new IntStringPairSetter(index, channelTabId, channelTabName));
        builder.withNote(new NoteWithHideNoteSetter(noteId, trackId, showLiked, authorId));
        builder.withFlag(new NoteWithHideFlagSetter(hideSource));
        builder.withClick(NoteWithHidePageSetter.INSTANCE);
        builder.withAction(NoteWithHideActionSetter.INSTANCE);
        builder.send();
    }

    /**
     * Note card report. text comes first in the parameter list and is unchecked, and TrackIdSetter
     * passes it to setText even when it is null. ChannelTabConfig copies index and both tab
     * strings; for example, 2, "t1" and "Tab" set those three values on the context.
     */
    public final void reportNoteCard(String text, String trackId, int index, String channelTabId, String channelTabName, String noteId, boolean showLiked, String authorId, boolean hasAlert) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(channelTabId, "channelTabId");
        Intrinsics.checkParameterIsNotNull(channelTabName, "channelTabName");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new TrackIdSetter(text));
        builder.withContext(new ChannelTabConfig(index, channelTabId, channelTabName));
        builder.withNote(new SetVideoNoteEvent(noteId, trackId, showLiked, authorId));
        builder.withFlag(new SetFlagOnlyEvent(hasAlert));
        builder.withClick(NoteCardPageSetter.INSTANCE);
        builder.withAction(NoteCardActionSetter.INSTANCE);
        builder.send();
    }

    /**
     * Source report with no target or flag section. The note section gets noteId, showLiked,
     * authorId, source and trackId, with trackId last, and the context gets repeat and position.
     */
    public final void reportNoteSource(String trackId, String text, int repeat, String noteId, boolean showLiked, String authorId, String source, int position) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new NoteSourceTextSetter(text));
        builder.withContext(new NoteSourceContextSetter(repeat, position));
        builder.withNote(new VideoNoteFeedSetter(noteId, showLiked, authorId, source, trackId));
        builder.withClick(NoteSourcePageSetter.INSTANCE);
        builder.withAction(NoteSourceActionSetter.INSTANCE);
        builder.send();
    }

    /**
     * Quick note report with the same inputs and checks as dismissNoteQuick. Its action,
     * NotInterestedConfig, always writes target type note and action type
     * feedback_not_interested_attempt, whatever the arguments.
     */
    public final void reportNoteQuick(String trackId, String text, int repeat, String noteId, boolean isVideoMute, boolean showLiked, String source) {
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        TrackBuilder builder = new TrackBuilder();
        builder.withNoteRequest(new NoteQuickTextApplier(text));
        builder.withContext(new IntSetter(repeat));
        builder.withNote(new NoteVideoFlagSetter(noteId, isVideoMute, source));
        builder.withFlag(new NoteQuickFlagSetter(showLiked));
        builder.withClick(NoteQuickPageSetter.INSTANCE);
        builder.withAction(NotInterestedConfig.INSTANCE);
        builder.send();
    }

    /**
     * Reason report that mirrors dismissNoteReason: the same three checks and the same note,
     * click, context and action order, with noteId captured by both the note and click
     * configurators.
     */
    public final void reportNoteReason(String noteId, String trackId, int index, ReportReason reportReason) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(reportReason, "reportReason");
        TrackBuilder builder = new TrackBuilder();
        builder.withNote(new NoteSourceReport(noteId, trackId, reportReason));
        builder.withClick(new ReportPageTextReport(noteId));
        builder.withContext(new IndexOnlyReport(index));
        builder.withAction(NoteReportActionSetter.INSTANCE);
        builder.send();
    }

    static {
        // Runs once when the class is initialised; INSTANCE is the only field, so the methods keep
        // no data between calls.
        ReportActions reportActions;
        reportActions = new ReportActions();
        INSTANCE = reportActions;
    }
}
