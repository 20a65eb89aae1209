package com.lorvodex.matrix.follow.doublerow.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.lorvodex.matrix.R

/**
 * The video view of a follow-feed video card. So far it holds only the listener through which
 * the card hears of taps on its video.
 */
open class SingleMineZoVideoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Taps on the video: a single tap (with the playback time), the play toggle, a double tap. */
    interface VideoActionListener {
        fun onSingleClick(pos: Int, currentVideoPosition: Long)

        fun onPlayToggled(playing: Boolean, pos: Int)

        fun onDoubleClick(pos: Int)
    }

    // The follow feed's playback calls (written from its callers: a row scrolled past is reset or stopped, a row
    // that shows enough plays). The widget holds no player yet, so there is nothing to start or stop.
    fun reset() {
    }

    fun stop() {
    }

    fun tryAutoPlay() {
    }

    /** The video's sound button, when the card's layout gives the widget one (the follow feed's volume guide). */
    val videoVolumeView: View?
        get() = findViewById(R.id.videoVolumeView)
}
