/*
 * Turns items shown in the explore feed into tracking events. dispatchItemTrack picks a path by
 * the item's runtime type. Notes go to trackNoteItem, trackLiveNote or trackNoteCard, media beans
 * go to both trackMediaItem and trackMediaClick, link cards go to trackLinkItem, and other types
 * go to outside trackers or the ads reporter. Each track method builds a fresh TrackBuilder,
 * attaches shared action and feed-source singletons plus local Function1 classes that copy fields
 * from the item, and calls track() last. getAdjustedPosition, isTrackable and getItemAt read a
 * MultiTypeAdapter's items to shift positions past header entries or to fetch an item by index.
 */
package app.explore.exposure;

import com.lorvodex.entities.NativeMediaBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.entities.NoteRecommendInfo;
import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo;
import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;
import com.lorvodex.matrix.telmero.entities.MediaBean;
import com.lorvodex.matrix.telmero.refactor.view.ExploreView;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.feed.model.ExploreAdItem;
import app.feed.model.LinkFeedItem;
import app.feed.model.NearbyChannel;
import app.bean.ExploreSearchRecommendWords;
import com.app.note.domain.mapper.FeedSourceMapper;
import app.explore.feed.track.TelmeRoTracker;
import tracker.model.TrackBuilder;
import app.ads.track.TrackerCenter;
import app.main.ads.report.event.AdsReporter;
import lib.app.content.entities.explore.ExploreBannerData.ExploreBannerItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import tracker.model.LinkTargetBuilder;
import tracker.model.ActionType2;
import tracker.model.AdsType;
import tracker.model.NoteRequestBuilder;
import tracker.model.ImpressionBuilder;
import tracker.model.ContextBuilder;
import tracker.model.TargetType;
import tracker.model.ClickEventBuilder;
import tracker.model.ActionBuilder;
import tracker.model.FeedSource2;
import tracker.model.FeedEventBuilder;

public final class ExploreTrackers {
    /**
     * Feed展现时埋
     */
    public static final void trackItem(Object data, int positionInAdapter, ExploreView.ChannelParams params) {
        // Forwards to dispatchItemTrack without changing the position; getAdjustedPosition is not
        // applied on this path.
        dispatchItemTrack(data, positionInAdapter, params);
    }

