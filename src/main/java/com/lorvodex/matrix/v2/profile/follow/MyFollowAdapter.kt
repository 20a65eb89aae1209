/*
 * Shows a fixed list of titled views in a ViewPager, using each view itself as its page key and
 * taking the tab titles from the views.
 */
package com.lorvodex.matrix.v2.profile.follow

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import matrix.card.view.ViewTitled

class MyFollowAdapter(val views: MutableList<ViewTitled>) : PagerAdapter() {


    override fun getCount(): Int {
        return views.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A position past the end gives an empty title instead of an index error.
        return if (views.size > position) views[position].viewTitle else ""
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position] as View
        // A view still attached to this container is detached first, because addView rejects a
        // child that already has a parent.
        if (container == view.parent) {
            container.removeView(view)
        }
        container.addView(view)
        return view
    }

}
