/*
 * Opens the group chat creation route using the held row's context, ignoring the view passed to
 * onClick.
 */
package com.lorvodex.im.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.android.xhscomm.router.Routers

class GroupChatCreateClickListener(private val holder: RecyclerView.ViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Routers.build("xhsdiscover://message/groupchat_create")
                .open(holder.itemView.context)
    }
}