    /**
     * Chooses one tracking path by the runtime type of data, testing the types in the order below,
     * and only the first matching branch runs. A null item or an unlisted type passes no
     * instanceof test and records nothing. itemPosition is 0-based; the builders in this class add
     * 1 before storing it.
     */
    public static final void dispatchItemTrack(Object data, int itemPosition, ExploreView.ChannelParams channelInfo) {
        if (data instanceof NoteItemBean) {
            // For ad notes, the extra TrackerCenter impression is sent only when isAdTracking is
            // set and a recommend track id exists, but trackNoteItem runs for every ad note either
            // way.
            if (((NoteItemBean) data).isAd) {
                if (((NoteItemBean) data).isAdTracking) {
                    String recommendTrackId = ((NoteItemBean) data).getRecommendTrackId();
                    if (recommendTrackId != null) {
                        TrackerCenter.TrackerBuilder.trackImpression(TrackerCenter.Companion, recommendTrackId, null, null, 6, null);
                    }
                }
                trackNoteItem((NoteItemBean) data, itemPosition, channelInfo);
                return;
            } else if (!StringsKt.isBlank(((NoteItemBean) data).getUser().getLive().getUserId())
                    || Intrinsics.areEqual((Object) ((NoteItemBean) data).modelType, (Object) "live")) {
                // A note counts as live when its user's live user id is not blank or when
                // modelType equals "live"; either one is enough. Both flags are true here, so the
                // event is an explore_feed impression rather than a click.
                trackLiveNote(true, true, (NoteItemBean) data, itemPosition);
                return;
            } else {
                // Every note that is neither an ad nor live is logged as a regular card
                // impression.
                trackNoteCard(channelInfo, (NoteItemBean) data, itemPosition);
                return;
            }
        } else if (data instanceof MediaBean) {
            // A media bean yields two separate events: an ads_target impression and then a
            // mall_banner impression. The optional TrackerCenter ping follows them.
            trackMediaItem((MediaBean) data, itemPosition, channelInfo);
            trackMediaClick((MediaBean) data, itemPosition, channelInfo);
            // Here the extra TrackerCenter impression depends on isAdTracking alone.
            if (((MediaBean) data).isAdTracking) {
                TrackerCenter.TrackerBuilder.trackImpression(TrackerCenter.Companion, ((MediaBean) data).trackId, null, null, 6, null);
                return;
            }
            return;
        } else if (data instanceof LinkFeedItem) {
            trackLinkItem((LinkFeedItem) data);
            return;
        } else if (data instanceof NativeMediaBean) {
            // Native media goes to TelmeRoTracker with false as its first flag and the raw,
            // unshifted position, together with the channel id and name.
            TelmeRoTracker.INSTANCE.trackNativeMedia(false, (NativeMediaBean) data, itemPosition, channelInfo.getChannelId(), channelInfo.getChannelName());
            return;
        } else if (data instanceof ExploreSearchRecommendWords) {
            // Search-word items supply only their query list and word request id; channelInfo is
            // not used.
            TelmeRoTracker.INSTANCE.trackSearchWords(itemPosition, ((ExploreSearchRecommendWords) data).getQueryNameList(), ((ExploreSearchRecommendWords) data).getWordRequestId());
            return;
        } else if (data instanceof ExploreBannerItem) {
            TelmeRoTracker.INSTANCE.trackCard((ExploreBannerItem) data);
            return;
        } else if (data instanceof AdsInfo) {
            // AdsInfo is reported with no position or channel data. Any type that reaches past
            // this test records nothing.
            AdsReporter.report((AdsInfo) data);
        }
    }

