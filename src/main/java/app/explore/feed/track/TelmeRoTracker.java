/*
 * Groups the explore feed's tracking entry points in the nested Actions holder, reached through
 * the static INSTANCE. Most methods create a fresh TrackBuilder, attach one callback per event
 * section (click event, action, context, impression, note request, extra track, tab item, search
 * words or feed event) and call track() last; no builder or other state is shared between calls.
 * trackRecommendNote builds through newTrackBuilder and then also sends ad reports, and three
 * methods send APM custom trace events instead of building a track. The outer class is itself a
 * Function1 over a ClickEvent builder.
 */
package app.explore.feed.track;

import com.lorvodex.advert.report.mma.MmaSdkManager;
import com.lorvodex.entities.NativeMediaBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;
import com.lorvodex.matrix.telmero.entities.MediaBean;
import com.lorvodex.matrix.telmero.refactor.view.ExploreView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads.track.TrackerCenter;
import app.ads.track.report.TrackingHelper;
import app.apm.ApmEventTracker;
import app.apm.ApmEventType;
import tracker.model.TrackBuilder;
import lib.app.content.entities.explore.ExploreBannerData.ExploreBannerItem;
import app.core.utils.text.StringResources;

import tracker.model.FollowConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

/**
 * 探索页埋点管理类
 * As a click-event callback it is stateless and only tags the event with the explore feed source.
 */

public final class TelmeRoTracker extends Lambda implements Function1 {
    /**
     * Holds an Actions object rather than a TelmeRoTracker, so callers write
     * TelmeRoTracker.INSTANCE.trackRefresh() and the like.
     */
    public static final Actions INSTANCE = new Actions();

    /**
     * Keeps no fields, so each call builds an independent event.
     */
    public static final class Actions {
        /**
         * Records a tab change: the current tab and its position fill the tab item caption, the
         * selected tab and its position fill the context, both reported 1-based, so moving from
         * position 0 to 2 sends indexes 1 and 3. A null tab throws before any builder is made.
         */
        public final void trackTabChange(FeedCategoriesBean.Category curTab, int curPosition,
                                   FeedCategoriesBean.Category selectedTab, int selectedPosition) {
            Intrinsics.checkParameterIsNotNull(curTab, "curTab");
            Intrinsics.checkParameterIsNotNull(selectedTab, "selectedTab");
            TrackBuilder trackBuilder = new TrackBuilder();

            trackBuilder.tabItem(new CategoryItemTracker(curTab, curPosition));
            trackBuilder.context(new CategoryPositionTracker(selectedTab, selectedPosition));
            trackBuilder.clickEvent(TelmeRoLoadTracker.INSTANCE);
            trackBuilder.action(ChannelTabImpressionTracker.INSTANCE);

            // Sent only after all four sections are attached.
            trackBuilder.track();
        }

        /**
         * adId, adTrackId and adName must be non-null; tabId and tabName are not checked. The same
         * strings fill two sections: adId is the landing page id and the extra track id, adTrackId
         * the landing page url and the extra trackId, adName the page name and the extra track
         * source.
         */
        public final void trackAdClick(String adId, String adTrackId, String adName, int position,
                                  String tabId, String tabName) {
            Intrinsics.checkParameterIsNotNull(adId, "adId");
            Intrinsics.checkParameterIsNotNull(adTrackId, "adTrackId");
            Intrinsics.checkParameterIsNotNull(adName, "adName");
            TrackBuilder trackBuilder = new TrackBuilder();

            trackBuilder.clickEvent(TelmeRoAdClickSource.INSTANCE);
            trackBuilder.action(NotInterestedTrack.INSTANCE);
            trackBuilder.impression(new RecommendTrackIdTrack(adTrackId));
            trackBuilder.context(new AdClickPositionTrack(position, tabId, tabName));
            trackBuilder.noteRequest(new LandingPageTracker(adId, adName, adTrackId));
            trackBuilder.extraTrack(new SearchTracker(adId, adTrackId, adName));

            trackBuilder.track();
        }

