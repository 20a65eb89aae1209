/*
 * Builds and sends analytics events for the note detail feed: each public track method fills a
 * TrackBuilder with page, note, index, event and other target sections and calls track() on it
 * right away. Most note events start from newNoteTrackerWithFlag, which stacks the page from
 * newTracker, the full note target, an index count and a source event; the caller then adds its
 * own event and targets. Comment events start from newCommentTracker instead, and the live,
 * music-link, tag and next-step events start from a bare TrackBuilder. The only mutable state is
 * lastTrackTime: trackLoadStart writes it, and trackAdsExposure and getStartTime read it, so a
 * load start has to come before an ads exposure for the elapsed time to mean anything.
 */
package app.feed.tracking2

import android.content.pm.PackageManager
import android.os.Handler

import androidx.core.content.ContextCompat

import com.lorvodex.entities.UserLiveState
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.minezo.entities.NoteNextStep
import com.lorvodex.matrix.minezo.shop.ActionType
import com.lorvodex.utils.XYUtilsCenter

import app.feed.ads.report.util.DataExpV2ConfigsUtil
import app.feed.layout.model.comment.CommentTrackData
import tracker.model.TrackBuilder

import tracker.model.MallCouponType

/**
 * A singleton holding no per-note state; every call builds a new TrackBuilder, so no two events
 * share a builder or its sections.
 */
public object FeedTracker {

    /**
     * Epoch milliseconds of the latest trackLoadStart call, and 0 until that first call.
     * trackAdsExposure subtracts it from the current time, and the getStartTime bridge hands it to
     * Java callers.
     */
    internal var lastTrackTime = 0L

    /**
     * The shared starting point for newNoteTrackerWithFlag, for the null case of
     * newNoteTrackerWithStatus, and for the load-start, ads-exposure and illegal-info events: a
     * builder whose one section is the NoteDetailQueryTracker page for instanceId.
     */
    private fun newTracker(instanceId: String): TrackBuilder {
        return TrackBuilder()
                .apply {
                    withPage(NoteDetailQueryTracker(instanceId))
                }
    }

    /**
     * Each add* helper wraps a single with* call and returns the same receiver so calls can be
     * chained; being private extensions, they are reachable only inside this object.
     */
    private fun TrackBuilder.addSourceTrack(index: Int): TrackBuilder {
        withEvent(NoteSourceOrRelatedTrack(index))
        return this
    }

    private fun TrackBuilder.addIndexCountTrack(index: Int): TrackBuilder {
        withIndex(IndexCountTrack(index))
        return this
    }

    /**
     * The argument order changes here: callers pass src before trackId, while NoteFullTrack takes
     * trackId before src.
     */
    private fun TrackBuilder.addFullTrack(noteFeed: NoteFeed, src: String, trackId: String?, fromPush: Boolean): TrackBuilder {
        withNoteTarget(NoteFullTrack(noteFeed, trackId, src, fromPush))
        return this
    }

    /**
     * trackNoteFlags and trackNoteLikeToggle call this before their own withEvent, so those
     * builders get the LikeTrack event first and their toggle event second.
     */
    private fun TrackBuilder.addLikeTrack(like: Boolean, liked: Boolean, bindingNoteLikeTrigger: Boolean): TrackBuilder {
        withEvent(LikeTrack(like, liked, bindingNoteLikeTrigger))
        return this
    }

    /**
     * With a null noteFeed, only the page section is returned; no note, index, source or
     * binding-status section is added, and position, src, trackId and bindingStatus are ignored.
     */
    fun newNoteTrackerWithStatus(instanceId: String, noteFeed: NoteFeed?, trackId: String?, position: Int, src: String, bindingStatus: Boolean?): TrackBuilder {
        if (noteFeed == null) {
            return newTracker(instanceId)
        }
        // fromPush takes its default of false here, and BindingStatusTracker is added as a second
        // note target after the NoteFullTrack set by the base tracker.
        return newNoteTrackerWithFlag(instanceId, noteFeed, src, position, trackId).apply {
            withNoteTarget(BindingStatusTracker(bindingStatus, src))
        }
    }

    /** The Java trackers reach the coupon type of an index through this. */
    @JvmStatic
    fun couponTypeOfIndex(tracker: FeedTracker, index: Int): MallCouponType = tracker.couponTypeFromInt(index)

    /** The Java trackers read the time of the latest load start through this. */
    @JvmStatic
    fun getStartTime(tracker: FeedTracker): Long = tracker.lastTrackTime

    /** The Java trackers check the storage permission through this. */
    @JvmStatic
    fun checkStoragePermission(tracker: FeedTracker): Boolean = tracker.checkStoragePermission()

    /**
     * The Java trackers build the base note tracker through this; bit 32 of mask gives fromPush
     * its default, false.
     */
    @JvmStatic
    fun `buildTrackerWithDefaults$default`(tracker: FeedTracker, instanceId: String, noteFeed: NoteFeed, src: String, position: Int, trackId: String?,
                                           fromPush: Boolean, mask: Int, marker: Any?): TrackBuilder {
        // Kotlin ranks the infix and below !=, but it parses as (mask and 32) != 0. With mask 32
        // or 33 the bit is set and fromPush becomes false whatever the caller passed; with mask 0
        // the caller's fromPush goes through.
        return tracker.newNoteTrackerWithFlag(instanceId, noteFeed, src, position, trackId, if (mask and 32 != 0) false else fromPush)
    }

