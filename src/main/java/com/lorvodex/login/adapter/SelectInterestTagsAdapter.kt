/*
 * Feeds a staggered-grid list of interest tags with optional title rows and passes the shared
 * presenter to each tag view. It can also report the selected tags as share items for a preview.
 * The list starts empty and is filled through the base adapter's data.
 */
package com.lorvodex.login.adapter

import android.content.Context
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorvodex.interest.presenter.InterestTagsPresenter
import com.lorvodex.login.customview.RegisterSimpleTitleView
import login.recommend.InterestTagView
import com.lorvodex.login.itemview.RecommendedTag
import app.share.mapping.ShareMenu
import app.login.widget.TitleInfo
import com.lorvodex.recycler.holder.BaseItemHolder
import lib.app.utils.screen.ScreenUtils2
import com.lorvodex.widgets.adapter.CommonRvAdapter

class SelectInterestTagsAdapter(val activity: Context, val mPresenter: InterestTagsPresenter, val compact: Boolean) : CommonRvAdapter<Any>(arrayListOf()) {

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_TAGS = 1
    }

    override fun getItemType(o: Any): Int {
        return when (o) {
            is TitleInfo -> TYPE_TITLE
            else -> TYPE_TAGS
        }
    }

    override fun createItem(type: Int): BaseItemHolder<*> {
        return when (type) {
            TYPE_TITLE -> RegisterSimpleTitleView(activity).also {
                // isFullSpan stretches the title across every column of the staggered grid;
                // compact mode cuts the top margin from 60dp to 5dp.
                it.layoutParams = StaggeredGridLayoutManager.LayoutParams(-1, -2).apply {
                    topMargin = ScreenUtils2.dpToPx(if (compact) 5f else 60f)
                    bottomMargin = ScreenUtils2.dpToPx(30f)
                    isFullSpan = true
                }
            }
            TYPE_TAGS -> InterestTagView(activity, mPresenter)
            else -> InterestTagView(activity, mPresenter)
        }
    }

    /**
     * Collects RecommendedTag entries marked selected, in list order, and caps them at six share
     * items of name and image. Returns null when none are selected.
     */
    fun getSelectedTags(): List<ShareMenu.Item>? {
        val r = arrayListOf<Any>()
        this.data.filter { it is RecommendedTag && it.isSelected }.mapTo(r) { it }

        val maxCount = 6
        val result = r.map {
            it as RecommendedTag
            ShareMenu.ShareItem(it.name, it.image)
        }
        return if (result.isNotEmpty())
            return if (result.size > maxCount) result.subList(0, maxCount) else result
        else null
    }
}