        /**
         * Builds a note click event from the bean, like state, position and tab info; only bean is
         * null-checked.
         */
        public final void trackNoteItemClick(int position, NoteItemBean bean, boolean liked,
                                       String tabName, String channelId) {
            Intrinsics.checkParameterIsNotNull(bean, "bean");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.clickEvent(TelmeRoNoteItemClickSource.INSTANCE);
            trackBuilder.action(new LikeStateTrack(liked));
            trackBuilder.impression(new NoteUserTrack(bean));
            trackBuilder.context(new PositionTrack(position, tabName, channelId));

            trackBuilder.track();
        }

        /**
         * Reports a recommended note impression, then the ad reports. The id and recommendTrackId
         * checks throw on null, and getUser() must return a user. The action type passed on is
         * fixed at 1.
         */
        public final void trackRecommendNote(NoteItemBean mData, int position, boolean isPrefetch) {
            Intrinsics.checkParameterIsNotNull(mData, "mData");

            String id = mData.getId();
            Intrinsics.checkExpressionValueIsNotNull(id, "mData.id");
            String userId = mData.getUser().getId();
            String type = mData.getType();
            String recommendId = mData.getRecommendTrackId();
            Intrinsics.checkExpressionValueIsNotNull(recommendId, "mData.recommendTrackId");
            // A missing recommend object gives an empty description instead of a null read.
            String trackDesc = mData.recommend != null ? mData.recommend.desc : "";
            Intrinsics.checkExpressionValueIsNotNull(trackDesc, "if (mData.recommend != n\u2026ta.recommend.desc else \"\"");
            // Channel parameters are fixed to homefeed_recommend at index 0, whatever tab the note
            // came from.
            ExploreView.ChannelParams channelParams = new ExploreView.ChannelParams("homefeed_recommend", "\u63a8\u8350", 0);

            TrackBuilder trackBuilder = newTrackBuilder(1, id, userId, type, position,
            recommendId, trackDesc, mData.likes, channelParams, isPrefetch);

            // 广告的一些数据
            if(mData.isAd){
                // Ad notes get an extra note request section; it is attached before track() so it
                // goes out with the same event.
                trackBuilder.noteRequest(new LandingPageAdsTrack(mData));
            }

            trackBuilder.track();

            // Ad reports run after the track event and only for ad notes: TrackerCenter when
            // isAdTracking is set and a track id exists, and the MmaSdkManager report when
            // isTrackingUpgrade is set. The two flags are checked independently, so one note can
            // trigger both.
            if (mData.isAd) {
                if (mData.isAdTracking) {
                    String adTrackId = mData.getRecommendTrackId();
                    if (adTrackId != null) {
                        // 6 为默认参数掩码：后两个参数取默认值
                        TrackerCenter.Companion.trackWithDefaults(TrackerCenter.COMPANION, adTrackId, null, null, 6, null);
                    }
                }

                // mma 统一埋点
                if (mData.isTrackingUpgrade) {
                    ArrayList<String> list = mData.trackingUpgradeClickUrls;
                    // The click url list must be non-null; the check throws otherwise.
                    Intrinsics.checkExpressionValueIsNotNull(list, "mData.trackingUpgradeClickUrls");

                    String trackId = mData.getRecommendTrackId();

                    // A null track id is sent as an empty string, with explore as the source
                    // label.
                    MmaSdkManager.report(new TrackingHelper(list, trackId == null ? "" : trackId, "explore"));
                }
            }
        }


        /**
         * Assembles action, click event, context and impression sections for a note and returns
         * the builder without calling track(), so the caller can add more sections and must send
         * it itself.
         */
        public final TrackBuilder newTrackBuilder(int actionType, String noteId, String userId, String noteType, int position,
                                             String recommendTrackId, String recommendDesc, int likes, ExploreView.ChannelParams channelParams, boolean isPrefetch) {
            TrackBuilder builder = new TrackBuilder();
            builder.action(new NoteImpressionTarget(actionType));
            builder.clickEvent(TelmeRoSourceSetter.INSTANCE);
            builder.context(new TabInfoTarget(position, channelParams));
            builder.impression(new NoteDetailTarget(noteId, userId, noteType, recommendDesc, likes, recommendTrackId, isPrefetch));
            return builder;
        }

