/*
 * Keeps a paged music-note feed in memory and turns each network response into a new list plus a
 * DiffUtil result for the adapter. loadData requests the first page and replaces the list,
 * loadMore appends the next page, and likeOrDislikeNote swaps one item in place. All three diff
 * against currentData and then store the new list there, so that field is always the baseline for
 * the next diff. page starts at 1 and changes only in doOnNext, after a response has arrived.
 */
package app.music.notes.feed

import androidx.recyclerview.widget.DiffUtil
import l.f0.j0.m.api.ExploreRepository
import l.f0.j0.w.o.music.MusicNotesResponse
import com.lorvodex.entities.NoteItemBean
import com.lorvodex.matrix.telmero.refactor.loadmore.MatrixLoadMoreItemBean
import com.lorvodex.matrix.v2.music.notes.MusicNoteDiffCalculator
import com.lorvodex.matrix.v2.music.notes.MusicNoteService
import com.lorvodex.net.api.XhsApi
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.ArrayList
import java.util.Collections

class MusicNoteFeedRepository {
  /**
   * Next page to request. loadData sets it to 2 and each loadMore emission adds 1, e.g. 1, then 2
   * after a refresh, then 3 after one load more.
   */
  private var page = 1
  /**
   * Baseline for the next diff; it is replaced whole by the list from each emitted pair rather
   * than mutated.
   */
  private var currentData: List<Any> = Collections.synchronizedList(mutableListOf<Any>())

  fun fetchNotes(musicId: String, sortType: String): Observable<MusicNotesResponse> {
    // Reads page at call time and asks for 10 notes per page.
    return XhsApi.getEdithApi(MusicNoteService::class.java).loadMusicNote(musicId, page, sortType, 10)
  }

  fun loadMore(musicId: String, sortType: String): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
    return fetchNotes(musicId, sortType)
      .map { data ->
        val currentModels = ArrayList(currentData)
        val lastWrapperBean = currentModels.lastOrNull()
        // Drops the trailing footer before appending, e.g. [n1, n2, footer] plus [n3] becomes [n1,
        // n2, n3, footer].
        if (lastWrapperBean is MatrixLoadMoreItemBean) {
          currentModels.remove(lastWrapperBean)
        }

        currentModels.addAll(data.notes)
        currentModels.add(MatrixLoadMoreItemBean(true))
        currentModels
      }
      .flatMap { calculateDiff(it, currentData) }
      .doOnNext {
        page++
        currentData = it.first
      }
  }

  /**
   * Refresh maps the response on its own, replacing the list instead of appending to it, yet it
   * still diffs against the old list. It always requests the first page, then sets the page to the second.
   */
  fun loadData(musicId: String, sortType: String): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
    return XhsApi.getEdithApi(MusicNoteService::class.java).loadMusicNote(musicId, 1, sortType, 10)
      .map(NotesLoadMoreMapper)
      .flatMap { calculateDiff(it, currentData) }
      .doOnNext {
        page = 2
        currentData = it.first
      }
  }

  fun likeOrDislikeNote(position: Int, likeItem: NoteItemBean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
    val likeObservable = if (likeItem.inlikes) {
      //变成不喜欢
      ExploreRepository.INSTANCE.dislike(likeItem.id)
    } else {
      //变成喜欢
      ExploreRepository.INSTANCE.like(likeItem.id)
    }

    // Optimistic copy of the stored item with the like state flipped and the count moved by one,
    // e.g. a liked note with 5 likes becomes 4 likes and not liked; cloning leaves the stored
    // object untouched.
    val immediateObservable = (currentData[position] as? NoteItemBean)?.run { clone() as NoteItemBean }?.apply {
      inlikes = !likeItem.inlikes
      likes += if (inlikes) 1 else -1
    }.run { Observable.just(this) }

    // The local copy emits at once and the network result follows; ofType drops any emission that
    // isn't a NoteItemBean, and each item that passes is written at position and diffed.
    return Observable.merge(immediateObservable, likeObservable)
      .ofType(NoteItemBean::class.java)
      .map {
        // 不能操作旧数据
        val currentModels = ArrayList(currentData)
        currentModels[position] = it
        currentModels
      }
      .flatMap { calculateDiff(it, currentData) }
      .doOnNext { currentData = it.first }
  }

  private object NotesLoadMoreMapper : Function<MusicNotesResponse, ArrayList<Any>> {
    override fun apply(data: MusicNotesResponse): ArrayList<Any> {
      val models = ArrayList<Any>(data.notes)
      models.add(MatrixLoadMoreItemBean(true))
      return models
    }
  }
  
  private fun calculateDiff(newList: List<Any>, oldList: List<Any>): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
    return Observable.just(Pair(newList, DiffUtil.calculateDiff(MusicNoteDiffCalculator(newList, oldList), false)))
  }
}
