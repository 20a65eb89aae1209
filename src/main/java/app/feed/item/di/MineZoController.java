/*
 * Drives one video item in a feed list. Updates arrive on updateDateObservable, and each one
 * either replays small state actions (seek, volume, play state, focus) on the presenter or rebinds
 * the whole item from its first note. Player events and taps on the video view become action
 * objects tagged with the item's current position. These are pushed onto mineZoActionObservable
 * for listeners elsewhere. Both observables must be assigned before onAttach runs, because
 * onAttach subscribes to updates and every emit goes through a getter that throws while the
 * subject is unassigned.
 */
package app.feed.item.di;

import android.os.Bundle;

import com.lorvodex.entities.VariableVideo;
import com.lorvodex.entities.VideoInfo;
import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl;
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget;
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.entities.NoteNextStep;
import com.lorvodex.redplayer.model.RedVideoData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lorvodex.lifecycle.linker.Controller;
import app.follow.feed.actions.IndexAction;
import app.follow.feed.actions.MusicPauseAction;
import app.follow.feed.actions.NnsLayoutAction;
import app.follow.feed.actions.PlayAction;
import app.follow.feed.actions.PlayingStateAction;
import app.follow.feed.actions.TimestampHolder;
import app.follow.feed.actions.TrackVideoEndAction;
import app.follow.feed.actions.TrackVideoStartAction;
import app.follow.feed.actions.TrackVideoStopAction;
import app.follow.feed.actions.VideoFocusAction;
import app.follow.feed.actions.VideoViewDoubleAction;
import app.follow.feed.actions.VideoViewSingleAction;
import app.feed.story.FriendPostFeedWrapper;
import app.core.player.track.PlayerTrack.TrackSourceType;
import lib.core.player.track.TrackListener;
import lib.core.player.track.PlayerTrackModel;
import app.core.utils.rx.RxUtils;
import app.core.utils.storage.KeyValueStore;
import lib.core.base.media.url.UrlUtils;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/*
 * @description: 关注页视频item
 */
public final class MineZoController extends Controller<FollowVideoPresenter, MineZoController, VideoFrameRouter> {
    /**
     * Outgoing channel shared by every emit in this class. It is read only through
     * getMineZoActionObservable, which throws while it is unassigned.
     */
    public PublishSubject<Object> mineZoActionObservable;
    /**
     * Source of item updates. onAttach subscribes to it and throws if it is still null.
     */
    public Observable<FriendPostFeedWrapper> updateDateObservable;
    /**
     * Index of the item in the list, -1 until the first update. Each update overwrites it, and
     * every emitted action carries its value at the moment of the emit.
     */
    public int position = -1;
    /**
     * Replaced by bindVideo with a newly built object each time the item is rebound.
     */
    public RedVideoData redVideoData = new RedVideoData();
    /**
     * Set from the music player's state in bindVideo. onMusicStateChanged changes it only when the
     * incoming volume flag differs from it.
     */
    public boolean musicPaused;
    /**
     * True after a PlayingStateAction reported playing. The next MusicPauseAction releases the
     * video controller and clears it.
     */
    public boolean resumeAfterLoad;
    
    /**
     * With a next step, shows it and then emits an IndexAction for the current position. Without
     * one, it hides the next step and emits nothing.
     */
    public final void  handleNextStep(  NoteFeed newFriendPostFeed ) {
        NoteNextStep nextStep = newFriendPostFeed.getNextStep();
        if (nextStep != null) {
            getPresenter().showNextStep(nextStep);
            getMineZoActionObservable().onNext(new IndexAction(this.position));
        } else {
            getPresenter().hideNextStep();
        }
    }
    
    /**
     * Position is taken from the wrapper's supplier before anything else, so any action emitted
     * while handling this update already uses the new index.
     */
    public final void  onDateChange( FriendPostFeedWrapper data ) {
        Function0<Integer>  component1   = data.component1();
        BaseNoteMineZo  component2   = data.component2();
        List<Object>        component3    = data.component3();
        
        position = component1.invoke();
        // A non-empty action list means a partial update: each action is replayed on the current
        // video and the method returns without rebinding. A null or empty list falls through to a
        // full bind.
        if (component3 != null && !component3.isEmpty()) {
            Iterator it = component3.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                onMineZoAction(next);
            }
            return;
        }
        
