/*
 * Backs a recycler list of friend recommendations. getItemType sorts each entry into a title row
 * (TitleInfo) or a friend row, and createItem builds the matching holder view. Three query methods
 * then read the selection flags straight off the adapter's data, so they reflect whatever the
 * friend rows have toggled, in list order.
 */
package com.lorvodex.login.adapter

import android.content.Context
import android.view.ViewGroup
import com.lorvodex.login.customview.RegisterSimpleTitleView
import login.recommend.RecommendContactModel
import login.recommend.XhsFriendItemView
import app.share.mapping.ShareMenu
import app.login.widget.TitleInfo
import com.lorvodex.recycler.holder.BaseItemHolder
import lib.app.utils.screen.ScreenUtils2
import com.lorvodex.widgets.adapter.CommonRvAdapter

class FriendInXHSAdapter(val activity: Context, data: List<Any>) : CommonRvAdapter<Any>(data) {

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_ITEM = 1
    }

    /**
     * Only TitleInfo counts as a title; every other object, of any type, is shown as a friend row.
     */
    override fun getItemType(obj: Any): Int {
        return when (obj) {
            is TitleInfo -> TYPE_TITLE
            else -> TYPE_ITEM
        }
    }

    override fun createItem(type: Int): BaseItemHolder<*> {
        return when (type) {
            TYPE_TITLE -> {
                RegisterSimpleTitleView(activity).also {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the margins give
                    // the heading 60dp above and 30dp below.
                    it.layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
                        topMargin = ScreenUtils2.dpToPx(60f)
                        bottomMargin = ScreenUtils2.dpToPx(30f)
                    }
                }
            }
            TYPE_ITEM -> XhsFriendItemView(activity)
            else -> XhsFriendItemView(activity)
        }
    }

    /**
     * Title rows and unselected friends are dropped, and list order is kept; getUnselectedFriends
     * below returns the other friends.
     */
    fun getSelectedFriends(): ArrayList<RecommendContactModel> {
        val r = arrayListOf<RecommendContactModel>()
        this.data
                .filter { it is RecommendContactModel && it.isSelected }
                .mapTo(r) { it as RecommendContactModel }
        return r
    }

    /**
     * Keeps the first two selected friends as share items built from name and avatar, so five
     * selected gives the first two in data order. Returns null rather than an empty list when
     * nothing is selected.
     */
    fun getPreviewFriends(): List<ShareMenu.ShareItem>? {
        val r = arrayListOf<Any>()
        this.data
                .filter { it is RecommendContactModel && it.isSelected }
                .mapTo(r) { it }
        val maxCount = 2
        val result = r.map {
            it as RecommendContactModel
            ShareMenu.ShareItem(it.name, it.avatar)
        }
        return if (result.isNotEmpty())
            return if (result.size > maxCount) result.subList(0, maxCount) else result
        else null
    }

    fun getUnselectedFriends(): ArrayList<RecommendContactModel> {
        val r = arrayListOf<RecommendContactModel>()
        this.data
                .filter { it is RecommendContactModel && !it.isSelected }
                .mapTo(r) { it as RecommendContactModel }
        return r
    }
}
