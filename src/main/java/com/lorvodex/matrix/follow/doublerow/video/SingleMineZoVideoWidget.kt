package com.lorvodex.matrix.follow.doublerow.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.lorvodex.matrix.R
import com.lorvodex.redplayer.manager.RedVideoView
import com.lorvodex.redplayer.widget.RedBaseVideoWidget

/**
 * The video view of a follow-feed video card: the player stand-in's widget on its own layout, and the listener
 * through which the card hears of taps on its video.
 */
open class SingleMineZoVideoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RedBaseVideoWidget(context, attrs, defStyleAttr) {

    /** Taps on the video: a single tap (with the playback time), the play toggle, a double tap. */
    interface VideoActionListener {
        fun onSingleClick(pos: Int, currentVideoPosition: Long)

        fun onPlayToggled(playing: Boolean, pos: Int)

        fun onDoubleClick(pos: Int)
    }

    // The follow feed's playback calls (written from its callers: a row scrolled past is reset or stopped, a row
    // that shows enough plays), on the player stand-in's widget.
    fun reset() {
        pausePlay()
    }

    fun stop() {
        pausePlay()
    }

    fun tryAutoPlay() {
        startPlay()
    }

    // The follow feed card's video calls (written from FollowVideoPresenter's calls): the video view, the tap
    // listener (a tap is a single click with the playback time), the time left shown while the card has focus,
    // whether it plays and seeking.
    var mOnClickListener: VideoActionListener? = null
    var showTime: Boolean = false

    init {
        setOnClickListener { mOnClickListener?.onSingleClick(0, getVideoView().currentPosition.toLong()) }
    }

    override fun getLayoutId(): Int = R.layout.matrix_single_follow_video_widget

    fun getVideoView(): RedVideoView = findViewById(R.id.videoView)

    /** Shows the time left (m:ss) while showTime is on, else hides it. */
    fun refreshTime() {
        val timeView = findViewById<TextView>(R.id.videoTimeView)
        val left = ((getVideoView().duration - getVideoView().currentPosition).coerceAtLeast(0) / 1000)
        timeView.text = String.format("%d:%02d", left / 60, left % 60)
        timeView.visibility = if (showTime) View.VISIBLE else View.GONE
    }

    fun isPlaying(): Boolean = getVideoView().isPlaying

    fun seekTo(position: Long) {
        getVideoView().seekTo(position.toInt())
    }

    /** The video's sound button, when the card's layout gives the widget one (the follow feed's volume guide). */
    val videoVolumeView: View?
        get() = findViewById(R.id.videoVolumeView)
}