    /**
     * Only 0, 1 and 2 have their own coupon types; any other value, negative ones included (for
     * example 3 or -1), gives DEFAULT_54, so no input makes this throw.
     */
    internal fun couponTypeFromInt(type: Int): MallCouponType {
        return when (type) {
            0 -> MallCouponType.MALL_COUPON_DISCOUNT_TYPE_VOUCHER
            1 -> MallCouponType.MALL_COUPON_DISCOUNT_TYPE_DISCOUNT
            2 -> MallCouponType.MALL_COUPON_DISCOUNT_TYPE_EXCHANGE
            else -> MallCouponType.DEFAULT_54
        }
    }

    /**
     * Builds the common base in a fixed order: the page for instanceId, NoteFullTrack,
     * IndexCountTrack(position), then the NoteSourceOrRelatedTrack(position) event. position feeds
     * both of those index-based sections, and any event a caller adds comes after the source
     * event.
     */
    private fun newNoteTrackerWithFlag(instanceId: String, noteFeed: NoteFeed, src: String, position: Int, trackId: String?, fromPush: Boolean = false): TrackBuilder {
        return newTracker(instanceId)
                .apply { addFullTrack(noteFeed, src, trackId, fromPush) }
                .apply { addIndexCountTrack(position) }
                .apply { addSourceTrack(position) }
    }

    /**
     * Comment events build their own page section from instanceId instead of using newTracker. The
     * index is a fixed position, and CommentTrack.INSTANCE is the default event that callers add to.
     */
    private fun newCommentTracker(noteFeed: NoteFeed, instanceId: String, commentTrackData: CommentTrackData): TrackBuilder {
        // Unlike the base note tracker, this adds no NoteFullTrack, IndexCountTrack or source
        // event; the note shows up only through NoteUserTrack, and the page is
        // NoteDetailWithIdTrack rather than NoteDetailQueryTracker.
        return TrackBuilder().apply {
            withIndex(FixedPositionEvent.INSTANCE)
            withCommentTarget(PageInfoTrack(commentTrackData))
            withNoteTarget(NoteUserTrack(noteFeed))
            withPage(NoteDetailWithIdTrack(instanceId))
            withEvent(CommentTrack.INSTANCE)
        }
    }

    /**
     * Adds comment stats and the item group on top of the shared comment sections, then sets
     * CommentViewEnd.INSTANCE as the event.
     */
    fun trackCommentView(noteFeed: NoteFeed, instanceId: String, commentTrackData: CommentTrackData) {
        newCommentTracker(noteFeed, instanceId, commentTrackData).apply {
            // StatsTrack is a second comment target alongside the PageInfoTrack from
            // newCommentTracker, and both are built from the same commentTrackData.
            withCommentTarget(StatsTrack(commentTrackData))
            withUserTarget(ItemGroupTrack(commentTrackData))
            withEvent(CommentViewEnd.INSTANCE)
        }.track()
    }