        // 找到当前要显示的note Feed
        Object    o = component2.getNoteList().get(0);
        // Assumes the first entry of the note list is a NoteFeed, and the cast throws
        // ClassCastException otherwise. Video binding runs before the next-step check.
        NoteFeed feed = (NoteFeed) o;
        
        // 绑定 视频
        bindVideo(feed);
        
        // 是否显示 NextStep
        handleNextStep(feed);
        
        
    }
    
    /**
     * Dispatches by runtime type. Any other object, including null, is ignored without effect.
     */
    public final void  onMineZoAction( Object action ) {
        if (action instanceof TimestampHolder) {
            // The holder's value goes straight to the presenter as the seek target.
            getPresenter().seekVideo(((TimestampHolder) action).getValue());
        } else if (action instanceof MusicPauseAction) {
            onMusicStateChanged((MusicPauseAction) action);
        } else if (action instanceof PlayingStateAction) {
            onPlayingStateChanged((PlayingStateAction) action);
        } else if (action instanceof VideoFocusAction) {
            onVideoFocusChanged((VideoFocusAction) action);
        }
    }
    
    public final void  onMusicStateChanged(MusicPauseAction music) {
        // A pending resumeAfterLoad is consumed first. The video controller is released and the
        // flag cleared, even when the volume check below finds nothing to change.
        if (this.resumeAfterLoad) {
            this.resumeAfterLoad = false;
            getPresenter().releaseVideoController();
        }
        // Compares the musicPaused field directly with isVolumeOn(). When they are equal nothing
        // is written, so repeating the same action touches neither the presenter nor the store.
        if (this.musicPaused != music.isVolumeOn()) {
            this.musicPaused = music.isVolumeOn();
            getPresenter().setVideoVolume(music.isVolumeOn());
            // The stored flag is the inverse of the sound state: MUSIC_PAUSED is true while the
            // sound is off.
            KeyValueStore.getStore("sp_matrix_music_player").putBoolean("MUSIC_PAUSED", !music.isVolumeOn());
        }
    }
    
    public final void  onPlayingStateChanged(PlayingStateAction playingState) {
        if (playingState.isPlaying()) {
            getPresenter().attachVideoController();
        } else {
            getPresenter().releaseVideoController();
        }
        // Records the last reported play state. A true value means attachVideoController was the
        // last call, which onMusicStateChanged later undoes by releasing the controller.
        this.resumeAfterLoad = playingState.isPlaying();
    }
    
    public final void  onVideoFocusChanged(VideoFocusAction videoFocusAction) {
        if (videoFocusAction.hasFocus()) {
            getPresenter().showVideoTime();
        } else {
            getPresenter().hideVideoTime();
        }
    }
    
    
    /**
     * Builds the player data from the note: id, track id, source type, the first image as cover,
     * and, when a video exists, its ratio, URL and alternative URLs. Requires at least one image.
     * The object is stored in the field before its URLs are rewritten, so the conversions below
     * change the stored copy.
     */
    public final void  bindVideo( NoteFeed displayNote ) {
        RedVideoData redVideoData = new RedVideoData();
        redVideoData.setNoteId(displayNote.getId());
        redVideoData.setTrackId(displayNote.getTrackId());
        redVideoData.setSourceType(TrackSourceType.VIDEO_FEED);
        redVideoData.setCoverUrl(displayNote.getImageList().get(0).getUrl());
        VideoInfo video = displayNote.getVideo();
        if (video != null) {
            redVideoData.setWhRatio(video.getWhRatio());
            redVideoData.setVideoUrl(video.getUrl());
        }
        VideoInfo video2 = displayNote.getVideo();
        if (video2 != null) {
            List<VariableVideo> urlInfoList = video2.getUrlInfoList();
            // Alternatives are copied as description and URL pairs only when the list has entries.
            // Otherwise setUrlInfoList is not called.
            if (urlInfoList != null && !urlInfoList.isEmpty()) {
                ArrayList<RedVideoData.UrlInfo> list = new ArrayList<>();
                for (VariableVideo variableVideo : urlInfoList) {
                    list.add(new RedVideoData.UrlInfo(variableVideo.getDesc(), variableVideo.getUrl()));
                }
                redVideoData.setUrlInfoList(list);
            }
        }
        redVideoData.setLoop(true);
        this.redVideoData = redVideoData;
        RedVideoData redVideoData2 = this.redVideoData;
        // The main URL goes through UrlUtils.convert with argument 1 and each alternative with
        // argument 4. The alternatives are updated in place.
        redVideoData2.setVideoUrl(UrlUtils.convert(redVideoData2.getVideoUrl(), 1));
        Iterable<RedVideoData.UrlInfo> urlInfos = this.redVideoData.getUrlInfoList();
        if (urlInfos != null) {
            for (RedVideoData.UrlInfo urlInfo : urlInfos) {
                urlInfo.setUrl(UrlUtils.convert(urlInfo.getUrl(), 4));
            }
        }
        // Read from the shared music player at bind time, so a rebound item starts from the
        // player's current state rather than the previous item's.
        this.musicPaused = !MatrixMusicPlayerImpl.Companion.isPlaying();
        // Every callback below ignores any position argument it receives. Each one tags its action
        // with this.position as read when the callback fires.
        getPresenter().bindVideo(this.redVideoData, this.musicPaused, new TrackListener() {
            public void onPlayProgress(double timestamp, int loopCount, Long totalDuration, int extra) {
                // Progress ticks become TrackVideoStartAction carrying the timestamp, loop count
                // and total duration unchanged. The extra value is dropped.
                MineZoController.this.getMineZoActionObservable().onNext(new TrackVideoStartAction(MineZoController.this.position, timestamp, loopCount, totalDuration));
            }

            public void onSeek(float lastPosition, float currentPosition, int loopCount, int extra) {
                // Seeks become TrackVideoStopAction carrying the positions before and after the
                // seek and the loop count.
                MineZoController.this.getMineZoActionObservable().onNext(new TrackVideoStopAction(MineZoController.this.position, lastPosition, currentPosition, loopCount));
            }

            public void onEnd(int duration, int extra) {
                MineZoController.this.getMineZoActionObservable().onNext(new TrackVideoEndAction(MineZoController.this.position, duration));
            }

            public void onTrackModel(PlayerTrackModel playerTrackModel) {
                // the track model is not used by this item
            }
        }, new SingleMineZoVideoWidget.VideoActionListener() {
            @Override
            public void onSingleClick(int pos, long currentVideoPosition) {
                MineZoController.this.getMineZoActionObservable().onNext(new VideoViewSingleAction(MineZoController.this.position, currentVideoPosition));
            }

            @Override
            public void onPlayToggled(boolean playing, int pos) {
                // The playing flag passes through unchanged, and pos is replaced by this.position.
                MineZoController.this.getMineZoActionObservable().onNext(new PlayAction(playing, MineZoController.this.position));
            }

            @Override
            public void onDoubleClick(int pos) {
                MineZoController.this.getMineZoActionObservable().onNext(new VideoViewDoubleAction(MineZoController.this.position));
            }
        });
    }
    
    @Override
    public void onAttach(Bundle savedInstanceState) {
        // The next-step click subscription is made before the null check below, so it already
        // exists when a missing update source makes this method throw.
        super.onAttach(savedInstanceState);
        RxUtils.subscribeWithScope(getPresenter().nextStepClicks(), this, (Function1<Unit, Unit>) unit -> {
            // A next-step tap emits NnsLayoutAction with image position -1.
            getMineZoActionObservable().onNext(new NnsLayoutAction(this.position, -1));
            return Unit.INSTANCE;
        });
        Observable<FriendPostFeedWrapper> observable = this.updateDateObservable;
        if (observable != null) {
            RxUtils.subscribeWithScope(observable, this, (Function1<FriendPostFeedWrapper, Unit>) wrapper -> {
                onDateChange(wrapper);
                return Unit.INSTANCE;
            });
            return;
        }
        // Reached only when updateDateObservable was never assigned.
        // throwUninitializedPropertyAccessException raises, so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("updateDateObservable");
        throw null;
    }
    
    
    
    
    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so an emit made
     * before assignment fails at the emit site.
     */
    public final PublishSubject<Object> getMineZoActionObservable() {
        PublishSubject<Object> publishSubject = this.mineZoActionObservable;
        if (publishSubject != null) {
            return publishSubject;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mineZoActionObservable");
        throw null;
    }
    
}
