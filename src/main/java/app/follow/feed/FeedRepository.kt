/*
 * Wraps two network calls for the follow feed, each returning an RxJava Observable from an API
 * service created on every call. fetchLiveInfo passes the note id straight through. fetchMineZo
 * also reads the device's music-stream volume and sends it with the paging and impression
 * arguments.
 */
package app.follow.feed

import android.content.Context
import android.media.AudioManager
import app.core.matrix.feature.nns.live.entities.LiveData as LiveData2
import com.google.gson.JsonArray
import com.lorvodex.matrix.follow.doublerow.model.MineZoService
import com.lorvodex.matrix.v2.nns.live.LiveRepository
import com.lorvodex.net.api.XhsApi
import com.lorvodex.utils.XYUtilsCenter
import io.reactivex.Observable
import java.util.Locale

class FeedRepository {
  /**
   * Builds the live-info service through XhsApi.createApi and asks it for the given note id.
   */
  fun fetchLiveInfo(noteId: String): Observable<LiveData2> {
    return XhsApi.createApi(LiveRepository.LiveInfoService::class.java).getLiveInfo(noteId)
  }

  fun fetchMineZo(
    noteId: String,
    userId: String,
    cursorScore: String,
    mineZoImpressionNoteNum: Int,
    beforeMineZoSlideCount: Int,
    geo: String
  ): Observable<JsonArray> {

    // Current music volume as a fraction of the maximum, sent with two decimals
    val audioManager = XYUtilsCenter.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val audioCurrentValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    val audioMaxValue = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    // Float division, so the fraction keeps its decimals: volume 7 of maximum 15 gives 0.4666…,
    // which the next step sends as "0.47".
    val volume = audioCurrentValue.toFloat() / audioMaxValue
    // Formatted with Locale.US, so the decimal separator is always a dot.
    val volumeValue = String.format(Locale.US, "%.2f", volume)

    // The service method takes its arguments in a different order from this method's parameters,
    // so the order of values here must match the service signature.
    return XhsApi.createService(MineZoService::class.java).queryFollowViewData(cursorScore, mineZoImpressionNoteNum,
      noteId, userId, geo, volumeValue, beforeMineZoSlideCount)
  }
}
