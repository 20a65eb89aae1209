/*
 * Runs a single live-stream card on top of the base video widget: it supplies the layout, cover,
 * play button and video view, and lays a scrolling message list, a like animation and a viewer
 * count over the video. Each playback state change either shows that overlay (playing) or hides it
 * (any other state). The idle state also marks the widget completed and tells the listener, and
 * later startPlayback calls then do nothing until bindVideoData clears the flag. Taps are passed
 * to an optional ClickListener. Child views are found once and cached by id in getCachedView.
 */
package com.lorvodex.matrix.follow.doublerow.video;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl;
import com.lorvodex.redplayer.manager.RedVideoView;
import com.lorvodex.redplayer.model.RedVideoData;
import com.lorvodex.redplayer.widget.RedBaseVideoWidget;
import com.lorvodex.redview.widgets.livemsgview.LiveMsgAutoScrollView;

import java.util.ArrayList;
import java.util.HashMap;

import app.core.theme.color.ColorUtils;
import lib.common.utils.device.MarketAvailableUtils;
import app.core.utils.view.ViewUtils;
import lib.common.video.player.FeedTarget;
import lib.app.player.video.VideoState;

public final class SingleMineZoLiveWidget extends RedBaseVideoWidget {

    /**
     * Set when the player reports idle and cleared by bindVideoData; while it is set,
     * startPlayback does nothing.
     */
    public boolean isCompleted;

    /**
     * Optional: every callback checks it for null, so taps and completion are dropped when it is
     * unset.
     */
    public ClickListener clickListener;

    /**
     * Created lazily and maps each view id to the view found for it; only getCachedView fills it.
     */
    public HashMap viewCache;

    public int mPosition;

    /**
     * Receives single taps, double taps and completion, which onPlayStateChanged reports on idle.
     */
    public interface ClickListener {
        void onSingleTap();

        void onDoubleTap();

        void onCompleted();
    }

