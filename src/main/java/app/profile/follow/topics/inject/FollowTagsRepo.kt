/*
 * Keeps the item list behind a follow-tags screen and turns each load or follow change into a new
 * list plus a DiffUtil result computed against the previous list. Each call maps a TagRepository
 * response into a copied list and diffs it with buildDiffResult. It then stores that copy in
 * tagList from doOnNext, so the stored list only advances once an emission reaches a subscriber.
 * The injected model must be set before any method runs.
 */
package app.profile.follow.topics.inject

import androidx.recyclerview.widget.DiffUtil
import app.core.account.AccountManager
import com.lorvodex.matrix.v2.profile.follow.entities.RecommendTag
import com.lorvodex.matrix.v2.profile.follow.tags.repo.TagsDiffCalculator
import app.bean.NoteItem
import app.profile.model2.TopicBean2
import io.reactivex.Observable
import matrix.profile.followdesc.model.FollowDesc
import matrix.profile.follow.emptyview.EmptyBean
import profile.repo.TagRepository
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class FollowTagsRepo {
    /**
     * Set only while a loadFollowTags stream is subscribed; loadMyTags reads it but never sets it.
     */
    val loadingFlag = AtomicBoolean(false)
    @Inject
    lateinit var model: TagRepository

    /**
     * Replaced after each emission by the list that the emitted diff was computed for, which then
     * serves as the old list for the next diff.
     */
    private var tagList: List<Any> = Collections.synchronizedList(mutableListOf())

    /**
     * Page number for loadRecommendTags; it advances by one only after a non-empty page.
     */
    private var page = 1

    /**
     * Cursor for loadFollowTags, set to the id of the last tag received and cleared when refresh
     * is true.
     */
    private var lastTagId = ""


    var pageSize = 3

    private fun buildDiffResult(
        list: List<Any>,
        oldList: List<Any>,
        detectMoves: Boolean = false
    ): Pair<List<Any>, DiffUtil.DiffResult> {
        return list to DiffUtil.calculateDiff(TagsDiffCalculator(
            oldList,
            list
        ), detectMoves)
    }


    fun followTag(position: Int, tagId: String): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return updateFollow(position, tagId, true)
    }

    fun unfollowTag(position: Int, tagId: String): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return updateFollow(position, tagId, false)
    }

    private fun updateFollow(
        position: Int,
        tagId: String,
        isFollow: Boolean
    ): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        val observable: Observable<NoteItem> = if (isFollow) {
            model.follow(tagId)
        } else {
            model.unfollow(tagId)
        }
        return observable.map {
            // The item is cloned or copied rather than changed in place, because mutating the
            // shared object would make the old and new lists equal and the diff would show no
            // change. An out-of-range position throws inside map and reaches the subscriber as an
            // error.
            val tag = (tagList[position] as? TopicBean2)?.let { it.clone() as TopicBean2 }
            val tag2 = (tagList[position] as? RecommendTag)?.copy()
            val list = ArrayList(tagList)
            if (tag != null) {
                tag.inlikes = isFollow
                list[position] = tag
            }
            if (tag2 != null) {
                tag2.inlikes = isFollow
                list[position] = tag2
            }
            return@map buildDiffResult(list, tagList)
        }.doOnNext {
            tagList = it.first
        }
    }


    fun loadFollowTags(
        userId: String,
        refresh: Boolean
    ): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        if (refresh) {
            lastTagId = ""
        }
        return if (loadingFlag.get()) {
            Observable.empty()
        } else
            model.loadFollowTags(userId, lastTagId).map {
                val list = ArrayList(tagList)
                if (it.isNotEmpty()) {
                    // On a refresh of the signed-in user's own tags, a FollowDesc header goes
                    // before the results; for example, 3 tags add 4 items.
                    if (refresh && AccountManager.isCurrentUser(userId)) list.add(FollowDesc())
                    lastTagId = it.last().id
                    list.addAll(it)
                } else if (refresh) {
                    list.add(EmptyBean(2))
                }
                return@map buildDiffResult(list, tagList)
            }.doOnNext {
                tagList = it.first
            }.doOnSubscribe {
                loadingFlag.compareAndSet(false, true)
            }.doFinally {
                // doFinally runs on completion, error or disposal, so a failed load does not leave
                // later loads returning empty.
                loadingFlag.compareAndSet(true, false)
            }

    }

    fun loadMyTags(): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return if (loadingFlag.get()) {
            Observable.empty()
        } else
            model.loadRecommendTags(page, pageSize)
                .map {
                    // Unlike loadFollowTags, the new list holds only this page, so the diff
                    // replaces the previous items. Page goes from 1 to 2 only when the page had
                    // items, so an empty page is requested again next time.
                    val list = ArrayList<Any>()
                    if (it.isNotEmpty()) {
                        list.addAll(it)
                        page += 1
                    }
                    return@map buildDiffResult(list, tagList)
                }.doOnNext {
                    tagList = it.first
                }
    }

}
