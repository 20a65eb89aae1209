/*
 * Shows group chat members for picking, where an item with id "end" becomes a footer row, an item
 * with id "pick_all" becomes a select-all row, and every other item becomes a member row.
 * getItemViewType turns each item's id into a view type. onCreateViewHolder inflates the layout
 * for that type, and onBindViewHolder fills member and select-all rows from mData. Clicks on those
 * rows go through onItemClick, which drops fixed members before calling the optional listener with
 * the view, the position and the item.
 */
package com.lorvodex.im.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.im.R
import com.lorvodex.im.ui.adapter.viewholder.ChatEndItemHolder
import com.lorvodex.im.ui.adapter.viewholder.GroupChatManageUserItemHolder
import com.lorvodex.im.ui.adapter.viewholder.GroupChatPickAllUserItemHolder
import app.groupmanager.ChatListItem
import app.core.image.ImageRequest
import app.core.image.ImageShape
import app.core.utils.view.showIf

/**
 * 群聊成员管理列表适配器
 */
class GroupChatManageUserRecyclerViewAdapter(
        val mData: ArrayList<ChatListItem>,
        val onItemClickListener: ((view: View, position: Int, data: ChatListItem) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * ITEM_TYPE_NORMAL has no branch of its own in onCreateViewHolder and is built by the else
     * branch there.
     */
    companion object {
        private const val ITEM_TYPE_NORMAL = 1
        private const val ITEM_TYPE_END = 2
        private const val ITEM_TYPE_PICK_ALL = 3
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The type is picked only by a fixed sentinel id, so an item with id "pick_all" gets 3
            // and is built as GroupChatPickAllUserItemHolder.
            mData[position].id == "end" -> {
                ITEM_TYPE_END
            }
            mData[position].id == "pick_all" -> {
                ITEM_TYPE_PICK_ALL
            }
            else -> {
                ITEM_TYPE_NORMAL
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GroupChatManageUserItemHolder) {
            val user = mData[position]
            holder.run {
                avatarView.setAvatarImage(ImageRequest(url = user.image, shape = ImageShape.CIRCLE), user.id, user.nickname)
                nameView.setName(user.nickname)
                // The mutual badge is shown only when followStatus equals "both" in any case, so
                // "BOTH" shows it and "follow" hides it.
                mutualStatusView.showIf(user.followStatus.toLowerCase() == "both")
                updatePickState(user.isPicked())
                // The mask is shown on fixed members, the same ones onItemClick ignores.
                maskView.showIf(user.isFixed())
                // The avatar and the whole row send the same item and position, so either tap has
                // the same effect.
                avatarView.setOnClickListener {
                    onItemClick(user, position, it)
                }
                itemView.setOnClickListener {
                    onItemClick(user, position, it)
                }
            }
        } else if (holder is GroupChatPickAllUserItemHolder) {
            val user = mData[position]
            holder.run {
                updatePickState(user.isPicked())
                itemView.setOnClickListener {
                    onItemClick(user, position, it)
                }
            }
        }
    }

    /**
     * Any type other than END or PICK_ALL, including 1, gets the member row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_END -> {
                ChatEndItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.im_chat_list_end, parent, false))
            }
            ITEM_TYPE_PICK_ALL -> {
                GroupChatPickAllUserItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.im_group_chat_all_user_item_layout, parent, false))
            }
            else -> {
                GroupChatManageUserItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.im_group_chat_manager_user_item_layout, parent, false))
            }
        }

    }

    /**
     * This is the single click gate for member and select-all rows, and the position it passes is
     * the one captured when the row was bound.
     */
    private fun onItemClick(data: ChatListItem, position: Int, view: View) {
        // 固定的成员不响应点击
        if (data.isFixed()) {
            return
        }
        // The listener is nullable, so with none set a click does nothing.
        onItemClickListener?.invoke(view, position, data)
    }


}
