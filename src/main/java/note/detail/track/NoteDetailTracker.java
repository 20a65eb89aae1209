/*
 * Records note-detail feed analytics in two ways. Impression, page-stay and page-view events are
 * assembled here on a TrackBuilder whose base, from buildTrackEvent, carries the
 * poi_note_detail_feed page, the source string and the tag name. The small Function1 classes in
 * this package each fill one builder section before track() is called. The other events check
 * their string arguments for null and forward everything unchanged to one NoteTrackerImpl made in
 * the constructor. The tag name reaches both paths, while the source string reaches only the
 * TrackBuilder path.
 */
package note.detail.track;

import tracker.model.ClickEvent;
import tracker.model.FeedSource;
import tracker.model.Target;

import app.core.matrix.detail.followfeed.track.IFollowFeedNoteTrack;
import app.core.matrix.detail.followfeed.track.NoteTrackerImpl;
import tracker.model.TrackBuilder;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteDetailTracker implements IFollowFeedNoteTrack {
    public final String tagName;
    public final String sourceStr;
    public final NoteTrackerImpl tracker;

    public NoteDetailTracker(String mTagName, String mSourceStr) {
        Intrinsics.checkParameterIsNotNull(mTagName, "mTagName");
        Intrinsics.checkParameterIsNotNull(mSourceStr, "mSourceStr");
        // The delegate tracker gets the same poi_note_detail_feed source, an empty second argument
        // and the tag name. It serves every event that is not built on a TrackBuilder here.
        this.tracker = new NoteTrackerImpl(FeedSource.poi_note_detail_feed, "", mTagName);
        this.tagName = mTagName;
        this.sourceStr = mSourceStr;
    }

    /**
     * These static accessors let the local builder classes inside buildTrackEvent read the fields
     * of the enclosing tracker.
     */
    public static final String getSourceStr(NoteDetailTracker tracker) {
        return tracker.sourceStr;
    }

    public static final String getTagName(NoteDetailTracker tracker) {
        return tracker.tagName;
    }

    /**
     * Returns a new builder on each call, so events share no builder state. The click-event
     * section gets the page instance and source string, and the target section gets the tag name.
     * Callers add their own action, and for impressions a context and an impression section,
     * before calling track().
     */
    public final TrackBuilder buildTrackEvent() {
        TrackBuilder track = new TrackBuilder();
        // These local Function1 classes close over this tracker. Their untyped invoke casts its
        // argument to the builder type and returns Unit.
        final class PageSetter extends Lambda implements Function1 {
            public PageSetter() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((ClickEvent.Builder) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(ClickEvent.Builder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setPageInstance(FeedSource.poi_note_detail_feed);
                receiver.setSourceStr(NoteDetailTracker.getSourceStr(NoteDetailTracker.this));
            }
        }
        track.withClickEvent(new PageSetter());
        // TagSetter names its typed method configure, but it is reached the same way, through
        // invoke.
        final class TagSetter extends Lambda implements Function1 {
            public TagSetter() {
                super(1);
            }

            public final void configure(Target.Builder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setTagName(NoteDetailTracker.getTagName(NoteDetailTracker.this));
            }

            @Override
            public Object invoke(Object p1) {
                configure((Target.Builder) p1);
                return Unit.INSTANCE;
            }
        }
        track.withTarget(new TagSetter());
        return track;
    }

    /**
     * PositionSetter stores the position 1-based, so position 0 becomes index 1. The impression
     * section takes the id, type and author from noteFeed, so noteFeed.getUser() must not be null.
     */
    @Override
    public void trackNoteImpression(int eventPosition, NoteFeed noteFeed, String trackId) {
        Intrinsics.checkParameterIsNotNull(noteFeed, "noteFeed");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        TrackBuilder $receiver = buildTrackEvent();
        $receiver.withContext(new PositionSetter(eventPosition));
        $receiver.withImpression(new NoteFeedTrackAction(noteFeed, trackId));
        $receiver.withAction(ImpressionAction.INSTANCE);
        $receiver.track();
    }

    /**
     * pathLength arrives as a double here, while the double-click methods take it as a float. All
     * seven values pass through unchanged.
     */
    @Override
    public void trackNoteScroll(int eventPosition, String noteId, String noteType, String authorId, double pathLength, float stayTime, int contentIndex) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        this.tracker.trackNoteScroll(eventPosition, noteId, noteType, authorId, pathLength, stayTime, contentIndex);
    }

    /**
     * The argument order differs from trackNoteDoubleClick: here trackId comes last, after
     * contentIndex.
     */
    @Override
    public void trackDoubleClickLike(int eventPosition, String noteId, String noteType, String authorId, float pathLength, float stayTime, int contentIndex, String trackId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        this.tracker.trackDoubleClickLike(eventPosition, noteId, noteType, authorId, pathLength, stayTime, contentIndex, trackId);
    }

    /**
     * stayTime is an int here, unlike the float stay times of the scroll and double-click methods.
     * attr is forwarded as is.
     */
    @Override
    public void trackNoteStay(int eventPosition, String noteId, String noteType, String authorId, int stayTime, boolean attr) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        this.tracker.trackNoteStay(eventPosition, noteId, noteType, authorId, stayTime, attr);
    }

    public void trackFirstNoteAction(int eventPosition, String noteId, String noteType, String userId, String firstNoteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(firstNoteId, "firstNoteId");
        this.tracker.trackFirstNoteAction(eventPosition, noteId, noteType, userId, firstNoteId);
    }

    /**
     * trackId sits before pathLength here, the reverse of trackDoubleClickLike, and the delegate
     * call keeps that same order.
     */
    @Override
    public void trackNoteDoubleClick(int eventPosition, String noteId, String noteType, String authorId, String trackId, float pathLength, float stayTime, int contentIndex) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        this.tracker.trackNoteDoubleClick(eventPosition, noteId, noteType, authorId, trackId, pathLength, stayTime, contentIndex);
    }

    /**
     * Most click methods share the order noteId, trackId, noteType, userId. isFollowed is a
     * primitive, so it gets no null check.
     */
    @Override
    public void trackFollowClick(int eventPosition, String noteId, String trackId, String noteType, String userId, boolean isFollowed) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.tracker.trackFollowClick(eventPosition, noteId, trackId, noteType, userId, isFollowed);
    }

    /**
     * Adds PageStayAction as a second click-event configurator after the page setter from
     * buildTrackEvent, then marks the action page_end. PageStayAction narrows stayTime to an int.
     */
    public final void trackPageStay(long stayTime) {
        TrackBuilder $receiver = buildTrackEvent();
        $receiver.withClickEvent(new PageStayAction(stayTime));
        $receiver.withAction(PageEndAction.INSTANCE);
        $receiver.track();
    }

    /**
     * Sends only the base page, source and tag sections plus a pageview action, with no position
     * or note data.
     */
    public final void trackPageView() {
        TrackBuilder $receiver = buildTrackEvent();
        $receiver.withAction(PageViewAction.INSTANCE);
        $receiver.track();
    }

    /**
     * authorId is the last argument here, where the like and comment methods take userId; both
     * pass straight through.
     */
    @Override
    public void trackAuthorClick(int eventPosition, String noteId, String trackId, String noteType, String authorId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        this.tracker.trackAuthorClick(eventPosition, noteId, trackId, noteType, authorId);
    }

    /**
     * The boolean attr has no null check and is forwarded as the sixth argument.
     */
    @Override
    public void trackLikeClick(int eventPosition, String noteId, String trackId, String noteType, String userId, boolean attr) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.tracker.trackLikeClick(eventPosition, noteId, trackId, noteType, userId, attr);
    }

    /**
     * Has the same five-value shape as trackShareClick, and nothing is added or reordered.
     */
    @Override
    public void trackCommentClick(int eventPosition, String noteId, String trackId, String noteType, String userId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.tracker.trackCommentClick(eventPosition, noteId, trackId, noteType, userId);
    }

    /**
     * Works like trackLikeClick, with the boolean attr last.
     */
    @Override
    public void trackCollectClick(int eventPosition, String noteId, String trackId, String noteType, String userId, boolean attr) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.tracker.trackCollectClick(eventPosition, noteId, trackId, noteType, userId, attr);
    }

    @Override
    public void trackShareClick(int eventPosition, String noteId, String trackId, String noteType, String userId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.tracker.trackShareClick(eventPosition, noteId, trackId, noteType, userId);
    }

    /**
     * Takes no comment identifier: only the note, track, type and user ids plus attr are
     * forwarded.
     */
    @Override
    public void trackCommentLikeClick(int eventPosition, String noteId, String trackId, String noteType, String userId, boolean attr) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.tracker.trackCommentLikeClick(eventPosition, noteId, trackId, noteType, userId, attr);
    }

    /**
     * Uses the same four-string check and argument order as the other first-note methods.
     */
    public void trackFirstNoteExposure(int eventPosition, String noteId, String noteType, String userId, String firstNoteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(firstNoteId, "firstNoteId");
        this.tracker.trackFirstNoteExposure(eventPosition, noteId, noteType, userId, firstNoteId);
    }

    @Override
    public void trackImageSlide(int eventPosition, String noteId, String trackId, String noteType, String userId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.tracker.trackImageSlide(eventPosition, noteId, trackId, noteType, userId);
    }

    /**
     * The parameters here are named note, noteTrackId, author and type. The type comes last,
     * unlike the click methods, where noteType comes before the user id.
     */
    @Override
    public void trackNoteClick(int eventPosition, String note, String noteTrackId, String author, String type) {
        Intrinsics.checkParameterIsNotNull(note, "note");
        Intrinsics.checkParameterIsNotNull(noteTrackId, "noteTrackId");
        Intrinsics.checkParameterIsNotNull(author, "author");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.tracker.trackNoteClick(eventPosition, note, noteTrackId, author, type);
    }

    public void trackFirstNoteClick(int eventPosition, String noteId, String noteType, String userId, String firstNoteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(firstNoteId, "firstNoteId");
        this.tracker.trackFirstNoteClick(eventPosition, noteId, noteType, userId, firstNoteId);
    }

    /**
     * Video play and pause share one signature ending in authorId and differ only in the tracker
     * method they call.
     */
    @Override
    public void trackVideoPlay(int eventPosition, String noteId, String trackId, String noteType, String authorId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        this.tracker.trackVideoPlay(eventPosition, noteId, trackId, noteType, authorId);
    }

    @Override
    public void trackVideoPause(int eventPosition, String noteId, String trackId, String noteType, String authorId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        this.tracker.trackVideoPause(eventPosition, noteId, trackId, noteType, authorId);
    }

    public void trackFirstNoteLongPress(int eventPosition, String noteId, String noteType, String userId, String firstNoteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(firstNoteId, "firstNoteId");
        this.tracker.trackFirstNoteLongPress(eventPosition, noteId, noteType, userId, firstNoteId);
    }

    /**
     * trackFirstNoteLongPress is the variant that takes firstNoteId in place of trackId.
     */
    @Override
    public void trackLongPress(int eventPosition, String noteId, String trackId, String noteType, String userId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.tracker.trackLongPress(eventPosition, noteId, trackId, noteType, userId);
    }

    /**
     * Avatar clicks and author clicks take the same arguments but call separate tracker methods.
     */
    @Override
    public void trackAvatarClick(int eventPosition, String noteId, String trackId, String noteType, String authorId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        this.tracker.trackAvatarClick(eventPosition, noteId, trackId, noteType, authorId);
    }

    @Override
    public void trackMoreClick(int eventPosition, String noteId, String trackId, String noteType, String userId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.tracker.trackMoreClick(eventPosition, noteId, trackId, noteType, userId);
    }

    public void trackFirstNoteShare(int eventPosition, String noteId, String noteType, String userId, String firstNoteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(firstNoteId, "firstNoteId");
        this.tracker.trackFirstNoteShare(eventPosition, noteId, noteType, userId, firstNoteId);
    }

    @Override
    public void trackTagClick(int eventPosition, String noteId, String trackId, String noteType, String userId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.tracker.trackTagClick(eventPosition, noteId, trackId, noteType, userId);
    }

    @Override
    public void trackContentExpand(int eventPosition, String noteId, String trackId, String noteType, String userId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.tracker.trackContentExpand(eventPosition, noteId, trackId, noteType, userId);
    }
}