        /**
         * Sends an event with only click event and action sections; nothing is passed in.
         */
        public final void trackEmpty() {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.clickEvent(TelmeRoEmptySource.INSTANCE);
            trackBuilder.action(ClickGuideImpressionTrack.INSTANCE);
            trackBuilder.track();
        }

        /**
         * 切换tab
         *
         * @param position     切换后的位置
         * @param curTab      当前的tab
         * @param integer     切换前的位置
         * @param lastTab     切换前的tab
         * @param isScroll     是否是滑动切换
         */
        public final void trackTabSwitch(int position, FeedCategoriesBean.Category curTab, int integer, FeedCategoriesBean.Category lastTab, boolean isScroll) {
            Intrinsics.checkParameterIsNotNull(curTab, "curTab");
            Intrinsics.checkParameterIsNotNull(lastTab, "lastTab");

            // isScroll picks the goto method: true gives goto_by_slide, false goto_by_click.
            FollowConstants followConstants;
            if (isScroll) {
                followConstants = FollowConstants.goto_by_slide;
            } else {
                followConstants = FollowConstants.goto_by_click;
            }

            TrackBuilder trackBuilder = new TrackBuilder();
            // The new tab and its position go to the tab item, the previous tab and its position
            // to the context.
            trackBuilder.tabItem(new TabItemPositionTrack(curTab, position));
            trackBuilder.context(new TabItemExposureTrack(lastTab, integer));
            trackBuilder.clickEvent(TelmeRoRefreshTrack.INSTANCE);
            trackBuilder.action(new ChannelTabGotoTrack(followConstants));
            trackBuilder.track();
        }

        /**
         * adId and trackId must be non-null and go to the note request section. The TrackerCenter
         * report runs first and only when isAdsTracking is true; the event itself is built and
         * sent in every case.
         */
        public final void trackAdShow(String adId, String trackId, boolean isAdsTracking) {
            Intrinsics.checkParameterIsNotNull(adId, "adId");
            Intrinsics.checkParameterIsNotNull(trackId, "trackId");
            if (isAdsTracking) {
                // 6 为默认参数掩码：后两个参数取默认值
                TrackerCenter.Companion.trackWithDefaults(TrackerCenter.COMPANION, trackId, null, null, 6, null);
            }
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.noteRequest(new KeyValueTrack(adId, trackId));
            trackBuilder.clickEvent(TelmeRoAdShowAndFeedbackSource.INSTANCE);
            trackBuilder.action(AdsCardClickTrack.INSTANCE);
            trackBuilder.track();
        }



        /**
         * Builds an activity page impression from a banner item; the same item feeds both the
         * context and the click event sections.
         */
        public final void trackCard(ExploreBannerItem data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.context(new BannerImageTrack(data));
            trackBuilder.clickEvent(new EventIdExploreTrack(data));
            trackBuilder.action(ActivityPageImpressionTrack.INSTANCE);
            trackBuilder.track();
        }

        /**
         * isSdkAd goes to AdsClickTracker: true records a click, false an impression, both on the
         * ads target. The show callback is the click source, and the data fills the impression,
         * note request and extra track sections.
         */
        public final void trackNativeMedia(boolean isSdkAd, NativeMediaBean data, int position,
                                     String tabName, String channelId) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            TrackBuilder builder = new TrackBuilder();
            builder.clickEvent(TelmeRoShowTracker.INSTANCE);
            builder.action(new AdsClickTracker(isSdkAd));
            builder.impression(new MediaTrackIdTrack(data));
            builder.context(new RequestParamsTrack(position, tabName, channelId));
            builder.noteRequest(new NativeAdLandingTrack(data));
            builder.extraTrack(new NativeMediaTarget(data));
            builder.track();
        }

        /**
         * Sends an event with a click event and an action section only.
         */
        public final void trackEnter() {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.clickEvent(TelmeRoTrack.INSTANCE);
            trackBuilder.action(NotInterestGuideTrack.INSTANCE);
            trackBuilder.track();
        }

