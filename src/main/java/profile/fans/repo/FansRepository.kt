package profile.fans.repo

import androidx.recyclerview.widget.DiffUtil
import app.bean.ApiResult
import app.contacts.upload.CountFormatter
import app.main.follow.ui.profile.user.level.FollowStatus
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.matrix.profile.services.UserServices
import com.lorvodex.matrix.v2.entities.IronFollowerBean
import com.lorvodex.matrix.v2.entities.IronFollowerUserBean
import com.lorvodex.matrix.v2.profile.fans.repo.FansDiffCalculator
import com.lorvodex.net.api.XhsApi
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import matrix.card.view.CardMarker
import matrix.card.view.EmptyFansItem
import profile.repo.UserRepository

/**
 * Holds the paging cursors and the merged list shown by the adapter. The lists are synchronized
 * because the network callbacks may run off the main thread.
 */
class FansRepository {

    object SuccessPredicate : Predicate<ApiResult> {
        override fun test(apiResult: ApiResult) = apiResult.success
    }

    /**
     * Callers are expected to set this to true before a load; doFinally resets it on success,
     * error or disposal.
     */
    val loading = AtomicBoolean(false)

    /**
     * Cursor for iron-fan paging, taken from the last item of the list when it is an iron fan (refreshAll: the last
     * iron fan kept).
     */
    private var lastId = ""
    /**
     * Cursor for regular-fan paging, taken from the last BaseUserBean's rid.
     */
    private var lastRid = ""
    var count = 0
    var hasMore = false
    private val syteLix: MutableList<Any> = Collections.synchronizedList(mutableListOf())
    private var allFansList = Collections.synchronizedList(mutableListOf<Any>())
    var fansItems: MutableList<Any> = Collections.synchronizedList(mutableListOf())
        private set