    /**
     * 广告笔记展现
     */
    public static final void trackNoteItem(NoteItemBean data, int positionInAdapter, ExploreView.ChannelParams channelInfo) {
        // Builds an explore_feed note impression for an ad note. Each local class captures data,
        // positionInAdapter and channelInfo, and reads their fields only when the builder invokes
        // it, so the values present at that moment are the ones recorded.
        TrackBuilder builder = new TrackBuilder();
        builder.withFeedSource(FeedSourceDefault.INSTANCE);
        builder.withAction(NoteImpressionTrack.INSTANCE);
        final class NoteTrackDetails extends Lambda implements Function1 {
            public NoteTrackDetails() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ImpressionBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ImpressionBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // This is the same getRecommendTrackId value that dispatchItemTrack sends to
                // TrackerCenter for tracked ads.
                receiver.setTrackId(data.getRecommendTrackId());
                receiver.setNoteId(data.getId());
                receiver.setUserId(data.getUser().getId());
                receiver.setNoteType(FeedSourceMapper.INSTANCE.mapNoteType(data.getType()));
                NoteRecommendInfo recommendInfo = data.recommend;
                // A missing recommend object yields an empty description instead of null.
                receiver.setRecommendDesc(data.recommend != null ? recommendInfo.desc : "");
                receiver.setLikes(data.likes);
            }
        }
        builder.withImpression(new NoteTrackDetails());
        final class NoteChannelDetails extends Lambda implements Function1 {
            public NoteChannelDetails() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ContextBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // Position and channel index are both stored 1-based. For example, adapter
                // position 4 in the channel at index 0 becomes position 5 and channel index 1.
                receiver.setPosition(positionInAdapter + 1);
                receiver.setChannelId(channelInfo.getChannelId());
                receiver.setChannelName(channelInfo.getChannelName());
                receiver.setChannelIndex(channelInfo.getChannelPosition() + 1);
            }
        }
        builder.withContext(new NoteChannelDetails());

        final class NoteAdDetails extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
            public NoteAdDetails() {
                super(1);
            }

            public final void fillAdInfo(NoteRequestBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // The note-request section marks the item as a landing-page ad and repeats the
                // note id and recommend track id already set on the impression.
                receiver.setId(data.getId());
                receiver.setTitle(data.displayTitle);
                receiver.setAdsType(AdsType.ADS_TYPE_LANDING_PAGE);
                receiver.setTrackId(data.getRecommendTrackId());
            }

            @Override
            public Unit invoke(NoteRequestBuilder receiver) {
                fillAdInfo(receiver);
                return Unit.INSTANCE;
            }
        }
        builder.withNoteRequest(new NoteAdDetails());
        // track() is called only after every section has been attached.
        builder.track();
    }

    /**
     * 链接卡片展现
     */
    public static final void trackLinkItem(LinkFeedItem data) {
        // Records a link card as a mall_banner impression with the banner_in_homefeed_rec point
        // type. Only the link's id and URL are attached. No context section is added, so no
        // position or channel is recorded.
        TrackBuilder builder = new TrackBuilder();
        final class FeedLinkClickSetter extends Lambda<Unit> implements Function1<LinkTargetBuilder, Unit> {
            public FeedLinkClickSetter() {
                super(1);
            }

            public final void fillFeedLink(LinkTargetBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setId(data.getId());
                receiver.setLink(data.getLink());
            }

            @Override
            public Unit invoke(LinkTargetBuilder receiver) {
                fillFeedLink(receiver);
                return Unit.INSTANCE;
            }
        }
        builder.withLinkTarget(new FeedLinkClickSetter());
        builder.withFeedSource(FeedSourceLink.INSTANCE);
        builder.withAction(MallBannerTrack.INSTANCE);
        builder.track();
    }

    public static final void trackLiveNote(boolean isTelmeRo, boolean isImpression, NoteItemBean data, int positionInAdapter) {

        // Serves both impressions and clicks on live notes: isImpression selects impression or
        // click, and isTelmeRo selects explore_feed or follow_feed. dispatchItemTrack passes true
        // for both. Only the 1-based position is set as context, with no channel fields.
        TrackBuilder builder = new TrackBuilder();
        final class LiveNoteImpression extends Lambda implements Function1 {
            public LiveNoteImpression() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ActionBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ActionBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setTargetType(TargetType.live);
                receiver.setActionType(isImpression ? ActionType2.impression : ActionType2.click);
            }
        }
        builder.withAction(new LiveNoteImpression());

        final class FeedSourceSetter extends Lambda implements Function1 {
            public FeedSourceSetter() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ClickEventBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ClickEventBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setFeedSource(isTelmeRo ? FeedSource2.explore_feed : FeedSource2.follow_feed);
            }
        }
        builder.withFeedSource(new FeedSourceSetter());

        final class NoteIndexSetter extends Lambda implements Function1 {
            public NoteIndexSetter() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ContextBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setPosition(positionInAdapter + 1);
            }
        }
        builder.withContext(new NoteIndexSetter());

        final class NoteTrackSetter extends Lambda implements Function1 {
            public NoteTrackSetter() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ImpressionBuilder) o);
                return Unit.INSTANCE;
            }

            /**
             * Live notes get no recommend description or like count, unlike ad notes and regular
             * cards.
             */
            public final void invoke(ImpressionBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setNoteId(data.getId());
                receiver.setUserId(data.getUser().getId());
                receiver.setNoteType(FeedSourceMapper.INSTANCE.mapNoteType(data.getType()));
                receiver.setTrackId(data.getRecommendTrackId());
            }
        }
        builder.withImpression(new NoteTrackSetter());

        final class NoteUserSetter extends Lambda implements Function1 {
            public NoteUserSetter() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((FeedEventBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(FeedEventBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // The feed-event section repeats the user id and note id already placed on the
                // impression.
                receiver.setUserId(data.getUser().getId());
                receiver.setNoteId(data.getId());
            }
        }
        builder.withFeedEvent(new NoteUserSetter());
        builder.track();
    }

    /**
     * Feed卡片展现时埋
     */
    public static final void trackNoteCard(ExploreView.ChannelParams channelInfo, NoteItemBean it, int itemPostion) {
        // Builds the same impression as trackNoteItem but without the note-request section, so a
        // regular card carries no ads type or title. FeedSourceCard still sets explore_feed.
        TrackBuilder builder = new TrackBuilder();
        builder.withAction(NoteImpressionTrack.INSTANCE);
        builder.withFeedSource(FeedSourceCard.INSTANCE);

        final class NoteCardIndexSetter extends Lambda implements Function1 {
            public NoteCardIndexSetter() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ContextBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // itemPostion is 0-based, so adding 1 makes the first card position 1.
                receiver.setPosition(itemPostion + 1);
                receiver.setChannelId(channelInfo.getChannelId());
                receiver.setChannelName(channelInfo.getChannelName());
                receiver.setChannelIndex(channelInfo.getChannelPosition() + 1);
            }
        }
        builder.withContext(new NoteCardIndexSetter());

        final class NoteCardTrackSetter extends Lambda implements Function1 {
            public NoteCardTrackSetter() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ImpressionBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ImpressionBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setNoteId(it.getId());
                receiver.setUserId(it.getUser().getId());
                receiver.setNoteType(FeedSourceMapper.INSTANCE.mapNoteType(it.getType()));
                receiver.setTrackId(it.getRecommendTrackId());
                NoteRecommendInfo recommendInfo = it.recommend;
                receiver.setRecommendDesc(it.recommend != null ? recommendInfo.desc : "");
                receiver.setLikes(it.likes);
            }
        }
        builder.withImpression(new NoteCardTrackSetter());
        builder.track();
    }

    /**
     * 信息流广告展现
     */
    public static final void trackMediaItem(MediaBean data, int positionInAdapter, ExploreView.ChannelParams channelInfo) {
        // Records an ad media impression with action ads_target impression and feed source
        // explore_feed. The impression section carries only the track id. The note request and the
        // link target each repeat that track id together with the media id.
        TrackBuilder builder = new TrackBuilder();
        builder.withFeedSource(FeedSourceMedia.INSTANCE);
        builder.withAction(AdsTargetTrack.INSTANCE);

        final class MediaTrackDetails extends Lambda implements Function1 {
            public MediaTrackDetails() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ImpressionBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ImpressionBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setTrackId(data.trackId);
            }
        }
        builder.withImpression(new MediaTrackDetails());

        final class MediaChannelDetails extends Lambda implements Function1 {
            public MediaChannelDetails() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ContextBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setPosition(positionInAdapter + 1);
                receiver.setChannelId(channelInfo.getChannelId());
                receiver.setChannelName(channelInfo.getChannelName());
                receiver.setChannelIndex(channelInfo.getChannelPosition() + 1);
            }
        }
        builder.withContext(new MediaChannelDetails());

        final class MediaAdDetails extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
            public MediaAdDetails() {
                super(1);
            }

            public final void fillMediaAd(NoteRequestBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setId(data.getId());
                // An empty title falls back to the link. A title of "" with link L records L as
                // the title, and any non-empty title is kept as is.
                receiver.setTitle(data.getTitle().length() == 0 ? data.getLink() : data.getTitle());
                receiver.setAdsType(AdsType.ADS_TYPE_LANDING_PAGE);
                receiver.setTrackId(data.trackId);
            }

            @Override
            public Unit invoke(NoteRequestBuilder receiver) {
                fillMediaAd(receiver);
                return Unit.INSTANCE;
            }
        }

        builder.withNoteRequest(new MediaAdDetails());

        final class MediaLinkDetails extends Lambda<Unit> implements Function1<LinkTargetBuilder, Unit> {
            public MediaLinkDetails() {
                super(1);
            }

            public final void fillMediaLink(LinkTargetBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setId(data.getId());
                receiver.setTrackId(data.trackId);
                // The link field always gets the media item's link.
                receiver.setLink(data.getLink());
            }

            @Override
            public Unit invoke(LinkTargetBuilder receiver) {
                fillMediaLink(receiver);
                return Unit.INSTANCE;
            }
        }
        builder.withLinkTarget(new MediaLinkDetails());
        builder.track();
    }

    /**
     * 信息流广告的商城横幅展现
     */
    public static final void trackMediaClick(MediaBean data, int positionInAdapter, ExploreView.ChannelParams channelInfo) {
        // Records an impression, not a click, on a mall_banner target through
        // MallBannerImpressionTrack, with explore_feed set by FeedSourceNote. It uses the same
        // 1-based position and channel context as trackMediaItem.
        TrackBuilder builder = new TrackBuilder();
        builder.withFeedSource(FeedSourceNote.INSTANCE);
        builder.withAction(MallBannerImpressionTrack.INSTANCE);

        final class MediaIndexSetter extends Lambda implements Function1 {
            public MediaIndexSetter() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ContextBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setPosition(positionInAdapter + 1);
                receiver.setChannelId(channelInfo.getChannelId());
                receiver.setChannelName(channelInfo.getChannelName());
                receiver.setChannelIndex(channelInfo.getChannelPosition() + 1);
            }
        }
        builder.withContext(new MediaIndexSetter());

        final class MediaClickSetter extends Lambda<Unit> implements Function1<LinkTargetBuilder, Unit> {
            public MediaClickSetter() {
                super(1);
            }

            /**
             * Unlike the link target in trackMediaItem, this one sets only the id and track id and
             * sets no link.
             */
            public final void fillMediaClickInfo(LinkTargetBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setId(data.getId());
                receiver.setTrackId(data.trackId);
            }

            @Override
            public Unit invoke(LinkTargetBuilder receiver) {
                fillMediaClickInfo(receiver);
                return Unit.INSTANCE;
            }
        }
        builder.withLinkTarget(new MediaClickSetter());
        builder.track();
    }

    /**
     * 按列表前三项中的头部项调整位置
     */
    public static final int getAdjustedPosition(int positionInAdapter, Object receiver) {
        // Subtracts the number of leading header slots from an adapter position. If the receiver
        // is not a MultiTypeAdapter or holds fewer than three items, the position is returned
        // unchanged.
        int adjustedPosition = positionInAdapter;
        MultiTypeAdapter adapter = (MultiTypeAdapter) (receiver instanceof MultiTypeAdapter ? receiver : null);
        List list = (List) (adapter != null ? adapter.getItems() : null);
        if (list != null) {
            if (list.size() < 3) {
                return adjustedPosition;
            }
            // Index 2 is checked first, and a header there subtracts 3 whatever items 0 and 1 are.
            // Otherwise a header at index 1 subtracts 2, a header at index 0 subtracts 1, and no
            // header subtracts nothing. Example: items [banner, note, NearbyChannel, …] at
            // position 7 give 4, and [note, banner, note, …] at position 7 give 5.
            if (isTrackable(list.get(2))) {
                adjustedPosition -= 3;
            } else if (isTrackable(list.get(1))) {
                adjustedPosition -= 2;
            } else {
                boolean trackable = isTrackable(list.get(0));
                adjustedPosition = trackable ? adjustedPosition - 1 : adjustedPosition;
            }
            // The result is not clamped, so position 1 with a header at index 2 returns -2.
            return adjustedPosition;
        }
        return adjustedPosition;
    }

    public static final boolean isTrackable(Object receiver) {
        // True only for the four header types; null and every other type give false.
        return ((receiver instanceof FeedCategoriesBean) || (receiver instanceof ExploreAdItem) || (receiver instanceof ExploreBannerItem) || (receiver instanceof NearbyChannel));
    }

    public static final Object getItemAt(Object receiver, int index) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) (receiver instanceof MultiTypeAdapter ? receiver : null);
        List items;
        // Returns null for a receiver that is not an adapter, for a negative index, or for an
        // index at or past the item count. The items are copied with toList on each call, and the
        // element is read from that copy.
        if (adapter != null && index >= 0 && (items = CollectionsKt.toList(adapter.getItems())).size() > index) {
            return items.get(index);
        }
        return null;
    }
}
