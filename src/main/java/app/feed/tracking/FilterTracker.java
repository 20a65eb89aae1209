/*
 * Builds one tracking event per call. Each method creates a new TrackBuilder, registers section
 * lambdas that each fill one part of the event (action, click event, impression, caption, context,
 * nns event) and finishes with track(). The sections are either shared stateless INSTANCE objects
 * or new objects that capture the call's arguments, so calls share nothing except those
 * singletons. Most methods null-check their reference arguments first and throw before any builder
 * is created. The methods differ in which sections they include: trackFilterBrowse and
 * trackFilterClick set no impression or nns event, and the static trackFilterImpression sets no
 * action or click event.
 */
package app.feed.tracking;

import tracker.model.TrackBuilder;

import kotlin.jvm.internal.Intrinsics;

import tracker.model.FeedSource;

public final class FilterTracker {
    /**
     * The instance methods read no fields, so this one instance can be shared freely.
     */
    public static final FilterTracker INSTANCE = new FilterTracker();

    // Default-argument bridge: bit 0x80 of mask means isProfile was omitted and defaults to false
    public static void trackFilterImpressionSource$default(FilterTracker tracker, String filterNoteId, FeedSource filterNoteType, String userId, String filterId, String firstNoteId, int index, boolean isNoteDetail, boolean isProfile, int mask, Object marker) {
        // For example, mask 128 forwards isProfile as false even when true was passed, while mask
        // 0 forwards the given isProfile. Only bit 0x80 of the mask is examined, and every other
        // argument passes through unchanged.
        tracker.trackFilterImpressionSource(filterNoteId, filterNoteType, userId, filterId, firstNoteId, index, isNoteDetail, (mask & 128) != 0 ? false : isProfile);
    }