        /**
         * tabIndex is reported 1-based (0 becomes 1); the words list and requestId form the tag
         * list, and the action marks a search word impression.
         */
        public final void trackSearchWords(int tabIndex, List<String> searchWords, String requestId) {
            Intrinsics.checkParameterIsNotNull(searchWords, "searchWords");
            Intrinsics.checkParameterIsNotNull(requestId, "requestId");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.context(new ItemPositionTracker(tabIndex));
            trackBuilder.searchWords(new TagListTracker(searchWords, requestId));
            trackBuilder.clickEvent(TelmeRoUpdateTracker.INSTANCE);
            trackBuilder.action(SearchWordImpressionTracker.INSTANCE);
            trackBuilder.track();
        }


        /**
         * @param position   点击position，上报从 +1 开始
         */
        public final void trackLiveClick(String liveId, String anchorId, int position) {
            // The checks run before any builder is made, so a null id throws without sending
            // anything.
            Intrinsics.checkParameterIsNotNull(liveId, "liveId");
            Intrinsics.checkParameterIsNotNull(anchorId, "anchorId");
            TrackBuilder trackBuilder = new TrackBuilder();

            trackBuilder.context(new PositionIndex(position));
            trackBuilder.feedEvent(new LiveAnchorTarget(anchorId, liveId));
            trackBuilder.clickEvent(LiveSource.INSTANCE);
            trackBuilder.action(LiveClickTarget.INSTANCE);
            trackBuilder.track();
        }

        /**
         * liveId, noteId and anchorId must be non-null, while trackId is not checked here and goes
         * straight to the note request section.
         */
        public final void trackLiveNote(String liveId, String noteId, String anchorId, String trackId) {
            Intrinsics.checkParameterIsNotNull(liveId, "liveId");
            Intrinsics.checkParameterIsNotNull(noteId, "noteId");
            Intrinsics.checkParameterIsNotNull(anchorId, "anchorId");

            TrackBuilder track = new TrackBuilder();
            track.noteRequest(new OptionalTarget(trackId));
            track.feedEvent(new ClickTargetTrack(liveId, anchorId));
            track.impression(new ItemIdTrack(noteId));
            track.clickEvent(TelmeRoLiveNoteSource.INSTANCE);
            track.action(LiveAnchorClickTrack.INSTANCE);

            track.track();
        }

        /**
         * Without a tab name the event is sent with no context; otherwise the name is added as
         * context before sending.
         */
        public final void trackTabShow(String tabName) {
            Intrinsics.checkParameterIsNotNull(tabName, "tabName");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.clickEvent(TelmeRoTabShowSource.INSTANCE);
            trackBuilder.action(DarkModeModalTrack.INSTANCE);
            // Returning here means an empty name is never attached as context.
            if (StringResources.isEmpty(tabName)) {
                trackBuilder.track();
                return;
            }
            trackBuilder.context(new PageNameTrack(tabName));
            trackBuilder.track();
        }

        /**
         * Builds a media click whose impression, note request and extra track sections come from
         * the same media bean, with position and tab info as the context.
         */
        public final void trackMediaClick(MediaBean data, int position, String tabName, String channelId) {
            Intrinsics.checkParameterIsNotNull(data, "data");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.clickEvent(TelmeRoSource.INSTANCE);
            trackBuilder.action(AdsClickTarget.INSTANCE);
            trackBuilder.impression(new TrackIdSetter(data));
            trackBuilder.context(new PositionWithInfo(position, tabName, channelId));
            trackBuilder.noteRequest(new AdLandingTarget(data));
            trackBuilder.extraTrack(new NoteTitleTrack(data));

            trackBuilder.track();
        }

        /**
         * Sends an event from the tap click source with a tabbar click action; takes no arguments.
         */
        public final void trackExit() {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.clickEvent(TelmeRoTapTracker.INSTANCE);
            trackBuilder.action(TabbarClickTrack.INSTANCE);
            trackBuilder.track();
        }

        /**
         * Sends an APM custom trace event named for the start of feed preloading, with no extras;
         * it does not use TrackBuilder.
         */
        public final void trackStartPreloading(){
            ApmEventTracker apmEventTracker = new ApmEventTracker();
            apmEventTracker.setEventType(ApmEventType.CUSTOM_EVENT_TRACE);
            ApmEventTracker.ApmEventDetail detail = new ApmEventTracker.ApmEventDetail();
            detail.setName("Android_matrix_explore_feed_start_preloading");
            detail.setExtras((Map<String, String>) null);
            apmEventTracker.setDetail(detail);
            apmEventTracker.send();
        }


