/*
 * Backs a strip of three fixed category labels that are added in init, with one view holder type.
 * On each bind, margins depend on position. Position 0 gets a left margin of half the screen minus
 * half its text width. Position 2 gets the same on the right. Position 1 gets the layout's default
 * margins. This lets the edge labels reach the screen center, and HeyLinearSnapHelper detects them
 * by their large margins. Selection styling compares the holder's adapterPosition with
 * selectedIndex when binding. Clicks pass the bound position to clickListener as both arguments.
 */
package com.lorvodex.hey.heyshoot

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.device.HeyLog
import app.common.utils.display.ScreenUtils
import com.lorvodex.hey.R

class HeyShootCategoryAdapter(private val context: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var clickListener: ((Int, Any) -> Unit)? = null

    /**
     * The inner-side margin of the first and last items: 30 dp, converted to pixels once when the
     * adapter is created.
     */
    private var edgeMargin = ScreenUtils.dpToPx(30f)

    /**
     * Only stores the index, and count is unused. Nothing is notified, so rows on screen keep
     * their old styling until they are bound again.
     */
    fun setSelectedIndex(index: Int, count: Int) {
        this.selectedIndex = index
    }

    private var selectedIndex = 0

    private val logTag = "HeyIconItemAdapterEx"

    fun getContext(): Context? {
        return context
    }

    val mDataList: ArrayList<String> by lazy {
        arrayListOf<String>()
    }

    fun setClickListener(clickListener: ((Int, Any) -> Unit)?) {
        this.clickListener = clickListener
    }

    fun getClickListener(): ((Int, Any) -> Unit)? {
        return clickListener
    }

    init {
        mDataList.add("文字")
        mDataList.add("拍摄")
        mDataList.add("单击视频")
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        HeyLog.logInfo(logTag, "[onBindViewHolder] position:$position")
        val holderIns: ShootCategoryViewHolder = holder as ShootCategoryViewHolder
        // bind takes its margin and selection decisions from adapterPosition, not from the
        // position passed here.
        holderIns.bind(mDataList[position], mDataList.size)
        with(holder) {
            // The listener is replaced on every bind and captures the bind-time position.
            // getClickListener is read at click time, so a listener set later still takes effect.
            itemView.setOnClickListener {
                getClickListener()?.invoke(position, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView: View =
            LayoutInflater.from(context)
                .inflate(R.layout.hey_shoot_category_item, parent, false)
        return ShootCategoryViewHolder(itemView)
    }

    /**
     * Natural text widths of the first and last labels. Each is measured once, on its first bind,
     * and reused afterwards, so a zero width means "not measured yet".
     */
    private var firstItemWidth: Int = 0
    private var lastItemWidth: Int = 0

    inner class ShootCategoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val rootView: View = itemView.findViewById(R.id.rootLayout)
        val categoryName = itemView.findViewById<TextView>(R.id.categoryname)
        /**
         * The layout's default margins, read at holder creation before bind changes them. Because
         * holders are recycled, position 1 restores these to undo edge margins left by an earlier
         * binding.
         */
        private val defaultLeftMargin = (rootView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        private val defaultRightMargin = (rootView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin

        fun bind(data: String, count: Int) {
            categoryName.text = data

            // 如果是第一类或者是最后一类，添加一个自定义的边距属性
            val position = adapterPosition
            // Other positions leave the margins as they are.
            when (position) {
                0 -> { // 左边多留出边距，让其在最左边正常显示
                    if (firstItemWidth == 0) {
                        // A measure spec of 0 is UNSPECIFIED with size 0, so measuredWidth becomes
                        // the text's natural width. For example, with screen 1080 and width 120,
                        // the edge margin is (1080 - 120) / 2 = 480, which is above the snap
                        // helper's 300 px threshold.
                        categoryName.measure( 0,  0)
                        firstItemWidth = categoryName.measuredWidth
                    }
                    (rootView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = (ScreenUtils.getScreenWidth() - firstItemWidth) / 2
                    (rootView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = edgeMargin
                }
                1 -> { // 第二类直接设置为居中处理
                    (rootView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = defaultLeftMargin
                    (rootView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = defaultRightMargin
                }
                2 -> { // 右边多留出边距，让其在最右边正常显示
                    if (lastItemWidth == 0) {
                        categoryName.measure( 0,  0)
                        lastItemWidth = categoryName.measuredWidth
                    }
                    (rootView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = edgeMargin
                    (rootView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = (ScreenUtils.getScreenWidth() - lastItemWidth) / 2
                }
            }

            // Every bind applies one of the two styles, so a recycled holder never keeps a stale
            // selection look.
            if (adapterPosition == selectedIndex) { // 当前焦点所在
                setSelectMode()
            } else {
                setInitMode()
            }
        }

        /**
         * 设置选中的状态
         */
        fun setSelectedState(selected: Boolean) {
            // Sets rootView's selected flag together with the text color: the heyWhite color when
            // selected, and hey_white_alpha_60 otherwise.
            if (selected) {
                rootView.isSelected = true
                categoryName.setTextColor(getContext()?.getResources()?.getColor(R.color.heyWhite) ?: R.color.heyWhite)
            } else{
                rootView.isSelected = false
                categoryName.setTextColor(getContext()?.getResources()?.getColor(R.color.hey_white_alpha_60) ?: R.color.hey_white_alpha_60)
            }
        }

        /**
         * 设置为初始化模式
         */
        fun setInitMode() {
            HeyLog.logInfo(logTag, "[setInitMode]")
            setSelectedState(false)
        }

        /**
         * 设计为选中模式
         */
        fun setSelectMode() {
            HeyLog.logInfo(logTag, "[setSelectMode]")
            setSelectedState(true)
        }
    }


}
