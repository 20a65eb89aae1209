/*
 * Keeps the list shown on a follow-user page and turns each change to it into a DiffUtil result.
 * Most methods fetch from UserRepository or RecommendUserModel, build a new list from a copy of
 * userList, diff it against userList with UserDiffCalculator, emit the new list with its diff and
 * then, in doOnNext, make the new list the current one. Because of that, the next change is diffed
 * against what the caller was just given. Paging state for follows and recommendations lives in
 * the cursor fields. Both lateinit models must be assigned before any request method is called.
 */
package com.lorvodex.matrix.v2.profile.follow.user.repo

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.entities.MultiItemBean
import com.lorvodex.matrix.follow.doublerow.entities.RecommendNote
import com.lorvodex.matrix.v2.entities.IronFollowerBean
import com.lorvodex.matrix.v2.entities.IronFollowerUserBean
import com.lorvodex.matrix.v2.profile.recommendv2.repo.RecommendUserModel
import app.core.account.AccountManager
import app.bean.ApiResult
import app.feed.story.SingleMineZoRecommendUser
import app.core.matrix.v2.profile.follow.user.entities.FollowTitleItem as FollowTopHeader
import app.core.matrix.v2.profile.follow.user.entities.TopicsAndBoardsEntry as TopicBoardEntry
import app.profile.followuser.controller.FollowUserItemBinder.PayloadMarker
import com.app.matrix.common.utils.FollowStatusUtils
import com.app.matrix.v2.profile.relation.level.FollowRelationLevel
import matrix.follow.user.controller.FollowUserItemBinder.FollowPayload as FollowStateChange
import matrix.profile.follow.emptyview.EmptyBean
import matrix.profile.follow.model.FollowUserBean2 as RecommendUserLite
import profile.repo.UserRepository
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.Observable

class FollowUserRepo {

  companion object {
    /**
     * Delay in milliseconds that getDelayedDiff waits before emitting.
     */
    private const val LOADING_THROTTLE_TIME = 200L
  }

  lateinit var model: UserRepository
  lateinit var recommendModel: RecommendUserModel

  /**
   * Set on subscribe and cleared after termination by loadFollowUsers and searchFollowUsers.
   * loadFollowUsers and loadRecommendUsers read it when called, not when subscribed, and return an
   * empty stream while it is set.
   */
  val loadingState = AtomicBoolean(false)
  /**
   * Only searchFollowUsers sets this here, after a search result is applied; nothing in this class
   * reads it.
   */
  var searchMode = false
  /**
   * Id of the last user on the latest non-empty follows page, sent as the next page's start; empty
   * means the first page.
   */
  private var cursor = ""
  /**
   * Cursor most recently requested; null after a refresh or a failed request, so the guard in
   * loadFollowUsers lets the next request through.
   */
  private var previousCursor: String? = null
  private var recommendCursor = ""
  /**
   * The list the caller last received; every diff uses it as the old list.
   */
  private var userList = Collections.synchronizedList(ArrayList<Any>())

  /**
   * Emits whether the response flag is 1, paired with the list diff. Only on the signed-in user's
   * own page is the bean placed at index 0: it replaces an IronFollowerBean already heading the
   * list, otherwise it is inserted and shifts every row down by one. In all other cases the list
   * is unchanged and the diff is empty.
   */
  fun loadIronFollowers(userId: String, start: String = "") =
      model.getIronFollowings(userId, start)
          .map { ironFollowerBean ->
            val md = ArrayList<Any>(userList)
            val hasIronFollowers = ironFollowerBean.flag == 1
            if (hasIronFollowers && AccountManager.isMine(userId)) {
              if (userList.isNotEmpty() && userList[0] is IronFollowerBean) {
                md[0] = ironFollowerBean
              } else {
                md.add(0, ironFollowerBean)
              }
            }
            Pair(hasIronFollowers, diffUserLists(md, userList))
          }
          .doOnNext { userList = it.second.first }

