/*
 * Acts as an album-picker header that toggles a dropdown list popup anchored below its parent
 * view. Each constructor inflates the header layout and then wires the popup's item-click and
 * dismiss callbacks and its own click toggle. That wiring first touches the lazy popup, so the
 * popup is built during construction, with its height computed at that moment. Opening notifies
 * the listener with true and rotates the indicator. Closing, whether by a second tap or by
 * choosing a row, goes through PopupDismissListener, which notifies false and reverses the
 * rotation.
 */
package com.lorvodex.hey.heygallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import app.device.DeviceUtil
import com.lorvodex.hey.R
import com.lorvodex.hey.widget.CommonListPopWindow
import com.lorvodex.hey.widget.CommonListPopWindow.ItemClickListener
import app.core.common.device.display.DisplayInfoProvider
import lib.app.utils.screen.ScreenUtils2

class AlbumPopLayout : RelativeLayout {
    /**
     * The popup spans the full width, and its height comes from getPopupWindowHeight.
     */
    private val commonListPopupWindow by lazy {
        CommonListPopWindow(
            context, ViewGroup.LayoutParams.MATCH_PARENT, getPopupWindowHeight(),
            -1
        )
    }
    private var listener: OnAlbumPopLayoutListener? = null

     interface OnAlbumPopLayoutListener {
        fun onPopupItemSelected(index: Int)

        fun onPopupVisibilityChanged(isOpen: Boolean)
    }

    // Screen height minus the title bar and, where the device needs it, the extra bar height
    private fun getPopupWindowHeight(): Int {
        val displayInfo = DisplayInfoProvider.getInstance()
        // Only devices flagged for special handling subtract an extra height. That extra height is
        // the reported screen height, or the status bar height when the screen height comes back
        // as 0. For example, with a screen height of 2400, a dimension resolving to 150 and an
        // extra height of 80, the popup gets 2170.
        val screenSize = if (DeviceUtil.needsSpecialHandling(context)) {
            val screenSizeHeight = displayInfo.getScreenSize(context)[1]
            if (screenSizeHeight == 0) {
                DeviceUtil.getStatusBarHeight(resources)
            } else {
                screenSizeHeight
            }
        } else {
            0
        }
        return ScreenUtils2.getScreenHeight() - resources.getDimensionPixelSize(com.lorvodex.xhstheme.R.dimen.xhs_theme_dimension_50) - screenSize
    }

    fun animateIndicator(open: Boolean) {
        // Relies on indicatorIv existing in the inflated layout. Closing plays the reverse
        // animation so the indicator returns to its start.
        findViewById<ImageView>(R.id.indicatorIv).startAnimation(
            if (open) {
                AnimationUtils.loadAnimation(context, R.anim.hey_rotate_indicator)
            } else {
                AnimationUtils.loadAnimation(context, R.anim.hey_rotate_indicator_revert)
            }
        )
    }

    inner class PopupToggleClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // A tap while the popup is showing only dismisses it. The closed notification and the
            // indicator reset are left to PopupDismissListener.
            if (commonListPopupWindow.isShowing) {
                commonListPopupWindow.dismiss()
                return
            }
            // The popup is anchored to the parent rather than to this view, so the parent must be
            // a View.
            commonListPopupWindow.showAsDropDown(parent as View)
            listener?.onPopupVisibilityChanged(true)
            animateIndicator(true)
        }
    }

    inner class PopupDismissListener : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            listener?.onPopupVisibilityChanged(false)
            animateIndicator(false)
        }
    }

    inner class PopupItemClickListener : ItemClickListener {
        override fun onItemClick(index: Int) {
            // The listener hears the chosen index before the dismiss triggers the closed
            // notification.
            listener?.onPopupItemSelected(index)
            commonListPopupWindow.dismiss()
        }
    }

    /**
     * Supplies the rows the popup lists. The index passed to onPopupItemSelected is a position in
     * this adapter.
     */
    fun setAdapter(adapter: BaseAdapter) {
        commonListPopupWindow.setAdapter(adapter)
    }

    fun setOnAlbumPopLayoutListener(listener: OnAlbumPopLayoutListener) {
        this.listener = listener
    }

    fun setTitle(albumName: String?) {
        (findViewById<View>(R.id.albumNameTv) as TextView).text = albumName
    }

    /**
     * Inflation must come first, because animateIndicator and setTitle look up child views from
     * that layout.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.hey_album_popup_layout, this, true)
        commonListPopupWindow.setItemClickListener(PopupItemClickListener())
        commonListPopupWindow.setOnDismissListener(PopupDismissListener())
        setOnClickListener(PopupToggleClickListener())
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.hey_album_popup_layout, this, true)
        commonListPopupWindow.setItemClickListener(PopupItemClickListener())
        commonListPopupWindow.setOnDismissListener(PopupDismissListener())
        setOnClickListener(PopupToggleClickListener())
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.hey_album_popup_layout, this, true)
        commonListPopupWindow.setItemClickListener(PopupItemClickListener())
        commonListPopupWindow.setOnDismissListener(PopupDismissListener())
        setOnClickListener(PopupToggleClickListener())
    }
}
