/*
 * Shows a list of post viewers in a RecyclerView, mixed with single-row markers for error,
 * loading, no-more and load-more states. Each marker is a holder singleton placed in the shared
 * mDataList, and getItemViewType maps it to a row type. updateData replaces the list and resets
 * page to 1, and onLoadMoreTailDataEvent increments page and asks onLoadMoreListener for it.
 * addTailData then appends the response and swaps the single tail marker. The page, loadingMore,
 * noMoreAdded and tailLoading fields carry paging state between these calls, so a load-more
 * request has to be answered through addTailData before another one is sent.
 */
package com.lorvodex.hey.heylist.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.post.edit.sticker.StickerHolderB
import app.post.edit.sticker.StickerHolderK
import app.hey.startup.ActivityTrackerHolder
import app.hey.startup.AppChannelHolder
import app.hey.startup.DeviceInfoHolder
import app.hey.startup.NetworkStateHolder
import app.hey.startup.SessionHolder
import app.device.DateHelper
import app.device.HeyLog
import app.core.utils.view.ViewUtils
import app.core.image.ImageRequest
import app.core.image.ImageShape
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.hey.HeyItemViewer
import com.lorvodex.hey.R
import com.lorvodex.redview.AvatarView

class HeyDetailReadDataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used only as the log tag for HeyLog calls.
     */
    private val tag: String = "HeyDetailCommentDataAdapter"
    /**
     * These ids only need to be distinct, and getItemViewType and onCreateViewHolder must use the
     * same values.
     */
    private val readViewType: Int = 1
    private val loadingViewType: Int = 4
    private val errorViewType: Int = 6
    private val noMoreViewType: Int = 8
    private val loadMoreViewType: Int = 9
    private val loadingMoreViewType: Int = 10
    /**
     * Set when an ActivityTrackerHolder row ends the list, and cleared when addTailData removes
     * it.
     */
    private var noMoreAdded = false
    /**
     * Set when a SessionHolder row ends the list; updateData and addTailData set at most one of
     * the two flags at a time.
     */
    private var tailLoading = false
    /*----------------------------------------------分页相关----------------------------------------------*/
    private var page = 1
    /**
     * Blocks a second page request until addTailData reports the result of the first.
     */
    private var loadingMore = false
    /*----------------------------------------------分页相关----------------------------------------------*/

    private val dataListLazy = lazy { ArrayList<Any>() }
    /**
     * Created lazily, but init touches it at once, so it exists as soon as the adapter is built.
     */
    private val mDataList: ArrayList<Any> by dataListLazy
    /**
     * Only the error row's refresh button invokes this, with StickerHolderK as the item.
     */
    var onItemClickListener: ((Int, Any) -> Unit)? = null
    /**
     * Receives the page number to fetch; the answer is expected back through addTailData.
     */
    var onLoadMoreListener: ((Int) -> Unit)? = null

    inner class ReadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val userImg: AvatarView = view.findViewById(R.id.iv_user)
        val userName: TextView = view.findViewById(R.id.tv_user)
        val time: TextView = view.findViewById(R.id.tv_time)

        fun bindData(position: Int, dataSize: Int) {
            // Positions past the end of the list leave the row unchanged, and so does any entry
            // that is not a HeyItemViewer.
            if (mDataList.size > position) {
                val data = mDataList[position]
                if (data is HeyItemViewer) {
                    val user: HeyItemViewer = mDataList[position] as HeyItemViewer

                    // 加载 Avatar
                    val req = ImageRequest(
                        url = user.image,
                        shape = ImageShape.CIRCLE
                    )
                    userImg.setImage(
                        req
                    )

                    // 加载用户名
                    userName.text = user.name
                    // view_time is formatted by DateHelper.formatTime and shown beside the name.
                    time.text = DateHelper.formatTime(user.view_time)

                    userName.let {
                        // The name and the avatar both open the same profile for user.id.
                        ViewUtils.setClickListeners(userName, {
                           openUserProfile(user.id)
                        }, 300L)
                    }

                    userImg.let {
                        ViewUtils.setClickListeners(userImg, {
                            openUserProfile(user.id)
                        }, 300L)
                    }
                }
            }
       }

        private fun openUserProfile(id: String) {
            val routerBuilder = Routers.build("xhsdiscover://user/$id")
            routerBuilder.open(itemView.context)
        }
    }

    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class DataErrorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val refreshView: TextView = itemView.findViewById(R.id.tv_refresh)
    }
    inner class NoMoreDataViewHolder(view: View) :
        RecyclerView.ViewHolder(view)
    inner class LoadingMoreViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

    /**
     * The list therefore starts with one row, and a size of 1 keeps onLoadMoreTailDataEvent from
     * requesting a page.
     */
    init {
        mDataList.add(StickerHolderB.INSTANCE)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        HeyLog.logInfo(tag, "[onBindViewHolder] position:$position")
        when (holder.itemViewType) {
            readViewType -> (holder as ReadViewHolder).bindData(position, itemCount)
            // Tapping refresh replaces every row with the NetworkStateHolder loading row, then
            // reports StickerHolderK. The position passed is the one captured when the row was
            // bound.
            errorViewType -> {
                (holder as DataErrorViewHolder).refreshView.setOnClickListener {
                    mDataList.clear()
                    mDataList.add(NetworkStateHolder.INSTANCE)
                    notifyDataSetChanged()
                    onItemClickListener?.invoke(position, StickerHolderK.INSTANCE)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            readViewType -> {
                ReadViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.hey_detail_view_item_layout,
                        parent,
                        false
                    )
                )
            }
            errorViewType -> {
                DataErrorViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.hey_location_search_error,
                        parent,
                        false
                    )
                )
            }
            loadingViewType -> {
                LoadingViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.hey_clockin_location_loading,
                        parent,
                        false
                    )
                )
            }
            noMoreViewType -> {
                NoMoreDataViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.hey_detail_comment_no_more_item_layout,
                        parent,
                        false
                    )
                )
            }
            loadMoreViewType -> {
                LoadingMoreViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.hey_detail_comment_load_more_item_layout,
                        parent,
                        false
                    )
                )
            }
            // Shares both the layout and the holder class with loadMoreViewType, so the two types
            // look the same.
            loadingMoreViewType -> {
                LoadingMoreViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.hey_detail_comment_load_more_item_layout,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Unknown view types fall back to the reader layout.
                ReadViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.hey_detail_view_item_layout,
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Each holder object marks a special row, and anything else becomes a reader row. The
     * StickerHolderB added in init therefore uses the reader layout, but bindData skips it because it
     * is not a HeyItemViewer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val data = mDataList[position]) {
            is AppChannelHolder -> errorViewType
            is NetworkStateHolder -> loadingViewType
            is ActivityTrackerHolder -> noMoreViewType
            is DeviceInfoHolder -> loadMoreViewType
            is SessionHolder -> loadingMoreViewType
            else -> readViewType
        }
    }

    fun updateData(data: Any, noMoreData: Boolean) {
        HeyLog.logChained(tag,"[updateData]")
        // Resetting page to 1 means the next load-more asks for page 2.
        mDataList.clear()
        page = 1
        if (data is List<*>) {
            // The cast is unchecked, so elements of any type are accepted; any element that is not
            // a holder singleton becomes a reader row.
            mDataList.addAll(data as List<Any>)

            if (!noMoreData) {
                mDataList.add(ActivityTrackerHolder.INSTANCE)
                noMoreAdded = true
                tailLoading = false
            } else {
                mDataList.add(SessionHolder.INSTANCE)
                noMoreAdded = false
                tailLoading = true
                HeyLog.logChained(tag,"[updateData] 第一次拉取，显示向下加载更多项")
            }

            notifyDataSetChanged()
        } else {
            // A single non-list value, such as AppChannelHolder or NetworkStateHolder, becomes the
            // only row, so the whole list shows that state.
            mDataList.add(data)
            notifyDataSetChanged()
        }
    }

    fun addTailData(data: Any, noMoreData: Boolean) {
        HeyLog.logChained(tag,"[addTailData]")
        // Cleared for every response, including a non-list one, so a later scroll can request
        // again.
        loadingMore = false
        if (data is List<*>) {
            // Removes the SessionHolder or ActivityTrackerHolder row before appending, so new items
            // land above the tail and only one tail row is kept.
            if (tailLoading) {
                // remove deletes only the first equal element; the flags keep at most one tail
                // marker in the list, so that is enough.
                mDataList.remove(SessionHolder.INSTANCE)
                tailLoading = false
            }
            if (noMoreAdded) {
                mDataList.remove(ActivityTrackerHolder.INSTANCE)
                noMoreAdded = false
            }

            mDataList.addAll(data as List<Any>)

            when {
                // When noMoreData is true the ActivityTrackerHolder row is appended, otherwise a
                // SessionHolder row.
                noMoreData -> {
                    mDataList.add(ActivityTrackerHolder.INSTANCE)
                    noMoreAdded = true
                    tailLoading = false
                }
                else -> {
                    mDataList.add(SessionHolder.INSTANCE)
                    tailLoading = true
                    noMoreAdded = false
                }
            }
            HeyLog.logChained(tag, "[addTailData] add tail data size: ${data.size}, noredata = $noMoreData")
            notifyDataSetChanged()
        } else {
            // Undoes the page++ from onLoadMoreTailDataEvent, so the retry asks for the same page
            // again: page 3 is requested, the answer is not a list, page falls back to 2, and the
            // next event asks for 3 again.
            page--
        }
        HeyLog.logChained(tag, "[addTailData] size = $itemCount")
    }

    fun hasMore(): Boolean {
        return !tailLoading
    }

    fun onLoadMoreTailDataEvent() {
        // Drops scroll events while a request is still outstanding.
        if (loadingMore) return

        // A size of 1 means the list holds only a placeholder such as StickerHolderB, so nothing is
        // requested. page is incremented before the listener runs, so the first request after
        // updateData asks for page 2.
        if (mDataList.size > 1) {
            page++
            onLoadMoreListener?.invoke(page)
            // Stays true until addTailData clears it.
            loadingMore = true

            HeyLog.logChained(tag,"[onLoadMoreTailDataEvent] LoadingMoreViewHolder")
        }
    }
}
