/*
 * Feeds a RecyclerView with two sections of clock-in entries, the user's own list and a popular
 * list, kept in one flat dataList of Any. In that list, Int markers stand for section headers and
 * bean objects stand for rows. bindClockinData rebuilds dataList from both results and refreshes
 * everything; getItemViewType maps each element to a view type by its class or marker value, and
 * the create/bind methods pick the matching holder. The own-list header flips the shared collapsed
 * flag, which decides whether only the first three own entries or all of them are shown. Row taps
 * reach the host through itemClickListener.
 */
package com.lorvodex.hey.taltanix.sticker.heyclockin

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.hey.R
import app.analytics.events.HeyEventTracker
import app.post.edit.sticker.EmptyResult as EmptyState
import app.post.edit.sticker.StickerHolderB as ErrorState
import app.common.hey.base.state.LoadingState
import app.device.BitmapLoader
import app.device.HeyLog
import lib.app.utils.screen.ScreenUtils2
import app.core.utils.view.clicks as clickWithoutOnce
import app.core.widgets.toast.ToastUtils
import io.reactivex.functions.Consumer

/**
 * context is used for inflating rows and for reading strings, colors, drawables and animations.
 */
class TaltaNixClockinAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal val logTag = "TaltaNixClockinMineAdapter"

    /**
     * Rows in display order: an Int marker for each header, then that section's beans. Every
     * position the adapter reports indexes into this list.
     */
    internal val dataList: ArrayList<Any> by lazy {
        ArrayList<Any>()
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val TYPE_EMPTY = 2

    private val TYPE_ERROR = 3

    private val TYPE_MY_ITEM = 6

    private val TYPE_POPULAR_ITEM = 7

    private val TYPE_LOADING = 8

    private val TYPE_MY_HEADER = 9

    private val TYPE_POPULAR_HEADER = 10

    /**
     * Sentinel Ints stored in dataList for the two headers. They are matched by value, so any Int
     * 1 in dataList renders as the own header and any Int 2 as the popular header.
     */
    internal val myHeaderMarker = 1

    private val popularHeaderMarker = 2

    /**
     * Last own and popular lists handed to bindClockinData. collapseMyClockin and expandMyClockin
     * rebuild dataList from these two lists without new data.
     */
    internal var myClockinList: List<TaltaNixClockinMineBean.DataBean> = mutableListOf()

    internal var popularClockinList: List<TaltaNixClockinPopularBean.DataBean> = mutableListOf()

    /**
     * Receives the adapter position and the bean on a row tap. A header toggle calls it with
     * myHeaderMarker as both arguments.
     */
    var itemClickListener: ((Int, Any) -> Unit)? = null

    internal var gradient: LinearGradient? = null

    /**
     * Stays -1 until getItemViewType is asked about the popular header's position. Popular rows
     * use it to work out their offset inside their section.
     */
    internal var popularHeaderPosition = -1

    /**
     * Pixel values converted from dp. They are applied as the start margin of alternate popular
     * rows and as the bottom margin of the last popular row or rows.
     */
    internal var popularMarginStart = ScreenUtils2.dp2px(10F)

    internal var popularMarginBottom = ScreenUtils2.dp2px(60F)

    /**
     * Starts true, so the first bind shows at most three own entries.
     */
    internal var collapsed = true

    /**
     * Passed to HeyEventTracker.reportCardMedia after the expand animation.
     */
    internal var mediaSource = "\u65e0"

    /**
     * Returns null instead of throwing when position is past the end.
     */
    fun getItem(position: Int): Any? {
        return if (position < dataList.size) dataList[position] else null
    }

    /**
     * Each argument is either a list, EmptyState or ErrorState. Any other object, such as a
     * LoadingState, adds nothing for that section. Example: 5 own entries with collapsed true give
     * [1, e0, e1, e2, 2, popular...].
     */
    fun bindClockinData(myClockinData: Any, popularClockinData: Any) {
        dataList.clear()
        // An empty or failed own result adds no own header, so the list starts at the popular
        // header.
        if (myClockinData is EmptyState || myClockinData is ErrorState) {
            // do nothing.
        } else if (myClockinData is List<*>) {
            myClockinList = myClockinData as List<TaltaNixClockinMineBean.DataBean>
            // Only lists longer than three are trimmed, and only while collapsed.
            if (myClockinList.size > 3) {
                if (collapsed) {
                    dataList.add(myHeaderMarker)
                    dataList.add(myClockinList[0])
                    dataList.add(myClockinList[1])
                    dataList.add(myClockinList[2])
                } else {
                    dataList.add(myHeaderMarker)
                    dataList.addAll(myClockinList)
                }
            } else {
                dataList.add(myHeaderMarker)
                dataList.addAll(myClockinList)
            }
        }
        // An empty or failed popular result still shows the popular header but no rows, and clears
        // popularClockinList so later collapse/expand rebuilds add no stale rows.
        if (popularClockinData is EmptyState || popularClockinData is ErrorState) {
            popularClockinList = mutableListOf()
            dataList.add(popularHeaderMarker)
        } else if (popularClockinData is List<*>) {
            popularClockinList = popularClockinData as List<TaltaNixClockinPopularBean.DataBean>
            dataList.add(popularHeaderMarker)
            dataList.addAll(popularClockinList)
        }
        // Full refresh, because both sections may have changed length.
        notifyDataSetChanged()
    }

    fun setMediaSource(mediaSource: String) {
        this.mediaSource = mediaSource
    }

    /**
     * Trims the own section to its first three entries. It assumes the own header sits at position
     * 0 and its entries at 1 to n, as bindClockinData lays them out.
     */
    fun collapseMyClockin() {
        if (myClockinList.size <= 3) {
            HeyLog.logInfo(logTag, "[onMyClockinDataCollapseMode] size less than 3. no need to collapse.")
            return
        }
        dataList.clear()
        dataList.add(myHeaderMarker)
        dataList.add(myClockinList[0])
        dataList.add(myClockinList[1])
        dataList.add(myClockinList[2])
        // With 5 own entries, the expanded layout held them at positions 1 to 5. Collapsing keeps
        // 1 to 3, so the range notified as removed starts at 4 with count 5 - 3 = 2.
        dataList.add(popularHeaderMarker)
        dataList.addAll(popularClockinList)
        (notifyItemRangeRemoved(4, (myClockinList.size - 3)))
    }

    /**
     * Mirror of collapseMyClockin. It reports the entries beyond the third as inserted from
     * position 4, and the count is again size minus three.
     */
    fun expandMyClockin() {
        if (myClockinList.size <= 3) {
            HeyLog.logInfo(logTag, "[onMyClockinDataCollapseMode] size less than 3. no need to expand.")
            return
        }
        dataList.clear()
        dataList.add(myHeaderMarker)
        dataList.addAll(myClockinList)
        dataList.add(popularHeaderMarker)
        dataList.addAll(popularClockinList)
        (notifyItemRangeInserted(4, (myClockinList.size - 3)))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Bean checks come before the marker checks, and anything unmatched falls back to
     * TYPE_MY_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]
        if (data is TaltaNixClockinMineBean.DataBean) {
            return TYPE_MY_ITEM
        } else if (data is TaltaNixClockinPopularBean.DataBean) {
            return TYPE_POPULAR_ITEM
        } else if (data is ErrorState) {
            return TYPE_ERROR
        } else if (data is EmptyState) {
            return TYPE_EMPTY
        } else if (data is LoadingState) {
            return TYPE_LOADING
        } else if (data == myHeaderMarker) {
            return TYPE_MY_HEADER
        } else if (data == popularHeaderMarker) {
            // The popular header's position is recorded here as a side effect, so popular rows
            // laid out after it can read it.
            popularHeaderPosition = position
            return TYPE_POPULAR_HEADER
        }
        return TYPE_MY_ITEM
    }

    /**
     * Only own rows, popular rows and the own header need binding. Empty, error, loading and
     * popular header views are static.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        HeyLog.logInfo(logTag, "[onBindViewHolder] position:${position}")
        val type = holder.itemViewType
        if (type == TYPE_MY_ITEM) {
            val itemHolder = holder as MyClockinViewHolder
            itemHolder.bindData(position)
        } else if (type == TYPE_POPULAR_ITEM) {
            val itemHolder = holder as PopularClockinViewHolder
            itemHolder.bindData(position)
        } else if (type == TYPE_MY_HEADER) {
            val headerHolder = holder as MyClockinHeaderViewHolder
            headerHolder.updateCollapseState()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_MY_ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.hey_edit_clockin_mine_item, parent, false)
            return MyClockinViewHolder(view)
        } else if (viewType == TYPE_POPULAR_ITEM) {
            val view = LayoutInflater.from(context).inflate(R.layout.hey_edit_clockin_popular_item, parent, false)
            return PopularClockinViewHolder(view)
        } else if (viewType == TYPE_MY_HEADER) {
            val view = LayoutInflater.from(context).inflate(R.layout.hey_edit_clockin_mine_header, parent, false)
            return MyClockinHeaderViewHolder(view)
        } else if (viewType == TYPE_POPULAR_HEADER) {
            val view = LayoutInflater.from(context).inflate(R.layout.hey_edit_clockin_popular_header, parent, false)
            return PopularHeaderViewHolder(view)
        } else if (viewType == TYPE_EMPTY) {
            val view = LayoutInflater.from(context).inflate(R.layout.hey_sticker_search_emptydata, parent, false)
            return EmptyViewHolder(view)
        } else if (viewType == TYPE_ERROR) {
            val view = LayoutInflater.from(context).inflate(R.layout.hey_clockin_location_data_error_layout, parent, false)
            return ErrorViewHolder(view)
        } else if (viewType == TYPE_LOADING) {
            val view = LayoutInflater.from(context).inflate(R.layout.hey_sticker_search_loading_layout, parent, false)
            return LoadingViewHolder(view)
        }
        // An unknown view type falls back to the generic sticker item layout wrapped as an own row
        // holder.
        val view = LayoutInflater.from(context).inflate(R.layout.hey_edit_sticker_item, parent, false)
        return MyClockinViewHolder(view)
    }

    /**
     * Shows one own entry's name and count, with the name drawn in a horizontal color gradient.
     */
    inner class MyClockinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tv_clockin_mine_item_name)
        val countView: TextView = itemView.findViewById(R.id.tv_clockin_mine_item_count)
        fun bindData(position: Int) {
            val data = dataList[position]
            if (data is TaltaNixClockinMineBean.DataBean) {
                nameView.text = data.name
                countView.text = String.format(context.resources.getString(R.string.hey_clockin_mine_count), data.count)
                // The tap handler captures the position given at bind time and fires only for
                // entries with a non-empty name.
                itemView.clickWithoutOnce(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        val enabled = data.name.isNotEmpty()
                        if (enabled) {
                            itemClickListener?.invoke(position, data)
                        }
                    }

                })
            }
            // MeasureSpec 0 means UNSPECIFIED, so measuredWidth is the text's natural width. The
            // gradient then runs from the start color at x=0 to the end color at the name's right
            // edge, and CLAMP holds the end color beyond that.
            nameView.measure(0, 0)
            gradient = LinearGradient(0f, 0f, nameView.measuredWidth.toFloat(), 0f,
                    ContextCompat.getColor(context, R.color.hey_clockin_text_gradient_color_start),
                    ContextCompat.getColor(context, R.color.hey_clockin_text_gradient_color_end),
                    Shader.TileMode.CLAMP)
            val paint = nameView.paint//获取笔
            paint.shader = gradient
        }
    }

    inner class PopularClockinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val imageView: ImageView = itemView.findViewById(R.id.iv_clockin_popular_item)
        val nameView: TextView = itemView.findViewById(R.id.tv_clockin_popular_item)

        init {
            itemView.findViewById<View>(R.id.rootView)
        }

        /**
         * Binds one popular entry. The emoji image is hidden but keeps its space when no emoji URL
         * is set; otherwise the bitmap loads and is set only when not null.
         */
        fun bindData(position: Int) {
            val data = dataList[position]
            if (data is TaltaNixClockinPopularBean.DataBean) {
                if (data.emoji.isNullOrEmpty()) {
                    HeyLog.logChained(logTag, "[setData] empty. data.emoji = ${data.emoji}")
                    imageView.visibility = View.INVISIBLE
                } else {
                    HeyLog.logChained(logTag, "[setData] not empty. data.emoji = ${data.emoji}")
                    imageView.visibility = View.VISIBLE
                    BitmapLoader.loadBitmap(data.emoji) { bitmap ->
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap)
                        }
                    }
                }
            nameView.text = data.name

            // Offset from the popular header decides the start margin. With the header at 4, rows
            // 6, 8 and so on get popularMarginStart, while rows 5, 7 and so on get 0.
            val isEven = ((position - popularHeaderPosition) > 0) && ((position - popularHeaderPosition)% 2 == 0)
            if (isEven) {
                (itemView.layoutParams as RecyclerView.LayoutParams).marginStart = popularMarginStart
            } else {
                (itemView.layoutParams as RecyclerView.LayoutParams).marginStart = 0
            }

            // Extra bottom space goes under the final row pair when the popular count is even, or
            // under the single last row when it is odd. Example: 4 popular rows means the last two
            // positions get popularMarginBottom.
            if (popularClockinList.size % 2 == 0) {
                if (position == (dataList.size - 1) || position == (dataList.size - 2)) {
                    (itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin = popularMarginBottom
                } else {
                    (itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin = 0
                }
            } else {
                if (position == (dataList.size - 1)) {
                    (itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin = popularMarginBottom
                } else {
                    (itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin = 0
                }
            }

                itemView.clickWithoutOnce(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        val hasName = data.name.isNotEmpty()
                        // Unlike own rows, the position is read at tap time. Taps on a holder no
                        // longer in the adapter are ignored.
                        val currentPosition = adapterPosition
                        if (hasName && currentPosition != RecyclerView.NO_POSITION) {
                            itemClickListener?.invoke(currentPosition, data)
                            val toast = data.toast
                            // A non-empty toast text on the entry is shown after the click is
                            // reported.
                            if (!toast.isNullOrEmpty() && toast.isNotEmpty()) {
                                ToastUtils.show(toast)
                            }
                        }
                    }

                })
            }
        }

    }

    /**
     * Holds the expand/collapse control of the own section. It is shown only when there are more
     * than three own entries.
     */
    inner class MyClockinHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val collapseLayout = itemView.findViewById<ConstraintLayout>(R.id.layout_clockin_collapse)
        internal val collapseTextView = itemView.findViewById<TextView>(R.id.tv_clockin_collapse)
        val collapseIcon = itemView.findViewById<ImageView>(R.id.iv_clockin_collapse)

        /**
         * Swaps the icon to the collapse drawable and starts its rotate animation on the icon.
         */
        fun playCollapseAnim(animEndCallback: () -> Unit) {
            collapseIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.hey_collapse))
            val rotate = AnimationUtils.loadAnimation(context, R.anim.hey_collapse)
            rotate.setAnimationListener(CollapseNoOpAnimationListener())
            collapseIcon.startAnimation(rotate)
        }

        /**
         * Swaps the icon to the expand drawable and rotates it, passing animEndCallback to
         * AnimationEndListener.
         */
        fun playExpandAnim(animEndCallback: () -> Unit) {
            collapseIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.hey_expand))
            val rotate = AnimationUtils.loadAnimation(context, R.anim.hey_expand)
            rotate.setAnimationListener(AnimationEndListener(animEndCallback))
            collapseIcon.startAnimation(rotate)
        }

        /**
         * Rebinding reinstalls the click handler, so each bind replaces the previous one.
         */
        fun updateCollapseState() {
            if (myClockinList.size > 3) {
                collapseLayout.visibility = View.VISIBLE
                collapseLayout.clickWithoutOnce(object : Consumer<Any> {
                    override fun accept(t: Any) {
                        // The flag flips before the listener and the list rebuild run, so both see
                        // the new state.
                        collapsed = !collapsed
                        itemClickListener?.invoke(myHeaderMarker, myHeaderMarker)
                        // Now collapsed: the label and icon switch to the expand resources, the
                        // expand animation's callback posts a media report to the view's queue,
                        // and the own section shrinks to three entries.
                        if (collapsed) {
                            collapseTextView.text = context.getString(R.string.hey_expand)
                            playExpandAnim {
                                itemView.post(object : Runnable {
                                    override fun run() {
                                        HeyEventTracker().reportCardMedia(mediaSource)
                                    }
                                })
                            }
                            collapseMyClockin()
                        } else {
                            // Now expanded: the collapse resources are shown and every own entry
                            // is inserted back.
                            collapseTextView.text = context.getString(R.string.hey_collapse)
                            playCollapseAnim {

                            }
                            expandMyClockin()
                        }
                    }

                })

            } else {
                // Three or fewer own entries leave nothing to fold, so the control is removed from
                // layout.
                collapseLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Header and state holders carry no bound data; their layouts are fully static.
     */
    inner class PopularHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ErrorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
