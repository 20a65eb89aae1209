package app.modules.matrix.telmero.channel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.widgets.adapter.BaseItemBinder
import app.telmero.di.NearbyBuilder
import com.lorvodex.redview.multiadapter.KotlinViewHolder
import lorvodex.lifecycle.linker.Linker

/**
 * The row binder of ChannelItem that the nearby feed's linker (DislikePresenter.onAttach, its one caller)
 * registers. ChannelItem has no members and nothing makes one, so its row is an empty view with no child linker
 * (the component and the attach function are taken as the caller passes them).
 */
class ChannelItemBinderBuilder(private val component: NearbyBuilder.NearbyComponent) {

    fun build(attachChild: (Linker<*, *, *>) -> Unit): BaseItemBinder<ChannelItem, KotlinViewHolder> =
        object : BaseItemBinder<ChannelItem, KotlinViewHolder>() {
            override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = KotlinViewHolder(View(parent.context))

            override fun onBindViewHolder(holder: KotlinViewHolder, item: ChannelItem) {
            }
        }
}