    /**
     * Unfold event for a filter. The click event's page is profile_page when isProfile is true,
     * otherwise note_detail_r10 when isNoteDetail is true, otherwise video_feed, with firstNoteId
     * as its note id. The impression, caption and context carry the filter note, the filter id and
     * the one-based index.
     */
    public final void trackFilterImpressionSource(String filterNoteId, FeedSource filterNoteType, String userId, String filterId, String firstNoteId, int index, boolean isNoteDetail, boolean isProfile) {
        // All five reference arguments are checked first, so a null throws before the TrackBuilder
        // exists and nothing is tracked.
        Intrinsics.checkParameterIsNotNull(filterNoteId, "filterNoteId");
        Intrinsics.checkParameterIsNotNull(filterNoteType, "filterNoteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(filterId, "filterId");
        Intrinsics.checkParameterIsNotNull(firstNoteId, "firstNoteId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(UnfoldNoteConfig.INSTANCE);
        trackBuilder.withClickEvent(new ProfileOrVideoConfig(isProfile, isNoteDetail, firstNoteId));
        trackBuilder.withImpression(new NoteSourceConfig(filterNoteId, filterNoteType, userId));
        trackBuilder.withCaption(new FilterIdOnly(filterId));
        trackBuilder.withContext(new FilterIndexTag(index, filterId));
        trackBuilder.withNnsEvent(FilterUnfoldNnsType.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Same follow-feed shape as trackFilterFollow.
     */
    public final void trackFilterNoteProfile(String noteId, String userId, String filterId, String trackId, int index) {
        // Checks the four reference arguments up front; index is a primitive and needs no check.
        Intrinsics.checkParameterIsNotNull(noteId, "noteID");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(filterId, "filterId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackID");
        // Follow-feed event: caption and context carry the filter id, the one-based index and the
        // fixed name. The impression is built from noteId, userId and trackId, and the click and
        // action sections are fixed singletons.
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withCaption(new FilterIdLabel(filterId));
        trackBuilder.withContext(new FilterIndexLabel(index, filterId));
        trackBuilder.withImpression(new NoteProfileShortNoteConfig(noteId, userId, trackId));
        trackBuilder.withNnsEvent(FilterNoteProfileNnsType.INSTANCE);
        trackBuilder.withClickEvent(MineZoTrackAction.INSTANCE);
        trackBuilder.withAction(FriendPostTrackAction.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Impression event for a filter: the action marks a note_nns impression from note_source, and
     * the click page is note_detail_r10 when isNoteDetail is true, otherwise video_feed. Unlike
     * trackFilterImpressionSource, it has no profile branch.
     */
    public final void trackFilterImpression(String filterNoteId, FeedSource filterNoteType, String userId, String filterId, String firstNoteId, int index, boolean isNoteDetail) {
        Intrinsics.checkParameterIsNotNull(filterNoteId, "filterNoteId");
        Intrinsics.checkParameterIsNotNull(filterNoteType, "filterNoteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(filterId, "filterId");
        Intrinsics.checkParameterIsNotNull(firstNoteId, "firstNoteId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withAction(ImpressionConfig.INSTANCE);
        trackBuilder.withClickEvent(new NoteDetailOrVideoConfig(isNoteDetail, firstNoteId));
        trackBuilder.withImpression(new FilterImpressionNoteConfig(filterNoteId, filterNoteType, userId));
        trackBuilder.withCaption(new FilterIdTag(filterId));
        trackBuilder.withContext(new FilterIndexMark(index, filterId));
        trackBuilder.withNnsEvent(FilterImpressionNnsType.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Only filterNoteId is checked, and its value becomes the caption's filter id. The event
     * carries no impression or nns event; the action marks an img_video_filter impression and the
     * page is profile_page.
     */
    public final void trackFilterBrowse(String filterNoteId, int index) {
        Intrinsics.checkParameterIsNotNull(filterNoteId, "filterNoteId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withCaption(new FilterIdMark(filterNoteId));
        trackBuilder.withContext(new FilterBrowseIndex(index));
        trackBuilder.withClickEvent(BrowseProfilePageConfig.INSTANCE);
        trackBuilder.withAction(ImgVideoImpressionConfig.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Parameter order differs from trackFilterNoteProfile, since filterId and index come first
     * here. The impression marks the note as short_note with the track id, and the action is a
     * note_nns target_unfold from friend_post on the follow_feed page.
     */
    public final void trackFilterFollow(String filterId, int index, String noteId, String userId, String trackId) {
        Intrinsics.checkParameterIsNotNull(filterId, "filterId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteID");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackID");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withCaption(new FilterIdConfig(filterId));
        trackBuilder.withContext(new FilterIndexNameConfig(index, filterId));
        trackBuilder.withImpression(new ShortNoteConfig(noteId, userId, trackId));
        trackBuilder.withNnsEvent(FilterFollowNnsType.INSTANCE);
        trackBuilder.withClickEvent(MineZoConfig.INSTANCE);
        trackBuilder.withAction(FriendPostConfig.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Click event for a filter: the caption gets filterId, the context gets index + 1, the page is
     * profile_page and the action is a note_nns click from note_source. No impression or nns event
     * is set.
     */
    public final void trackFilterClick(String filterId, int index) {
        Intrinsics.checkParameterIsNotNull(filterId, "filterId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withCaption(new FilterIdSource(filterId));
        trackBuilder.withContext(new FilterClickIndex(index));
        trackBuilder.withClickEvent(ProfilePageConfig.INSTANCE);
        trackBuilder.withAction(ClickNoteConfig.INSTANCE);
        trackBuilder.track();
    }

    /** The filter of a shown note picture (the follow feed; written from its call; guess: the event's fields). */
    public static void trackFilterImpression(String noteId, String userId, String filterId, String trackId, int index) {
        // Unlike the other methods, it checks no argument for null and sets no action or click
        // event. Its parameter list keeps it apart from the instance trackFilterImpression, which
        // takes a FeedSource and booleans.
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withCaption(new FilterIdLabel(filterId));
        trackBuilder.withContext(new FilterIndexLabel(index, filterId));
        trackBuilder.withImpression(new NoteProfileShortNoteConfig(noteId, userId, trackId));
        trackBuilder.withNnsEvent(FilterNoteProfileNnsType.INSTANCE);
        trackBuilder.track();
    }
}
