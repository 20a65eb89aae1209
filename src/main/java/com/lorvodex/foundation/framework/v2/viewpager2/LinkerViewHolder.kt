/*
 * ViewPager2 holder whose itemView is a full-size FrameLayout with a freshly generated view id;
 * LinkerAdapter uses that id to track which item each container shows and places a linker's view
 * inside it.
 */
package com.lorvodex.foundation.framework.v2.viewpager2

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class LinkerViewHolder constructor(container: FrameLayout) : RecyclerView.ViewHolder(container) {
    val container: FrameLayout
        get() = itemView as FrameLayout

    companion object {
        fun createViewHolder(parent: ViewGroup): LinkerViewHolder {
            val container = FrameLayout(parent.context)
            container.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A unique id per holder is what makes the container-to-item mapping in containerIds
            // unambiguous.
            container.id = ViewCompat.generateViewId()
            // The container's own view state is not saved or restored.
            container.isSaveEnabled = false
            return LinkerViewHolder(container)
        }
    }
}
