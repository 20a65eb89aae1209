/*
 * Feeds a RecyclerView from one mixed list: ShareTargetBean entries become clickable share-target
 * rows, and every other entry becomes a title row. getItemViewType picks the type from the entry's
 * class, onCreateViewHolder inflates the matching layout, and onBindViewHolder sends each holder
 * to the bind method for its kind. The list is read directly on every call, so whoever changes it
 * must also notify the adapter. Clicks on a target row pass its ShareTargetBean to
 * itemClickListener.
 */
package com.lorvodex.im.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.util.GroupChatUtils.formatGroupName as buildGroupName
import app.chat.util.GroupChatUtils.getGroupAvatarRes as getAvatarRes
import com.lorvodex.chatbase.bean.ShareTargetBean
import com.lorvodex.im.R
import com.lorvodex.im.ui.adapter.viewholder.ChatShareTargetItemHolder
import app.core.utils.view.ViewUtils
import app.core.image.ImageRequest
import app.core.image.ImageShape

class ChatShareRecyclerViewAdapter(
    val data: ArrayList<Any>,
    val itemClickListener: ((data: Any) -> Unit?)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Returns the same list object as data, not a copy.
     */
    val mData get() = data
    private val titleViewType = 1
    /**
     * Type 0 marks target rows, and onCreateViewHolder compares against this value, so the two
     * must stay in step.
     */
    private var targetViewType = 0

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is ShareTargetBean) {
            targetViewType
        } else {
            titleViewType
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChatShareUserTitleViewHolder) {
            bindUserTitle(holder, position)
        } else if (holder is ChatShareTargetItemHolder) {
            bindShareTarget(holder, position)
        }
    }

    fun bindShareTarget(holder: ChatShareTargetItemHolder, position: Int) {
        // Hides the row instead of failing on the cast below when the entry at this position is
        // not a ShareTargetBean.
        if (data[position] !is ShareTargetBean) {
            ViewUtils.hide(holder.itemView)
            return
        }
        val shareTarget = (data[position] as ShareTargetBean)
        // Type 2 shows a bundled avatar resource chosen by id in place of a loaded image. Its name
        // gets the member count from buildGroupName unless groupUserNum is 0.
        if (shareTarget.type == 2) {
            ViewUtils.gone(holder.targetAvatarView)
            ViewUtils.show(holder.targetAvatarHolder)
            holder.targetAvatarHolder.setImageResource(getAvatarRes(shareTarget.id))

            if (shareTarget.groupUserNum == 0) {
                holder.targetNameView.setName(shareTarget.targetName)
            } else {
                holder.targetNameView.setName(
                    buildGroupName(
                        shareTarget.targetName,
                        shareTarget.groupUserNum
                    )
                )
            }
        } else {
            ViewUtils.show(holder.targetAvatarView)
            ViewUtils.gone(holder.targetAvatarHolder)
            holder.targetAvatarView.setAvatarImage(
                ImageRequest(
                    shareTarget.image,
                    shape = ImageShape.CIRCLE
                ),
                shareTarget.id,
                shareTarget.targetName
            )

            holder.targetNameView.setNameAndVerifyType(shareTarget.targetName, shareTarget.officialVerifyType)

        }
        // This compares exactly with "both", so case matters here, unlike in
        // CreateChatRecyclerViewAdapter.
        ViewUtils.setVisible(holder.followStatusView, shareTarget.followStatus == "both")
        holder.targetAvatarView.setOnClickListener {
            itemClickListener?.invoke(shareTarget)
        }
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(shareTarget)
        }
        // Shows the gap only when a non-target entry follows. For example, with [title, target,
        // target, title], position 2 shows it and position 1 does not. The last entry never shows
        // it.
        ViewUtils.setVisible(
            holder.bottomGrayGap,
            position + 1 < data.size && data[position + 1] !is ShareTargetBean
        )
    }

    fun bindUserTitle(holder: ChatShareUserTitleViewHolder, position: Int) {
        if (data[position] !is String) {
            ViewUtils.hide(holder.itemView)
            return
        }
        // Looks up the text view again on every bind, because the holder keeps no reference to it.
        holder.itemView.findViewById<TextView>(R.id.shareUserTitle).text = data[position] as String
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == targetViewType) {
            val view = inflater.inflate(R.layout.im_chat_share_target_item_layout, parent, false)
            ChatShareTargetItemHolder(view)
        } else {
            val view = inflater.inflate(R.layout.im_chat_share_title_item_layout, parent, false)
            ChatShareUserTitleViewHolder(view)
        }

    }
}
