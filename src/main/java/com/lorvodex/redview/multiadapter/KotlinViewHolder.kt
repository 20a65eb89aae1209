package com.lorvodex.redview.multiadapter

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

/**
 * The row holder of [MultiTypeAdapter] lists: the row's view is its container, so rows find their
 * child views through it.
 */
open class KotlinViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    val context: Context
        get() = itemView.context

    val resource: Resources
        get() = itemView.resources

    val resources: Resources
        get() = itemView.resources

    /** Short form of [containerView]. */
    fun l(): View = containerView

    /** Short form of [context]. */
    fun q(): Context = context

    /** The context of the row (the name its callers use). */
    fun onAttachTime(): Context = context
}
