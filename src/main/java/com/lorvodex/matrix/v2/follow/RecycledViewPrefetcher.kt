package com.lorvodex.matrix.v2.follow

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

/**
 * Runnable that warms the recycled view pool before the follow list needs holders.
 */
class RecycledViewPrefetcher(val pool: RecyclerView.RecycledViewPool, val controller: FollowController) : Runnable {

    // Pre-fills the pool with holders of the last two registered view types
    override fun run() {
        // Five rounds add ten holders, five of each type. At least two types must be registered,
        // or the index drops below zero.
        for(i in 0 until 5) {
            val last = controller.mAdapter.createViewHolder(controller.presenter.followRecyclerView2, controller.mAdapter.types.size - 1)
            val secondToLast = controller.mAdapter.createViewHolder(controller.presenter.followRecyclerView2, controller.mAdapter.types.size - 2)
            // The list reads the pool on the main thread, so the holders are put there too.
            Handler(Looper.getMainLooper()).post { pool.putRecycledView(last); pool.putRecycledView(secondToLast) }
        }
    }
}