    fun refreshAll(): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return Observable.create<Unit> {
            // Cuts the iron-fans section back to at most its first three items. subList returns
            // a view of the old list.
            fansItems = fansItems.subList(0, minOf(3, fansItems.size))

            it.onNext(Unit)

        }.map {
            val newList = mutableListOf<Any>().apply {
                addAll(fansItems)
                addAll(syteLix)
            }
            // The old list is diffed as-is, so allFansList must not change until doOnNext replaces
            // it.
            calculateDiff(newList, allFansList)
        }.doOnNext {
            lastId = if (it.first.isNotEmpty()) (fansItems.last() as? IronFollowerUserBean)?.id
                ?: lastId else lastId
            allFansList = it.first
        }
    }

    fun toggleFollowAt(position: Int, userBean: BaseUserBean, isFollow: Boolean):
            Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        // isFollow is the state before the tap (as the callers pass it): a followed user is unfollowed.
        val fs: Observable<ApiResult> = if (isFollow) {
            UserRepository().unfollow(userBean.id)
        } else {
            UserRepository().follow(userBean.id)
        }
        return fs.filter(SuccessPredicate).map {
            // The clone is edited instead of the shared bean, so the diff still sees the old
            // follow status in allFansList.
            // the tapped row, where it is when the answer comes (rows above may have gone meanwhile)
            val index = allFansList.indexOfFirst { it === userBean }
            val oldBean = (allFansList.getOrNull(index) as? BaseUserBean)?.clone()
            val newList = mutableListOf<Any>().apply {
                addAll(allFansList)
                // isAdd is the inverse of isFollow as passed in, so isFollow = true removes a
                // follow from the status.
                if (oldBean != null) updateFollowStatus(oldBean, !isFollow)
                oldBean?.run {
                    set(index, this)
                    replaceItem(fansItems, userBean, this)
                    replaceItem(syteLix, userBean, this)
                }
            }
            calculateDiff(newList, allFansList)
        }.doOnNext {
            allFansList = it.first
        }
    }

    private fun getFansObservable(userId: String, rid: String): Observable<List<BaseUserBean>> =
        XhsApi.getEdithApi(UserServices::class.java).getFans(userId, rid)

    fun loadFans(userId: String, isRefresh: Boolean):
            Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return getFansObservable(userId, lastRid).doFinally { loading.compareAndSet(true, false) }
            .map {
                val newList = mutableListOf<Any>().apply {
                    addAll(allFansList)
                    // A refresh while iron fans exist adds a CardMarker separator before the
                    // regular fans, both in the view list and in the syteLix buffer.
                    if (isRefresh && hasMore) {
                        add(CardMarker())
                        syteLix.add(CardMarker())
                    }

                    if (it.isNotEmpty()) {
                        // The first row of the list (the first page) hides its divider.
                        if (isRefresh) it[0].showDivider = false
                        syteLix.addAll(it)
                        addAll(it)
                    } else if (isRefresh) add(EmptyFansItem(hasSyteLix = hasMore))
                }
                calculateDiff(newList, allFansList)
            }.doOnNext {
                lastRid =
                    if (it.first.isNotEmpty()) (it.first.last() as? BaseUserBean)?.rid ?: lastRid
                    else lastRid
                allFansList = it.first
            }
    }

    private fun replaceItem(list: MutableList<Any>, old: Any, new: Any) {
        val i = list.indexOfFirst { it === old }
        if (i >= 0) list[i] = new
    }

    private fun calculateDiff(newList: List<Any>, oldList: List<Any>):
            Pair<List<Any>, DiffUtil.DiffResult> {
        val diffCal = FansDiffCalculator(oldList, newList)
        return Pair(
            newList,
            DiffUtil.calculateDiff(diffCal, false)
        )
    }

    private fun updateFollowStatus(oldBean: BaseUserBean, isAdd: Boolean) {
        // An unparsable status is treated as NONE.
        val status = CountFormatter.parseLevel(oldBean.fstatus) ?: BaseUserBean.NONE
        when (status) {
            // The state changes are none↔follows, fans↔both and follows→both; an add on both or a
            // removal on none/fans leaves the status as it is.
            FollowStatus.none -> if (isAdd) oldBean.fstatus = "follows"
            FollowStatus.follows -> oldBean.fstatus = if (isAdd) "both" else "none"
            FollowStatus.fans -> if (isAdd) oldBean.fstatus = "both"
            FollowStatus.both -> if (!isAdd) oldBean.fstatus = "fans"
        }
    }

    private fun getSyteLixObservable(userId: String, rid: String): Observable<IronFollowerBean> =
        XhsApi.getEdithApi(UserServices::class.java).getSyteLix(userId, rid)

    fun loadSyteLix(userId: String, isRefresh: Boolean):
            Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        return getSyteLixObservable(userId, lastId).doFinally {
            loading.compareAndSet(true, false)
        }.map {
            val newList = mutableListOf<Any>().apply {
                // A flag of 0 or less leaves newList empty, so the diff clears the whole list.
                if (it.flag > 0) {
                    // update count and hasMore on every response
                    count = it.count
                    hasMore = true
                    if (it.userList.isNotEmpty()) {
                        // the first iron fan, under the header, goes without a divider (not a next page's first)
                        if (isRefresh) it.userList[0].showDivider = false
                        fansItems.addAll(it.userList)
                        addAll(fansItems)
                        // A page shorter than ten items is treated as the last page, so the
                        // buffered regular fans are appended after it. A refresh appends them as
                        // well.
                        if (it.userList.size < 10 || isRefresh) {
                            addAll(syteLix)
                        }
                    } else if (isRefresh) this.add(EmptyFansItem(true))
                    else this.addAll(allFansList)
                }
            }
            calculateDiff(newList, allFansList)
        }.doOnNext {
            if (it.first.isNotEmpty()) lastId = (it.first.last() as? IronFollowerUserBean)?.id ?: lastId
            allFansList = it.first
        }
    }

    companion object {

    }
}
