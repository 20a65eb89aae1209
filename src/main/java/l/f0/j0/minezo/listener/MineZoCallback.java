/*
 * Single callback surface for a feed item. It combines feed-load and video-action callbacks with
 * per-item clicks, follow and collect changes, music and video playback reports, and dismiss or
 * swipe events. Most methods are keyed by the item's list position.
 */
package l.f0.j0.minezo.listener;

import android.view.View;

import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl;
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget;
import com.lorvodex.matrix.minezo.entities.FriendPostFeed;

import note.detail.callback.FeedLoadListener;
import app.notedetail.events.WaveMusicLayoutClick;

public interface MineZoCallback extends FeedLoadListener, SingleMineZoVideoWidget.VideoActionListener {

    void onAvatarClick(int position);

    void onJumpToUserLive(String liveUserId, String liveLink, String roomId, int index, String trackId);

    void onTitleBarFollowClick(int position);

    void onUserClick(int position);

    void onPoiClick(int position);

    void onUserFollowClick(int position);

    void onCollectClick(int position, boolean collected);

    void onFollowStateChanged(String userId, boolean followed, int pos);

    void onFriendPostFeedUpdated( boolean isRefresh, int hashOfItem, int pos,  FriendPostFeed friendPostFeed);

    void onLiveCardClick(int pos, String userId, String liveId, String liveLink);

    void onMusicPlayToggled(int pos, boolean isPaused);

    void onNnsItemClick(int pos, int imagePosition);

    void onNoteClicked(String noteId, String commentOpenSource, boolean isImageOnly, int pos,  View itemView);

    void onNoteContentDoubleClick(int pos, boolean changeLikeState);

    void onNoteDismissed(int pos);

    void onNoteSwipeUp(int pos);

    void onTrackVideoEnd(int pos, int loopCount);

    void onVideoPlayProgress(int pos, double timestamp, int loopCount, Long totalDuration);

    void onVideoPlayStateChanged(boolean isPlayed, int pos);

    void onVideoSeek(int pos, float lastPosition, float currentPosition, int loopCount);

    void onWaveMusicClick( WaveMusicLayoutClick clickEvent, int pos,  MatrixMusicPlayerImpl musicPlayer);

    final class DefaultImpls {
        /**
         * Applies a default for changeLikeState. If handler is non-null, it throws
         * UnsupportedOperationException. Otherwise, bit 2 of mask forces changeLikeState to false
         * before forwarding. For example, mask 2 calls onNoteContentDoubleClick(pos, false)
         * whatever was passed, and mask 0 forwards the given value.
         */
        public static void onNoteContentDoubleClick(MineZoCallback mineZoCallback, int pos, boolean changeLikeState, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    changeLikeState = false;
                }
                mineZoCallback.onNoteContentDoubleClick(pos, changeLikeState);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onNoteContentDoubleClick");
        }
    }
}