        /**
         * Same APM custom trace pattern as trackStartPreloading, with the scroll-to-end event
         * name.
         */
        public final void trackScrollToEnd(){
            ApmEventTracker apmEventTracker = new ApmEventTracker();
            apmEventTracker.setEventType(ApmEventType.CUSTOM_EVENT_TRACE);
            ApmEventTracker.ApmEventDetail detail = new ApmEventTracker.ApmEventDetail();
            detail.setName("Android_matrix_explore_feed_scroll_to_end");
            detail.setExtras((Map<String, String>) null);
            apmEventTracker.setDetail(detail);
            apmEventTracker.send();
        }

        /** The click guide on the explore feed's first card is shown (an APM event; its name a guess). */
        public final void imageClickGuideShow() {
            ApmEventTracker apmEventTracker = new ApmEventTracker();
            apmEventTracker.setEventType(ApmEventType.CUSTOM_EVENT_TRACE);
            ApmEventTracker.ApmEventDetail detail = new ApmEventTracker.ApmEventDetail();
            // Only the event name differs from the other two APM methods.
            detail.setName("Android_matrix_explore_feed_click_guide_show");
            detail.setExtras((Map<String, String>) null);
            apmEventTracker.setDetail(detail);
            apmEventTracker.send();
        }

        /**
         * Pull refresh: the explore feed source plus an action recording a pull-started request on
         * a note target.
         */
        public final void trackRefresh() {
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.clickEvent(TelmeRoPullTracker.INSTANCE);
            trackBuilder.action(PullRequestTracker.INSTANCE);
            trackBuilder.track();
        }

        /**
         * isAd feeds LikeTracker, so true sets like_api and false unlike_api; tabName and
         * channelId become the context id and name, empty when null, with the position sent
         * 1-based.
         */
        public final void trackNoteFeedback(int position, NoteItemBean mData, boolean isAd, String tabName, String channelId) {
            Intrinsics.checkParameterIsNotNull(mData, "mData");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.action(new LikeTracker(isAd));
            trackBuilder.clickEvent(TelmeRoAdShowAndFeedbackSource.INSTANCE);
            trackBuilder.impression(new NoteImpressionTracker(mData));
            trackBuilder.context(new IndexedPositionTracker(position, tabName, channelId));
            trackBuilder.track();
        }

        /**
         * type selects the hide target and reason in NoteHideTracker. The same position is sent
         * 1-based in the context and used as a 1-based list index for POI targets: position 1
         * gives context position 2 and reads POI entry index 0, so position 0 works only for
         * non-POI types.
         */
        public final void trackNoteImpression(NoteItemBean mData, int position, String str1, String str2, String type) {
            Intrinsics.checkParameterIsNotNull(mData, "mData");
            Intrinsics.checkParameterIsNotNull(type, "type");
            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.clickEvent(TelmeRoNoteImpressionSource.INSTANCE);
            trackBuilder.noteRequest(new AdsTrackIdTrack(mData));
            trackBuilder.action(NoteNotInterestedTrack.INSTANCE);
            trackBuilder.impression(new NoteHideTracker(mData, type, position));
            trackBuilder.context(new PositionTracker(position, str1, str2));
            trackBuilder.track();
        }

        /**
         * Records a mall banner click action under the refresh click source; position and the two
         * strings go to the context, the media id and trackId to the extra track.
         */
        public final void trackMediaExpose(MediaBean data, int position, String str1, String str2) {
            Intrinsics.checkParameterIsNotNull(data, "data");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.clickEvent(TelmeRoRefreshTracker.INSTANCE);
            trackBuilder.action(BannerClickTracker.INSTANCE);
            trackBuilder.context(new TaggedPositionTracker(position, str1, str2));
            trackBuilder.extraTrack(new MediaTracker(data));
            trackBuilder.track();
        }
    }

    public TelmeRoTracker() {
        super(1);
    }

    public final void invoke(ClickEvent.Builder invoke) {
        invoke.setFeedSource(FeedSource2.explore_feed);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEvent.Builder) obj);
        return Unit.INSTANCE;
    }
}