  fun loadFollowUsers(userId: String, isRefresh: Boolean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
    // A refresh resets every cursor and clears the list before the guard runs, so it passes unless
    // a request is loading: previousCursor null against cursor "" reads as different.
    if (isRefresh) {
      recommendCursor = ""
      cursor = ""
      previousCursor = null
      userList.clear()
    }

    return if (!loadingState.get() && previousCursor != cursor) {
      // Recorded before subscribing, so a second call with the same cursor returns an empty stream
      // while the first request runs or after it brought an empty page; a failed request clears
      // it again, so the same page can be asked for once more.
      previousCursor = cursor
      model.getFollows(userId, cursor, "my_following")
          .map { parseUserList(it, userId, isRefresh) }
          .map {
            // The page is appended to a copy of the current list, so earlier pages stay in front
            // and the new rows appear as insertions at the end.
            val newSourceList = ArrayList<Any>(userList)
            newSourceList.addAll(it)
            diffUserLists(newSourceList, userList)
          }
          .doOnNext { userList = it.first }
          .doOnError { previousCursor = null }
          .doOnSubscribe { loadingState.compareAndSet(false, true) }
          .doAfterTerminate { loadingState.compareAndSet(true, false) }
    } else {
      Observable.empty()
    }
  }

  /**
   * 搜索
   * @param keywords 搜索关键词
   */
  fun searchFollowUsers(keywords: String, pageIndex: Int, isLoadMore: Boolean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
    // A fresh search starts from an empty list and a load-more appends to what is shown. Either
    // way the diff is taken against the current list, so a fresh search replaces the follow list
    // entirely.
    val sourceList: ArrayList<Any> = if (!isLoadMore) ArrayList() else ArrayList(userList)

    return model.searchFollowUsers(keywords, pageIndex, "my_following")
        .map {
          if (it.isEmpty()) {
            // The empty marker is added only on a fresh search, or a load-more over an empty list,
            // with non-empty keywords; an empty result with blank keywords yields an empty list.
            if (!keywords.isNullOrEmpty() && sourceList.isEmpty()) {
              sourceList.add(EmptyBean(4))
            }
          } else {
            sourceList.addAll(it)
          }

          // Every user bean in the list is flagged, including ones kept from earlier pages.
          sourceList.forEach { entry ->
            if (entry is BaseUserBean) {
              entry.searchFollowUser = true
            }
          }

          diffUserLists(sourceList, userList)
        }
        .doOnNext {
          userList = it.first
          searchMode = true
        }
        .doOnSubscribe { loadingState.compareAndSet(false, true) }
        .doAfterTerminate { loadingState.compareAndSet(true, false) }
  }

  /**
   * 获取推荐用户
   */
  fun loadRecommendUsers(): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
    // 有加载进行中时不再请求
    if (loadingState.get()) {
      return Observable.empty()
    }