    fun trackCommentExpose(instanceId: String, noteFeed: NoteFeed, position: Int, trackId: String, src: String, fromPush: Boolean, commentTrackData: CommentTrackData) {
        // Unlike the other comment events, this one hands fromPush to the base tracker, so it ends
        // up in NoteFullTrack.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, trackId, fromPush).apply {
            withEvent(CommentExposeFlag.INSTANCE)
            withCommentTarget(NoteIdentityTrack(commentTrackData))
        }.track()

    }

    fun trackCommentUser(noteFeed: NoteFeed, instanceId: String, trackId: String, position: Int, src: String, commentUserId: String) {
        // The commenter's id goes into the user target, while the note's own author is described
        // only through the base NoteFullTrack.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, trackId).apply {
            withEvent(CommentUserEnd.INSTANCE)
            withUserTarget(UserIdTrack(commentUserId))
        }.track()
    }

    fun trackCommentFlag(instanceId: String, noteFeed: NoteFeed, position: Int, trackId: String, src: String, fromPush: Boolean, commentTrackData: CommentTrackData) {
        // Here fromPush reaches only LikeStateTrack; the base tracker is built with its default,
        // false.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, trackId).apply {
            withEvent(LikeStateTrack(fromPush))
            withCommentTarget(NoteStatsTrack(commentTrackData))
        }.track()
    }

    fun trackCommentEnd(noteFeed: NoteFeed, it: String, commentTrackData: CommentTrackData) {
        // run is used in place of apply, so adding the event and sending it happen in one block;
        // track() runs on the same builder.
        newCommentTracker(noteFeed, it, commentTrackData).run {
            withEvent(CommentEndEvent.INSTANCE)
            track()
        }
    }

    fun trackNoteView(noteFeed: NoteFeed, instanceId: String, trackId: String, position: Int, src: String) {
        // The event name is the only thing added on top of the base note sections.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, trackId).apply {
            withEvent(
                NoteShareTracker.INSTANCE
            )
        }.track()
    }

    /** The music sheet of the note opened (a tap on its music when the music's click type is 2). */
    fun trackMusicDialogOpen(noteFeed: NoteFeed, instanceId: String, trackId: String, position: Int, src: String, musicId: String?) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, trackId).apply {
            withEvent(
                NoteBriefEnd.INSTANCE
            )
            // musicId may be null and goes to StringEventTrackBuilder as it is.
            withIndex(StringEventTrackBuilder(musicId))
        }.track()
    }

    fun trackNoteDelayed(instanceId: String, noteFeed: NoteFeed, position: Int, trackId: String, src: String) {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread; otherwise the constructor throws. The task is sent 500 ms
        // later with the arguments captured now, so changes made to noteFeed before then show up
        // in what it reads.
        Handler().postDelayed(NoteFeedTrackTask(instanceId, noteFeed, src, position, trackId), 500)
    }

    fun trackNoteId(feedId: String) {
        // Needs no instanceId or NoteFeed: the page and event are fixed singletons, and only
        // feedId varies.
        TrackBuilder().apply {
            withPage(
                NoteIdPageInfo.INSTANCE
            )
            withEvent(
                NoteIdEventInfo.INSTANCE
            )
            withNoteTarget(
                NoteIdTrackBuilder(feedId)
            )
        }.track()
    }

    fun trackGoodsPreview(noteFeed: NoteFeed, instanceId: String, goodId: String, previewIndex: Int, trackId: String, position: Int, goodIndex: Int, src: String) {
        // goodIndex, not position, is the base index. For position 3 and goodIndex 1,
        // IndexCountTrack and the source event get 1 and IncrementedIntTrackBuilder gets 3, added
        // as a second withIndex after the base one.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, goodIndex, trackId).apply {
            withGoodsTarget(SetLabelAndIndex(goodId, previewIndex))
            withEvent(GoodsPreviewEnd.INSTANCE)
            withIndex(IncrementedIntTrackBuilder(position))
        }.track()
    }

    fun trackGoodsView(noteFeed: NoteFeed, instanceId: String, goodId: String, position: Int, trackId: String, index: Int, index2: Int, src: String) {
        // As in the other goods events, index2 feeds the base index and source sections, position
        // feeds the goods target together with goodId, and index feeds the extra index section.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index2, trackId).apply {
            withGoodsTarget(SetEventWithIndex(goodId, position))
            withEvent(MallGoodsRelatedClick.INSTANCE)
            withIndex(IncrementTrackIndex(index))
        }.track()
    }

    fun trackGoodsExposure(noteFeed: NoteFeed, instanceId: String, goodId: String, position: Int, trackId: String, index: Int, index2: Int, src: String) {
        // The parameters map the same way as in trackGoodsView; only the event and the section
        // types differ.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index2, trackId).apply {
            withGoodsTarget(SourceIdCodeEvent(goodId, position))
            withEvent(GoodsExposureEnd.INSTANCE)
            withIndex(IndexPlusOneEvent(index))
        }.track()
    }

    fun trackGoodsClick(noteFeed: NoteFeed, instanceId: String, goodId: String, position: Int, noteTrackId: String, index: Int, index2: Int, src: String, goodTrackId: String?) {
        // noteTrackId goes to the base NoteFullTrack, while the nullable goodTrackId goes
        // separately into the ads target.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index2, noteTrackId).apply {
            withGoodsTarget(TargetCodeEvent(goodId, position))
            withEvent(MallGoodsTrackBuilderEvent.INSTANCE)
            withIndex(PositionPlusOneRecord(index))
            withAdsTarget(AdsGoodsTrack(goodTrackId))
        }.track()
    }

    fun trackGoodsBasic(instanceId: String, src: String, noteFeed: NoteFeed, trackId: String, goodId: String, index: Int, index2: Int) {
        // goodId and index each get a section of their own here, and index2 drives the base index
        // and source sections.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index2, trackId).apply {
            withEvent(
                MallGoodsTrack.INSTANCE
            )
            withGoodsTarget(GoodsIdValueTrack(goodId))
            withIndex(IndexTrack(index))
        }.track()
    }

    fun trackContract(instanceId: String, src: String, noteFeed: NoteFeed, noteTrackId: String, goodId: String, index: Int, position: Int, index2: Int, isEffective: Boolean, contractDetails: String?, contractId: String) {
        // isEffective reaches two sections, the MallVendorTracker event and the NonBlankGoodsEvent
        // ads target; contractDetails may be null.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index2, noteTrackId).apply {
            withEvent(MallVendorTracker(contractId, isEffective))
            withGoodsTarget(
                SearchSourceTracker(goodId, index)
            )
            withIndex(IndexOffsetTracker(position))
            withAdsTarget(NonBlankGoodsEvent(contractDetails, isEffective))
        }.track()
    }

    fun trackGoodsWithTag(instanceId: String, src: String, noteFeed: NoteFeed, noteId: String, goodId: String, position: Int,
                          position2: Int, index2: Int, tagJumpContent: String?) {
        // noteId is used as the base tracker's trackId, and the nullable tagJumpContent becomes
        // the ads target.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index2, noteId).apply {
            withEvent(GoodsImpressionTrack.INSTANCE)
            withGoodsTarget(ValueAndIndexTrack(goodId, position))
            withIndex(IndexAdjustTrack(position2))
            withAdsTarget(AdsGoodsTracker(tagJumpContent))
        }.track()
    }

    fun trackGoodsWithPosition(instanceId: String, src: String, noteFeed: NoteFeed, noteId: String, goodId: String, goodIndex2: Int,
                               position: Int, goodIndex: Int) {
        // goodIndex is the base position, goodIndex2 sits with goodId in the goods target, and
        // position goes to the extra index section.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, goodIndex, noteId).apply {
            withEvent(MiniProgramGoodsClickTracker.INSTANCE)
            withGoodsTarget(PageSourceTracker(goodId, goodIndex2))
            withIndex(IndexTracker(position))
        }.track()
    }

    fun trackTagClick(noteFeed: NoteFeed, instanceId: String, noteTrackId: String, position: Int, src: String, tagId: String, tagType: String) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            // The event is given the builder itself (this) along with the tag data, noteFeed and
            // position.
            withEvent(NoteTargetTrack(this, tagType, tagId, noteFeed, position))
        }.track()
    }

    fun trackNoteWithIndex(instanceId: String, noteFeed: NoteFeed, position: Int, noteTrackId: String, src: String, index: Int) {
        // index becomes a second page section through SetIntValue, added after the
        // NoteDetailQueryTracker page from newTracker.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            withEvent(ViewEndNoteComment.INSTANCE)
            withPage(SetIntValue(index))
        }.track()
    }

    fun trackMusicClick(noteFeed: NoteFeed, instanceId: String, noteTrackId: String, position: Int, src: String, musicId: String) {
        // musicId reaches two sections, the extra info and the index.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            withEvent(MusicPlayClickTrack.INSTANCE)
            withExtraInfo(SetStringValueOnly(musicId))
            withTypeInfo(MusicTypeTrackBuilder.INSTANCE)
            withIndex(MusicTagTrackBuilder(musicId))
        }.track()
    }

    fun trackMusicPlayState(noteFeed: NoteFeed, instanceId: String, noteTrackId: String, position: Int, src: String, isPlaying: Boolean) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            // isPlaying is the only thing that tells the play and pause cases apart; both use the
            // same event type.
            withEvent(MusicPlayPauseEvent(isPlaying))
        }.track()
    }

    /** The note's music downloaded: durationMs, how long the download took (the player's onProgress). */
    fun trackMusicPlayDuration(noteFeed: NoteFeed, instanceId: String, noteTrackId: String, position: Int, src: String, musicId: String?, durationMs: Int) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            withEvent(MusicTargetTrackBuilder.INSTANCE)
            withIndex(StringSourceTrackBuilder(musicId))
            withPage(IntArgTrack(durationMs))
        }.track()
    }

    fun trackLoadStart(instanceId: String, from: String) {
        // The time is taken before the event is built and sent, so the interval that
        // trackAdsExposure later measures starts at the call, not after tracking.
        lastTrackTime = System.currentTimeMillis()
        newTracker(instanceId).apply {
            withEvent(NoteIdLoadEvent.INSTANCE)
            withNoteTarget(NoteIdTagNameTrack(from))
        }.track()
    }

    fun trackAdsExposure(instanceId: String, from: String, trackId: String) {
        // instanceId is used twice, for the NoteDetailQueryTracker page from newTracker and for
        // NoteDetailTimingEvent.
        newTracker(instanceId).apply {
            withEvent(AdsExposureEvent.INSTANCE)
            withPage(NoteDetailTimingEvent(instanceId))
            withNoteTarget(NoteIdNameTrack(from))
        }.track()
        // Reports the time elapsed since the last load start for this ads track id.
        if (trackId.isNotEmpty()) {
            // If the load started at 1000 ms and this runs at 1750 ms, 750 is sent for trackId. If
            // trackLoadStart has not run yet, lastTrackTime is 0 and the value sent is the whole
            // current epoch time.
            DataExpV2ConfigsUtil.sendExpErrorTrack(System.currentTimeMillis() - lastTrackTime, trackId, "exampleapp://portrait_feed")
        }
    }

    fun trackLiveNote(note: String, author: String, live: String, onSubscribeListener: String?) {
        // Built from a bare TrackBuilder with plain strings, so there is no instanceId page and no
        // NoteFeed sections; onSubscribeListener may be null.
        TrackBuilder().apply {
            withAdsTarget(NullableIdTrack(onSubscribeListener))
            withIndex(NoteNnsSubscribe.INSTANCE)
            withNoteTarget(SetNoteIdAndShortNote(note, author))
            withPage(SetNoteDetailEvent(live))
            withEvent(LiveSubscribeEvent.INSTANCE)
        }.track()
    }

    fun trackLiveNoteIndex(note: String, author: String, live: String, onSubscribeListener: String?, index: Int) {
        TrackBuilder().apply {
            withAdsTarget(OptionalQueryTracker(onSubscribeListener))
            // index is carried in the type info section, while the index section is the fixed
            // LiveNoteIndexEvent.
            withTypeInfo(NoteTypeEvent(index))
            withIndex(LiveNoteIndexEvent.INSTANCE)
            withNoteTarget(ShortNoteEvent(note, author))
            withPage(LiveSubscribePage(live))
            withEvent(LiveSubscribeTrack.INSTANCE)
        }.track()
    }

    fun trackLiveClick(noteFeed: NoteFeed, instanceId: String, noteTrackId: String, position: Int, src: String, liveType: String, live: String, liveState: UserLiveState, onSubscribeListener: String?) {
        // liveType and live are paired in one live target, and liveState is carried as extra info.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            withAdsTarget(SetOptionalItem(onSubscribeListener))
            withEvent(LiveAnchorClick.INSTANCE)
            withLiveTarget(SetTwoStrings(liveType, live))
            withExtraInfo(UserLiveTrackBuilder(liveState))
        }.track()
    }

    fun trackLiveImpression(noteFeed: NoteFeed, instanceId: String, noteTrackId: String, position: Int, src: String, liveType: String, live: String, liveState: UserLiveState, onSubscribeListener: String?) {
        // This takes the same inputs as trackLiveClick; only the event and the section types
        // differ.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            withAdsTarget(NullableStringTrackBuilder(onSubscribeListener))
            withEvent(LiveAnchorImpression.INSTANCE)
            withLiveTarget(TargetDescTrackBuilder(liveType, live))
            withExtraInfo(TrackTypeTrack(liveState))
        }.track()
    }

    fun trackVendorExposure(noteFeed: NoteFeed, instanceId: String, vendorId: String, noteTrackId: String, position: Int, index: Int, src: String) {
        // index drives the base sections, and position goes to the extra index section next to the
        // vendor id.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index, noteTrackId).apply {
            withVendorTarget(NoteStringTrack(vendorId))
            withEvent(VendorTrack.INSTANCE)
            withIndex(IndexValueTrack(position))
        }.track()
    }

    fun trackVendorView(noteFeed: NoteFeed, instanceId: String, vendorId: String, noteTrackId: String, position: Int, index: Int, src: String) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index, noteTrackId).apply {
            // The parameters map the same way as in trackVendorExposure.
            withVendorTarget(TitleTrack(vendorId))
            withEvent(MallVendorTrack.INSTANCE)
            withIndex(VendorRankTrack(position))
        }.track()
    }

    fun trackNoteReturn(instanceId: String, noteFeed: NoteFeed, position: Int, noteTrackId: String, src: String) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            // NoteIdClickTracker and NoteReturnPage are added as a second note target and a second
            // page on top of the base ones.
            withNoteTarget(NoteIdClickTracker(noteFeed))
            withPage(NoteReturnPage.INSTANCE)
            withEvent(NoteReturnTrack.INSTANCE)
        }.track()
    }

    fun trackNoteFlags(instanceId: String, noteFeed: NoteFeed, like: Boolean, noteTrackId: String, position: Int, src: String, liked: Boolean, fromPush: Boolean, bindingNoteLikeTrigger: Boolean) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId, fromPush).apply {
            // The like state is sent twice, once through LikeTrack(like, liked, …) and once
            // through LikeApiToggle(like).
            addLikeTrack(like, liked, bindingNoteLikeTrigger)
            withEvent(LikeApiToggle(like))
        }.track()
    }

    fun trackNoteLikeToggle(instanceId: String, noteFeed: NoteFeed, like: Boolean, noteTrackId: String, position: Int, src: String, liked: Boolean, fromPush: Boolean, bindingNoteLikeTrigger: Boolean) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId, fromPush).apply {
            addLikeTrack(like, liked, bindingNoteLikeTrigger)
            // Unlike trackNoteFlags, the second event also carries liked.
            withEvent(LikeUnlikeToggle(like, liked))
        }.track()
    }

    fun trackCollect(instanceId: String, noteFeed: NoteFeed, favorite: Boolean, noteTrackId: String, position: Int, src: String, fromPush: Boolean) {
        // favorite is the only part that varies beyond the base note sections; trackCollectClick
        // differs only in its event type.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId, fromPush).apply {
            withEvent(FavoriteActionTrackBuilder(favorite))
        }.track()
    }

    fun trackCollectClick(instanceId: String, noteFeed: NoteFeed, favorite: Boolean, noteTrackId: String, position: Int, src: String, fromPush: Boolean) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId, fromPush).apply {
            withEvent(FavToggleTrackBuilder(favorite))
        }.track()
    }

    /**
     * The comment input opened from the note page (its engage bar, the comment list's head or empty
     * row): the note's add-comment event, with the comment it answers when the click carries one.
     */
    fun trackCommentClick(instanceId: String, noteFeed: NoteFeed, position: Int, trackId: String, src: String, commentTrackData: CommentTrackData?) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, trackId).apply {
            // The flag is true when no comment is being answered; NoteIdentityTrack is added only
            // when commentTrackData is present.
            withEvent(CommentEngageBarEvent(commentTrackData == null))
            if (commentTrackData != null) {
                withCommentTarget(NoteIdentityTrack(commentTrackData))
            }
        }.track()
    }

    fun trackNoteCancel(instanceId: String, noteFeed: NoteFeed, position: Int, noteTrackId: String, src: String, likeSuccess: Boolean) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            // likeSuccess is passed to the same CommentEngageBarEvent type that trackCommentClick
            // uses.
            withEvent(CommentEngageBarEvent(likeSuccess))
        }.track()
    }

    fun trackIllegalInfo(noteFeed: NoteFeed, instanceId: String, noteTrackId: String, position: Int, src: String, illegalInfoDescription: String) {
        // The sections are assembled by hand rather than through newNoteTrackerWithFlag, so the
        // NoteSourceOrRelatedTrack event is not added, and fromPush is fixed at false.
        newTracker(instanceId).apply {
            addFullTrack(noteFeed, src, noteTrackId, false)
            addIndexCountTrack(position)
            withEvent(IllegalInfoEnd.INSTANCE)
            withExtraInfo(SetStringValue(illegalInfoDescription))
            withUserTarget(IllegalInfoOwner.INSTANCE)
        }.track()
    }

    fun trackNoteUser(instanceId: String, noteFeed: NoteFeed, userId: String, position: Int, noteTrackId: String, src: String) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            withEvent(AuthorClickTrack.INSTANCE)
            withUserTarget(AuthorUserIdTrack(userId))
        }.track()
    }

    /**
     * The author's profile page seen from the note page, reached by sliding the note aside (the
     * note's profile drawer): the note at its position, a slide to its author.
     */
    fun trackProfilePageView(position: Int, noteFeed: NoteFeed, instanceId: String) {
        // src is passed as an empty string and trackId as null, and the author's id is read from
        // noteFeed.user.id instead of being passed in.
        newNoteTrackerWithFlag(instanceId, noteFeed, "", position, null).apply {
            withEvent(NoteSlideTracker.INSTANCE)
            withUserTarget(AuthorUserIdTrack(noteFeed.user.id))
        }.track()
    }

    fun trackNoteSwitch(instanceId: String, noteFeed: NoteFeed, like: Boolean, position: Int, noteTrackId: String, src: String) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            // position is used twice, for the base sections and inside NoteUnfollowTracker
            // together with like.
            withEvent(NoteUnfollowTracker(position, like))
            withUserTarget(NoteUserTracker(noteFeed))
        }.track()
    }

    fun trackFootTag(instanceId: String, noteFeed: NoteFeed, position: Int, noteTrackId: String, src: String, footTagId: String) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            // footTagId goes into the tag target, not the note target.
            withEvent(FootTagClick.INSTANCE)
            withTagTarget(TopicTagTrack(footTagId))
        }.track()
    }

    fun trackTemplateClick(noteFeed: NoteFeed, instanceId: String, noteTrackId: String, position: Int, src: String, index2: Int, templateId: String, templateIndex: Int) {
        // In the six coupon-template events, index2 is the base position, templateId and
        // templateIndex go together into the coupon target, and position goes to the extra index
        // section.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index2, noteTrackId).apply {
            withEvent(CouponPopupClickTrack.INSTANCE)
            withCouponTarget(KeyedValueTracker(templateId, templateIndex))
            withIndex(PositionEvent(position))
        }.track()
    }

    fun trackTemplateExposure(noteFeed: NoteFeed, instanceId: String, noteTrackId: String, position: Int, src: String, index2: Int, templateId: String, templateIndex: Int) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index2, noteTrackId).apply {
            withEvent(CouponImpressionTrack.INSTANCE)
            withCouponTarget(NamedPositionEvent(templateId, templateIndex))
            withIndex(PositionTrack(position))
        }.track()
    }

    fun trackTemplateImpression(noteFeed: NoteFeed, instanceId: String, noteTrackId: String, position: Int, src: String, index2: Int, templateId: String, templateIndex: Int) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index2, noteTrackId).apply {
            withEvent(CouponReceiveImpression.INSTANCE)
            withCouponTarget(NoteRecommendTrack(templateId, templateIndex))
            withIndex(IncrementIndex(position))
        }.track()
    }

    fun trackTemplateSwitch(noteFeed: NoteFeed, instanceId: String, noteTrackId: String, position: Int, src: String, index2: Int, templateId: String, templateIndex: Int) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index2, noteTrackId).apply {
            withEvent(CouponReceiveSwitch.INSTANCE)
            withCouponTarget(SetNamedIndexedValue(templateId, templateIndex))
            withIndex(IncrementSlotIndex(position))
        }.track()
    }

    fun trackTemplateAlt(noteFeed: NoteFeed, instanceId: String, noteTrackId: String, position: Int, src: String, index2: Int, templateId: String, templateIndex: Int) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index2, noteTrackId).apply {
            withEvent(CouponImpressionAltTrack.INSTANCE)
            withCouponTarget(ItemPositionTrackBuilder(templateId, templateIndex))
            withIndex(PositionPlusOneTrackBuilder(position))
        }.track()
    }

    fun trackTemplateView(noteFeed: NoteFeed, instanceId: String, noteTrackId: String, position: Int, src: String, index2: Int, templateId: String, templateIndex: Int) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, index2, noteTrackId).apply {
            withEvent(CouponSelectTrack.INSTANCE)
            withCouponTarget(ItemCountTrackBuilder(templateId, templateIndex))
            withIndex(PositionIndexTrack(position))
        }.track()
    }

    fun trackMusicNote(id: String, noteFeed: String) {
        // noteFeed is a String here, not a NoteFeed, and it is given to both the note target and
        // the page section.
        TrackBuilder().apply {
            withIndex(MusicTypeCheck.INSTANCE)
            withMusicTarget(StringPayloadTrackBuilder(id))
            withNoteTarget(StringNoteTrackBuilder(noteFeed))
            withPage(NoteDetailStringTrackBuilder(noteFeed))
            withEvent(MusicNoteEnd.INSTANCE)
        }.track()
    }

    /** The music link of a note shown (its music has a link); noteFeed is the note's id. */
    fun trackMusicLinkImpression(id: String, noteFeed: String, userId: String) {
        TrackBuilder().apply {
            // id is used both as the index section and as extra info.
            withIndex(MusicTagTrack(id))
            withNoteTarget(ShortNoteAuthorTrack(noteFeed, userId))
            withPage(NoteDetailValueTrack(noteFeed))
            withEvent(MusicUserEnd.INSTANCE)
            withTypeInfo(
                MusicTypeTrack.INSTANCE
            )
            withExtraInfo(
                StringValueTrack(id)
            )
        }.track()
    }

    /**
     * The comment header's manage click (CommentHeaderController, Java) reaches trackPrivate
     * through this; bit 2 of mask gives shouldStartDetail its default, false.
     */
    @JvmStatic
    fun `sendTrackWithDefaultFlag$default`(tracker: FeedTracker, instanceId: String, shouldStartDetail: Boolean, mask: Int, marker: Any?) {
        tracker.trackPrivate(instanceId, if (mask and 2 != 0) false else shouldStartDetail)
    }

    /**
     * shouldStartDetail defaults to false.
     */
    private fun trackPrivate(instanceId: String, shouldStartDetail: Boolean = false) {
        TrackBuilder().apply {
            // instanceId is sent as the group id of the note target, and no page from newTracker
            // is added.
            withNoteTarget(SetGroupId(instanceId))
            withPage(VideoFeedToggle(shouldStartDetail))
            withEvent(PrivateEnd.INSTANCE)
        }.track()
    }

    fun trackFirstNoteTag(firstNoteId: String, index: Int, tagNoteId: String, tagNoteAuthorId: String, pageId: String) {
        TrackBuilder().apply {
            // Four ids describe two notes here: firstNoteId sets the page, while tagNoteId and
            // tagNoteAuthorId set the note target.
            withIndex(SlotIndexTrack(index))
            withNoteTarget(ShortNoteWithIdTrack(tagNoteId, tagNoteAuthorId))
            withPage(NoteDetailLabelTrack(firstNoteId))
            withTagTarget(TopicTagNameTrack(pageId))
            withEvent(HighlightedTagTrack.INSTANCE)
        }.track()
    }

    internal fun checkStoragePermission(): Boolean {
        // Returns true only when the app holds WRITE_EXTERNAL_STORAGE according to
        // ContextCompat.checkSelfPermission; a denied result gives false.
        var hasPermission = false
        if (ContextCompat.checkSelfPermission(XYUtilsCenter.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            hasPermission = true
        }
        return hasPermission
    }

    fun trackFirstNoteTagType(firstNoteId: String, index: Int, tagNoteId: String, tagNoteAuthorId: String, pageId: String, pageType: String) {
        TrackBuilder().apply {
            // This has the same layout as trackFirstNoteTag, with pageType added to the tag
            // target.
            withIndex(ShiftedIndexTrackBuilder(index))
            withNoteTarget(TagImpressionNoteTrack(tagNoteId, tagNoteAuthorId))
            withPage(NoteDetailTextTrack(firstNoteId))
            withTagTarget(
                TagValueTrack(pageId, pageType)
            )
            withEvent(TagImpressionTrack.INSTANCE)
        }.track()
    }

    fun trackFirstNoteTagClick(firstNoteId: String, index: Int, tagNoteId: String, tagNoteAuthorId: String, pageId: String, pageType: String) {
        TrackBuilder().apply {
            // This has the same inputs as trackFirstNoteTagType; only the event and the section
            // types differ.
            withIndex(IncrementRankIndex(index))
            withNoteTarget(ShortNoteTrackBuilder(tagNoteId, tagNoteAuthorId))
            withPage(NoteDetailTrackBuilder(firstNoteId))
            withTagTarget(CouponLinkTrackBuilder(pageId, pageType))
            withEvent(TagClickTrack.INSTANCE)
        }.track()
    }

    fun trackNextStep(instanceId: String, noteFeed: NoteFeed, position: Int, noteTrackId: String, src: String, noteNextStepType: NoteNextStep, content: String?) {
        // content may be null, and the next-step type travels in the type info section.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            withEvent(NoteNnsUnfoldEvent.INSTANCE)
            withTypeInfo(NoteNextStepEvent(noteNextStepType))
            withAdsTarget(OptionalIdTrack(content))
        }.track()
    }

    fun trackNextStepView(instanceId: String, noteFeed: NoteFeed, position: Int, noteTrackId: String, src: String, noteNextStepType: NoteNextStep, content: String?) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            withEvent(NextStepViewTrack.INSTANCE)
            withTypeInfo(NextStepTypeTrack(noteNextStepType))
            withAdsTarget(SetOptionalTitle(content))
        }.track()
    }

    /**
     * NoteIdTracker and NoteDetailLoadEnd are added as a second note target and a second page on
     * top of the base ones.
     */
    fun trackNoteLoad(instanceId: String, noteFeed: NoteFeed, position: Int, noteTrackId: String, src: String) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            withEvent(NoteDetailQueryEvent.INSTANCE)
            withNoteTarget(NoteIdTracker(noteFeed))
            withPage(NoteDetailLoadEnd.INSTANCE)
        }.track()
    }

    fun trackAction(instanceId: String, src: String, noteFeed: NoteFeed, position: Int, noteTrackId: String, actionType: ActionType, actionText: String?, actionColor: Int, actionCount: Int, promotionRate: String?) {
        // An IMPRESSION action returns before any builder is made, so nothing at all is sent for
        // it.
        if (actionType == ActionType.IMPRESSION) return
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            // actionText and actionColor go into the goods target, promotionRate into the coupon
            // target, and actionCount into the extra index section.
            withEvent(MallActionEvent(actionType))
            withGoodsTarget(TargetCodeRecord(actionText, actionColor))
            withCouponTarget(TagIdTrack(promotionRate))
            withIndex(NextPositionTrack(actionCount))
        }.track()
    }

    fun trackDefaultEvent() {
        // Takes no arguments; both the page and the event are fixed singletons.
        TrackBuilder().apply {
            withPage(
                TelmeRoTracker.INSTANCE
            )
            withEvent(
                FavGuideTracker.INSTANCE
            )
        }.track()
    }

    fun trackNoteAuthor(instanceId: String, noteFeed: NoteFeed, userId: String, position: Int, noteTrackId: String, src: String, coverTrack: String?) {
        // noteTrackId and src reach two note targets, the base NoteFullTrack and
        // NoteDetailTracker, and the nullable coverTrack becomes the ads target.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            withAdsTarget(NullableStringTrack(coverTrack))
            withEvent(ImageSaveTrackEnd.INSTANCE)
            withNoteTarget(NoteDetailTracker(noteFeed, noteTrackId, src, userId))
            withDeviceInfo(StoragePermissionTracker.INSTANCE)
        }.track()
    }

    fun trackNextStepTap(noteNextStepIndex: Int, noteNextNativeUrl: String, noteFeedId: String, userId: String) {
        // userId sets the page section and noteFeedId the note target, while the step index and
        // URL are paired in the index section.
        TrackBuilder().apply {
            withIndex(
                IndexAndStringTrack(noteNextStepIndex, noteNextNativeUrl)
            )
            withNoteTarget(
                ShortNoteTrack(noteFeedId)
            )
            withPage(
                NoteDetailTrack(userId)
            )
            withEvent(
                ActivityPageTargetTracker.INSTANCE
            )
        }.track()
    }

    fun trackNextStepDetail(noteNextStepIndex: Int, noteNextNativeUrl: String, noteFeedId: String, userId: String) {
        TrackBuilder().apply {
            // This has the same inputs and layout as trackNextStepTap, with a click event in place
            // of the tap event.
            withIndex(IndexedTargetTracker(noteNextStepIndex, noteNextNativeUrl))
            withNoteTarget(ShortNoteTracker(noteFeedId))
            withPage(NoteDetailTextTracker(userId))
            withEvent(ActivityPageClickEvent.INSTANCE)
        }.track()
    }

    fun trackNoteFeedPosition(position: Int, noteFeed: NoteFeed, instanceId: String) {
        TrackBuilder().apply {
            // Built from a bare TrackBuilder rather than the base tracker, so the note's sections
            // come only from NoteFeedTrack and NoteAuthorIdTracker.
            withIndex(IndexOneBasedTrack(position))
            withNoteTarget(NoteFeedTrack(noteFeed))
            withPage(NoteDetailAltTrack(instanceId))
            withUserTarget(NoteAuthorIdTracker(noteFeed))
            withEvent(NoteFeedPositionEvent.INSTANCE)
        }.track()
    }

    fun trackNoteSimple(instanceId: String, noteFeed: NoteFeed, trackId: String, position: Int, src: String) {
        // Only the event name is added on top of the base note sections.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, trackId).apply {
            withEvent(ShareTrackEnd.INSTANCE)
        }.track()
    }

    fun trackNoteSource(instanceId: String, noteFeed: NoteFeed, position: Int, noteTrackId: String, src: String) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            // position feeds the base sections and also CountPlusOneTrackBuilder, and instanceId
            // feeds both the base page and NoteDetailStringTrack.
            withIndex(CountPlusOneTrackBuilder(position))
            withNoteTarget(NoteFeedTrackBuilder(noteFeed))
            withPage(NoteDetailStringTrack(instanceId))
            withEvent(NoteSourceEnd.INSTANCE)
        }.track()
    }

    fun trackNoteFromSource(instanceId: String, noteFeed: NoteFeed, position: Int, noteTrackId: String, source: String) {
        // The source parameter is passed as the base tracker's src.
        newNoteTrackerWithFlag(instanceId, noteFeed, source, position, noteTrackId).apply {
            withIndex(OffsetTrack(position))
            withNoteTarget(ShortNoteFeedTrack(noteFeed))
            withPage(NoteDetailR10Track(instanceId))
            withEvent(NoteFromSourceEnd.INSTANCE)
        }.track()
    }

    fun trackNoteDefault() {
        // Takes no arguments; both the page and the event are fixed singletons.
        TrackBuilder().apply {
            withPage(
                NoteDefaultPage.INSTANCE
            )
            withEvent(
                NoteDefaultEvent.INSTANCE
            )
        }.track()
    }

    fun trackNoteFlag(instanceId: String, noteFeed: NoteFeed, position: Int, feedId: String, src: String, fromPush: Boolean) {
        // feedId serves as the base tracker's trackId, and fromPush reaches NoteFullTrack.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, feedId, fromPush).apply {
            withEvent(FollowTrack(noteFeed))
            withUserTarget(UserTrack(noteFeed))
        }.track()
    }

    /** The note's images slid to the right or left; imageCount, the number of images. */
    fun trackImageSlide(instanceId: String, noteFeed: NoteFeed, position: Int, feedId: String, src: String, slideRight: Boolean, imageCount: Int) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, feedId).apply {
            // imageCount is carried in a note target, and slideRight picks the direction inside
            // the event.
            withEvent(SlideDirectionTrack(slideRight))
            withNoteTarget(RankTrack(imageCount))
        }.track()
    }

    /** A note image saved to the album from the save dialog of a long press. */
    fun trackSaveImageSuccess(instanceId: String, noteFeed: NoteFeed, position: Int, noteTrackId: String, src: String) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            // Success and cancel use the same base sections and differ only in the event type.
            withEvent(NoteImageSaveTrack.INSTANCE)
        }.track()
    }

    /** The save dialog of a long press cancelled (the image not saved). */
    fun trackSaveImageFailure(instanceId: String, noteFeed: NoteFeed, position: Int, noteTrackId: String, src: String) {
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, noteTrackId).apply {
            withEvent(NoteImageTargetTrack.INSTANCE)
        }.track()
    }

    fun trackNoteFlagExposure(instanceId: String, noteFeed: NoteFeed, position: Int, feedId: String, src: String, fromPush: Boolean) {
        // This has the same inputs as trackNoteFlag, with different event and user-target types.
        newNoteTrackerWithFlag(instanceId, noteFeed, src, position, feedId, fromPush).apply {
            withEvent(NoteAuthorFollowTracker(noteFeed))
            withUserTarget(NoteUserIdTracker(noteFeed))
        }.track()
    }
}
