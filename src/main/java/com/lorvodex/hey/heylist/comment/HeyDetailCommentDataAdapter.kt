/*
 * Feeds a RecyclerView from one mixed list of comment beans and singleton marker objects, where
 * each marker's class picks a non-comment row: head and tail load-more rows, a no-more-data
 * footer, a bottom supply spacer, an error row and a loading row. updateData or
 * updateDataWithBottomSupply rebuilds the list from a HeyDetailCommentBean.
 * onLoadMoreHeadDataEvent or onLoadMoreTailDataEvent then hand an anchor comment id to
 * loadMoreCallback, and the caller answers with addHeadData or addTailData. The
 * headLoading/tailLoading flags follow whether a load-more row is in the list, while the requested
 * flags hold off repeat requests until that data arrives.
 */
package com.lorvodex.hey.heylist.comment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.device.HeyLog
import app.core.utils.view.ViewUtils
import app.post.edit.sticker.StickerHolderB
import app.post.edit.sticker.StickerHolderK
import app.hey.startup.ActivityTrackerHolder
import app.hey.startup.AppChannelHolder
import app.hey.startup.AppSettingsHolder
import app.hey.startup.DeviceInfoHolder
import app.hey.startup.NetworkStateHolder
import app.hey.startup.SessionHolder
import app.core.image.ImageRequest
import app.core.image.ImageShape
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.hey.R
import com.lorvodex.hey.heylist.comment.bean.HeyDetailCommentBean
import com.lorvodex.redview.AvatarView

class HeyDetailCommentDataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = "HeyDetailCommentDataAdapter"
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; each marker class maps to one code, and anything else becomes
     * viewTypeComment.
     */
    val viewTypeComment = 1;
    val viewTypeError = 3
    val viewTypeLoading = 4;
    val viewTypeSupply = 7
    val viewTypeNoMore = 8;
    val viewTypeHeadLoadMore = 9;
    val viewTypeTailLoadMore = 10;
    /**
     * Holds comments and marker singletons in display order; getItemCount, getItemViewType and the
     * bind methods all read positions straight from it.
     */
    private val mDataList: ArrayList<Any> by lazy { arrayListOf<Any>() };
    /**
     * Pixel height given to the supply row in SupplyViewHolder; it is set by showSupply and
     * updateDataWithBottomSupply and is shared by every supply row.
     */
    private var supplyHeight = 0;
    var noMoreData = false;
    /**
     * True while the DeviceInfoHolder head load-more row is in the list, and tailLoading likewise
     * for the SessionHolder tail row; they do not mean a request is in flight.
     */
    var headLoading = false;
    var tailLoading = false;
    /**
     * Set when a load-more request has been sent and cleared by addHeadData/addTailData, so
     * repeated scroll events send at most one request per page.
     */
    var headLoadRequested = false;
    var tailLoadRequested = false;
    /**
     * Captured in onAttachedToRecyclerView so addHeadData and addTailData can reach the layout
     * manager for scrolling and state restore.
     */
    var recyclerView: RecyclerView? = null;

    /**
     * Invoked both for a comment row tap (position, CommentBean) and for an error-row retry
     * (position, StickerHolderK.INSTANCE), so the receiver tells them apart by the second
     * argument.
     */
    private var retryCallback: ((Int, Any) -> Unit)? = null;
    /**
     * Called with true for a head page or false for a tail page, plus the anchor comment id to
     * page from.
     */
    private var loadMoreCallback: ((Boolean, Long) -> Unit)? = null;
    fun getRetryCallback() : ((Int, Any) -> Unit)? {
        return retryCallback
    }
    fun setRetryCallback(callback: ((Int, Any) -> Unit)?) {
        retryCallback = callback
    }
    fun setLoadMoreCallback(callback: ((Boolean, Long) -> Unit)?) {
        loadMoreCallback = callback
    }
    fun isNotHeadLoading() = !headLoading

    fun isNotTailLoading() = !tailLoading

    init {
        // Seeds the list so it is not empty before the first update; this entry falls through to
        // viewTypeComment, whose bind returns early because it is not a CommentBean.
        mDataList.add(StickerHolderB.INSTANCE)
    }
    /**
     * True only when neither load-more row is in the list.
     */
    fun isIdle() = !(headLoading || tailLoading)

    /**
     * Linear scan for the first CommentBean with this id; a missing id returns 0, the same as a
     * match at the first position, so callers cannot tell the two apart.
     */
    fun indexOfComment(commentId: Long) : Int {
        mDataList.forEachIndexed { i, it ->
            if (it is HeyDetailCommentBean.CommentBean) {
                if (it.comment_id == commentId) {
                    return i
                }
            }
        }
        return 0
    }

    fun showSupply(height: Int) {
        // Appends the supply marker at the end, below any footer already present, and stores the
        // height the supply row will use.
        mDataList.add(AppSettingsHolder.INSTANCE)
        supplyHeight = height;
        notifyDataSetChanged()
    }
    fun removeBottomSupply() {
        HeyLog.logChained(TAG, "[removeBottomSupply]")
        // remove drops only the first occurrence of the marker.
        if (mDataList.contains(AppSettingsHolder.INSTANCE)) {
            mDataList.remove(AppSettingsHolder.INSTANCE)
            notifyDataSetChanged()
        }
    }
    /**
     * The comment id is not used; this only removes the bottom supply row.
     */
    fun removeSupply(commentId: Long) {
        removeBottomSupply()
    }

    fun removeCommentById(id: Long, callback: ((isLast: Boolean) -> Unit)) {// 返回是否只剩评论
        // With exactly two entries and the no-more footer present, the list is one comment plus
        // the footer; if that comment is the target, nothing is removed and the callback reports
        // true so the caller can handle the last comment itself.
        if (mDataList.size == 2 && mDataList.contains(ActivityTrackerHolder.INSTANCE)) {
            if (mDataList[0] is HeyDetailCommentBean.CommentBean) {
                if ((mDataList[0] as HeyDetailCommentBean.CommentBean).comment_id == id) {
                    callback.invoke(true)
                    return
                }
            }
            if (mDataList[1] is HeyDetailCommentBean.CommentBean) {
                if ((mDataList[1] as HeyDetailCommentBean.CommentBean).comment_id == id) {
                    callback.invoke(true)
                    return
                }
            }
        }

        // Otherwise the first matching comment is removed through the iterator, which avoids a
        // concurrent-modification error while looping, and the callback reports false; an unknown
        // id changes nothing and never invokes the callback.
        val commentIterator = mDataList.iterator()
        while (commentIterator.hasNext()) {
            val commentBean = commentIterator.next()
            if (commentBean is HeyDetailCommentBean.CommentBean && commentBean.comment_id == id) {
                commentIterator.remove()
                notifyDataSetChanged()
                callback.invoke(false)
                break
            }
        }
    }
    /**
     * Replaces the whole list. Example: 3 comments with hasMoreHead and hasMoreTail gives [head
     * row, c1, c2, c3, tail row], size 5; with both false it gives [c1, c2, c3, no-more footer]
     * and marks noMoreData.
     */
    fun updateData(data: Any, hasMoreHead: Boolean = false, hasMoreTail: Boolean = false) {
        HeyLog.logChained(TAG,"[updateData]")
        if (data is HeyDetailCommentBean) {
            mDataList.clear()
            // If comments is null, the list has already been cleared, so the adapter is notified
            // and shows nothing.
            mDataList.addAll(data.comments ?: run { notifyDataSetChanged(); return })
            if (!hasMoreHead && !hasMoreTail) {
                mDataList.add(ActivityTrackerHolder.INSTANCE)
                headLoading = false
                tailLoading = false
                noMoreData = true
            } else {
                // The tail row is appended before the head row is inserted at 0, so the two
                // additions do not shift each other's positions.
                if (hasMoreTail) {
                    mDataList.add(SessionHolder.INSTANCE)
                    tailLoading = true
                    noMoreData = false
                    HeyLog.logChained(TAG,"[updateData] 第一次拉取，显示向下加载更多项")
                }
                if (hasMoreHead) {
                    mDataList.add(0, DeviceInfoHolder.INSTANCE)
                    headLoading = true
                    noMoreData = false
                    HeyLog.logChained(TAG,"[updateData] 第一次拉取，显示向上加载更多项")
                }
            }
            notifyDataSetChanged()
        } else if (data is AppChannelHolder && mDataList.size == 0) {
            mDataList.clear()
            mDataList.add(data)
            notifyDataSetChanged()
        }
        HeyLog.logChained(TAG,"[updateData] size = ${mDataList.size}, 有更多头部数据 = $hasMoreHead, 有更多底部数据 = $hasMoreTail")
    }
    /**
     * Same rebuild as updateData, then adds the supply marker after every footer; any other data
     * replaces the list with that single entry, whatever its type.
     */
    fun updateDataWithBottomSupply(data: Any, supplyHeight: Int, hasMoreHead: Boolean, hasMoreTail: Boolean) {
        if (data is HeyDetailCommentBean) {
            mDataList.clear()
            // A null comment list leaves the adapter empty and returns before the supply row or
            // flags are set.
            mDataList.addAll(data.comments ?: run { notifyDataSetChanged(); return })
            if (!hasMoreHead && !hasMoreTail) {
                mDataList.add(ActivityTrackerHolder.INSTANCE)
                headLoading = false
                tailLoading = false
                noMoreData = true
            } else {
                if (hasMoreTail) {
                    mDataList.add(SessionHolder.INSTANCE)
                    tailLoading = true
                    noMoreData = false
                    HeyLog.logChained(TAG,"[updateDataWithBottomSupply] 第一次拉取，显示向下加载更多项")
                }
                if (hasMoreHead) {
                    mDataList.add(0, DeviceInfoHolder.INSTANCE)
                    headLoading = true
                    noMoreData = false
                    HeyLog.logChained(TAG,"[updateDataWithBottomSupply] 第一次拉取，显示向上加载更多项")
                }
            }
            this.supplyHeight = supplyHeight
            mDataList.add(AppSettingsHolder.INSTANCE)
            notifyDataSetChanged()
        } else {
            mDataList.clear()
            mDataList.add(data)
            notifyDataSetChanged()
        }

        HeyLog.logChained(TAG,"[updateDataWithBottomSupply] size = ${mDataList.size}, 有更多头部数据 = $hasMoreHead, 有更多底部数据 = $hasMoreTail")
    }
    /**
     * Prepends an older page. Example: 2 new comments and noRedData false gives [head row, n1, n2,
     * old...] and scrolls to index 2; with noRedData true there is no head row, so index 2 is the
     * first old comment.
     */
    fun addHeadData(data: Any, noRedData: Boolean) {
        headLoadRequested = false;
        if (data is HeyDetailCommentBean) {
            if (headLoading) {
                // The old head row is removed before inserting so the new comments land above the
                // previous first comment and a fresh head row can be put back on top.
                mDataList.remove(DeviceInfoHolder.INSTANCE)
                headLoading = false
            }
            // An empty page leaves no head row and headLoading false, so onLoadMoreHeadDataEvent
            // will find no comment at index 1 and head paging stops.
            if (data.comments == null || data.comments!!.isEmpty()) {
                HeyLog.logChained(TAG,"[addHeadData] size empty")
                notifyDataSetChanged()
                return
            }
            mDataList.addAll(0, data.comments!!)
            if (!noRedData) {
                mDataList.add(0,DeviceInfoHolder.INSTANCE)
                headLoading = true
                noMoreData = false
            }

            HeyLog.logChained(TAG,"[addHeadData] add head data size: ${data.comments!!.size}, noredata = $noRedData")
            notifyDataSetChanged()
            (recyclerView?.layoutManager as? CenterLayoutManager)?.scrollToPositionWithOffset(data.comments!!.size, 0)
        }
        HeyLog.logChained(TAG,"[addHeadData] size = ${mDataList.size}")
    }

    /**
     * Appends a newer page after removing the current tail row, then ends the list with either the
     * no-more footer or a fresh tail row, chosen by noRedData and noMoreData.
     */
    fun addTailData(data: Any, noRedData: Boolean) {
        HeyLog.logChained(TAG,"[addTailData]")
        tailLoadRequested = false;
        if (data is HeyDetailCommentBean) {
            if (tailLoading) {
                mDataList.remove(SessionHolder.INSTANCE)
                tailLoading = false
            }
            // As with the head, an empty page leaves the list without a tail row and tailLoading
            // false.
            if (data.comments == null || data.comments!!.isEmpty()) {
                HeyLog.logChained(TAG,"[addTailData] size empty")
                notifyDataSetChanged()
                return
            }
            mDataList.addAll(data.comments!!)
            if (noRedData && !noMoreData) {
                mDataList.add(ActivityTrackerHolder.INSTANCE)
                tailLoading = false
                noMoreData = true
            } else {
                mDataList.add(SessionHolder.INSTANCE)
                tailLoading = true
                noMoreData = false
            }
            HeyLog.logChained(TAG,"[addTailData] add tail data size: ${data.comments!!.size}, noredata = $noRedData")
            // 刷新前保存布局状态，刷新后恢复，保持当前滚动位置
            val state = recyclerView?.layoutManager?.onSaveInstanceState() ?: return
            notifyDataSetChanged()
            // The saved state is restored after the notify so the rows added below do not move the
            // current scroll position.
            recyclerView?.layoutManager?.onRestoreInstanceState(state)
        }
        HeyLog.logChained(TAG,"[addTailData] size = ${mDataList.size}")
    }
    fun onLoadMoreHeadDataEvent() {
        // Index 1 is read because index 0 holds the head load-more row while head paging is
        // active; if index 1 is not a CommentBean, no request is sent.
        if (!headLoadRequested && mDataList.size > 1) {
            val data = mDataList[1]
            if (data is HeyDetailCommentBean.CommentBean) {
                loadMoreCallback?.invoke(true, data.comment_id)
                headLoadRequested = true;
                HeyLog.logChained(TAG,"[onLoadMoreHeadDataEvent] LoadingMoreViewHolder pull up. comment id = ${data.comment_id}")
            }
        }
    }
    fun onLoadMoreTailDataEvent() {
        // The size guard skips a list that holds only one entry; the flag is cleared again in
        // addTailData.
        if (!tailLoadRequested && mDataList.size > 1) {
            // The tail anchor is the last comment, before the footers (load-more, and the supply
            // below it when there is one); it supplies the oldest loaded id for the next page.
            val data = mDataList.lastOrNull { it is HeyDetailCommentBean.CommentBean }
            if (data is HeyDetailCommentBean.CommentBean) {
                loadMoreCallback?.invoke(false, data.comment_id)
                tailLoadRequested = true;
                HeyLog.logChained(TAG,"[onLoadMoreTailDataEvent] LoadingMoreViewHolder pull down. comment id = ${data.comment_id}")
            }
        }
    }
    /**
     * 错误布局显示加载中
     */
    inner class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    }

    /**
     * 错误布局，点击重新加载数据
     */
    inner class DataErrorViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder; onBindViewHolder sets its click listener on each bind.
         */
        private val refreshView: TextView = this.itemView.findViewById(R.id.tv_refresh)

        fun getRefreshView(): TextView {
            return refreshView;
        }
    }

    inner class SupplyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val supplyView: View = itemView.findViewById(R.id.view_supply)

        /**
         * Both parameters are unused; the height comes from the adapter's supplyHeight at bind
         * time.
         */
        fun applyLayoutParams(position: Int, size: Int) {
            supplyView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                supplyHeight
            )
        }
    }

    // 没有更多数据布局
    inner class NoMoreDataViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    }

    // 加载更多数据布局
    // 包括向上的布局与向下的布局
    inner class LoadingMoreViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    }

    // 评论布局
    inner class CommentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val avatarView = this.itemView.findViewById<AvatarView>(R.id.iv_user)
        val nameText = this.itemView.findViewById<TextView>(R.id.tv_user)
        val timeText = this.itemView.findViewById<TextView>(R.id.tv_time)
        val contentText = this.itemView.findViewById<TextView>(R.id.tv_content)

        @SuppressLint("SetTextI18n")
        fun bind(position: Int, size: Int) {
            // Guards against a position that has gone past the list end or now holds a marker, and
            // against a comment with no sender; in each case the row keeps whatever its views
            // showed before.
            if (mDataList.size <= position) {
                return;
            }

            if (mDataList.get(position) !is HeyDetailCommentBean.CommentBean) {
                return;
            }
            val commentBean = mDataList.get(position) as HeyDetailCommentBean.CommentBean
            if (commentBean.from_user == null) {
                return
            }
            if (commentBean.to_user == null) {
                val fromName = commentBean.from_user!!.name
                // Names over 8 code points keep the first 7 plus "...": a 10-code-point name shows
                // 7 characters and the ellipsis, while an 8-code-point name is kept whole.
                // Counting by code point keeps a surrogate pair from being split.
                nameText?.text = if (Character.codePointCount(fromName, 0, fromName.length) > 8) {
                    fromName.substring(
                        0,
                        fromName.offsetByCodePoints(
                            0,
                            7
                        )
                    ) + "..."
                } else {fromName}
                contentText?.text = commentBean.content
                avatarView?.setAvatarImage(
                    ImageRequest(
                        commentBean.from_user!!.portrait,
                        shape = ImageShape.CIRCLE
                    )
                )
            } else {
                // A reply row shortens both names by the same rule and joins them around the
                // literal connector.
                val fromName = commentBean.from_user!!.name
                val fromNameStr = if (Character.codePointCount(fromName, 0, fromName.length) > 8) {
                    fromName.substring(
                        0,
                        fromName.offsetByCodePoints(
                            0,
                            7
                        )
                    ) + "..."
                } else { fromName }
                val toName = commentBean.to_user!!.name
                val toNameStr = if (Character.codePointCount(toName, 0, toName.length) > 8) {
                    toName.substring(
                        0,
                        toName.offsetByCodePoints(
                            0,
                            7
                        )
                    ) + "..."
                } else { toName }
                nameText?.text = "$fromNameStr 回复 $toNameStr"
                contentText?.text = commentBean.content
                avatarView?.setAvatarImage(
                    ImageRequest(
                        commentBean.from_user!!.portrait,
                        shape = ImageShape.CIRCLE
                    )
                )
            }

            timeText.text = commentBean.create_time
            // Avatar and name taps open the sender's profile; the row tap goes to onItemClicked
            // with the position captured at this bind.
            ViewUtils.throttleClick(avatarView, {
                openUserProfile(commentBean.from_user!!.user_id)
            }, 300)
            ViewUtils.throttleClick(nameText, {
                openUserProfile(commentBean.from_user!!.user_id)
            }, 300)
            ViewUtils.throttleClick(this.itemView, {
                onItemClicked(position, commentBean)
            }, 300)
        }
        private fun onItemClicked(position: Int, data: HeyDetailCommentBean.CommentBean) {
            getRetryCallback()?.invoke(position, data);
        }
        private fun openUserProfile(userId: String) {
            // Builds a route from the user id and opens it with the row's context.
            val cb = Routers.build("xhsdiscover://user/$userId")
            cb.open(this.itemView.context)
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Order of checks does not matter, since each marker is a distinct class; anything unmatched,
     * including the seed entry, maps to the comment type.
     */
    override fun getItemViewType(position: Int): Int {
        val data = mDataList[position]
        if (data is AppChannelHolder) {// 加载错误重试
            return viewTypeError
        }
        if (data is NetworkStateHolder) {// 加载中
            return viewTypeLoading
        }
        if (data is AppSettingsHolder) {// 供包
            return viewTypeSupply
        }
        if (data is ActivityTrackerHolder) {// 无更多数据
            return viewTypeNoMore
        }
        if (data is DeviceInfoHolder) {// 向上加载更多
            return viewTypeHeadLoadMore
        }
        if (data is SessionHolder) {// 向下加载更多
            return viewTypeTailLoadMore
        }


        return viewTypeComment
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        if (viewType == viewTypeComment) {
            (holder as CommentViewHolder).bind(position, mDataList.size)
        } else if (viewType == viewTypeError) {
            val viewHolder = holder as DataErrorViewHolder
            // Retry clears the list to a single loading row, then calls the retry callback with
            // the error row's position and StickerHolderK.INSTANCE as the marker.
            viewHolder.getRefreshView().setOnClickListener {
                mDataList.clear()
                mDataList.add(NetworkStateHolder.INSTANCE)
                notifyDataSetChanged()
                getRetryCallback()?.invoke(position, StickerHolderK.INSTANCE)
            }

        } else if (viewType == viewTypeSupply) {
            val viewHolder = holder as SupplyViewHolder
            viewHolder.applyLayoutParams(position, mDataList.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == viewTypeComment) {
            return CommentViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.hey_detail_comment_item_layout, parent, false))
        } else if (viewType == viewTypeError) {
            return DataErrorViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.hey_adapter_data_error, parent, false))
        } else if (viewType == viewTypeLoading) {
            return LoadingViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.hey_clockin_location_loading, parent, false))
        } else if (viewType == viewTypeSupply) {
            return SupplyViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.hey_detail_comment_supply_item_layout, parent, false))
        } else if (viewType == viewTypeNoMore) {
            return NoMoreDataViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.hey_detail_comment_no_more_item_layout, parent, false))
        } else if (viewType == viewTypeHeadLoadMore) {
            return LoadingMoreViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.hey_detail_comment_load_more_item_layout, parent, false))
        } else if (viewType == viewTypeTailLoadMore) {
            return LoadingMoreViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.hey_detail_comment_load_more_item_layout, parent, false))
        }

        // An unknown view type falls back to a comment row.
        return CommentViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.hey_detail_comment_item_layout, parent, false))
    }

}
