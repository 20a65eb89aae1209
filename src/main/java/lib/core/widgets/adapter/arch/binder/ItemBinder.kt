package lib.core.widgets.adapter.arch.binder

import app.core.widgets.adapter.BaseItemBinder
import com.lorvodex.redview.multiadapter.arch.itembinder.CVH

/**
 * A binder whose rows are [CVH] holders. A subclass binds in either form of onBindViewHolder:
 * the one without payloads goes to the one with an empty payload list.
 *
 * @param config what the binder was set up with, kept for its subclass (none is needed)
 */
abstract class ItemBinder<T>(val config: Any? = null) : BaseItemBinder<T, CVH>() {

    /** Set while a payload bind runs, so a subclass's payload bind calling super does not come back to itself. */
    private var inPayloadBind = false

    override fun onBindViewHolder(holder: CVH, item: T) {
        if (inPayloadBind) return
        onBindViewHolder(holder, item, emptyList())
    }

    override fun onBindViewHolder(holder: CVH, item: T, payloads: List<Any>) {
        inPayloadBind = true
        try {
            super.onBindViewHolder(holder, item, payloads)
        } finally {
            inPayloadBind = false
        }
    }
}
