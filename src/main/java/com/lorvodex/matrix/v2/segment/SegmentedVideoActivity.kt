package com.lorvodex.matrix.v2.segment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.v2.videofeed.bean.VideoFeedData

/**
 * The segmented video screen a note's next step 105 opens from the follow feed (SegmentedVideoActivity.open): the
 * note's video, played from its start. Written from its caller, which only opens it; the screen's segments are in no
 * file, so it plays the whole video (a guess). Extras: video_url.
 */
class SegmentedVideoActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val video = VideoView(this)
        setContentView(video)
        intent.getStringExtra("video_url")?.let {
            video.setVideoURI(Uri.parse(it))
            video.start()
        }
    }

    companion object {
        @JvmStatic
        fun open(context: Context, note: NoteFeed, data: VideoFeedData, position: Int, source: String) {
            context.startActivity(Intent(context, SegmentedVideoActivity::class.java)
                .putExtra("video_url", note.video?.url))
        }
    }
}
