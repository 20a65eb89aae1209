package com.lorvodex.im.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.lorvodex.entities.chat.ChatBottomConfig
import com.lorvodex.im.ui.widgets.ChatPopUpMenuLayout
import lib.app.utils.screen.ScreenUtils2

/**
 * The sub-menu of a chat bottom menu, shown above its button: one row per child menu (135dp wide, 40dp a row)
 * in a rounded box, with a 5dp pointer under it at the button. A tapped row goes to the listener with its
 * position. setOffsetX gives how far the menu was moved left of the button's centre, so the pointer stays at it.
 */
class ChatBottomPopupMenu(context: Context, private val listener: (View, ChatBottomConfig, Int) -> Unit) : PopupWindow(context) {

    private val rows = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
    }
    private val pointer = View(context).apply { setBackgroundColor(Color.WHITE) }

    init {
        val box = ChatPopUpMenuLayout(context)
        box.addView(rows)
        contentView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(box, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(pointer, LinearLayout.LayoutParams(ScreenUtils2.dp2px(10f), ScreenUtils2.dp2px(5f)).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })
        }
        width = ScreenUtils2.dp2px(135f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setData(configs: List<ChatBottomConfig>) {
        rows.removeAllViews()
        configs.forEachIndexed { position, config ->
            val row = ChatPopupMenuItemView(rows.context)
            row.bind(config, position < configs.size - 1, position == 0, position == configs.size - 1)
            row.setOnClickListener { listener(it, config, position) }
            rows.addView(row)
        }
    }

    fun setOffsetX(offsetX: Int) {
        pointer.translationX = -offsetX.toFloat()
    }
}
