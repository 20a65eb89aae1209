/*
 * Hands ready-made list views to a ViewPager and tells each page when it becomes or stops being
 * the current page. Every entry in views is used as its page's View. Titles come from a fixed
 * two-entry array, and later positions fall back to the base PagerAdapter title.
 */
package com.lorvodex.matrix.v2.music.notes

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.music.notes.feed.NoteListListener

class MusicNotePagerAdapter(var views: ArrayList<NoteListListener>) : PagerAdapter() {

    private val titles = arrayOf("最热", "最新")

    private var primaryItem: NoteListListener? = null

    override fun getCount(): Int {
        return views.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (position < titles.size) {
            return titles[position]
        }
        return super.getPageTitle(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Each entry must also be a View or this cast throws; removing it from this same container
        // first avoids adding a child twice.
        val currentView = views[position] as View
        if (container == currentView.parent) {
            container.removeView(currentView)
        }
        container.addView(currentView)
        return currentView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val newItem = `object` as? NoteListListener
        // Callbacks fire only when the current page changes: the old page hears false before the
        // new one hears true, and a null or non-listener object is skipped.
        if (newItem != primaryItem) {
            primaryItem?.onVisibilityChanged(false)
            newItem?.onVisibilityChanged(true)
            primaryItem = newItem
        }
    }
}
