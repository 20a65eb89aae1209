/*
 * Builds and sends the lottery tracking events. Each public method rejects null arguments, creates
 * a new TrackBuilder, attaches a page lambda, an action lambda and one or two target lambdas (a
 * note, and for some events a user), then calls track(). The only shared state is startTimeMillis:
 * trackPV stores the elapsed-realtime clock in it and PageEndPage reads it back, so trackPV has to
 * run before trackPE for the reported duration to cover that page.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import android.os.SystemClock;

import tracker.model.TrackBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class LotteryTrackUtil {

    /**
     * Single shared instance; the class keeps no per-instance state, only the static start time.
     */
    public static final LotteryTrackUtil INSTANCE = new LotteryTrackUtil();

    /**
     * Chooses the page instance: TASK maps to brand_lottery_detail and RESULT to
     * brand_lottery_result, in both PageViewPage and PageEndPage.
     */
    public enum PageType {
        TASK,
        RESULT
    }

    // Set when a page view is tracked; the page end event reports the time elapsed since then.
    public static long startTimeMillis;

    /**
     * Sends a follow_api action from brand_lottery_detail with both a note target and a user
     * target.
     */
    public final void trackFollowBrandUserClick(final String noteId, final String userId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder builder = new TrackBuilder();
        builder.withPage(FollowBrandUserClickPage.INSTANCE);
        builder.withEvent(FollowBrandUserClickAction.INSTANCE);
        builder.withNoteTarget(new FollowBrandUserClickNoteId(noteId));
        builder.withUserTarget(new FollowBrandUserClickUserId(userId));
        builder.track();
    }

    /**
     * Only a note target is attached; this event carries no user.
     */
    public final void trackLotteryTakeClick(final String noteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        TrackBuilder builder = new TrackBuilder();
        builder.withPage(LotteryTakeClickPage.INSTANCE);
        builder.withEvent(LotteryTakeClickAction.INSTANCE);
        builder.withNoteTarget(new LotteryTakeClickNoteId(noteId));
        builder.track();
    }

    /**
     * Same shape as the follow click, but reported from brand_lottery_result as a goto_page to
     * user_page_target.
     */
    public final void trackLotteryWinnerClick(final String noteId, final String userId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        TrackBuilder builder = new TrackBuilder();
        builder.withPage(LotteryWinnerClickPage.INSTANCE);
        builder.withEvent(LotteryWinnerClickAction.INSTANCE);
        builder.withNoteTarget(new LotteryWinnerClickNoteId(noteId));
        builder.withUserTarget(new LotteryWinnerClickUserId(userId));
        builder.track();
    }

    /**
     * Page end event; the PageEndPage lambda computes the duration when invoked, from the start
     * time trackPV stored.
     */
    public final void trackPE(final PageType pageType, final String noteId) {
        Intrinsics.checkParameterIsNotNull(pageType, "pageType");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        TrackBuilder builder = new TrackBuilder();
        builder.withPage(new PageEndPage(pageType));
        builder.withEvent(PageEndAction.INSTANCE);
        builder.withNoteTarget(new PageEndNoteId(noteId));
        builder.track();
    }

    public final void trackPV(final PageType pageType, final String noteId) {
        Intrinsics.checkParameterIsNotNull(pageType, "pageType");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        // Recorded before tracking so a later trackPE can subtract it. Example: trackPV at 10,000
        // ms and trackPE at 13,500 ms report 3,500 ms. A second trackPV overwrites the value, so
        // all pages share one start time.
        startTimeMillis = SystemClock.elapsedRealtime();
        new TrackBuilder()
                .withPage(new PageViewPage(pageType))
                .withEvent(PageViewAction.INSTANCE)
                .withNoteTarget(new PageViewNoteId(noteId))
                .track();
    }

    /**
     * Reports a goto_page click toward note_compose_target from brand_lottery_detail, with a note
     * target only.
     */
    public final void trackPostNoteClick(final String noteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        TrackBuilder builder = new TrackBuilder();
        builder.withPage(PostNoteClickPage.INSTANCE);
        builder.withEvent(PostNoteClickAction.INSTANCE);
        builder.withNoteTarget(new PostNoteClickNoteId(noteId));
        builder.track();
    }
}
