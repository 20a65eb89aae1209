/*
 * Turns feed interactions into tracking events: nearly every public method builds a TrackBuilder,
 * fills some of its index, target, page and event sections from the arguments, and then calls
 * track() once to send the event. Two lookup helpers support the next-step events: getStepId pulls
 * the entity id out of a NoteNextStep, and prefixTrackId labels that id by step type;
 * parseNoteType maps a note type string to a FeedSource. Some methods do not build on the calling
 * thread; they hand the arguments to a subscriber on an RxJava scheduler with an unbound scope.
 * The static methods at the end send named events whose fields are given as key/value pairs
 * through trackFollowEvent. The class has no fields, so calls share nothing but the INSTANCE
 * object.
 */
package app.feed.track;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2;
import com.lorvodex.matrix.follow.doublerow.entities.RecommendNote;
import com.lorvodex.matrix.minezo.entities.Music;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.entities.NoteNextStep;

import com.uber.autodispose.ScopeProvider;
import tracker.model.TrackBuilder;
import app.utils.rx.RxSchedulers;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import tracker.model.FeedSource;

public final class NoteTracker {
    /**
     * Shared instance. Because the class holds no fields, every method works only on its arguments
     * and on new builders, and calls from several threads share no data here. The static
     * trackFollowEvent goes through it to reach createTracker.
     */
    public static final NoteTracker INSTANCE = new NoteTracker();

    /** The forms the section callbacks call: prefixTrackId / getStepId on the given tracker. */
    public static String prefixTrackId(NoteTracker tracker, int type, String id) {
        // Public and static so that code outside this package can reach the package-private
        // prefixTrackId; a null tracker makes the call throw NullPointerException.
        return tracker.prefixTrackId(type, id);
    }

    /** The step type as the next-step events report it: the step id prefixed by its kind. */
    public static String resolveStepType(NoteTracker tracker, int type, String stepId) {
        // Gives the same result as prefixTrackId: type 103 with stepId "p1" gives "props@p1", and
        // an unknown type gives stepId unchanged.
        return tracker.prefixTrackId(type, stepId);
    }

    /**
     * Its result pairs with prefixTrackId: a type-102 step whose music id is "m7" gives "m7" here,
     * and prefixTrackId(102, "m7") then gives "music@m7".
     */
    public static String getStepId(NoteTracker tracker, NoteNextStep noteNextStep, String defaultId) {
        return tracker.getStepId(noteNextStep, defaultId);
    }

    // Prefixes the id with the kind of next step (filter, music, props, template).
    String prefixTrackId(int type, String id) {
        // Checks 101, 102 and 103 in turn, then treats every value except 104 as unknown. A null
        // id is not rejected; StringBuilder appends it as the text "null", so (101, null) gives
        // "filter@null".
        if (type == 101) {
            StringBuilder sb = new StringBuilder();
            sb.append("filter@");
            sb.append(id);
            return sb.toString();
        } else if (type == 102) {
            StringBuilder sb = new StringBuilder();
            sb.append("music@");
            sb.append(id);
            return sb.toString();
        } else if (type == 103) {
            StringBuilder sb = new StringBuilder();
            sb.append("props@");
            sb.append(id);
            return sb.toString();
        } else if (type != 104) {
            return id;
        } else {
            // Type 104 takes the "template@" prefix, so (104, "t9") gives "template@t9".
            StringBuilder sb = new StringBuilder();
            sb.append("template@");
            sb.append(id);
            return sb.toString();
        }
    }

    // Returns the id of the next step's entity, "" if it is missing, or defaultId for other types.
    String getStepId(NoteNextStep noteNextStep, String defaultId) {
        // Starts as "" so that, for the four known types, a missing entity or a null id inside it
        // yields an empty string and never null.
        String stepId = "";
        // No null check on the step itself: a null noteNextStep throws NullPointerException here.
        int type = noteNextStep.getType();
        // Each known type reads only its own entity: 101 the filter, 102 the music, 103 the prop
        // and 104 the album. A type-101 step that holds only a music entity therefore returns "".
        if (type == 101) {
            NoteNextStep.Filter filter = noteNextStep.getFilter();
            if (filter != null) {
                String filterId = filter.getFilterId();
                if (filterId != null) {
                    stepId = filterId;
                }
            }
            return stepId;
        } else if (type == 102) {
            NoteNextStep.Music music = noteNextStep.getMusic();
            if (music != null) {
                String musicId = music.getMusicId();
                if (musicId != null) {
                    stepId = musicId;
                }
            }
            return stepId;
        } else if (type == 103) {
            NoteNextStep.Prop prop = noteNextStep.getProp();
            if (prop != null) {
                String propId = prop.getPropId();
                if (propId != null) {
                    stepId = propId;
                }
            }
            return stepId;
        } else if (type != 104) {
            return defaultId;
        } else {
            // Type 104 reads the album id, while prefixTrackId labels the same type "template@".
            NoteNextStep.Album album = noteNextStep.getAlbum();
            if (album != null) {
                String albumId = album.getAlbumId();
                if (albumId != null) {
                    stepId = albumId;
                }
            }
            return stepId;
        }
    }

    /**
     * Shared starting point for follow-page events: only the page section is preset, to
     * MineZoAction. Each caller adds its own sections and calls track() itself. It is used by
     * trackLotteryTakeClick, trackRecommendNotesAll, trackNoteUserM, trackRecommendNote and
     * trackFollowEvent.
     */
    public final TrackBuilder createTracker() {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withPage(MineZoAction.INSTANCE);
        return trackBuilder;
    }

    /** The form the section callbacks call: parseNoteType on the given tracker. */
    public static FeedSource parseNoteType(NoteTracker tracker, String noteType) {
        return tracker.parseNoteType(noteType);
    }

    FeedSource parseNoteType(String noteType) {
        // Narrows by hashCode first and then confirms with equals. A different string that happens
        // to share one of the three hash values therefore still falls through to DEFAULT_6. A null
        // noteType throws NullPointerException here.
        int hashCode = noteType.hashCode();
        if (hashCode != -1039745817) {
            if (hashCode != 104256825) {
                // Matching is exact and case-sensitive: "video" gives video_note, while "Video"
                // fails equals and gives DEFAULT_6.
                if (hashCode == 112202875 && noteType.equals("video")) {
                    return FeedSource.video_note;
                }
            } else if (noteType.equals("multi")) {
                // "multi" maps to long_note.
                return FeedSource.long_note;
            }
        } else if (noteType.equals("normal")) {
            // "normal" maps to short_note.
            return FeedSource.short_note;
        }
        // The empty string and every other unmatched value end here.
        return FeedSource.DEFAULT_6;
    }

