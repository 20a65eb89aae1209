/*
 * Builds one home-feed request to ExploreService.queryHomeFeed from the caller's paging and pin
 * arguments plus values read at call time: the session id, the music-stream volume ratio and a
 * stored personalization setting.
 */
package feed.repository

import android.content.Context
import android.media.AudioManager
import android.text.TextUtils
import app.explore.exposure.SessionIdHelper
import app.explore.feed.model.RefreshType
import app.core.utils.storage.KeyValueStore
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.telmero.model.ExploreService
import com.lorvodex.net.api.XhsApi
import com.lorvodex.utils.XYUtilsCenter
import io.reactivex.Observable
import java.util.Locale

class HomeFeedRepository {

    fun loadHomeFeed(
        oid: String,
        cursorScore: String,
        geo: String,
        pageThumbup: Int,
        refreshType: RefreshType,
        previewAd: String,
        adsIds: String,
        pinNoteId: String,
        pinNoteSource: String,
        unReadBeginNoteId: String,
        unReadEndNoteId: String,
        loadCount: Int
    ): Observable<List<NoteItemBean>> {
        // A new session id is generated only when cursorScore is empty; otherwise the current one
        // is reused.
        if (TextUtils.isEmpty(cursorScore)) {
            SessionIdHelper.generateSessionId()
        }
        val sessionId = SessionIdHelper.sessionId
        val audio = XYUtilsCenter.c().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Float division gives a ratio, e.g. volume 7 of max 15 gives 0.4667, sent as "0.47";
        // Locale.US keeps the decimal point from becoming a comma.
        val volumeRatio = currentVolume.toFloat() / maxVolume
        val personalization =
            KeyValueStore.getDefault().getInt("config_personalization", 1)
        // refreshType is sent as its enum ordinal, so reordering RefreshType constants changes the
        // value the service receives.
        return XhsApi.c.a(ExploreService::class.java).queryHomeFeed(
            oid, cursorScore, geo,
            sessionId, pageThumbup, refreshType.ordinal, String.format(Locale.US, "%.2f",
                volumeRatio
            ), previewAd, adsIds, personalization, pinNoteId, pinNoteSource, unReadBeginNoteId, unReadEndNoteId, loadCount
        )
    }
}
