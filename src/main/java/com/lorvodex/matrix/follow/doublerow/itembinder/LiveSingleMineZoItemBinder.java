/*
 * Binds a followed user's live broadcast as a full-width, single-column feed card, setting up its
 * live player widget, title bar, watch count and end cover for each holder. A full bind runs
 * bindVideo, bindVideoData, bindLiveInfo, bindTitle and bindTopDivider in that order. A partial
 * bind with a MusicPauseAction payload only changes the player volume. Clicks, double taps and
 * player tracking events go both to the MineZoCallback and to the PublishSubject, each only if it
 * is non-null, and the constructor used decides which of the two is set. The binder also holds
 * state shared by all holders: the volume flag and the last built video data.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.VariableVideo;
import com.lorvodex.entities.VideoInfo;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.base.widgets.RoundFrameLayout;
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoLiveWidget;
import com.lorvodex.matrix.minezo.entities.FollowLive;
import com.lorvodex.redplayer.manager.RedVideoView;
import com.lorvodex.redplayer.model.RedVideoData;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.core.base.media.url.UrlUtils;
import app.core.utils.storage.KeyValueStore;
import app.follow.feed.actions.MusicPauseAction;
import app.follow.feed.actions.SingleLiveCardAction;
import app.follow.feed.actions.TrackVideoEndAction;
import app.follow.feed.actions.TrackVideoStartAction;
import app.follow.feed.actions.TrackVideoStopAction;
import l.f0.j0.minezo.listener.MineZoCallback;
import app.dialog.model.LiveInfo;
import app.follow.live.holder.LiveFollowViewHolder;
import app.follow.live.holder.LiveItemHolderEvent;
import app.core.widgets.adapter.BaseItemBinder;
import lib.core.player.track.PlayerTrackModel;
import lib.core.player.track.TrackConstants;
import lib.core.player.track.TrackListener;
import lib.core.player.track.VideoTrackManager;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.view.ViewUtils;

/**
 * 单列流关注页直播卡片
 */
public final class LiveSingleMineZoItemBinder extends BaseItemBinder<FollowLive, LiveSingleMineZoItemBinder.SingleLiveViewHolder> {
    /**
     * Receives action objects for card clicks and player tracking. It is null when the callback
     * constructor is used.
     */
    public io.reactivex.subjects.PublishSubject<Object> actionObservable;

    /**
     * Callback for the same events. It is null when the subject constructor is used, and whether
     * it is set decides which title bar helper onCreateViewHolder builds.
     */
    public MineZoCallback listener;

    /**
     * Last volume state that updateVolume wrote to storage. It starts false, so the first payload
     * with volume on causes a write.
     */
    public boolean volumeEnabled;

    /**
     * Video data of the most recently bound card. bindVideoData replaces it on every bind, so it
     * does not belong to any one holder.
     */
    public RedVideoData videoData;

    public LiveSingleMineZoItemBinder(MineZoCallback listener) {
        videoData = new RedVideoData();
        this.listener = listener;
    }

    public LiveSingleMineZoItemBinder(io.reactivex.subjects.PublishSubject<Object> actionObservable) {
        videoData = new RedVideoData();
        this.actionObservable = actionObservable;
    }

    public final io.reactivex.subjects.PublishSubject<Object> getActionObservable() {
        return actionObservable;
    }

    @Override
    public void onViewRecycled(SingleLiveViewHolder holder) {
        // Releases the live widget after the base class has recycled the holder. A holder whose
        // layout has no widget skips this step.
        super.onViewRecycled(holder);
        SingleMineZoLiveWidget liveWidget = (SingleMineZoLiveWidget) holder.findCachedView(R.id.liveWidget);
        if (liveWidget != null) {
            liveWidget.release();
        }
    }

    /**
     * Only passes the holder and item to the title bar helper made in onCreateViewHolder. Nothing
     * on the card itself is set here.
     */
    public final void bindVideo(SingleLiveViewHolder holder, FollowLive item) {
        LiveFollowViewHolder titleHelper = holder.getTitleHelper();
        if (titleHelper != null) {
            titleHelper.bindEvent(new LiveItemHolderEvent(holder, item));
        }
    }

