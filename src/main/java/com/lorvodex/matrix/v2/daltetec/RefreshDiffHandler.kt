/*
 * Passes each loaded page's list and DiffResult to the refresh action's controller through
 * mergeFeeds, along with that action's flag.
 */
package com.lorvodex.matrix.v2.daltetec

import androidx.recyclerview.widget.DiffUtil

internal class RefreshDiffHandler(val /* captured value */ refreshAction: DalteTecRefreshAction) : (Pair<List<Any>, DiffUtil.DiffResult>) -> Unit {
    override fun invoke(p1: Pair<List<Any>, DiffUtil.DiffResult>) {
        refreshAction.controller.mergeFeeds(refreshAction.flag, p1, true)
    }
}
