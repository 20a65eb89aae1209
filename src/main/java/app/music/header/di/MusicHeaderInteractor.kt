/*
 * Wraps the music header requests and keeps a cached list of recommended music that later updates
 * are diffed against. fetchRecommendMusics fills the cache, so it should run before
 * updatePlayingState or updateCollectState. Those two copy the cache, change one item, diff the
 * copy against the cache, and then replace the cache with the copy. toggleCollect sends the same
 * collect requests, but it flips the flag on the given bean and leaves the cache alone.
 */
package app.music.header.di

import androidx.recyclerview.widget.DiffUtil
import l.f0.j0.w.o.music.MusicBean
import l.f0.j0.w.o.music.MusicHeader
import com.lorvodex.matrix.v2.music.header.MusicDiffCalculator
import com.lorvodex.matrix.v2.music.header.MusicHeaderService
import com.lorvodex.net.api.XhsApi
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.ArrayList
import java.util.Collections

class MusicHeaderInteractor {

    fun fetchRecommendMusics(musicId: String): Observable<MusicHeader> {
        return XhsApi.getEdithService(MusicHeaderService::class.java)
                .getMusicHeaderData(musicId)
                .doOnNext {
                    // A null list in the response is stored as an empty list, so later copies and
                    // diffs never start from null.
                    recommendMusics = it.recommendMusics ?: ArrayList()
                }
    }


    private var recommendMusics: List<MusicBean> = Collections.synchronizedList(ArrayList())

    /**
     * Moves are not detected. The pair carries the new list so the caller can apply the diff and
     * the cache can be replaced with the same list.
     */
    private fun diffMusics(newList: List<MusicBean>, oldList: List<MusicBean>) = Observable.just(Pair(newList, DiffUtil.calculateDiff(MusicDiffCalculator(newList, oldList), false)))

    fun updatePlayingState(position: Int) = Observable.just(ArrayList(recommendMusics))
            .map(PlayingStateMapper(position))
            .flatMap {
                diffMusics(it, recommendMusics)
            }
            .doOnNext {
                recommendMusics = it.first
            }

    class PlayingStateMapper(private val position: Int) : Function<ArrayList<MusicBean>, ArrayList<MusicBean>> {

        override fun apply(t: ArrayList<MusicBean>): ArrayList<MusicBean> {
            return markPlayingItem(t)
        }

        // Only the item at position is switched to playing, and only if it was not playing yet
        fun markPlayingItem(list: ArrayList<MusicBean>): ArrayList<MusicBean> {
            // Example: with A playing and B idle, position 1 leaves A idle and B playing. Position
            // 0 leaves both idle, so choosing the playing row stops it. A position outside the
            // list clears every item.
            list.forEachIndexed { index, musicBean ->
                val isPlaying = position == index && !musicBean.isPlaying
                if (musicBean.isPlaying != isPlaying) {
                    list[index] = musicBean.copy(isPlaying = isPlaying)
                }
            }

            return list
        }


    }

    /**
     * The request is chosen by the current collected flag. Only when it emits is the copy at
     * position replaced by a bean with that flag flipped.
     */
    fun updateCollectState(position: Int, music: MusicBean): Observable<Pair<List<MusicBean>, DiffUtil.DiffResult>> {
        val collectObs = if (music.collected) {
            XhsApi.getEdithService(MusicHeaderService::class.java).cancelCollectMusic(music.id)
        } else {
            XhsApi.getEdithService(MusicHeaderService::class.java).collectMusic(music.id, music.categoryId)
        }
        return collectObs.map {
            return@map ArrayList(recommendMusics).apply {
                set(position, music.copy(collected = !music.collected))
            }
        }.flatMap { diffMusics(it, recommendMusics) }.doOnNext {
            recommendMusics = it.first
        }
    }

    fun toggleCollect(music: MusicBean): Observable<MusicBean> {
        val collectObs = if (music.collected) {
            XhsApi.getEdithService(MusicHeaderService::class.java).cancelCollectMusic(music.id)
        } else {
            XhsApi.getEdithService(MusicHeaderService::class.java).collectMusic(music.id, music.categoryId)
        }
        return collectObs.map(CollectToggleMapper(music))
    }


    /**
     * The response string is ignored. The given bean itself is mutated and returned, so every
     * holder of that instance sees the new flag.
     */
    class CollectToggleMapper(private val music: MusicBean) : Function<String, MusicBean> {

        override fun apply(t: String): MusicBean {
            music.collected = !music.collected
            return music
        }

    }
}