    public void handleSingleTap(MotionEvent motionEvent) {
        ClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onSingleTap();
        }
    }

    public final void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final int getMPosition() {
        return this.mPosition;
    }

    public final void setMPosition(int position) {
        this.mPosition = position;
    }

    public final ClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setCommentData(ArrayList<SpannableString> arrayList) {
        LiveMsgAutoScrollView.setMessages((LiveMsgAutoScrollView) getCachedView(R.id.liveMsg), arrayList, null, 2, null);
    }

    public final void setWatchNum(int num) {
        // Zero clears the text instead of showing a count; an empty count then stays hidden when
        // playing resumes. For example, 120 shows "120 人在观看".
        if (num == 0) {
            ((TextView) getCachedView(R.id.follow_count)).setText("");
            return;
        }
        TextView textView = (TextView) getCachedView(R.id.follow_count);
        StringBuilder sb = new StringBuilder();
        sb.append(num);
        sb.append(" 人在观看");
        textView.setText(sb.toString());
    }

    public int getLayoutId() {
        return R.layout.matrix_single_live_video;
    }

    public View getVideoPlayView() {
        ImageView imageView = (ImageView) getCachedView(R.id.videoPlayBtn);
        return imageView;
    }

    public View getVideoProgressView() {
        // Returns null because this layout has no progress view.
        return null;
    }

    public SimpleDraweeView getVideoCoverView() {
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) getCachedView(R.id.liveCover);
        return simpleDraweeView;
    }

    public RedVideoView getVideoView() {
        RedVideoView redVideoView = (RedVideoView) getCachedView(R.id.videoView);
        return redVideoView;
    }

    public void handleDoubleTap(MotionEvent motionEvent) {
        ClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onDoubleTap();
        }
    }

    public void onPlayStateChanged(VideoState videoState) {
        // Playing is the second group (the overlay shows); the other states are the first (guess: the
        // groups of the player's switch table, which no file holds).
        int stateIndex = videoState == VideoState.STATE_PLAYING ? 5 : 1;
        boolean visible = true;
        // Cases 1 to 4 stop and hide the live overlay; only the end (the player's idle state after the
        // stream ends) among them also marks the widget completed.
        if (stateIndex == 1 || stateIndex == 2 || stateIndex == 3 || stateIndex == 4) {
            ((LiveMsgAutoScrollView) getCachedView(R.id.liveMsg)).stopScroll();
            ViewUtils.hide((LiveMsgAutoScrollView) getCachedView(R.id.liveMsg));
            ViewUtils.hide((LottieAnimationView) getCachedView(R.id.liveLike));
            ViewUtils.hide((ImageView) getCachedView(R.id.likeHeart));
            ViewUtils.hide((TextView) getCachedView(R.id.follow_count));
            if (videoState == VideoState.STATE_IDLE) {
                // The flag is set before the callback, so a startPlayback call made from
                // onCompleted is already ignored.
                this.isCompleted = true;
                ClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onCompleted();
                }
            }
        } else if (stateIndex == 5 || stateIndex == 6 || stateIndex == 7 || stateIndex == 8 || stateIndex == 9) {
            ViewUtils.show((LiveMsgAutoScrollView) getCachedView(R.id.liveMsg));
            ((LiveMsgAutoScrollView) getCachedView(R.id.liveMsg)).startScroll();
            ViewUtils.show((LottieAnimationView) getCachedView(R.id.liveLike));
            ViewUtils.show((ImageView) getCachedView(R.id.likeHeart));
            TextView textView = (TextView) getCachedView(R.id.follow_count);
            TextView countView = (TextView) getCachedView(R.id.follow_count);
            CharSequence text = countView.getText();
            // The count is shown only if setWatchNum left text in it; after num 0 the text is
            // empty and the view stays hidden.
            if (text.length() <= 0) {
                visible = false;
            }
            ViewUtils.setVisible(textView, visible, null, 2, null);
        }
    }

    // Live streams show no progress.
    public void updateProgress(long current, long total) {
    }

    // Playback is not restarted once the stream has completed.
    @Override
    public void startPlayback() {
        if (!this.isCompleted) {
            super.startPlayback();
        }
    }

    @Override
    public void updateCoverVisibility() {
        // When the market check fails, the cover is always shown instead of the base class
        // deciding.
        if (MarketAvailableUtils.isAvailable(getContext())) {
            super.updateCoverVisibility();
        } else {
            ViewUtils.show(getVideoCoverView());
        }
    }

    @Override
    public void bindVideoData(RedVideoData redVideoData) {
        boolean isAvailable = MarketAvailableUtils.isAvailable(getContext());
        // A failed market check disables the controller, and updateCoverVisibility then keeps the
        // cover shown.
        getVideoController().setDisabled(!isAvailable);
        // Cleared before the base bind, so a reused widget whose last stream ended can start
        // playing again.
        this.isCompleted = false;
        super.bindVideoData(redVideoData);
        // Passes true when the app's music player is not paused and false when it is.
        setVolume(!MatrixMusicPlayerImpl.Companion.isPaused());
        getVideoView().setAspectRatio(0);
        // The message area takes 30% of the widget's height and 65% of its width.
        LiveMsgAutoScrollView liveMsgAutoScrollView = (LiveMsgAutoScrollView) getCachedView(R.id.liveMsg);
        ViewGroup.LayoutParams layoutParams = liveMsgAutoScrollView.getLayoutParams();
        // Sizes come from this widget's own layout params: a widget 1000 px tall and 720 px wide
        // gives a list 300 px tall and 468 px wide.
        layoutParams.height = (int) (((double) getLayoutParams().height) * 0.3d);
        layoutParams.width = (int) (((double) getLayoutParams().width) * 0.65d);
        LiveMsgAutoScrollView liveMsgView = (LiveMsgAutoScrollView) getCachedView(R.id.liveMsg);
        // The params object was changed in place, and setting it again applies the new size.
        liveMsgView.setLayoutParams(layoutParams);
    }

    public void bindVideoLayout(RedVideoData redVideoData) {
        // The widget is sized from the data's layout mode and aspect ratio, and the cover from the
        // same ratio, so the two match.
        FeedTarget.INSTANCE.applyVideoSize(this, redVideoData.getLayoutMode(), redVideoData.getAspectRatio(), true);
        FeedTarget.INSTANCE.applyCoverSize(getVideoCoverView(), redVideoData.getAspectRatio());
    }

    /** Stops the stream (FollowController: a card scrolled away or recycled). */
    public final void release() {
        getVideoView().stopPlayback();
    }

    /** Starts the stream when the card comes to rest on screen (FollowController's auto-play). */
    public final void tryAutoPlay() {
        // Goes through the overridden startPlayback, so a completed stream is not restarted.
        startPlayback();
    }

    public SingleMineZoLiveWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The widget is full width and takes its height from its content; bindVideoData later
        // scales the message list from these params.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorBlack));
        LottieAnimationView lottieAnimationView = (LottieAnimationView) getCachedView(R.id.liveLike);
        // Lottie loads the like animation's images from this assets folder.
        lottieAnimationView.setImageAssetsFolder("anim/live/images");
    }

    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null stored for a missing id also reads back as null here, so missing ids are looked
        // up again on each call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
