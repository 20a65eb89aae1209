/*
 * A data class marked with Keep holding a sound track's fields, mutable local state for download,
 * file path, playback and activity, and derived lyric text and duration.
 */
package com.lorvodex.hey.taltanix.music.bean

import androidx.annotation.Keep
import app.device.HeyLog
import app.hey.util.MediaUtils
import java.util.regex.Pattern

@Keep
data class SoundTrackBean(
    val music_id: String,
    val name: String,
    var music_duration: Int,
    val md5sum: String,
    val url: String,
    val img: String,
    val singer: String,
    val lyrics: String
) {
    var isDownloaded = false
    var filePath: String? = ""
    var isOnPlay = false
    var isActive = false

    // Lyrics stripped of punctuation and digits, on one line; falls back to the track name
    val lyricContent: String
        get() = if (lyrics.isEmpty()) name else {
            Pattern.compile(
                "[`~!@#\$%^&*()_\\-+=|{}':;',\\[\\].<>/?" +
                        "~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|0-9]"
            ).matcher(lyrics).replaceAll("")
                .trim().replace("\n", " ")
        }

    /**
     * A positive stored duration wins; otherwise the duration is read from filePath, falling back
     * to 0 when that read gives null, so music_duration 0 with a null read returns 0.
     */
    val musicDuration: Int get() {
        HeyLog.logInfo("LyricTextView", "[getMusicDuration]")
        if (music_duration > 0) {
            return music_duration
        }
        val ret = MediaUtils.getVideoDuration(filePath)?.toInt() ?: 0
        HeyLog.logInfo("LyricTextView", "[getMusicDuration] ret = $ret")
        return ret
    }
}
