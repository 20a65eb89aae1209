/*
 * Builds a popup menu 135dp wide with a bubble arrow, filled with one ChatPopupMenuItemView for
 * each ChatBottomConfig. populateItems rebuilds the rows each time it is called, and each row's
 * click reports the row view, its config and its position to onItemClick. setBubbleMarginStart
 * moves the arrow horizontally inside the bubble.
 */
package groupchat.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.common.utils.display.ScreenUtils
import com.lorvodex.entities.chat.ChatBottomConfig
import com.lorvodex.im.R
import com.lorvodex.im.ui.view.ChatPopupMenuItemView

class ChatPopupMenu(private val context: Context, val onItemClick: ((View, ChatBottomConfig, Int) -> Unit)?) :
        PopupWindow() {

    private val contentRootLayout: LinearLayout

    private val bubbleAngle: ImageView

    init {
        val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = inflater.inflate(R.layout.im_chat_popup_menu_layout, null)
        contentRootLayout = contentView.findViewById(R.id.content_root_ll)
        bubbleAngle = contentView.findViewById(R.id.bubble_angle)
        width = ScreenUtils.dpToPx(135f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setBubbleMarginStart(marginLeft: Int) {
        val params = bubbleAngle.layoutParams as LinearLayout.LayoutParams
        // The margin is negated, so an argument of 20 gives a start margin of -20 and moves the
        // arrow toward the start edge.
        params.marginStart = -marginLeft
        bubbleAngle.layoutParams = params
    }

    fun populateItems(menuList: List<ChatBottomConfig>) {
        // Clearing first keeps repeated calls from adding duplicate rows.
        contentRootLayout.removeAllViews()
        menuList.forEach { data ->
            val itemView = ChatPopupMenuItemView(context)
            // Example with three items: index 0 gets first and showLine, and index 2 gets last
            // with no line. indexOf returns the first equal entry, so equal duplicate items all
            // get the first one's flags and position.
            val showLine = (menuList.indexOf(data) < menuList.size - 1)
            val first = menuList.indexOf(data) == 0
            val last = menuList.indexOf(data) == menuList.size - 1
            itemView.bind(data, showLine, first, last)
            itemView.setOnClickListener {
                // The index is looked up again when the row is clicked, using the captured
                // menuList.
                onItemClick?.invoke(itemView, data, menuList.indexOf(data))
            }
            contentRootLayout.addView(itemView)
        }
    }

}
