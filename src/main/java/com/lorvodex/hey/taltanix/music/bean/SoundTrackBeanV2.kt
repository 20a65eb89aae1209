/*
 * Holds one soundtrack's metadata together with local playback state such as the file path and the
 * downloaded, playing and active flags. The duration comes from the stored value when it is
 * positive, and otherwise from probing the local file. The lyric text is returned as a single
 * cleaned line, or as the track name when there are no lyrics.
 */
package com.lorvodex.hey.taltanix.music.bean

import androidx.annotation.Keep
import app.device.HeyLog
import app.hey.util.MediaUtils
import java.util.regex.Pattern

@Keep
data class SoundTrackBeanV2(
    val musicId: String,
    val name: String,
    var music_duration: Int,
    val md5_sum: String,
    val url: String,
    val img: String,
    val singer: String,
    val clip_start_time:Int,
    val clip_duration_time:Int,
    val lyrics:String,
    val track_id: String,
) {
    var filePath = "" // 音频文件本地路径
    var isDownloaded = false
    var isOnPlay = false
    var isActive = false

    fun getMusicDuration(): Int {
        HeyLog.logInfo("LyricTextView", "[getMusicDuration]")
        // A positive stored duration wins; otherwise the length is read from the file at filePath,
        // and 0 is returned when that lookup yields null.
        if (music_duration > 0) {
            return music_duration
        }
        var ret = 0
        MediaUtils.getVideoDuration(filePath)?.let {
            ret = it.toInt()
        }
        HeyLog.logInfo("LyricTextView", "[getMusicDuration] ret = $ret")
        return ret
    }

    fun getLyricContent(): String {
        if (lyrics.isNullOrEmpty()) {
            return name
        }
        // Removes ASCII and full-width punctuation and the digits 0-9, so "Hello, world 123!"
        // becomes "Hello world" after trimming, and any newlines then become spaces.
        val p = Pattern.compile("[`~!@#$%^&*()_\\-+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|0-9]")
        val m = p.matcher(lyrics)
        val lyricText = m.replaceAll("")
        return lyricText.trim().replace("\n", " ")
    }
}