    public final void trackNoteItemShow(int position, NoteItemBean noteItemBean) {
        // Throws before any builder exists when the note is null; the error message names the
        // argument "data".
        Intrinsics.checkParameterIsNotNull(noteItemBean, "data");
        TrackBuilder trackBuilder = new TrackBuilder();
        // The event object and the note target are both built from the same noteItemBean, and
        // position goes to the index object unchanged.
        trackBuilder.withEvent(new TrackNoteBottom(noteItemBean));
        trackBuilder.withPage(MineZoNoteItemClickPage.INSTANCE);
        trackBuilder.withIndex(new NoteItemClickPosition(position));
        trackBuilder.withNoteTarget(new TrackNoteIdentity(noteItemBean));
        // One track() call sends one event made of the sections set above; every method below ends
        // the same way.
        trackBuilder.track();
    }

    public final void trackNoteItemFlags(int position, NoteItemBean noteItemBean, boolean isLiked, boolean isToggled) {
        // A null bean throws here, so no event is sent for it.
        Intrinsics.checkParameterIsNotNull(noteItemBean, "noteItemBean");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withPage(MineZoViewEventBuilder.INSTANCE);
        // LikeEventBuilder receives isToggled before isLiked, the reverse of this method's
        // parameter order.
        trackBuilder.withEvent(new LikeEventBuilder(isToggled, isLiked, noteItemBean));
        trackBuilder.withIndex(new PositionIndexEventBuilder(position));
        trackBuilder.withNoteTarget(new NoteItemTracker(noteItemBean));
        trackBuilder.track();
    }

