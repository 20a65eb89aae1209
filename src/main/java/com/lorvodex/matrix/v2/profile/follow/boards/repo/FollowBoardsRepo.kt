/*
 * Keeps the paged list of followed boards and turns each page load or follow toggle into a new
 * list paired with a DiffUtil result. Each result is built from boardsList, diffed against it, and
 * then stored back into boardsList in doOnNext, so the next diff starts from the last emitted
 * list. isLoading is raised when a load is subscribed and cleared when it ends. model must be
 * assigned before any call.
 */
package com.lorvodex.matrix.v2.profile.follow.boards.repo

import androidx.recyclerview.widget.DiffUtil
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.entities.WishBoardDetail
import io.reactivex.Observable
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import profile.repo.BoardServiceHolder
import app.boards.common.item.binder.BoardDetailBinder.FollowChangePayload
import matrix.profile.follow.emptyview.EmptyBean

class FollowBoardsRepo {

    companion object {
        private const val FIRST_PAGE = 1
    }

    /**
     * True from subscription of a loadFollowBoard stream until it completes, fails or is disposed.
     */
    val isLoading = AtomicBoolean(false)
    /**
     * The next page to request; a refresh resets it to FIRST_PAGE.
     */
    private var page = FIRST_PAGE
    /**
     * Replaced by a new list after each emission rather than changed in place, and used as the old
     * side of the next diff.
     */
    var boardsList: List<Any> = Collections.synchronizedList(mutableListOf())
    lateinit var model: BoardServiceHolder

    fun loadFollowBoard(boardId: String, isRefresh: Boolean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        // The current page counter (the first page on a refresh) is sent with the request and only
        // advances once a non-empty page arrives.
        return model.loadBoards(boardId, if (isRefresh) FIRST_PAGE else page)
                .map { buildBoardItems(it, isRefresh) }
                .doOnNext { boardsList = it.first }
                .doOnSubscribe { isLoading.compareAndSet(false, true) }
                .doFinally { isLoading.compareAndSet(true, false) }
    }

    /**
     * A refresh starts from an empty list, and a next-page load starts from a copy of boardsList.
     * For example, 10 items on page 2 plus 5 new boards give 15 items, and page becomes 3. An
     * empty refresh gives only the EmptyBean placeholder.
     */
    private fun buildBoardItems(data: List<WishBoardDetail>, isRefresh: Boolean): Pair<List<Any>, DiffUtil.DiffResult> {
        val boards = mutableListOf<Any>()
        if (isRefresh) {
            // Refresh
            page = FIRST_PAGE
        } else {
            // Load Next Page
            boards.addAll(boardsList)
        }
        if (data.isNotEmpty()){
            page++
        } else if (isRefresh){
            boards.add(EmptyBean(3))
        }
        boards.addAll(data)
        return diffBoards(boards, boardsList)
    }

    private fun diffBoards(newBoards: List<Any>, oldBoards: List<Any>, detectMoves: Boolean = false): Pair<List<Any>, DiffUtil.DiffResult> {
        val boardsItemDiffCalculator = BoardsItemDiffCalculator(oldBoards, newBoards)
        val diffResult = DiffUtil.calculateDiff(boardsItemDiffCalculator, detectMoves)
        return newBoards to diffResult
    }


    /**
     * After the server call succeeds, a clone of the board at position gets the new fstatus. The
     * clone then replaces the board in a copy of the list, so the old list keeps the previous
     * state for the diff. A non-board item leaves the list unchanged. An out-of-range position
     * fails the stream.
     */
    private fun updateFollowStatus(boardId: String, position: Int, isFollow: Boolean): Observable<Pair<List<Any>, DiffUtil.DiffResult>> {
        val ob = if (isFollow) {
            model.follow(boardId)
        } else {
            model.unfollow(boardId)
        }
        return ob.map {
           // work on a copy so the old list keeps the previous state for diffing
           val  originalBoard = (boardsList[position] as? WishBoardDetail)?.let { board -> board.clone() as WishBoardDetail }
           val newList = boardsList.toMutableList()
           originalBoard?.apply {
               fstatus = if (isFollow) BaseUserBean.FOLLOWS else  BaseUserBean.NONE
               newList[position] = this
           }

            diffBoards(newList, boardsList)
        }.doOnNext { boardsList = it.first }
    }


    fun followBoard(boardId: String, position: Int) =
            updateFollowStatus(boardId, position, true)

    fun unfollowBoard(boardId: String, position: Int) =
            updateFollowStatus(boardId, position, false)


    /**
     * Boards match by id. Any other item, such as the placeholder, matches only another item of
     * the same class that is equal to it.
     */
    private class BoardsItemDiffCalculator(val oldBoards: List<Any>, val newBoards: List<Any>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldBoards[oldItemPosition]
            val newItem = newBoards[newItemPosition]
            return if (oldItem is WishBoardDetail && newItem is WishBoardDetail) {
                oldItem.id == newItem.id
            } else {
                oldItem.javaClass == newItem.javaClass && oldItem == newItem
            }
        }

        override fun getOldListSize(): Int {
            return oldBoards.size
        }

        override fun getNewListSize(): Int {
            return newBoards.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldBoards[oldItemPosition]
            val newItem = newBoards[newItemPosition]
            return if (oldItem is WishBoardDetail && newItem is WishBoardDetail) {
                // Only likes and isFollowed are compared, so changes to other board fields are not
                // reported.
                oldItem.likes == newItem.likes && oldItem.isFollowed == newItem.isFollowed
            } else oldItem.javaClass == newItem.javaClass && oldItem == newItem
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldBoards[oldItemPosition]
            val newItem = newBoards[newItemPosition]
            // A follow-state change yields FollowChangePayload for a partial rebind. Null leaves
            // RecyclerView to rebind the whole item.
            if (oldItem is WishBoardDetail && newItem is WishBoardDetail
                    && oldItem.isFollowed != newItem.isFollowed) {
                return FollowChangePayload()
            }

            return null
        }
    }
}
