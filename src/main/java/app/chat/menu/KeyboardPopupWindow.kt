/*
 * Builds an invisible popup that spans the activity's full height so the soft keyboard's height
 * can be measured and reported. The popup's window resizes with the keyboard, and every layout
 * pass of its content runs measureKeyboardHeight. That method compares the display height with the
 * bottom of the visible frame and passes the gap and the current orientation to the registered
 * PanelStateListener. showAtAnchor has to be called once the activity's content view is attached,
 * and dismissAndClear drops the listener before it closes the popup.
 */
package app.chat.menu

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.lorvodex.im.R

class KeyboardPopupWindow(private val activity: Activity) : PopupWindow(activity) {

    private var listener: PanelStateListener? = null
    /**
     * Last non-zero keyboard height measured in landscape; a zero reading never overwrites it.
     */
    private var landscapeKeyboardHeight = 0
    /**
     * Last non-zero keyboard height measured in portrait; a zero reading never overwrites it.
     */
    private var portraitKeyboardHeight = 0
    private val anchorView: View

    init {
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        contentView = layoutInflater.inflate(R.layout.im_chat_popupwindow, null, false)

        // With ADJUST_RESIZE the popup's window shrinks when the keyboard opens, so its visible
        // display frame tracks the keyboard's top edge.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE

        // INPUT_METHOD_NEEDED lays the popup out against the input method, so the keyboard is part
        // of what it measures.
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED

        anchorView = activity.findViewById(android.R.id.content)

        // Zero width keeps the popup from covering anything, while full height lets its visible
        // frame span the whole screen.
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT

        // This fires on each layout change, including when the keyboard opens, closes or changes
        // height.
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            if (contentView != null) {
                measureKeyboardHeight()
            }
        }
    }

    fun dismissAndClear() {
        this.listener = null
        this.dismiss()
    }

    fun notifyKeyboardChanged(height: Int, orientation: Int) {
        listener?.onPanelStateChanged(height, orientation)
    }

    fun setPanelStateListener(listener: PanelStateListener?) {
        this.listener = listener
    }

    fun getOrientation(): Int {
        return activity.resources.configuration.orientation
    }

    fun measureKeyboardHeight() {
        // 获取屏幕尺寸
        val screenSize = Point()

        val windowManager = activity.windowManager
        windowManager.defaultDisplay.getSize(screenSize)

        // 获取可用屏幕区域
        val availableRect = Rect()

        contentView.getWindowVisibleDisplayFrame(availableRect)

        val orientation = this.getOrientation()
        // Example: display height 2340 and visible bottom 1500 give a keyboard height of 840; a
        // gap of 0 means the keyboard is hidden.
        val keyboardHeight = screenSize.y - availableRect.bottom

        // A hidden keyboard is reported as 0 and leaves the stored heights unchanged.
        if (keyboardHeight == 0) {
            this.notifyKeyboardChanged(0, orientation)
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.portraitKeyboardHeight = keyboardHeight
            this.notifyKeyboardChanged(this.portraitKeyboardHeight, orientation)
        } else {
            this.landscapeKeyboardHeight = keyboardHeight
            this.notifyKeyboardChanged(this.landscapeKeyboardHeight, orientation)
        }
    }

    fun showAtAnchor() {
        // showAtLocation needs the anchor's window token, so nothing is shown until the content
        // view is attached, and nothing is shown twice.
        if (!this.isShowing && anchorView.windowToken != null) {
            // A transparent background keeps the popup invisible.
            setBackgroundDrawable(ColorDrawable(0))

            showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
        }
    }
}
