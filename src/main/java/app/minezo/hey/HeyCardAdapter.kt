package app.minezo.hey

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.minezo.hey.model.HeyCardChange
import app.minezo.hey.model.HeyCardClickBean
import app.notes.widgets.ActivityStyleHelper
import com.lorvodex.entities.minezo.FollowHeyCardsBean
import com.lorvodex.matrix.R
import com.lorvodex.redview.multiadapter.KotlinViewHolder
import app.core.widgets.adapter.BaseItemBinder
import app.core.image.ImageRequest
import app.core.image.ImageShape
import app.core.utils.view.ViewUtils
import app.core.utils.view.clicks
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.matrix_follow_hey_card_layout.view.*

class HeyCardAdapter : BaseItemBinder<FollowHeyCardsBean.CardContent, KotlinViewHolder>() {

    // A BehaviorSubject replays the latest click to any new subscriber, not only clicks made after
    // subscribing.
    private val clickSubject = BehaviorSubject.create<HeyCardClickBean>()

    fun getClickSubject(): BehaviorSubject<HeyCardClickBean> {
        return clickSubject
    }

    override fun onBindViewHolder(holder: KotlinViewHolder, item: FollowHeyCardsBean.CardContent) {
        bindHeyCards(holder, item)
    }

    override fun onBindViewHolder(holder: KotlinViewHolder, item: FollowHeyCardsBean.CardContent, payloads: List<Any>) {
        // An empty payload list means a full rebind. Otherwise only a READ_STATUS payload triggers
        // a rebind, and other payloads are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            payloads.forEach {
                if (it == HeyCardChange.READ_STATUS) {
                    bindHeyCards(holder, item)
                }
            }
        }
    }

    private fun bindHeyCards(holder: KotlinViewHolder, data: FollowHeyCardsBean.CardContent) {
        val heyList = data.hey_list
        if (heyList.isNullOrEmpty()) {
            return
        }

        // Every card after the first gets a 4dp start margin, converted with the system display
        // density (at density 3, 12px).
        if (holder.adapterPosition != 0) {
            val layoutParams = (holder.itemView.layoutParams as RecyclerView.LayoutParams)
            layoutParams.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()
        }

        // The cover shows the first unviewed item. -1 stays only when every item is viewed.
        var firstUnreadPosition = -1
        var readCount = 0
        heyList.forEachIndexed { index, item ->
            if (item.viewed) {
                readCount++
            } else {
                if (firstUnreadPosition == -1) {
                    firstUnreadPosition = index
                    holder.containerView.iv_hey_card.setImageURI(item.cover_image)
                }
            }
        }

        // There are three states. With none read or some read, the unread mark and overlay are
        // shown. With all read, the read mark is shown and the cover falls back to item 0. For
        // example, 1 viewed of 3 counts as some read.
        if (readCount == 0) {
            ViewUtils.show(holder.containerView.view_unread_mark)
            ViewUtils.hide(holder.containerView.view_read_mark)
            ViewUtils.show(holder.containerView.view_cover)
        } else if (readCount == heyList!!.size) {
            ViewUtils.show(holder.containerView.view_read_mark)
            ViewUtils.hide(holder.containerView.view_unread_mark)
            ViewUtils.hide(holder.containerView.view_cover)
            holder.containerView.iv_hey_card.setImageURI(heyList!![0].cover_image)
        } else {
            ViewUtils.show(holder.containerView.view_unread_mark)
            ViewUtils.hide(holder.containerView.view_read_mark)
            ViewUtils.show(holder.containerView.view_cover)
        }

        with(data.user) {
            // Without an avatar image nothing further is bound
            val image = this?.image ?: return
            holder.containerView.avatar_user.setAvatarImage(ImageRequest(image, shape = ImageShape.CIRCLE))
            holder.containerView.tv_name.text = this?.name ?: ""
            if (this?.red_official_verified == true) {
                ViewUtils.show(holder.containerView.iv_official)
            } else {
                ViewUtils.hide(holder.containerView.iv_official)
            }
        }

        holder.itemView.clicks()
                .map {
                    // If all items are viewed, the id comes from item 0, matching the all-read
                    // cover. The early return above guarantees the list is not empty.
                    val safeFirstUnreadPosition = if (firstUnreadPosition == -1) 0 else firstUnreadPosition
                    return@map HeyCardClickBean(
                            holder.adapterPosition,
                            holder.containerView.avatar_user.centerX,
                            holder.containerView.avatar_user.centerY,
                            data.user?.id ?: "",
                            heyList[safeFirstUnreadPosition].id.toString(),
                            FollowHeyCardsBean()
                    )
                }
                .subscribe(clickSubject)

    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): KotlinViewHolder {
        val view = inflater.inflate(R.layout.matrix_follow_hey_card_layout, parent, false)
        return KotlinViewHolder(view)
    }

    private val View.centerX: Float
        get() {
            val location = IntArray(2)
            getLocationOnScreen(location)
            // The width/2 step is integer division, so an odd width drops half a pixel.
            return location[0].toFloat() + width / 2
        }

    private val View.centerY: Float
        get() {
            val location = IntArray(2)
            getLocationOnScreen(location)
            val statusBarMinusMarginSafe = ActivityStyleHelper.getStatusBarHeight(context)
            // Screen Y is offset by the helper's status-bar value.
            return location[1].toFloat() + height / 2 - statusBarMinusMarginSafe
        }
}
