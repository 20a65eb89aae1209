package com.lorvodex.matrix.telmero.refactor.binder.card

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.widgets.adapter.BaseItemBinder
import app.feed.listener.OperationActionListener
import app.feed.model.LocalFeedEvent
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.matrix.telmero.refactor.itembinder.LocalFeedEventItemViewBinder

/**
 * The explore feed's event card (the presenter's LocalFeedEvent items): the event card binder of the feeds,
 * LocalFeedEventItemViewBinder, whose tap opens the event's link, as the nearby feed's listener does.
 */
class ExploreEventCardBinder : BaseItemBinder<LocalFeedEvent, LocalFeedEventItemViewBinder.ViewHolder>() {

    private var context: Context? = null

    private val binder = LocalFeedEventItemViewBinder(OperationActionListener { event ->
        val context = context
        if (context != null && event.link.isNotEmpty()) {
            Routers.build(event.link).open(context)
        }
    })

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): LocalFeedEventItemViewBinder.ViewHolder {
        context = parent.context
        return binder.onCreateViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: LocalFeedEventItemViewBinder.ViewHolder, item: LocalFeedEvent) {
        binder.onBindViewHolder(holder, item)
    }
}
