/*
 * Adapts a mixed list for a new-chat screen: FollowUserBean entries become user rows, the exact
 * string "end" becomes a footer, and other entries become a group-chat-create row. getItemViewType
 * maps each entry to a type number, and onCreateViewHolder inflates a layout from that number.
 * onBindViewHolder fills user rows and their click handling, and it gives create rows a click
 * listener that opens the group creation route.
 */
package com.lorvodex.im.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.groupmanager.Placeholder
import com.lorvodex.chatbase.bean.FollowUserBean
import com.lorvodex.im.R
import com.lorvodex.im.ui.adapter.viewholder.ChatEndItemHolder
import com.lorvodex.im.ui.adapter.viewholder.ChatUserItemHolder
import com.lorvodex.im.ui.adapter.viewholder.GroupChatCreateItemHolder
import app.core.utils.view.ViewUtils
import app.core.image.ImageRequest
import app.core.image.ImageShape
import java.util.Locale

class CreateChatRecyclerViewAdapter(
    val data: ArrayList<Any>,
    val itemClickListener: ((view: View, data: FollowUserBean) -> Unit?)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val END_VIEW_TYPE = 3
    }

    override fun getItemCount(): Int = data.size
    override fun getItemViewType(position: Int): Int {
        // Uses equality for "end", so only that exact string gets the footer. Placeholder entries
        // (type 2) and anything else (type 0) both end up with the create layout.
        return when (data[position]) {
            is FollowUserBean -> 1
            is Placeholder -> 2
            "end" -> END_VIEW_TYPE
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChatUserItemHolder) {
            // The cast holds because only FollowUserBean entries get type 1, and so only they get
            // a ChatUserItemHolder.
            with (data[position] as FollowUserBean) {
                holder.userAvatarView.setAvatarImage(
                    ImageRequest(
                        image,
                        shape = ImageShape.CIRCLE
                    ),
                    id,
                    nickname
                )
                holder.userNameView.setNameAndVerifyType(nickname, this.officialVerifyType)
                // Lowercases with the default locale first, so "BOTH" also shows the marker.
                ViewUtils.setVisible(
                    holder.followStatusView,
                    this.followStatus.lowercase(Locale.getDefault()) == "both"
                 )
                holder.userAvatarView.setOnClickListener {
                    itemClickListener?.invoke(it, this)
                }
                holder.itemView.setOnClickListener {
                    itemClickListener?.invoke(it, this)
                }
            }
        } else if (holder is GroupChatCreateItemHolder) {
            // Footer rows are not bound at all. Create rows only need their click listener.
            holder.itemView.setOnClickListener(GroupChatCreateClickListener(holder))
        }
    }


    /**
     * Any type other than 1 or 3 falls through to the group-chat-create layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            //Follow
            val view = LayoutInflater.from(parent.context).inflate(R.layout.im_chat_user_item_layout,
                parent,
                false)
            return ChatUserItemHolder(view)
        } else if (viewType == END_VIEW_TYPE) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.im_chat_list_end,
                parent,
                false)
            return ChatEndItemHolder(view)
        }

        val view = LayoutInflater.from(parent.context).inflate(R.layout.im_create_group_chat_item_layout,
            parent,
            false)
        return GroupChatCreateItemHolder(view)
    }

}