    return recommendModel.getRecommendUsers(recommendCursor, 10, 102, "", position = 0)
        .map {
          // The new list holds only the recommendation card, so the diff removes every row
          // currently shown. An empty response yields an empty list and leaves recommendCursor
          // unchanged.
          val source = ArrayList<Any>()

          if (it.isNotEmpty()) {
            // All returned users go into this one card rather than into rows of their own.
            val singleMineZoRecommendUser = SingleMineZoRecommendUser()

            it.forEach { userV2 ->
              val userNote = BaseUserBean()
              userNote.id = userV2.userId
              userNote.name = userV2.nickname
              userNote.desc = userV2.desc
              userNote.image = userV2.images
              userNote.followed = userV2.followed
              userNote.trackId = userV2.trackId
              userNote.live = userV2.userLiveState
              userNote.redOfficialVerifyType = userV2.officialType

              val notes = ArrayList<MultiItemBean>()
              userV2.noteList.forEach { futureNote ->
                val noteItem = RecommendNote.convertToNoteItem(futureNote)
                noteItem.user = userNote
                notes.add(noteItem)
              }

              singleMineZoRecommendUser.userList.add(userNote)
            }

            source.add(singleMineZoRecommendUser)
            // The next page starts from the cursor of the last returned user.
            recommendCursor = it.last().cursor
          }

          diffUserLists(source, userList)
        }
        .doOnNext { userList = it.first }
  }

  // 清空列表
  fun clearUserListDiff(): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
    // Unlike the loaders, this does not replace userList, so the next diff is still taken against
    // the list as it was.
    val sc = ArrayList<Any>()

    return Observable.just(diffUserLists(sc, userList))
  }

  // 延迟返回清空列表的 diff
  fun getDelayedDiff(): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
    val sc = ArrayList<Any>()

    // The diff is computed against userList at call time; only its emission waits
    // LOADING_THROTTLE_TIME.
    return Observable.just(diffUserLists(sc, userList))
        .delay(LOADING_THROTTLE_TIME, TimeUnit.MILLISECONDS)
  }

  /**
   * After the hide or show request succeeds, displayMedal of the user at position inside the
   * IronFollowerBean heading the list is set in place. An out-of-range position or a different
   * head row leaves it unchanged. No diff is produced; the stream emits Unit.
   */
  private fun setMedalVisibility(ironFollowUserId: String, position: Int, hideMedal: Boolean): Observable<Unit> {
    val request: Observable<ApiResult> = if (hideMedal) {
      model.hideSyteLixMedal2(ironFollowUserId)
    } else {
      model.showSyteLixMedal2(ironFollowUserId)
    }

    return request.map {
      val source = ArrayList(userList)[0] as? IronFollowerBean
      if (source != null && source.userList.size > position && position >= 0) {
        source.userList[position].displayMedal = !hideMedal
      }
    }
  }

  /**
   * true calls the hide request and sets displayMedal to false.
   */
  fun hideMedal(userId: String, position: Int, hideMedal: Boolean) =
      setMedalVisibility(userId, position, hideMedal)

  fun showMedal(userId: String, position: Int, showMedal: Boolean) =
      setMedalVisibility(userId, position, showMedal)

  // 粉丝关注按钮变更为互关等执行的逻辑
  private fun updateFollowState(followId: String, position: Int, follow: Boolean, recommendUser: Boolean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
    val followApi = if (follow) {
      model.follow(followId)
    } else {
      model.unfollow(followId)
    }

    return followApi.map {
      // Without recommendUser, position indexes the whole displayed list, header rows included. An
      // index out of range makes the stream emit an error.
      val oldBean = if (recommendUser) null else userList[position]
      // The bean is cloned before its status changes, so the old list keeps the previous state.
      // Editing it in place would make old and new rows compare equal, and the diff would show
      // nothing.
      val userBean = if (oldBean is BaseUserBean) oldBean.clone() else null
      val followUserBean = (oldBean as? RecommendUserLite)?.let { it.clone() as RecommendUserLite }
      val md = ArrayList(userList)
      if (userBean != null) {
        // The diff then marks this row changed only if isFollowed differs between the old and new
        // bean, and that same difference yields a FollowStateChange payload for a partial rebind.
        userBean.fstatus = if (follow) BaseUserBean.FOLLOWS else BaseUserBean.NONE
        md[position] = userBean
      }
      if (followUserBean != null) {
        applyFollowStatus(followUserBean, follow)

        md[position] = followUserBean
      }
      if (recommendUser) {
        // With recommendUser set, position is an index into the recommendation card at index 0
        // instead. That bean is edited in place rather than cloned, and the card compares by size
        // only, so this change shows no diff.
        val oldRecommendUser = md[0] as? SingleMineZoRecommendUser
        if (oldRecommendUser != null && oldRecommendUser.userList.size > position && position >= 0) {
          val recommendBean = oldRecommendUser.userList[position]
          recommendBean.fstatus = if (follow) BaseUserBean.FOLLOWS else BaseUserBean.NONE
        }
      }

      diffUserLists(md, userList)
    }
        .doOnNext { userList = it.first }
  }

  /**
   * 关注
   * @param userId 被关注的用户id
   */
  fun followUser(userId: String, position: Int, recommendUser: Boolean = false) =
      updateFollowState(userId, position, true, recommendUser)

  /**
   * 取消关注
   * @param userId 被取消关注的用户id
   */
  fun unfollowUser(userId: String, position: Int, recommendUser: Boolean = false) =
      updateFollowState(userId, position, false, recommendUser)

  /**
   * Maps the current relation level to a new fstatus string. Following turns FANS into "both",
   * NONE into "follows" and FOLLOWS into "both". Unfollowing turns FAN_FOLLOW into "fans" and
   * FOLLOWS into "none". Other combinations keep their value, and any exception is swallowed,
   * leaving fstatus as it was.
   */
  private fun applyFollowStatus(fUserBean: RecommendUserLite, followed: Boolean) {
    try {
      when (FollowStatusUtils.parseLevel(fUserBean.fstatus)) {
        FollowRelationLevel.FAN_FOLLOW -> {
          if (!followed) {
            fUserBean.fstatus = "fans"
          }
        }
        FollowRelationLevel.FOLLOWS -> {
          fUserBean.fstatus = if (followed) "both" else "none"
        }
        FollowRelationLevel.FANS -> {
          if (followed) {
            fUserBean.fstatus = "both"
          }
        }
        FollowRelationLevel.NONE -> {
          if (followed) {
            fUserBean.fstatus = "follows"
          }
        }
      }
    } catch (e: Exception) {
    }
  }

  /**
   * Builds one page of rows in order: a header on the signed-in user's first page, a topic and
   * board entry whenever the response flag is true, then one BaseUserBean per user.
   */
  private fun parseUserList(jsonObject: JsonObject, userId: String, isRefresh: Boolean): ArrayList<Any> {
    val list: ArrayList<Any> = ArrayList()
    val isFollowTopicBoard = jsonObject["topic_board_entry"]?.asBoolean ?: false
    val usersJsonArray: JsonArray = jsonObject["users"].asJsonArray

    val gson = Gson()

    // The header test reads cursor before this call advances it below, so only the first page gets
    // the header.
    if (AccountManager.isMine(userId) && cursor.isEmpty()) {
      list.add(FollowTopHeader())
    }

    if (isFollowTopicBoard) {
      list.add(TopicBoardEntry())
    }

    usersJsonArray.forEach {
      list.add(gson.fromJson(it.asJsonObject, BaseUserBean::class.java))
    }

    // Example: a page whose last user has id "u20" sets cursor to "u20", and the next
    // loadFollowUsers call requests from there.
    if (usersJsonArray.size() > 0) {
      val willRemove = usersJsonArray.last()
      cursor = willRemove.asJsonObject["id"].asString
    } else if (isRefresh) {
      // support empty view
      list.add(EmptyBean(1, userId, 2))
    }

    return list
  }

  /**
   * Runs DiffUtil synchronously on the thread of the calling operator. With detectMoves false, a
   * moved row shows as a removal plus an insertion.
   */
  private fun diffUserLists(newList: List<Any>,
                            oldList: List<Any>,
                            detectMoves: Boolean = false): Pair<List<Any>, DiffUtil.DiffResult> {
    val diffCallback = UserDiffCalculator(oldList, newList)
    val diffResult = DiffUtil.calculateDiff(diffCallback, detectMoves)

    return Pair(newList, diffResult)
  }

  /**
   * Decides row identity for DiffUtil by type: user beans by id, recommendation users by userid,
   * the card by the number of users in it, and other rows of the same class by equals. Rows of
   * different classes never match.
   */
  class UserDiffCalculator(
      private val oldList: List<Any>,
      private val newList: List<Any>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldItem = oldList[oldItemPosition]
      val newItem = newList[newItemPosition]

      return when {
        oldItem is BaseUserBean && newItem is BaseUserBean -> {
          oldItem.id == newItem.id
        }
        oldItem is RecommendUserLite && newItem is RecommendUserLite -> {
          oldItem.userid == newItem.userid
        }
        oldItem is SingleMineZoRecommendUser && newItem is SingleMineZoRecommendUser -> {
          oldItem.userList.size == newItem.userList.size
        }
        oldItem.javaClass == newItem.javaClass -> {
          oldItem == newItem
        }
        else -> false
      }
    }

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Only name and follow state are compared for user beans, so a change to any other field, such
     * as desc, does not rebind the row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldItem = oldList[oldItemPosition]
      val newItem = newList[newItemPosition]

      return when {
        oldItem is BaseUserBean && newItem is BaseUserBean -> {
          oldItem.name == newItem.name && oldItem.isFollowed == newItem.isFollowed
        }
        oldItem is RecommendUserLite && newItem is RecommendUserLite -> {
          oldItem.nickname == newItem.nickname && oldItem.fstatus == newItem.fstatus
        }
        oldItem is SingleMineZoRecommendUser && newItem is SingleMineZoRecommendUser -> {
          oldItem.userList.size == newItem.userList.size
        }
        oldItem.javaClass == newItem.javaClass -> {
          oldItem == newItem
        }
        else -> false
      }
    }

    /**
     * DiffUtil calls this only for rows that are the same item with different contents. When the
     * follow flag is unchanged, for example for a renamed user, null is returned and the adapter
     * rebinds the row in full.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
      val oldItem = oldList[oldItemPosition]
      val newItem = newList[newItemPosition]

      // payload only when the follow state of a user item changed
      return when {
        oldItem is BaseUserBean && newItem is BaseUserBean -> {
          if (oldItem.isFollowed == newItem.isFollowed) null else FollowStateChange()
        }
        oldItem is RecommendUserLite && newItem is RecommendUserLite -> {
          if (oldItem.isFollowed == newItem.isFollowed) null else PayloadMarker()
        }
        else -> null
      }
    }
  }
}
