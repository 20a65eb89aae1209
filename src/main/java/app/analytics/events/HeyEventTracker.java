/*
 * Sends analytics events for the hey editor and nearby pages through TrackBuilder. Most methods
 * check their string arguments for null and return without sending when enabled is true. They then
 * fill the builder's event, target and action sections from function objects and call send. The
 * report* methods take shared INSTANCE singletons for target and action, plus a fresh object
 * carrying the caller's values for the event. The track* methods go through editorEvent, which
 * fixes the page to hey_editcamera and takes the target and action types as arguments. Null checks
 * run before the enabled check, so null input throws even while sending is switched off.
 */
package app.analytics.events;

import app.config.BuildMode;
import tracker.model.TrackBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import tracker.model.ActionType2;
import tracker.model.FeedSource2;
import tracker.model.TargetType;

public   final class HeyEventTracker {
    // 为 true 时，带检查的上报方法直接返回
    public boolean enabled;

    {
        // Runs for every new instance: enabled is true only when BuildMode.getMode() returns 0,
        // and then every method that checks it sends nothing. The field is public and read on each
        // call, so a later assignment changes behaviour from the next report on.
        enabled = BuildMode.getMode() == 0;
    }


    /**
     * Pattern shared by the single-string report methods below. Each rejects a null mediaSource
     * and stops if enabled is true. It then builds one event whose event section is a new object
     * holding mediaSource and whose target and action sections are shared singletons, and sends
     * it. The methods differ only in those three objects.
     */
    public   final void reportMediaClick(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceClipEvent(mediaSource));
        builder.target(EditCameraShotEvent.INSTANCE);
        builder.action(MentionUserEvent.INSTANCE);
        builder.send();
    }

    /**
     * Same steps as reportMediaClick with different event, target and action objects, so a change
     * to the sequence must be made in each copy.
     */
    public   final void reportMediaSelect(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceSelectEvent(mediaSource));
        builder.target(MediaSelectPage.INSTANCE);
        builder.action(MediaSelectAction.INSTANCE);
        builder.send();
    }

    public   final void reportMediaShow(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceSetter(mediaSource));
        builder.target(EditCameraSetter.INSTANCE);
        builder.action(PermissionClickSetter.INSTANCE);
        builder.send();
    }

    /**
     * Both strings are checked before enabled, so a null routerSource throws even when nothing
     * would be sent. Both values go into one event object.
     */
    public   final void reportRouterSource(final String mediaSource, final String routerSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        Intrinsics.checkParameterIsNotNull(routerSource, "routerSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceTextEvent(mediaSource, routerSource));
        builder.target(EditCameraOpenEvent.INSTANCE);
        builder.action(PageViewEvent.INSTANCE);
        builder.send();
    }

    public   final void reportAlbumMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceAlbumSetter(mediaSource));
        builder.target(EditCameraAlbumSetter.INSTANCE);
        builder.action(TextGotoPageSetter.INSTANCE);
        builder.send();
    }

    public   final void reportShotMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceCheckInSetter(mediaSource));
        builder.target(PunchDetailsPageSetter.INSTANCE);
        builder.action(GoalTargetSetter.INSTANCE);
        builder.send();
    }

    public   final void reportTextMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceTextSetter(mediaSource));
        builder.target(EditCameraTextSetter.INSTANCE);
        builder.action(BackToPreviousSetter.INSTANCE);
        builder.send();
    }

    public   final void reportMediaSource(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceBuilder(mediaSource));
        builder.target(MediaSourcePage.INSTANCE);
        builder.action(MediaSourceAction.INSTANCE);
        builder.send();
    }

    public   final void reportExitMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceSelectionBuilder(mediaSource));
        // LocationInfoPage sets feed source hey_location_information_page, and SearchWordAction
        // sets target type search_word_target with action search.
        builder.target(LocationInfoPage.INSTANCE);
        builder.action(SearchWordAction.INSTANCE);
        builder.send();
    }

    public   final void reportTargetMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceOptionBuilder(mediaSource));
        builder.target(LocationInformationPageBuilder.INSTANCE);
        // BackToPreviousAction sets only the action, back_to_previous, so this report's action
        // section carries no target type.
        builder.action(BackToPreviousAction.INSTANCE);
        builder.send();
    }

    public   final void reportLocationMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourcePickEvent(mediaSource));
        builder.target(LocationInfoPageViewEvent.INSTANCE);
        builder.action(PageviewEventSetter.INSTANCE);
        builder.send();
    }

    public   final void reportHotMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceHotSetter(mediaSource));
        builder.target(StickerPageSetter.INSTANCE);
        builder.action(PageviewEventHotSetter.INSTANCE);
        builder.send();
    }

    public   final void reportVideoSticker(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceChoiceEvent(mediaSource));
        builder.target(EditCameraPreviewEvent.INSTANCE);
        builder.action(PunchDetailsGotoEvent.INSTANCE);
        builder.send();
    }

    public   final void reportCardMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        // MyPunchCardAction maps mediaSource to a HeyMediaSource and sets a fixed tab label.
        // PunchDetailsPage marks hey_punch_details_page, and GoalTargetAction marks
        // hey_goal_target with target_unfold.
        builder.event(new MyPunchCardAction(mediaSource));
        builder.target(PunchDetailsPage.INSTANCE);
        builder.action(GoalTargetAction.INSTANCE);
        builder.send();
    }

    public   final void reportPreviewMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourcePreviewSetter(mediaSource));
        builder.target(EditCameraEventBuilder.INSTANCE);
        builder.action(PermissionImpressionBuilder.INSTANCE);
        builder.send();
    }

    public   final void reportNoticeMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceChoiceBuilder(mediaSource));
        builder.target(EditCameraPageBuilder.INSTANCE);
        builder.action(TextTargetEditBuilder.INSTANCE);
        builder.send();
    }

    public   final void reportGoalMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceFrameEvent(mediaSource));
        builder.target(EditCameraFilterEvent.INSTANCE);
        builder.action(StickerGotoEvent.INSTANCE);
        builder.send();
    }

    /**
     * The parameters arrive as (punchID, mediaSource), but the event object takes (mediaSource,
     * punchID). The swapped order at construction puts each value in the right field, and
     * MediaSourceLinkAction writes punchID with setPunchId.
     */
    public   final void reportPunchTarget(final String punchID, final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(punchID, "punchID");
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceLinkAction(mediaSource, punchID));
        builder.target(EditCameraEvent.INSTANCE);
        builder.action(PostClickEvent.INSTANCE);
        builder.send();
    }

    /**
     * Same order swap as reportPunchTarget: MediaSourceIdAction receives (mediaSource, musicID)
     * and writes musicID with setMusicId. The target EditCameraPage sets feed source
     * hey_editcamera.
     */
    public   final void reportMusicSelect(final String musicID, final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(musicID, "musicID");
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceIdAction(mediaSource, musicID));
        builder.target(EditCameraPage.INSTANCE);
        builder.action(MusicAddToHeyEvent.INSTANCE);
        builder.send();
    }

    public   final void reportStickerSelect(final String stickerID, final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(stickerID, "stickerID");
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceWithDescriptionBuilder(mediaSource, stickerID));
        builder.target(StickerPageBuilder.INSTANCE);
        builder.action(VideoStickerClickBuilder.INSTANCE);
        builder.send();
    }

    public   final void reportMusicPair(final String musicID, final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(musicID, "musicID");
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceUserEvent(mediaSource, musicID));
        builder.target(EditCameraFocusEvent.INSTANCE);
        builder.action(MusicPlayGotoEvent.INSTANCE);
        builder.send();
    }

    /**
     * The boolean flag goes into the event object unchanged. It is a primitive, so only
     * mediaSource needs a null check.
     */
    public   final void reportPunchFlag(final String mediaSource, final boolean flag) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceFlagEvent(mediaSource, flag));
        builder.target(LocationInfoPageEvent.INSTANCE);
        builder.action(GoalTargetTapEvent.INSTANCE);
        builder.send();
    }

    /** The clock-in panel's cancel: back from the punch details page. */
    public   final void reportFeedMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceTapEvent(mediaSource));
        builder.target(PunchDetailsPageBuilder.instance);
        builder.action(BackToPreviousBuilder.instance);
        builder.send();
    }

    public   final void reportPunchSource(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        // Uses the same event class as reportFeedMedia and editorEvent; only the target and action
        // objects differ here.
        builder.event(new MediaSourceTapEvent(mediaSource));
        builder.target(PunchDetailsPageEvent.INSTANCE);
        builder.action(PageViewTapEvent.INSTANCE);
        builder.send();
    }

    public   final void reportPunchMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourcePunchSetter(mediaSource));
        builder.target(EditCameraPunchSetter.INSTANCE);
        builder.action(LocationPageSetter.INSTANCE);
        builder.send();
    }

    /**
     * value is a primitive int and is not checked, so searchContent is the only argument that can
     * be rejected for null.
     */
    public   final void reportSearchContent(final String searchContent, final int value) {
        Intrinsics.checkParameterIsNotNull(searchContent, "searchContent");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new KeyValueSetter(searchContent, value));
        builder.target(StickerSearchPageSetter.INSTANCE);
        builder.action(PageviewEventSearchContentSetter.INSTANCE);
        builder.send();
    }

    public   final void reportSearchSticker(final String searchContent, final String stickerID) {
        Intrinsics.checkParameterIsNotNull(searchContent, "searchContent");
        Intrinsics.checkParameterIsNotNull(stickerID, "stickerID");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        // SearchStickerAction writes searchContent and stickerID as given, with no media source
        // mapping. StickerSearchPage marks hey_sticker_search_page, and VideoStickerClickAction
        // marks img_video_sticker with click.
        builder.event(new SearchStickerAction(searchContent, stickerID));
        builder.target(StickerSearchPage.INSTANCE);
        builder.action(VideoStickerClickAction.INSTANCE);
        builder.send();
    }

    public   final void reportRouterMedia(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.event(new MediaSourceRouterSetter(mediaSource));
        builder.target(EditCameraShortcutBuilder.INSTANCE);
        builder.action(MusicPageBuilder.INSTANCE);
        builder.send();
    }

    /**
     * Unlike the guarded methods, this never reads enabled, so it sends in every build mode. It
     * fills a context section instead of an event section. LivePreviewBanner sets the context
     * name, ComposePage marks hey_compose, and StickerImpressionAction marks hey_sticker with
     * impression.
     */
    public   final void reportCompose() {
        TrackBuilder builder = new TrackBuilder();
        builder.context(LivePreviewBanner.INSTANCE);
        builder.target(ComposePage.INSTANCE);
        builder.action(StickerImpressionAction.INSTANCE);
        builder.send();
    }

    /**
     * Also skips the enabled check and, like reportCompose, fills a context section rather than an
     * event section.
     */
    public   final void reportPunchPage() {
        TrackBuilder builder = new TrackBuilder();
        builder.context(StringLabelEvent.INSTANCE);
        builder.target(ComposeSetter.INSTANCE);
        builder.action(StickerImpressionSetter.INSTANCE);
        builder.send();
    }

    /**
     * No-argument overload of reportPunchFlag: it sets no event section, only target and action,
     * and checks nothing for null.
     */
    public   final void reportPunchFlag() {
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.target(EditCameraPunchFlagSetter.INSTANCE);
        builder.action(TextAddToHeySetter.INSTANCE);
        builder.send();
    }

    public   final void reportSearchPage() {
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.target(PostCameraSearchPageSetter.INSTANCE);
        builder.action(VideoSubmitSetter.INSTANCE);
        builder.send();
    }

    public   final void reportMediaSourceFlag(final String mediaSource, final boolean hot) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        // PunchCardAction uses hot to choose between two fixed tab labels. PunchDetailsAction sets
        // hey_punch_details_page, the same feed source that PunchDetailsPage sets.
        builder.event(new PunchCardAction(mediaSource, hot));
        builder.target(PunchDetailsAction.INSTANCE);
        builder.action(GoalTargetClickEvent.INSTANCE);
        builder.send();
    }

    /**
     * Same shape as reportSearchPage: guarded by enabled, with target and action sections only and
     * no event section.
     */
    public   final void reportStickerImpression() {
        if (enabled) return;
        TrackBuilder builder = new TrackBuilder();
        builder.target(PostCameraSetter.INSTANCE);
        builder.action(ImageSubmitSetter.INSTANCE);
        builder.send();
    }

    // The hey editor's own events: the edited media's source, the editor page (hey_editcamera) and
    // the editor target with its action.

    public   final void trackMusicClick(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        // Trace: trackMusicClick("text") builds an event from MediaSourceTapEvent("text"), a
        // target with page hey_editcamera, and an action with target type hey_music and action
        // type click, then sends it. The sibling methods below only swap the two enum arguments.
        editorEvent(mediaSource, TargetType.hey_music, ActionType2.click).send();
    }

    public   final void trackTextClick(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        editorEvent(mediaSource, TargetType.hey_text, ActionType2.click).send();
    }

    public   final void trackStickerClick(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        editorEvent(mediaSource, TargetType.hey_sticker, ActionType2.click).send();
    }

    public   final void trackClockinClick(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        editorEvent(mediaSource, TargetType.hey_goal_target, ActionType2.click).send();
    }

    public   final void trackSigninClick(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        editorEvent(mediaSource, TargetType.hey_location_information_page_target, ActionType2.click).send();
    }

    public   final void trackTextStyleChanged(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        // Text reports are told apart by action type alone, all with target type hey_text:
        // target_edit here, target_add in trackTextInput, and click in trackTextClick.
        editorEvent(mediaSource, TargetType.hey_text, ActionType2.target_edit).send();
    }

    public   final void trackTextInput(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        editorEvent(mediaSource, TargetType.hey_text, ActionType2.target_add).send();
    }

    public   final void trackEditImpression(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        // Uses hey_post with impression. trackPageView, trackVisibilityLayoutShow,
        // trackVisibilityChoose and trackPostSuccess use the same target type with other action
        // types.
        editorEvent(mediaSource, TargetType.hey_post, ActionType2.impression).send();
    }

    public   final void trackCreateClockinShow(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        // Shares target type hey_goal_target with trackClockinClick; the two reports differ only
        // by modal_show instead of click.
        editorEvent(mediaSource, TargetType.hey_goal_target, ActionType2.modal_show).send();
    }

    public   final void trackVisibilityLayoutShow(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        editorEvent(mediaSource, TargetType.hey_post, ActionType2.popup_show).send();
    }

    public   final void trackVisibilityChoose(final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        editorEvent(mediaSource, TargetType.hey_post, ActionType2.target_select_one).send();
    }

    public   final void trackBackgroundTextClick() {
        if (enabled) return;
        // Passing null makes editorEvent skip the event section, so this report carries no media
        // source and has no argument to check.
        editorEvent(null, TargetType.hey_text, ActionType2.click).send();
    }

    public   final void trackLivePreviewStickerAdd() {
        if (enabled) return;
        // Same null route as trackBackgroundTextClick: target type hey_sticker with target_add and
        // no event section.
        editorEvent(null, TargetType.hey_sticker, ActionType2.target_add).send();
    }

    public   final void trackPageView(final String mediaSource, final String sourceName) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        Intrinsics.checkParameterIsNotNull(sourceName, "sourceName");
        if (enabled) return;
        // editorEvent has already added the MediaSourceTapEvent section. The lambda below adds a
        // second event block that sets the router source, and send runs only after both.
        TrackBuilder builder = editorEvent(mediaSource, TargetType.hey_post, ActionType2.pageview);
        // The page view also says where the editor was opened from.
        builder.event(section -> {
            section.setRouterSource(sourceName);
            // Function1 must return a value, so the Java lambda ends with Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        builder.send();
    }

    public   final void trackPostSuccess(final String clockinStickerId, final String mediaSource) {
        Intrinsics.checkParameterIsNotNull(clockinStickerId, "clockinStickerId");
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        if (enabled) return;
        // Like mediaSource, clockinStickerId is checked for null before enabled. It is written
        // with setSourceId in an event block added after editorEvent's media source block.
        TrackBuilder builder = editorEvent(mediaSource, TargetType.hey_post, ActionType2.target_submit_success);
        // The clock-in sticker posted with the hey ("无" when there is none).
        builder.event(section -> {
            section.setSourceId(clockinStickerId);
            return Unit.INSTANCE;
        });
        builder.send();
    }

    /**
     * Common builder for the track* methods. It returns the unsent builder so callers can add more
     * sections before send. A null mediaSource leaves out the event section, which
     * trackBackgroundTextClick and trackLivePreviewStickerAdd rely on. The page is always
     * hey_editcamera.
     */
    private TrackBuilder editorEvent(final String mediaSource, final TargetType target, final ActionType2 action) {
        TrackBuilder builder = new TrackBuilder();
        if (mediaSource != null) {
            builder.event(new MediaSourceTapEvent(mediaSource));
        }
        builder.target(section -> {
            section.setPage(FeedSource2.hey_editcamera);
            return Unit.INSTANCE;
        });
        // The action lambda captures the final target and action parameters, so each builder keeps
        // the pair it was created with.
        builder.action(section -> {
            section.setTargetType(target);
            section.setActionType(action);
            return Unit.INSTANCE;
        });
        return builder;
    }
}
