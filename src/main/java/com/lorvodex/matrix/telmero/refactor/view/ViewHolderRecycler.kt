/*
 * Returns a view holder to the given recycled view pool, and does nothing when the pool is null.
 */
package com.lorvodex.matrix.telmero.refactor.view

import androidx.recyclerview.widget.RecyclerView

internal class ViewHolderRecycler(private val pool: RecyclerView.RecycledViewPool?) : (RecyclerView.ViewHolder) -> Unit {
    // 将持有者回收入池
    override fun invoke(holder: RecyclerView.ViewHolder) {
        pool?.putRecycledView(holder)
    }
}
