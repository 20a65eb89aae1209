/*
 * Shows group chat members as a mixed list whose entries are User objects, OperateUserItem action
 * entries and the string "end" as a footer. getItemViewType picks a type from each entry's runtime
 * class. onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the entry
 * back to fill it. Action rows show an add or delete icon chosen by operateType and the dark mode
 * setting, then pass taps and the item to the optional listener. This adapter sets no click
 * handler on user rows.
 */
package com.lorvodex.im.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.chatbase.db.entity.User
import com.lorvodex.im.R
import com.lorvodex.im.ui.adapter.viewholder.ChatEndItemHolder
import com.lorvodex.im.ui.adapter.viewholder.GroupChatUserItemHolder
import com.lorvodex.im.ui.adapter.viewholder.GroupChatUserOperationItemHolder
import app.groupmanager.OperateUserItem
import app.core.image.ImageRequest
import app.core.image.ImageShape
import app.theme.DarkModeUtils

/**
 * 群聊成员列表适配器
 */
class GroupChatUsersRecyclerViewAdapter(val mData: ArrayList<Any>, val onOperationClickListener: ((view: View, operation: Any) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * No constant exists for type 0, which getItemViewType returns for unrecognized entries.
     */
    companion object {
        private const val ITEM_TYPE_NORMAL = 1
        private const val ITEM_TYPE_ADD_MORE = 2
        private const val ITEM_TYPE_END = 3
    }

    /**
     * 获取数据的类型。不同的类型渲染不同的不同的界面
     */
    override fun getItemViewType(position: Int): Int {
        val item = mData[position]
        return when {
            item is User -> {
                ITEM_TYPE_NORMAL
            }
            item is OperateUserItem -> {
                ITEM_TYPE_ADD_MORE
            }
            // The equality check matches only an entry equal to the string "end", for example the
            // String "end" itself.
            item == "end" -> {
                ITEM_TYPE_END
            }
            else -> {
                // Type 0 has no branch in onCreateViewHolder, so such an entry gets the user row
                // layout.
                0
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GroupChatUserItemHolder) {
            // The cast depends on getItemViewType having returned the User type for this position.
            val user = (mData[position] as User)
            holder.run {
                avatarView.setAvatarImage(ImageRequest(user.avatar, shape = ImageShape.CIRCLE), user.userId, user.nickname)
                userNickname.text = user.nickname
            }
        } else if (holder is GroupChatUserOperationItemHolder) {
            val operateItem = (mData[position] as OperateUserItem)
            // operateType 1 shows the add icon and 2 shows the delete icon, while any other value
            // sets no image in this method.
            when (operateItem.operateType) {
                1 -> {
                    // Dark mode picks the light drawable, and light mode picks the dark one.
                    holder.operationView.setImageResource(
                         if (DarkModeUtils.isDarkMode(holder.operationView.context)) R.drawable.im_group_chat_circle_add_light else  R.drawable.im_group_chat_circle_add_dark
                    )
                }
                2 -> {
                    holder.operationView.setImageResource(  if (DarkModeUtils.isDarkMode(holder.operationView.context)) R.drawable.im_group_chat_circle_delete_light else  R.drawable.im_group_chat_circle_delete_dark)
                }
            }
            // The listener gets the OperateUserItem itself, so the caller tells add and delete
            // apart by its operateType.
            holder.operationView.setOnClickListener { view ->
                onOperationClickListener?.invoke(view, operateItem)
            }
            // The label is always emptied, so action rows show only their icon.
            holder.operationName.text = ""
        }
    }

    /**
     * ITEM_TYPE_NORMAL and the fallback type 0 both reach the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_ADD_MORE -> {
                GroupChatUserOperationItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.im_group_chat_user_operation_item_layout, parent, false))
            }
            ITEM_TYPE_END -> {
                ChatEndItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.im_chat_list_end, parent, false))
            }
            else -> {
                GroupChatUserItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.im_group_chat_user_item_layout, parent, false))
            }
        }
    }


}
