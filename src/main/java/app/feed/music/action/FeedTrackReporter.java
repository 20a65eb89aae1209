/*
 * Builds and sends the collect, click and play tracking events for the music entry on a note. Each
 * track method fills a new TrackBuilder with one action object per section and then calls track().
 * The action objects keep the note and music they were given and fill their section when the
 * builder invokes them. Source classification lives in getPageSource and getNoteSource, which the
 * actions reach through the static helpers on INSTANCE.
 */
package app.feed.music.action;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import l.f0.j0.w.o.music.MusicBean;
import tracker.model.TrackBuilder;
import kotlin.jvm.internal.Intrinsics;
import tracker.model.FeedSource2;
import tracker.model.FeedSourceType;

/**
 * Builds and sends the tracking events of the music entry shown on a note.
 */
public final class FeedTrackReporter {
    /**
     * Shared instance that the action classes pass to the static helpers; the class holds no other
     * state.
     */
    public static final FeedTrackReporter INSTANCE = new FeedTrackReporter();

    // Static access used by the tracking lambdas.
    public static final FeedSourceType noteSourceOf(FeedTrackReporter reporter, NoteFeed noteFeed) {
        return reporter.getNoteSource(noteFeed);
    }

    // Static access used by the tracking lambdas.
    public static final FeedSource2 pageSourceOf(FeedTrackReporter reporter, NoteFeed noteFeed) {
        return reporter.getPageSource(noteFeed);
    }

    /**
     * MusicFavAction reads the music's collected flag when it is invoked, so the event reports the
     * flag as it stands at that moment.
     */
    public final void trackMusicCollect(NoteFeed noteFeed, MusicBean musicBean) {
        TrackBuilder builder = new TrackBuilder();
        builder.withMusicTarget(new MusicIdAction(musicBean));
        builder.withIndex(new PositionMusicAction(noteFeed, musicBean));
        builder.withNoteTarget(new NoteTrackAction(noteFeed));
        builder.withPage(new NoteSourceAction(noteFeed));
        builder.withEvent(new MusicFavAction(musicBean, noteFeed));
        builder.track();
    }

    public final void trackMusicNnsClick(NoteFeed noteFeed, MusicBean musicBean) {
        TrackBuilder builder = new TrackBuilder();
        builder.withMusicTarget(new MusicClickIdAction(musicBean));
        builder.withIndex(new PositionMusicClickAction(noteFeed, musicBean));
        builder.withNoteTarget(new NoteUserTrackAction(noteFeed));
        builder.withPage(new SourceNoteIdAction(noteFeed));
        builder.withEvent(NnsClickAction.INSTANCE);
        builder.track();
    }

    /**
     * Only the play event also sets an NNS target, which MusicTypeAction marks as music.
     */
    public final void trackMusicPlay(NoteFeed noteFeed, MusicBean musicBean) {
        TrackBuilder builder = new TrackBuilder();
        builder.withIndex(new SingleFollowPositionAction(noteFeed, musicBean));
        builder.withNoteTarget(new VideoNoteTypeAction(noteFeed));
        builder.withPage(new NoteSourceTypeAction(noteFeed));
        builder.withEvent(new NnsClickTabAction(noteFeed));
        builder.withNnsTarget(MusicTypeAction.INSTANCE);
        builder.withMusicTarget(new MusicPlayIdAction(musicBean));
        builder.track();
    }

    /**
     * The follow-page check comes before the type check, so a follow-page video note gives
     * follow_feed. A null or non-video type gives note_detail_r10.
     */
    public final FeedSource2 getPageSource(NoteFeed noteFeed) {
        if (noteFeed.isFollowPage()) {
            return FeedSource2.follow_feed;
        }
        return Intrinsics.areEqual(noteFeed.getType(), "video") ? FeedSource2.video_feed : FeedSource2.note_detail_r10;
    }

    /**
     * Single-follow notes give friend_post before the type is looked at. Otherwise a video note
     * whose id equals its source note id gives note_source, a video note with a different id gives
     * note_related_notes, and any other type gives note_source.
     */
    public final FeedSourceType getNoteSource(NoteFeed noteFeed) {
        if (noteFeed.isFromSingleFollow()) {
            return FeedSourceType.friend_post;
        }
        return (!Intrinsics.areEqual(noteFeed.getType(), "video") || Intrinsics.areEqual(noteFeed.getId(), noteFeed.getSourceNoteId())) ? FeedSourceType.note_source : FeedSourceType.note_related_notes;
    }
}