    @Override
    public void onBindViewHolder(SingleLiveViewHolder holder, FollowLive item, List<? extends Object> payloads) {
        // An empty payload list means a full rebind through the base class, which ends in the
        // two-argument onBindViewHolder. Otherwise only the first payload is checked, and any
        // payload other than a MusicPauseAction is ignored, so the card stays as it was.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
            return;
        }
        Object payload = payloads.get(0);
        if (payload instanceof MusicPauseAction) {
            updateVolume((MusicPauseAction) payload, holder);
        }
    }

    /**
     * Sets the watch count and the end photo, hides the end cover that onCompleted may have shown
     * for an earlier item in this holder, and makes taps on the live label open the live link.
     */
    public final void bindLiveInfo(SingleLiveViewHolder holder, final LiveInfo liveInfo) {
        SingleMineZoLiveWidget liveWidget = (SingleMineZoLiveWidget) holder.findCachedView(R.id.liveWidget);
        if (liveWidget != null) {
            liveWidget.setWatchNum(liveInfo.getWatchNum());
        }
        SimpleDraweeView liveEndPhoto = (SimpleDraweeView) holder.findCachedView(R.id.liveEndPhoto);
        liveEndPhoto.setImageURI(liveInfo.getImage().getUrl());
        // The click listener reads the adapter position when the click happens, so a card that has
        // moved since binding reports its current position.
        final SingleLiveViewHolder singleLiveViewHolder = holder;
        FrameLayout frameLayout = (FrameLayout) holder.findCachedView(R.id.liveEndCover);
        if (frameLayout != null) {
            ViewUtils.hide(frameLayout);
        }
        TextView tv_live = (TextView) holder.findCachedView(R.id.tv_live);
        if (tv_live != null) {
            tv_live.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Context context = singleLiveViewHolder.getContext();
                    // Opens the live link before notifying anyone. The event carries the link as
                    // both its second and its fourth argument.
                    Routers.build(liveInfo.getLink()).open(context);
                    MineZoCallback mineZoCallback = LiveSingleMineZoItemBinder.this.getListener();
                    if (mineZoCallback != null) {
                        mineZoCallback.onLiveCardClick(singleLiveViewHolder.getAdapterPosition(), liveInfo.getLink(), liveInfo.getUserId(), liveInfo.getLink());
                    }
                    io.reactivex.subjects.PublishSubject<Object> actionObservable = LiveSingleMineZoItemBinder.this.getActionObservable();
                    if (actionObservable != null) {
                        actionObservable.onNext(new SingleLiveCardAction(singleLiveViewHolder.getAdapterPosition(), liveInfo.getLink(), liveInfo.getUserId(), liveInfo.getLink()));
                    }
                }
            });
        }
    }

    /**
     * Every holder's widget takes the payload's volume, since the payload goes to each shown live
     * card. The volume state is held by the binder, so storage is only written when a payload
     * changes that shared state.
     */
    public final void updateVolume(MusicPauseAction musicPauseAction, SingleLiveViewHolder holder) {
        SingleMineZoLiveWidget liveWidget = (SingleMineZoLiveWidget) holder.findCachedView(R.id.liveWidget);
        if (liveWidget != null) {
            liveWidget.setVolume(musicPauseAction.isVolumeOn());
        }
        if (this.volumeEnabled != musicPauseAction.isVolumeOn()) {
            this.volumeEnabled = musicPauseAction.isVolumeOn();
            // The stored flag is the inverse of the volume: a payload with volume on writes
            // MUSIC_PAUSED as false. Repeating that payload writes nothing, because volumeEnabled
            // already matches.
            KeyValueStore.getStore("sp_matrix_music_player").putBoolean("MUSIC_PAUSED", !musicPauseAction.isVolumeOn());
        }
    }

    public final MineZoCallback getListener() {
        return this.listener;
    }

    public final void bindTopDivider(SingleLiveViewHolder singleLiveViewHolder, FollowLive item) {
        // Whether the divider is visible follows the item's getNeedShowTopDividerLine flag.
        ViewUtils.showIf(singleLiveViewHolder.findCachedView(R.id.topDivider), item.getNeedShowTopDividerLine(), null, 2, null);
    }

    public final void bindVideoData(SingleLiveViewHolder holder, final LiveInfo liveInfo) {
        // Turns the card into an edge-to-edge black frame with no rounding, no padding and its
        // width set to the screen width. The existing layout params object is changed directly.
        final RoundFrameLayout root = (RoundFrameLayout) holder.findCachedView(R.id.singleFollowLiveView);
        root.setRadius(0.0f);
        root.setPadding(0, 0, 0, 0);
        root.setBackgroundColor(Color.BLACK);
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = ScreenUtils2.getScreenWidth();
        // A new RedVideoData is built from the live info on every bind: id, feed video type and
        // cover, plus the ratio and URL when a video is present.
        RedVideoData redVideoData = new RedVideoData();
        redVideoData.setId(liveInfo.getId());
        redVideoData.setVideoType(TrackConstants.FeedVideoType.VIDEO_FEED);
        redVideoData.setCoverUrl(liveInfo.getCover().getUrl());
        VideoInfo mVideo = liveInfo.getVideo();
        if (mVideo != null) {
            redVideoData.setWhRatio(mVideo.getWhRatio());
            redVideoData.setVideoUrl(mVideo.getUrl());
        }
        VideoInfo mVideo2 = liveInfo.getVideo();
        if (mVideo2 != null) {
            List<VariableVideo> urlInfoList = mVideo2.getUrlInfoList();
            // Alternate URLs are copied as desc/url pairs only when the list has entries. A null
            // or empty list leaves the data's list unset.
            if (!(urlInfoList == null || urlInfoList.isEmpty())) {
                ArrayList<RedVideoData.UrlInfo> arrayList = new ArrayList<>();
                for (VariableVideo variableVideo : urlInfoList) {
                    arrayList.add(new RedVideoData.UrlInfo(variableVideo.getDesc(), variableVideo.getUrl()));
                }
                redVideoData.setUrlInfoList((List<RedVideoData.UrlInfo>) arrayList);
            }
        }
        // Marks the data as live before it is stored on the binder and handed to the widget.
        redVideoData.setLive(true);
        this.videoData = redVideoData;
        SingleMineZoLiveWidget liveWidget = (SingleMineZoLiveWidget) holder.findCachedView(R.id.liveWidget);
        if (liveWidget != null) {
            // The widget gets the holder's position as it is at bind time.
            liveWidget.setMPosition(holder.getAdapterPosition());
        }
        // The main URL and each alternate URL go through UrlUtils.convert with different mode
        // arguments, 1 for the main URL and 4 for each alternate. This runs after the list is
        // built, so the converted values are the copies made above.
        this.videoData.setVideoUrl(UrlUtils.convert(this.videoData.getVideoUrl(), 1));
        Iterable<RedVideoData.UrlInfo> urlInfos = this.videoData.getUrlInfoList();
        if (urlInfos != null) {
            for (RedVideoData.UrlInfo urlInfo : urlInfos) {
                urlInfo.setUrl(UrlUtils.convert(urlInfo.getUrl(), 4));
            }
        }
        SingleMineZoLiveWidget liveWidget2 = (SingleMineZoLiveWidget) holder.findCachedView(R.id.liveWidget);
        if (liveWidget2 != null) {
            // Data reaches the widget only after the URL conversions. The widget is then made
            // visible, which undoes any hide from an earlier onCompleted.
            liveWidget2.setVideoData(this.videoData);
        }
        SingleMineZoLiveWidget liveWidget3 = (SingleMineZoLiveWidget) holder.findCachedView(R.id.liveWidget);
        if (liveWidget3 != null) {
            ViewUtils.show(liveWidget3);
        }
        SingleMineZoLiveWidget liveWidget4 = (SingleMineZoLiveWidget) holder.findCachedView(R.id.liveWidget);
        if (liveWidget4 != null) {
            RedVideoView videoView = liveWidget4.getVideoView();
            if (videoView != null) {
                VideoTrackManager trackManager = videoView.getTrackManager();
                if (trackManager != null) {
                    // Each tracking callback reads the adapter position when it fires and forwards
                    // the event to the callback and the subject, whichever is set. Progress events
                    // become TrackVideoStartAction and seek events become TrackVideoStopAction,
                    // while onTrackModel does nothing.
                    trackManager.addListener(new TrackListener() {
                        public void onTrackModel(PlayerTrackModel playerTrackModel) {
                        }

                        public void onPlayProgress(double d, int i, Long l, int i2) {
                            MineZoCallback listener = LiveSingleMineZoItemBinder.this.getListener();
                            if (listener != null) {
                                listener.onVideoPlayProgress(holder.getAdapterPosition(), d, i, l);
                            }
                            io.reactivex.subjects.PublishSubject<Object> actionObservable = LiveSingleMineZoItemBinder.this.getActionObservable();
                            if (actionObservable != null) {
                                actionObservable.onNext(new TrackVideoStartAction(holder.getAdapterPosition(), d, i, l));
                            }
                        }

                        public void onEnd(int i, int i2) {
                            MineZoCallback listener = LiveSingleMineZoItemBinder.this.getListener();
                            if (listener != null) {
                                listener.onTrackVideoEnd(holder.getAdapterPosition(), i);
                            }
                            io.reactivex.subjects.PublishSubject<Object> actionObservable = LiveSingleMineZoItemBinder.this.getActionObservable();
                            if (actionObservable != null) {
                                actionObservable.onNext(new TrackVideoEndAction(holder.getAdapterPosition(), i));
                            }
                        }

                        public void onSeek(float f2, float f3, int i, int i2) {
                            MineZoCallback listener = LiveSingleMineZoItemBinder.this.getListener();
                            if (listener != null) {
                                listener.onVideoSeek(holder.getAdapterPosition(), f2, f3, i);
                            }
                            io.reactivex.subjects.PublishSubject<Object> actionObservable = LiveSingleMineZoItemBinder.this.getActionObservable();
                            if (actionObservable != null) {
                                actionObservable.onNext(new TrackVideoStopAction(holder.getAdapterPosition(), f2, f3, i));
                            }
                        }
                    });
                }
            }
        }
        SingleMineZoLiveWidget liveWidget5 = (SingleMineZoLiveWidget) holder.findCachedView(R.id.liveWidget);
        if (liveWidget5 != null) {
            // Single taps do nothing. A double tap reports a live card click like the label tap in
            // bindLiveInfo, but it does not open the link.
            liveWidget5.setClickListener(new SingleMineZoLiveWidget.ClickListener() {
                @Override
                public void onSingleTap() {
                }

                @Override
                public void onCompleted() {
                    ViewGroup.LayoutParams layoutParams;
                    // When playback completes, the end cover is sized to the card's current width
                    // and height and its photo takes the video's width-to-height ratio. The cover
                    // is then shown and the widget hidden in its place.
                    FrameLayout frameLayout = (FrameLayout) holder.findCachedView(R.id.liveEndCover);
                    if (frameLayout != null) {
                        layoutParams = frameLayout.getLayoutParams();
                    } else {
                        layoutParams = null;
                    }
                    FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) layoutParams;
                    if (layoutParams4 != null) {
                        RoundFrameLayout roundFrameLayout = (RoundFrameLayout) holder.findCachedView(R.id.singleFollowLiveView);
                        layoutParams4.height = roundFrameLayout != null ? roundFrameLayout.getHeight() : null;
                    }
                    if (layoutParams4 != null) {
                        RoundFrameLayout roundFrameLayout2 = (RoundFrameLayout) holder.findCachedView(R.id.singleFollowLiveView);
                        layoutParams4.width = roundFrameLayout2 != null ? roundFrameLayout2.getWidth() : null;
                    }
                    FrameLayout frameLayout2 = (FrameLayout) holder.findCachedView(R.id.liveEndCover);
                    if (frameLayout2 != null) {
                        frameLayout2.setLayoutParams(layoutParams4);
                    }
                    VideoInfo mVideo = liveInfo.getVideo();
                    if (mVideo != null) {
                        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.findCachedView(R.id.liveEndPhoto);
                        simpleDraweeView.setAspectRatio(mVideo.getWhRatio());
                    }
                    FrameLayout frameLayout3 = (FrameLayout) holder.findCachedView(R.id.liveEndCover);
                    if (frameLayout3 != null) {
                        ViewUtils.show(frameLayout3);
                    }
                    ViewUtils.hide((SingleMineZoLiveWidget) holder.findCachedView(R.id.liveWidget));
                }

                @Override
                public void onDoubleTap() {
                    MineZoCallback listener = LiveSingleMineZoItemBinder.this.getListener();
                    if (listener != null) {
                        listener.onLiveCardClick(holder.getAdapterPosition(), liveInfo.getLink(), liveInfo.getUserId(), liveInfo.getLink());
                    }
                    io.reactivex.subjects.PublishSubject<Object> actionObservable = LiveSingleMineZoItemBinder.this.getActionObservable();
                    if (actionObservable != null) {
                        actionObservable.onNext(new SingleLiveCardAction(holder.getAdapterPosition(), liveInfo.getLink(), liveInfo.getUserId(), liveInfo.getLink()));
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(SingleLiveViewHolder holder, FollowLive item) {
        // Comments reach the widget only when the list has entries. An empty list leaves the
        // widget's comment data untouched.
        if (!item.getComments().isEmpty()) {
            ((SingleMineZoLiveWidget) holder.findCachedView(R.id.liveWidget)).setCommentData(item.getComments());
        }
        bindVideo(holder, item);
        // bindVideoData runs before bindLiveInfo, so when a holder is reused for a new item the
        // widget is shown again and the end cover hidden again.
        bindVideoData(holder, item.getLiveInfo());
        bindLiveInfo(holder, item.getLiveInfo());
        bindTitle(holder, item.getLiveInfo());
        bindTopDivider(holder, item);
    }

    public final void bindTitle(SingleLiveViewHolder holder, LiveInfo liveInfo) {
        TextView live_title = (TextView) holder.findCachedView(R.id.liveTitle);
        live_title.setText(liveInfo.getTitle());
    }

    @Override
    public SingleLiveViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.matrix_single_follow_feed_live_layout, viewGroup, false);
        SingleLiveViewHolder singleLiveViewHolder = new SingleLiveViewHolder(inflate);
        // The title bar helper gets the callback when one exists and the subject otherwise,
        // matching the constructor that was used.
        LiveFollowViewHolder liveFollowViewHolder = this.listener != null ? new LiveFollowViewHolder(singleLiveViewHolder.findCachedView(R.id.titleBarLayout), this.listener) : new LiveFollowViewHolder(singleLiveViewHolder.findCachedView(R.id.titleBarLayout), this.actionObservable);
        singleLiveViewHolder.setTitleHelper(liveFollowViewHolder);
        return singleLiveViewHolder;
    }

    public final class SingleLiveViewHolder extends KotlinViewHolder {
        public LiveFollowViewHolder titleHelper;
        /**
         * Map from view id to found view, created on first use by findCachedView.
         */
        public HashMap viewCache;

        public SingleLiveViewHolder(View view) {
            super(view);
        }

        // Looks up a view by id once and caches the result, misses included.
        public View findCachedView(int index) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View contentView = (View) this.viewCache.get(Integer.valueOf(index));
            // A stored null reads the same as an absent key, so an id not found in the layout is
            // searched again on the next call. If there is no container view, the method returns
            // null without touching the cache.
            if (contentView == null) {
                View containerView = ((kotlinx.android.extensions.LayoutContainer) this).getContainerView();
                if (containerView == null) {
                    return null;
                }
                contentView = containerView.findViewById(index);
                this.viewCache.put(Integer.valueOf(index), contentView);
            }
            return contentView;
        }

        public final void setTitleHelper(LiveFollowViewHolder titleHelper) {
            this.titleHelper = titleHelper;
        }

        public final LiveFollowViewHolder getTitleHelper() {
            return this.titleHelper;
        }
    }
}