    /**
     * A lottery's take click (it opens the fill-receipt link) for the follow feed's note at
     * position.
     */
    public final void trackLotteryTakeClick(final int position, final String noteId) {
        // Starts from createTracker, so the page section is already MineZoAction and is not set
        // again below.
        TrackBuilder trackBuilder = createTracker();
        trackBuilder.withIndex(section -> {
            // The reported position is one more than the argument: 0 gives 1 and 4 gives 5. The
            // lambda captures position, which is why the parameter is final.
            section.setObjectPosition(position + 1);
            // Every section lambda returns Unit.INSTANCE because the builder takes Kotlin
            // functions that return Unit.
            return Unit.INSTANCE;
        });
        trackBuilder.withNoteTarget(section -> {
            // noteId is not null-checked in this method, so a null id is put into the section as
            // it is.
            section.setNoteId(noteId);
            return Unit.INSTANCE;
        });
        trackBuilder.withEvent(section -> {
            // The event is a page jump aimed at the brand lottery receive target; no other event
            // fields are set here.
            section.setAction(tracker.model.ActionType2.goto_page);
            section.setTargetType(tracker.model.TargetType.brand_lottery_receive_target);
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }

    public final void trackNoteFeedShow(int position, NoteFeed noteFeed, String trackId) {
        Intrinsics.checkParameterIsNotNull(noteFeed, "noteFeed");
        // Both arguments are checked in order, so when both are null the error names noteFeed.
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        // The event object is a shared singleton. The index and the note target are built fresh on
        // each call, and trackId travels with the feed in the note target.
        trackBuilder.withIndex(new NoteImpressionPosition(position));
        trackBuilder.withNoteTarget(new NoteFeedTrack(noteFeed, trackId));
        trackBuilder.withPage(MineZoClickTrack.INSTANCE);
        trackBuilder.withEvent(NoteImpressionTrack.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNextStepShow(int position, NoteNextStep noteNextStep, String noteFeedId) {
        // The error message names the step "nns".
        Intrinsics.checkParameterIsNotNull(noteNextStep, "nns");
        Intrinsics.checkParameterIsNotNull(noteFeedId, "noteFeedId");
        TrackBuilder trackBuilder = new TrackBuilder();
        // The same noteNextStep feeds three sections: the index together with position, the
        // next-step type, and the next-step target. noteFeedId alone fills the note target.
        trackBuilder.withIndex(new NextStepTitleEvent(position, noteNextStep));
        trackBuilder.withNextStepType(new NextStepTypeSetter(noteNextStep));
        trackBuilder.withNoteTarget(new SingleStringEvent(noteFeedId));
        trackBuilder.withPage(MineZoNnsUnfoldPage.INSTANCE);
        trackBuilder.withEvent(NoteNnsTargetUnfold.INSTANCE);
        trackBuilder.withNextStepTarget(new NoteNextStepTrack(noteNextStep));
        trackBuilder.track();
    }

    public final void trackMusicShow(int position, String noteFeedId, Music music) {
        // Music version of trackNextStepShow: the next-step type is a fixed singleton and is not
        // derived from a step. The music object fills both the index and the next-step target.
        Intrinsics.checkParameterIsNotNull(noteFeedId, "noteFeedId");
        Intrinsics.checkParameterIsNotNull(music, "music");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new MusicNnsUnfoldContext(position, music));
        trackBuilder.withNextStepType(MusicNnsUnfoldType.INSTANCE);
        trackBuilder.withNoteTarget(new MusicNnsUnfoldNoteTarget(noteFeedId));
        trackBuilder.withPage(TrackMineZoPlain.INSTANCE);
        trackBuilder.withNextStepTarget(new TrackMusicId(music));
        trackBuilder.withEvent(TrackNoteNnsUnfold.INSTANCE);
        trackBuilder.track();
    }

    public final void trackUserNoteShow(int position, String userId, String noteId) {
        // The user and note ids go to the live target section, not to the note target.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new LiveViewClickPosition(position));
        trackBuilder.withLiveTarget(new NoteTagEventBuilder(userId, noteId));
        trackBuilder.withPage(MineZoExitEventBuilder.INSTANCE);
        trackBuilder.withEvent(LiveViewClickEventBuilder.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteTagShow(int position, String noteId, String userId, String tagId) {
        // The tag id gets its own tag target, while the note and user ids share the note target.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(tagId, "tagId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new HighlightedTagClickPosition(position));
        trackBuilder.withNoteTarget(new ShortNoteEventBuilder(noteId, userId));
        trackBuilder.withTagTarget(new BrandTagEventBuilder(tagId));
        trackBuilder.withPage(MineZoBackEventBuilder.INSTANCE);
        trackBuilder.withEvent(TagClickHighlightTracker.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteAuthorShow(int position, String noteId, String trackId, String noteType, String authorId) {
        // The four ids are checked in parameter order, so the first null one is named in the
        // error. All four then go together into one note target.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new FeedIndexEventBuilder(position));
        trackBuilder.withNoteTarget(new NoteDetailEventBuilder(noteId, trackId, noteType, authorId));
        trackBuilder.withPage(MineZoTracker.INSTANCE);
        trackBuilder.withEvent(EnterCommentListTracker.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteInstance(int position, String noteId, String instanceId, String noteType, String userId, String tagId) {
        // instanceId goes into the page section instead of a target, so the page object is built
        // per call here and is not a singleton.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(instanceId, "instanceId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(tagId, "tagId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new NoteHeadTagClickPosition(position));
        trackBuilder.withNoteTarget(new NoteHeadTagClickNoteTarget(noteId, noteType, userId));
        trackBuilder.withPage(new TrackMineZoString(instanceId));
        trackBuilder.withTagTarget(new TrackTagPoi(tagId));
        trackBuilder.withEvent(TrackTagNoteHead.INSTANCE);
        trackBuilder.track();
    }

    public final void trackTargetTagShow(int position, String noteFeedId, String noteFeedType, String noteAuthorId, String firstNoteId, String targetTagId, String targetTagType) {
        // firstNoteId fills the page section, the tag id and tag type form the tag target, and the
        // feed id, feed type and author form the note target.
        Intrinsics.checkParameterIsNotNull(noteFeedId, "noteFeedId");
        Intrinsics.checkParameterIsNotNull(noteFeedType, "noteFeedType");
        Intrinsics.checkParameterIsNotNull(noteAuthorId, "noteAuthorId");
        Intrinsics.checkParameterIsNotNull(firstNoteId, "firstNoteId");
        Intrinsics.checkParameterIsNotNull(targetTagId, "targetTagId");
        Intrinsics.checkParameterIsNotNull(targetTagType, "targetTagType");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new NoteImageTagClickPosition(position));
        trackBuilder.withNoteTarget(new NoteLinkTrackSimple(noteFeedId, noteFeedType, noteAuthorId));
        trackBuilder.withPage(new MineZoTagTrack(firstNoteId));
        trackBuilder.withTagTarget(new PageTagBinder(targetTagId, targetTagType));
        trackBuilder.withEvent(TagInNoteImageClick.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteFlagShow(int position, String noteId, String trackId, String noteType, String authorId, boolean isChecked) {
        // isChecked is passed to an event object built per call; the other arguments only place
        // and describe the note.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new SetPageIndexPlusOne(position));
        trackBuilder.withNoteTarget(new SingleColumnClickNoteTarget(noteId, trackId, noteType, authorId));
        trackBuilder.withPage(MineZoSingleColumnClickPage.INSTANCE);
        trackBuilder.withEvent(new FriendPostPicOrText(isChecked));
        trackBuilder.track();
    }

    public final void trackNoteTrackRx(int position, String noteId, String noteType, String authorId, String trackId, float time) {
        // Nothing is built on the calling thread. Observable.just(Unit) emits its single item on
        // an RxSchedulers.io() thread, and the TrackVideoStopBlock handed to subscribeWithScope
        // receives it with every argument captured at call time.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Observable observable = Observable.just(Unit.INSTANCE).subscribeOn(RxSchedulers.io());
        // These checks only guard against a null Observable or a null scope; the string is just
        // the error message.
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "Observable.just(Unit)\n  …ibeOn(LightExecutor.io())");
        // ScopeProvider.UNBOUND ties the subscription to no lifecycle, so no scope disposes it
        // before it runs, even if the calling screen goes away.
        Intrinsics.checkExpressionValueIsNotNull((Object) ScopeProvider.UNBOUND, "ScopeProvider.UNBOUND");
        RxUtils.subscribeWithScope(observable, ScopeProvider.UNBOUND, new TrackVideoStopBlock(position, noteId, noteType, authorId, trackId, time));
    }

    public final void trackNoteTypeIndex(int position, String noteId, String trackId, String type, String authorId, int pagePosition) {
        // pagePosition goes into the page section and position into the index, so the two values
        // can differ.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new NoteImpressionEndPosition(position));
        trackBuilder.withNoteTarget(new NoteImpressionEndNoteTarget(noteId, trackId, type, authorId));
        trackBuilder.withPage(new MineZoPosition(pagePosition));
        trackBuilder.withEvent(NoteImpressionEnd.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteScoreRx(int position, String noteId, String noteType, String authorId, float time) {
        // Same off-thread pattern as trackNoteTrackRx, but without a trackId and with a single
        // time value, both handed to TrackNoteVideoPlay.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        Observable observable = Observable.just(Unit.INSTANCE).subscribeOn(RxSchedulers.io());
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "Observable.just(Unit)\n  …ibeOn(LightExecutor.io())");
        Intrinsics.checkExpressionValueIsNotNull((Object) ScopeProvider.UNBOUND, "ScopeProvider.UNBOUND");
        RxUtils.subscribeWithScope(observable, ScopeProvider.UNBOUND, new TrackNoteVideoPlay(position, noteId, noteType, authorId, time));
    }

    /**
     * Same off-thread pattern, carrying both startTime and endTime to TrackVideoEndBlock.
     */
    public final void trackNoteScoreRxDual(int position, String noteId, String noteType, String authorId, float startTime, float endTime) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        // Both float times are primitives captured by value, so later changes in the caller do not
        // reach the event.
        Observable observable = Observable.just(Unit.INSTANCE).subscribeOn(RxSchedulers.io());
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "Observable.just(Unit)\n  …ibeOn(LightExecutor.io())");
        Intrinsics.checkExpressionValueIsNotNull((Object) ScopeProvider.UNBOUND, "ScopeProvider.UNBOUND");
        RxUtils.subscribeWithScope(observable, ScopeProvider.UNBOUND, new TrackVideoEndBlock(position, noteId, noteType, authorId, startTime, endTime));
    }

    public final void trackNoteTypeFlag(int position, String noteId, String noteType, String authorId, int index, boolean isChecked) {
        // index goes into the note target along with the note fields, while position goes to the
        // index section.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new NoteImageSlidePosition(position));
        trackBuilder.withNoteTarget(new LinkTypeIntEvent(noteId, noteType, authorId, index));
        trackBuilder.withPage(MineZoBlankTrack.INSTANCE);
        trackBuilder.withEvent(new NoteImageSlideTrack(isChecked));
        trackBuilder.track();
    }

    public final void trackUserTrackShow(int position, String userId, String trackId, boolean isFollowed) {
        // isFollowed goes to the event object; userId and trackId form the user target.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new ListPositionTracker(position));
        trackBuilder.withUserTarget(new RecUserFollowToggleUserTarget(userId, trackId));
        trackBuilder.withPage(MineZoRecUserFollowTogglePage.INSTANCE);
        trackBuilder.withEvent(new RecUserFollowToggleTrack(isFollowed));
        trackBuilder.track();
    }

    public final void trackCommentShow(int position, String commentId, boolean isReply, String parentCommentId, String noteId, String trackId, String noteType, String authorId) {
        // parentCommentId must be non-null even when isReply is false. The comment fields go to a
        // comment target and the note fields to a note target, so one event carries both.
        Intrinsics.checkParameterIsNotNull(commentId, "commentId");
        Intrinsics.checkParameterIsNotNull(parentCommentId, "parentCommentId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new CommentApiPosition(position));
        trackBuilder.withCommentTarget(new NoteFieldsTrack(commentId, isReply, parentCommentId));
        trackBuilder.withNoteTarget(new NoteTrackFourStrings(noteId, trackId, noteType, authorId));
        trackBuilder.withPage(MineZoCommentApiPage.INSTANCE);
        trackBuilder.withEvent(CommentApiEventBuilder.INSTANCE);
        trackBuilder.track();
    }

    public final void trackAuthorShow(long heyValue, String authorId, int position) {
        // heyValue is a long that goes with authorId into the hey target; the error message names
        // authorId "author_id".
        Intrinsics.checkParameterIsNotNull(authorId, "author_id");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withHeyTarget(new TrackInfoEvent(heyValue, authorId));
        trackBuilder.withIndex(new HeyCardImpressionPosition(position));
        trackBuilder.withPage(MineZoHeyCardImpressionPage.INSTANCE);
        trackBuilder.withEvent(HeyCardImpression.INSTANCE);
        trackBuilder.track();
    }

    public final void trackRecommendUserShow(MineZoRecommendUserV2 mineZoRecommendUserV2, int position) {
        // The whole recommended-user object goes to the user target, and position goes to the
        // index.
        Intrinsics.checkParameterIsNotNull(mineZoRecommendUserV2, "data");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new RecUserFollowApiPosition(position));
        trackBuilder.withUserTarget(new RecUserTrack(mineZoRecommendUserV2));
        trackBuilder.withPage(MineZoOnly.INSTANCE);
        trackBuilder.withEvent(RecUserFollowApiTrack.INSTANCE);
        trackBuilder.track();
    }

    public final void trackFeedStepShow(NoteFeed noteFeed, NoteNextStep noteNextStep, int position, String instanceId) {
        // noteNextStep fills the next-step target and, with position, the index, while the
        // next-step type is a fixed singleton. instanceId goes into the note target together with
        // the feed.
        Intrinsics.checkParameterIsNotNull(noteFeed, "note");
        Intrinsics.checkParameterIsNotNull(noteNextStep, "nns");
        Intrinsics.checkParameterIsNotNull(instanceId, "instanceId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withNextStepTarget(new NextStepEvent(noteNextStep));
        trackBuilder.withIndex(new NextStepCountEvent(position, noteNextStep));
        trackBuilder.withNextStepType(NnsTypePropsEvent.INSTANCE);
        trackBuilder.withNoteTarget(new NoteFeedTracker(noteFeed, instanceId));
        trackBuilder.withPage(MineZoOnlyAction.INSTANCE);
        trackBuilder.withEvent(GotoPageByClickTab.INSTANCE);
        trackBuilder.track();
    }

    public final void trackHeyAuthorShow(String heyId, String authorId, int position) {
        // The hey id and author id both go to the hey target; the error messages use the names
        // "hey_id" and "author_id".
        Intrinsics.checkParameterIsNotNull(heyId, "hey_id");
        Intrinsics.checkParameterIsNotNull(authorId, "author_id");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withHeyTarget(new TrackTwoStrings(heyId, authorId));
        trackBuilder.withIndex(new SetPositionPlusOne(position));
        trackBuilder.withPage(MineZoSource.INSTANCE);
        trackBuilder.withEvent(HeyCardClickTarget.INSTANCE);
        trackBuilder.track();
    }

    public final void trackUserNoteInstance(String userId, String noteId, int position, String instanceId, String type) {
        // instanceId fills the page section, and userId, noteId and type together form the note
        // target.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(instanceId, "instanceId");
        Intrinsics.checkParameterIsNotNull(type, "type");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new TrackPosition(position));
        trackBuilder.withNoteTarget(new TrackThreeFields(userId, noteId, type));
        trackBuilder.withPage(new MineZoWithTarget(instanceId));
        trackBuilder.withEvent(NoteImageCancelTarget.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNextStepName(String nextStepName, String noteFeedId, String noteFeedType) {
        // There is no position: the index section is built from nextStepName alone. The note
        // target receives noteFeedType before noteFeedId, the reverse of the parameter order.
        Intrinsics.checkParameterIsNotNull(nextStepName, "nextStepName");
        Intrinsics.checkParameterIsNotNull(noteFeedId, "noteFeedId");
        Intrinsics.checkParameterIsNotNull(noteFeedType, "noteFeedType");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new ActivityTabClickName(nextStepName));
        trackBuilder.withNoteTarget(new TrackPairStrings(noteFeedType, noteFeedId));
        trackBuilder.withPage(MineZoActivityTabClickPage.INSTANCE);
        trackBuilder.withEvent(TrackActivityPageClick.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteFlagOnly(boolean isPlaying, int position, String noteId) {
        // isPlaying goes to a per-call event object, and the note target holds only noteId.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new NotePosition(position));
        trackBuilder.withNoteTarget(new NoteTrackOneString(noteId));
        trackBuilder.withPage(MineZoMusicPlayPage.INSTANCE);
        trackBuilder.withEvent(new MusicPlayEventBuilder(isPlaying));
        trackBuilder.track();
    }

    public final void trackEmptyShow() {
        // Only page and event are set; the event has no index and no target.
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withPage(MineZoScrollTracker.INSTANCE);
        trackBuilder.withEvent(NoMoreNoteTracker.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteItemClick(int position, NoteItemBean noteItemBean) {
        // Takes the same inputs as trackNoteItemShow but builds different event, page, index and
        // target objects from them.
        Intrinsics.checkParameterIsNotNull(noteItemBean, "data");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withEvent(new TrackNoteColdStart(noteItemBean));
        trackBuilder.withPage(MineZoNoteItemImpressionPage.INSTANCE);
        trackBuilder.withIndex(new SetCountPlusOne(position));
        trackBuilder.withNoteTarget(new NoteItemTrack(noteItemBean));
        trackBuilder.track();
    }

    public final void trackNextStepClick(int position, NoteNextStep noteNextStep, String noteFeedId) {
        // Takes the same arguments as trackNextStepShow; the step again fills the index, type and
        // target sections, each through its own object.
        Intrinsics.checkParameterIsNotNull(noteNextStep, "nns");
        Intrinsics.checkParameterIsNotNull(noteFeedId, "noteFeedId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new NnsImpressionContext(position, noteNextStep));
        trackBuilder.withNextStepType(new NextStepTypeEventBuilder(noteNextStep));
        trackBuilder.withNoteTarget(new UserNoteEventBuilder(noteFeedId));
        trackBuilder.withPage(MineZoDetailEventBuilder.INSTANCE);
        trackBuilder.withNextStepTarget(new NextStepTracker(noteNextStep));
        trackBuilder.withEvent(NoteNnsTracker.INSTANCE);
        trackBuilder.track();
    }

    public final void trackIdClick(int position, String id) {
        // The single id goes to the note target.
        Intrinsics.checkParameterIsNotNull(id, "id");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new BrandCooperationClickPosition(position));
        trackBuilder.withNoteTarget(new BrandCooperationClickNoteTarget(id));
        trackBuilder.withPage(MineZoBrandCooperationClickPage.INSTANCE);
        trackBuilder.withEvent(TrackBrandCooperationClick.INSTANCE);
        trackBuilder.track();
    }

    public final void trackMusicClick(int position, String noteFeedId, Music music) {
        // Same layout as trackMusicShow: fixed next-step type, with the music object in both the
        // index and the next-step target.
        Intrinsics.checkParameterIsNotNull(noteFeedId, "noteFeedId");
        Intrinsics.checkParameterIsNotNull(music, "music");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new TrackMusicNote(position, music));
        trackBuilder.withNextStepType(TrackNnsMusicType.INSTANCE);
        trackBuilder.withNoteTarget(new TrackOneField(noteFeedId));
        trackBuilder.withPage(MineZoMusicNnsImpressionPage.INSTANCE);
        trackBuilder.withNextStepTarget(new MusicIdEvent(music));
        trackBuilder.withEvent(NoteNnsImpression.INSTANCE);
        trackBuilder.track();
    }

    public final void trackUserNoteClick(int position, String userId, String noteId) {
        // As in trackUserNoteShow, userId and noteId go to the live target.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new NotePositionTracker(position));
        trackBuilder.withLiveTarget(new TwoFieldTracker(userId, noteId));
        trackBuilder.withPage(MineZoLiveViewImpressionPage.INSTANCE);
        trackBuilder.withEvent(LiveViewImpressionTrack.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteTagClick(int position, String noteId, String userId, String tagId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(tagId, "tagId");
        // Follows the off-thread pattern, but on the scheduler from createHighScheduler() instead
        // of io(); NoteCardTrackingBuilder receives the four captured arguments.
        Observable observable = Observable.just(Unit.INSTANCE).subscribeOn(RxSchedulers.createHighScheduler());
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "Observable.just(Unit)\n  …or.createHighScheduler())");
        Intrinsics.checkExpressionValueIsNotNull((Object) ScopeProvider.UNBOUND, "ScopeProvider.UNBOUND");
        RxUtils.subscribeWithScope(observable, ScopeProvider.UNBOUND, new NoteCardTrackingBuilder(position, noteId, userId, tagId));
    }

    public final void trackNoteAuthorClick(int position, String noteId, String trackId, String noteType, String authorId) {
        // The four note fields go to one note target, and position to the index.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new ItemPositionTracker(position));
        trackBuilder.withNoteTarget(new MusicShareTrack(noteId, trackId, noteType, authorId));
        trackBuilder.withPage(MineZoImageDoubleClickLikeApiPage.INSTANCE);
        trackBuilder.withEvent(ImageDoubleClickLikeApiTrack.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteFlagClick(int position, String noteId, String trackId, String noteType, String userId, boolean isFavorited) {
        // isFavorited goes to a per-call event object, and the rest to index and note target.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new NoteFavApiPosition(position));
        trackBuilder.withNoteTarget(new NoteFavApiNoteTarget(noteId, trackId, noteType, userId));
        trackBuilder.withPage(MineZoDefaultTrack.INSTANCE);
        trackBuilder.withEvent(new NoteFavTrack(isFavorited));
        trackBuilder.track();
    }

    public final void trackUserTrackClick(int position, String userId, String trackId, boolean isFollowed) {
        // Same argument shape as trackUserTrackShow, with a different set of section objects.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new TrackIndexAdvance(position));
        trackBuilder.withUserTarget(new TrackNameValue(userId, trackId));
        trackBuilder.withPage(TrackMineZoDefault.INSTANCE);
        trackBuilder.withEvent(new TrackFollowToggle(isFollowed));
        trackBuilder.track();
    }

    public final void trackRecommendUserClick(MineZoRecommendUserV2 mineZoRecommendUserV2, int position) {
        // The recommended user fills the user target; no note target is set.
        Intrinsics.checkParameterIsNotNull(mineZoRecommendUserV2, "data");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new RecUserFollowPosition(position));
        trackBuilder.withUserTarget(new RecommendUserEventBuilder(mineZoRecommendUserV2));
        trackBuilder.withPage(MineZoLoadEventBuilder.INSTANCE);
        trackBuilder.withEvent(FollowUserEventBuilder.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteIdClick(String noteId) {
        // There is only a note target, with no index section.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withNoteTarget(new NoteIdTracker(noteId));
        trackBuilder.withPage(MineZoTapTracker.INSTANCE);
        trackBuilder.withEvent(VoiceGuideTracker.INSTANCE);
        trackBuilder.track();
    }

    public final void trackUserNoteInstanceClick(String userId, String noteId, int position, String instanceId, String type) {
        // Same inputs as trackUserNoteInstance: instanceId goes into the page and the other three
        // strings into the note target.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(instanceId, "instanceId");
        Intrinsics.checkParameterIsNotNull(type, "type");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new IndexCount(position));
        trackBuilder.withNoteTarget(new StringGroupEvent(userId, noteId, type));
        trackBuilder.withPage(new MineZoWithString(instanceId));
        trackBuilder.withEvent(NoteSaveImageTrack.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNextStepNameClick(String nextStepName, String noteFeedId, String noteFeedType) {
        // Here the note target receives noteFeedId before noteFeedType, the opposite order to
        // trackNextStepName.
        Intrinsics.checkParameterIsNotNull(nextStepName, "nextStepName");
        Intrinsics.checkParameterIsNotNull(noteFeedId, "noteFeedId");
        Intrinsics.checkParameterIsNotNull(noteFeedType, "noteFeedType");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new ActivityCellClickName(nextStepName));
        trackBuilder.withNoteTarget(new TrackStringAndUrl(noteFeedId, noteFeedType));
        trackBuilder.withPage(MineZoTarget.INSTANCE);
        trackBuilder.withEvent(PageTargetClick.INSTANCE);
        trackBuilder.track();
    }

    public final void trackEmptyClick() {
        // Like trackEmptyShow, only page and event are set.
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withPage(MineZoPageEventBuilder.INSTANCE);
        trackBuilder.withEvent(RecFollowPageTracker.INSTANCE);
        trackBuilder.track();
    }

    public final void trackIdRx(int position, String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Off-thread on RxSchedulers.io(); TrackPositionAndName receives position and id.
        Observable observable = Observable.just(Unit.INSTANCE).subscribeOn(RxSchedulers.io());
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "Observable.just(Unit)\n  …ibeOn(LightExecutor.io())");
        Intrinsics.checkExpressionValueIsNotNull((Object) ScopeProvider.UNBOUND, "ScopeProvider.UNBOUND");
        RxUtils.subscribeWithScope(observable, ScopeProvider.UNBOUND, new TrackPositionAndName(position, id));
    }

    public final void trackUserTrackPair(int position, String userId, String trackId) {
        // TagPairTrack receives trackId first and then userId, the reverse of the parameter order.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new RecUserImpressionPosition(position));
        trackBuilder.withUserTarget(new TagPairTrack(trackId, userId));
        trackBuilder.withPage(MineZoRefreshTrack.INSTANCE);
        trackBuilder.withEvent(RecUserImpressionTrack.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteTrackAction(int position, String noteId, String trackId, String noteType, String authorId) {
        // The four note fields go to one note target, and the page and event are shared
        // singletons.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new TrackIndexNext(position));
        trackBuilder.withNoteTarget(new TrackUserDetails(noteId, trackId, noteType, authorId));
        trackBuilder.withPage(TrackMineZo.INSTANCE);
        trackBuilder.withEvent(TrackNoteQuickView.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteFlagAction(int position, String noteId, String trackId, String noteType, String userId, boolean isFavorited) {
        // isFavorited goes to a per-call event object; userId takes the author slot of the note
        // fields.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new NoteFavPosition(position));
        trackBuilder.withNoteTarget(new NoteSourceTrack(noteId, trackId, noteType, userId));
        trackBuilder.withPage(MineZoNoteFavPage.INSTANCE);
        trackBuilder.withEvent(new NoteFavToggle(isFavorited));
        trackBuilder.track();
    }

    public final void trackRecommendUserAction(MineZoRecommendUserV2 mineZoRecommendUserV2, int position) {
        // The recommended user fills the user target, and position goes to the index.
        Intrinsics.checkParameterIsNotNull(mineZoRecommendUserV2, "data");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new TrackPositionPlusOne(position));
        trackBuilder.withUserTarget(new RecUserClickUserTarget(mineZoRecommendUserV2));
        trackBuilder.withPage(MineZoRecUserClickPage.INSTANCE);
        trackBuilder.withEvent(UserClickTarget.INSTANCE);
        trackBuilder.track();
    }

    public final void trackUserIdAction(String userId) {
        // Only a user target; no index section is set.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withUserTarget(new UserIdTracker(userId));
        trackBuilder.withPage(MineZoNoteUnfollowApiPage.INSTANCE);
        trackBuilder.withEvent(NoteUnfollowApiTrack.INSTANCE);
        trackBuilder.track();
    }

    public final void trackRecommendNotesAll(MineZoRecommendUserV2 mineZoRecommendUserV2, int position) {
        // Sends one user impression event first and then one trackRecommendNote event per note:
        // three notes make four events in all, while an empty list sends only the user event.
        Intrinsics.checkParameterIsNotNull(mineZoRecommendUserV2, "data");
        TrackBuilder createTracker = createTracker();
        createTracker.withEvent(ImpressionUserTarget.INSTANCE);
        createTracker.withUserTarget(new RecommendUserEvent(mineZoRecommendUserV2));
        createTracker.withIndex(new RecUserNotesImpressionPosition(position));
        createTracker.track();
        // The size is read once, but getNoteList() is called again for every element, so a list
        // that shrinks meanwhile makes get(noteIndex) throw IndexOutOfBoundsException. A null list
        // or a null showItem throws NullPointerException.
        int size = mineZoRecommendUserV2.getNoteList().size();
        int noteIndex = 0;
        while (noteIndex < size) {
            // Note positions restart at 0 for each user, whatever the user's own position: a user
            // at position 5 with three notes sends notes 0, 1 and 2. userId and trackId come from
            // the user, not from the note.
            trackRecommendNote(noteIndex, mineZoRecommendUserV2.getNoteList().get(noteIndex).getShowItem().getId(), mineZoRecommendUserV2.getNoteList().get(noteIndex).getShowItem().getType(), mineZoRecommendUserV2.getUserId(), mineZoRecommendUserV2.getTrackId());
            noteIndex++;
        }
    }

    public final void trackNoteFeedAction(int position, String noteFeedId) {
        // noteFeedId alone fills the note target, and position goes to the index.
        Intrinsics.checkParameterIsNotNull(noteFeedId, "noteFeedId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new PositionSetTrack(position));
        trackBuilder.withNoteTarget(new NoteTitleTrack(noteFeedId));
        trackBuilder.withPage(MineZoTrackOnly.INSTANCE);
        trackBuilder.withEvent(BrandingUserFollow.INSTANCE);
        trackBuilder.track();
    }

    public final void trackUserTrackAction(int position, String userId, String trackId) {
        // StringPairTrackSetter receives trackId before userId.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new NoteIndexEventBuilder(position));
        trackBuilder.withUserTarget(new StringPairTrackSetter(trackId, userId));
        trackBuilder.withPage(MineZoExposureTracker.INSTANCE);
        trackBuilder.withEvent(UserCardTracker.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteUserAction(int position, String noteId, String trackId, String noteType, String userId) {
        // Four note fields go to one note target; the page and event are singletons.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new NoteFoldPosition(position));
        trackBuilder.withNoteTarget(new TrackFourFields(noteId, trackId, noteType, userId));
        trackBuilder.withPage(MineZoNoteFoldPage.INSTANCE);
        trackBuilder.withEvent(NoteFoldTarget.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteUserFlagAction(int position, String noteId, String trackId, String noteType, String userId, boolean isLiked) {
        // isLiked goes to a per-call event object, and the note fields to the note target.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new LikeButtonPosition(position));
        trackBuilder.withNoteTarget(new LinkTrackEvent(noteId, trackId, noteType, userId));
        trackBuilder.withPage(MineZoLikeButtonPage.INSTANCE);
        trackBuilder.withEvent(new LikeToggleTrack(isLiked));
        trackBuilder.track();
    }

    public final void trackRecommendUserExtra(MineZoRecommendUserV2 mineZoRecommendUserV2, int position) {
        // The recommended user goes to the user target together with its own index object.
        Intrinsics.checkParameterIsNotNull(mineZoRecommendUserV2, "data");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new RecUserUnfollowApiPosition(position));
        trackBuilder.withUserTarget(new RecUserUnfollowApiUserTarget(mineZoRecommendUserV2));
        trackBuilder.withPage(MineZoRecUserUnfollowApiPage.INSTANCE);
        trackBuilder.withEvent(TrackUserUnfollow.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteFeedIdAction(int position, String noteFeedId) {
        // Same shape as trackNoteFeedAction: noteFeedId fills the note target and position the
        // index.
        Intrinsics.checkParameterIsNotNull(noteFeedId, "noteFeedId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new LeadsClickPosition(position));
        trackBuilder.withNoteTarget(new LeadsClickNoteTarget(noteFeedId));
        trackBuilder.withPage(MineZoLeadsClickPage.INSTANCE);
        trackBuilder.withEvent(TrackLeadsClick.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteUserExtraAction(int position, String noteId, String trackId, String noteType, String userId) {
        // The four note fields go to the note target, with position in the index.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new NextIndexCount(position));
        trackBuilder.withNoteTarget(new NoteUnfoldNoteTarget(noteId, trackId, noteType, userId));
        trackBuilder.withPage(MineZoNoteUnfoldPage.INSTANCE);
        trackBuilder.withEvent(NoteUnfoldTrack.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteUserFlagExtra(int position, String noteId, String trackId, String noteType, String userId, boolean isLiked) {
        // Same arguments as trackNoteUserFlagAction; isLiked goes to a per-call event object.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new PositionIncrementTrack(position));
        trackBuilder.withNoteTarget(new NoteLinkTrack(noteId, trackId, noteType, userId));
        trackBuilder.withPage(MineZoOpenTrack.INSTANCE);
        trackBuilder.withEvent(new NoteLikeToggle(isLiked));
        trackBuilder.track();
    }

    public final void trackRecommendUserFollow(MineZoRecommendUserV2 mineZoRecommendUserV2, int position) {
        // The recommended user fills the user target, and position goes to the index.
        Intrinsics.checkParameterIsNotNull(mineZoRecommendUserV2, "data");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new TrackIndexOffset(position));
        trackBuilder.withUserTarget(new TrackRecommendUserIds(mineZoRecommendUserV2));
        trackBuilder.withPage(MineZoRecUserUnfollowPage.INSTANCE);
        trackBuilder.withEvent(TrackUnfollowRecUser.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteFeedStep(int position, String noteFeedId) {
        // noteFeedId is the only target field; position goes to the index.
        Intrinsics.checkParameterIsNotNull(noteFeedId, "noteFeedId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new TrackIndexExact(position));
        trackBuilder.withNoteTarget(new TrackStringTarget(noteFeedId));
        trackBuilder.withPage(MineZoLotteryReceivePage.INSTANCE);
        trackBuilder.withEvent(TrackBrandLotteryReceive.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteAuthorExtra(int position, String noteId, String trackId, String noteType, String authorId) {
        // The five-argument form checks all four strings; the six-argument overload at the end of
        // the class does not.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new ImageDoubleClickLikePosition(position));
        trackBuilder.withNoteTarget(new NoteTrackWithTag(noteId, trackId, noteType, authorId));
        trackBuilder.withPage(MineZoImageDoubleClickLikePage.INSTANCE);
        trackBuilder.withEvent(NoteLikeDoubleClick.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteUserGroup(int position, String noteId, String trackId, String noteType, String userId) {
        // The four note fields go to one note target, and position to the index.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new AuthorClickPosition(position));
        trackBuilder.withNoteTarget(new AuthorClickNoteTarget(noteId, trackId, noteType, userId));
        trackBuilder.withPage(MineZoAuthorClickPage.INSTANCE);
        trackBuilder.withEvent(TrackNoteAuthor.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteUserH(int position, String noteId, String trackId, String noteType, String userId) {
        // Same argument shape as the methods around it, with only the section objects changed.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new FeedPositionEventBuilder(position));
        trackBuilder.withNoteTarget(new ShareEventBuilder(noteId, trackId, noteType, userId));
        trackBuilder.withPage(MineZoEnterEventBuilder.INSTANCE);
        trackBuilder.withEvent(LikeNoteTracker.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteUserI(int position, String noteId, String trackId, String noteType, String userId) {
        // The note fields go to the note target, and the page and event are shared singletons.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new CardPositionTracker(position));
        trackBuilder.withNoteTarget(new NoteDetailAltTracker(noteId, trackId, noteType, userId));
        trackBuilder.withPage(MineZoContentDoubleClickLikeApiPage.INSTANCE);
        trackBuilder.withEvent(ContentDoubleClickLikeApiTrack.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteUserJ(int position, String noteId, String trackId, String noteType, String userId) {
        // The note fields go to the note target, and position to the index.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new TrackIndexPlusOne(position));
        trackBuilder.withNoteTarget(new TrackUserInfo(noteId, trackId, noteType, userId));
        trackBuilder.withPage(TrackMineZoTag.INSTANCE);
        trackBuilder.withEvent(TrackNoteLikeDoubleClick.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteUserK(int position, String noteId, String trackId, String noteType, String userId) {
        // Same argument shape, built into its own index, note target, page and event objects.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new ShareAttemptPosition(position));
        trackBuilder.withNoteTarget(new ShareAttemptNoteTarget(noteId, trackId, noteType, userId));
        trackBuilder.withPage(MineZoTapEventBuilder.INSTANCE);
        trackBuilder.withEvent(ShareAttemptEventBuilder.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteUserL(int position, String noteId, String trackId, String noteType, String userId) {
        // The note fields go to the note target; page and event are singletons.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new ItemIndexEventBuilder(position));
        trackBuilder.withNoteTarget(new NoteDetailStringsTracker(noteId, trackId, noteType, userId));
        trackBuilder.withPage(MineZoLoadTracker.INSTANCE);
        trackBuilder.withEvent(ShareFeedNoteBottomTrack.INSTANCE);
        trackBuilder.track();
    }

    public final void trackNoteUserM(int position, String noteId, String noteType, String userId, String trackId) {
        // trackId is used twice, in the note target and alone in the user target. The parameter
        // order puts userId before trackId, unlike the methods above.
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        TrackBuilder createTracker = createTracker();
        createTracker.withIndex(new RecNoteClickPosition(position));
        createTracker.withNoteTarget(new RecNoteClickNoteTarget(noteId, trackId, noteType, userId));
        createTracker.withUserTarget(new TagStringTrack(trackId));
        createTracker.withPage(MineZoExposeTrack.INSTANCE);
        createTracker.withEvent(RecUserClickTrack.INSTANCE);
        createTracker.track();
    }

    public final void trackRecommendNote(int position, String noteId, String noteType, String userId, String trackId) {
        // No null checks here: null ids pass into the sections as they are. The page starts as
        // MineZoAction from createTracker and is then replaced by withPage.
        TrackBuilder createTracker = createTracker();
        createTracker.withIndex(new NotePositionPlusOne(position));
        createTracker.withNoteTarget(new NoteTrackThreeStrings(noteId, noteType, userId));
        createTracker.withUserTarget(new NoteTrackStringOnly(trackId));
        createTracker.withPage(MineZoScrollEventBuilder.INSTANCE);
        createTracker.withEvent(RecUserImpressionEventBuilder.INSTANCE);
        createTracker.track();
    }

    public final void trackLiveAnchorA(int position, String liveId, String anchorId, String userId, String trackId) {
        // liveId and anchorId form the live target, and userId and trackId form the user target;
        // trackLiveAnchorB, C and D follow the same layout.
        Intrinsics.checkParameterIsNotNull(liveId, "liveId");
        Intrinsics.checkParameterIsNotNull(anchorId, "anchorId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new SetIndexPlusOne(position));
        trackBuilder.withLiveTarget(new TitleAndTarget(liveId, anchorId));
        trackBuilder.withUserTarget(new ClickTargetPair(userId, trackId));
        trackBuilder.withPage(MineZoLiveRecUserClickPage.INSTANCE);
        trackBuilder.withEvent(UserLiveRecClick.INSTANCE);
        trackBuilder.track();
    }

    public final void trackLiveAnchorB(int position, String liveId, String anchorId, String userId, String trackId) {
        // Same four ids as trackLiveAnchorA, split the same way between the live and user targets.
        Intrinsics.checkParameterIsNotNull(liveId, "liveId");
        Intrinsics.checkParameterIsNotNull(anchorId, "anchorId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new LiveAnchorClickPosition(position));
        trackBuilder.withLiveTarget(new StringPairEvent(liveId, anchorId));
        trackBuilder.withUserTarget(new TagPairSwapTrack(userId, trackId));
        trackBuilder.withPage(MineZoLoadTrack.INSTANCE);
        trackBuilder.withEvent(LiveAnchorClickTrack.INSTANCE);
        trackBuilder.track();
    }

    public final void trackLiveAnchorC(int position, String liveId, String anchorId, String userId, String trackId) {
        // Live and user targets are split as in trackLiveAnchorA.
        Intrinsics.checkParameterIsNotNull(liveId, "liveId");
        Intrinsics.checkParameterIsNotNull(anchorId, "anchorId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new NoteIndexShifted(position));
        trackBuilder.withLiveTarget(new TwoStringEvent(liveId, anchorId));
        trackBuilder.withUserTarget(new LiveRecUserImpressionUserTarget(userId, trackId));
        trackBuilder.withPage(MineZoRefreshEventBuilder.INSTANCE);
        trackBuilder.withEvent(LiveUserImpressionEventBuilder.INSTANCE);
        trackBuilder.track();
    }

    public final void trackLiveAnchorD(int position, String liveId, String anchorId, String userId, String trackId) {
        // Live and user targets are split as in trackLiveAnchorA.
        Intrinsics.checkParameterIsNotNull(liveId, "liveId");
        Intrinsics.checkParameterIsNotNull(anchorId, "anchorId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(trackId, "trackId");
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withIndex(new FeedPositionIncrementTracker(position));
        trackBuilder.withLiveTarget(new UserNameTracker(liveId, anchorId));
        trackBuilder.withUserTarget(new UserStringPairTracker(userId, trackId));
        trackBuilder.withPage(MineZoLiveAnchorImpressionPage.INSTANCE);
        trackBuilder.withEvent(LiveAnchorImpressionTrack.INSTANCE);
        trackBuilder.track();
    }

    /*
     * The follow feed's events that FollowController sends (written from its calls; guess: the
     * event names and the fields, sent on the follow page as createTracker sets it).
     */
    private static void trackFollowEvent(String event, Object... fields) {
        // Goes through INSTANCE because the method is static, so every follow event starts from
        // the MineZoAction page.
        TrackBuilder trackBuilder = INSTANCE.createTracker();
        trackBuilder.withEvent(section -> {
            // The event name is stored under the key "event". Any field whose key is also "event"
            // is put after it.
            section.values().put("event", event);
            // fields alternate key then value; the test i + 1 < length drops a trailing key that
            // has no value, so ("a", 1, "b") stores only a with 1. Keys pass through
            // String.valueOf, so a null key becomes "null".
            for (int i = 0; i + 1 < fields.length; i += 2) {
                section.values().put(String.valueOf(fields[i]), fields[i + 1]);
            }
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }

    public static void trackRecommendPageOpen() {
        // No fields are passed, so only the event name is stored.
        trackFollowEvent("recommend_page_open");
    }

    public static void trackFriendPostImpression(int position, String noteId, String trackId, String noteType, String userId, int duration) {
        // Six key/value pairs; the int position and duration are boxed to Integer.
        trackFollowEvent("note_impression", "index", position, "noteId", noteId, "trackId", trackId, "noteType", noteType, "authorId", userId, "duration", duration);
    }

    public static void trackLiveUserClick(int position, String roomId, String userId, String anchorId, String trackId) {
        // Five pairs: index, roomId, userId, anchorId and trackId.
        trackFollowEvent("live_user_click", "index", position, "roomId", roomId, "userId", userId, "anchorId", anchorId, "trackId", trackId);
    }

    public static void trackNoteCardClick(int position, String noteId, String trackId, String noteType, String userId) {
        // Same note fields as note_impression but without duration; userId is stored under
        // "authorId".
        trackFollowEvent("note_card_click", "index", position, "noteId", noteId, "trackId", trackId, "noteType", noteType, "authorId", userId);
    }

    public static void trackRecommendUserLinkClick(int position, String targetId, String userId, String recommendUserId, String trackId) {
        // Five pairs, with the recommended user's id stored under "recommendUserId".
        trackFollowEvent("recommend_user_link_click", "index", position, "targetId", targetId, "userId", userId, "recommendUserId", recommendUserId, "trackId", trackId);
    }

    public static void trackRecommendUserFollowClick(MineZoRecommendUserV2 user, int position) {
        // user must not be null; its id and trackId are read here, on the calling thread.
        trackFollowEvent("recommend_user_follow_click", "index", position, "userId", user.getUserId(), "trackId", user.getTrackId());
    }

    public static void trackLikeEnabled(int position, String noteId, String trackId, String noteType, String userId) {
        // note_like and note_unlike carry identical fields, so only the event name tells them
        // apart.
        trackFollowEvent("note_like", "index", position, "noteId", noteId, "trackId", trackId, "noteType", noteType, "authorId", userId);
    }

    public static void trackLikeDisabled(int position, String noteId, String trackId, String noteType, String userId) {
        // Same fields as trackLikeEnabled, sent under the event name "note_unlike".
        trackFollowEvent("note_unlike", "index", position, "noteId", noteId, "trackId", trackId, "noteType", noteType, "authorId", userId);
    }

    /** trackNoteAuthorExtra with how long the note was shown (ms), sent when its card leaves the screen. */
    public final void trackNoteAuthorExtra(int position, String noteId, String trackId, String noteType, String authorId, int duration) {
        // Unlike the five-argument form it does no null checks, and it goes through the static
        // trackFollowEvent, so the builder comes from INSTANCE and not from this.
        trackFollowEvent("note_impression_end", "index", position, "noteId", noteId, "trackId", trackId, "noteType", noteType, "authorId", authorId, "duration", duration);
    }
}
