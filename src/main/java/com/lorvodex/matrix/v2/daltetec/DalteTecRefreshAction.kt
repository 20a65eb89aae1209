/*
 * Rx Action that, when flag is set, first calls the presenter's onRefresh, then reloads every repo
 * page separately.
 */
package com.lorvodex.matrix.v2.daltetec

import lorvodex.lifecycle.linker.Controller
import app.core.utils.rx.RxUtils
import io.reactivex.functions.Action
internal class DalteTecRefreshAction(val controller: DalteTecController, val flag: Boolean) : Action {
    override fun run() {
        if (flag) {
            (controller as Controller).presenter.onRefresh()
        }
        val pageSize = controller.repo.pageCount()
        // A pageCount of 3 subscribes pages 0, 1 and 2; zero subscribes nothing.
        for (page in 0 until pageSize) {
            RxUtils.subscribeWithProvider(controller.repo.loadPage(page), controller, RefreshDiffHandler(this), RefreshErrorLogger())
        }
    }
}
