/*
 * Shows a picker popup in one of two modes: a Dialog holding an inflated layout when
 * isCustomLayout() is true, or otherwise a full-screen layout added to a decor view, which
 * defaults to the Activity window's decor view. initView must run first to inflate the views and
 * pick contentContainer. While animations are enabled, initAnimations must also run before show or
 * dismiss in overlay mode, because adding plays enterAnimation and removal waits for exitAnimation
 * to end. The shown and removing flags stop a repeated show or dismiss, and the back key and
 * touches on the outer container both route into dismiss.
 */
package popup.picker

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.bigkoo.pickerview.R

open class BasePopupView(private val context: Context) {
    /**
     * Supplies the decor view and the outside-cancelable setting read by initView, initDialog,
     * addToContainer and removeFromContainer.
     */
    var options: PopupOptions = PopupOptions(PopupOptions.getTypeTime())
    private var listener: com.bigkoo.pickerview.listener.OnDismissListener? = null
    /**
     * True from the start of an overlay dismiss until the posted removal runs, so a second dismiss
     * cannot restart the exit animation.
     */
    private var removing = false
    private var enterAnimation: Animation? = null
    private var exitAnimation: Animation? = null
    private var decorLayout: ViewGroup? = null
    var contentContainer: ViewGroup? = null
        private set
    /**
     * Set before the view is attached, so isShowing reports true even before the layout gains a
     * parent.
     */
    private var shown = false
    private var gravity = Gravity.BOTTOM
    private var dialog: Dialog? = null
    var customView: View? = null
        private set
    private var dialogView: ViewGroup? = null
    private var animationEnabled = true
    /**
     * Consumes only the BACK key-down, and only while showing; the key-up and every other key fall
     * through to normal handling.
     */
    private val keyListener = View.OnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (isShowing()) {
                    dismiss()
                    return@OnKeyListener true
                }
            }
        }
        return@OnKeyListener false
    }
    /**
     * Any ACTION_DOWN dismisses, but returning false leaves the touch unconsumed.
     */
    private val touchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            dismiss()
        }
        return@OnTouchListener false
    }

    open fun isCustomLayout(): Boolean {
        return false
    }

    /**
     * Returns null until initView has set contentContainer.
     */
    fun findView(id: Int): View? {
        return if (contentContainer != null) contentContainer!!.findViewById(id) else null
    }

    /**
     * Does nothing unless initView has inflated dialogView. The dismiss listener makes both
     * dismissDialog and a user cancel notify the listener.
     */
    fun initDialog() {
        if (dialogView != null) {
            dialog = Dialog(context, R.style.custom_dialog2)
            dialog!!.setCancelable(options.getOutsideCancelable())
            dialog!!.setContentView(dialogView!!)
            val window = dialog!!.window
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_scale_anim)
                window.setGravity(Gravity.CENTER)
            }
            dialog!!.setOnDismissListener {
                if (listener != null) {
                    listener!!.onDismiss(this@BasePopupView)
                }
            }
        }
    }

    /**
     * In custom mode the content gets 30-pixel side margins, and a click on the transparent
     * backdrop dismisses. In overlay mode, inflating with attachToRoot false only borrows the
     * decor's layout params; addToContainer attaches the layout later.
     */
    fun initView() {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        val layoutInflater = LayoutInflater.from(context)
        if (isCustomLayout()) {
            dialogView = layoutInflater.inflate(R.layout.layout_basepickerview, null, false) as ViewGroup
            dialogView!!.setBackgroundColor(Color.TRANSPARENT)
            contentContainer = dialogView!!.findViewById<View>(R.id.content_container) as ViewGroup
            params.leftMargin = 30
            params.rightMargin = 30
            contentContainer?.layoutParams = params
            initDialog()
            dialogView!!.setOnClickListener { dismiss() }
        } else {
            // The cast requires context to be an Activity when no decor view was supplied.
            if (options.getDecorView() == null) {
                options.setDecorView(
                    (context as Activity).window.decorView as ViewGroup
                )
            }
            decorLayout = layoutInflater.inflate(com.lorvodex.hey.R.layout.hey_pickerview_layout, options.getDecorView(), false) as ViewGroup
            decorLayout!!.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            contentContainer = decorLayout!!.findViewById<View>(R.id.content_container) as ViewGroup
            contentContainer?.layoutParams = params
        }
        // setFocusable dereferences dialogView or decorLayout, so it has to follow the inflation
        // above.
        setFocusable(true)
    }

    /**
     * The enter animation runs on contentContainer rather than on the added view, so only the
     * content animates while the rest of the layout appears at once.
     */
    fun addToContainer(view: View?) {
        if (options.getDecorView() != null) {
            options.getDecorView()!!.addView(view)
        }
        if (animationEnabled) {
            contentContainer?.startAnimation(enterAnimation)
        }
    }

    fun setFocusable(focusable: Boolean) {
        var popupView: ViewGroup? = null
        if (isCustomLayout()) {
            popupView = dialogView
        } else {
            popupView = decorLayout
        }
        popupView!!.isFocusable = focusable
        popupView.isFocusableInTouchMode = focusable
        if (focusable) {
            popupView.setOnKeyListener(keyListener)
        } else {
            popupView.setOnKeyListener(null)
        }
    }

    /**
     * Returns this for chaining, and does nothing in custom mode or before initView, where
     * decorLayout is null.
     */
    fun setTouchDismissEnabled(touchDismissEnabled: Boolean): BasePopupView {
        if (decorLayout == null) return this
        val outmostContainer = decorLayout!!.findViewById<View>(R.id.outmost_container)
        if (touchDismissEnabled) {
            outmostContainer.setOnTouchListener(touchListener)
        } else {
            outmostContainer.setOnTouchListener(null)
        }
        return this
    }

    fun dismiss() {
        // Custom mode hands off to the dialog and never touches the removing flag.
        if (isCustomLayout()) {
            dismissDialog()
            return
        }
        if (removing) {
            return
        }
        removing = true
        if (animationEnabled) {
            // The listener is set again on each dismiss, and removal waits for the exit animation
            // to end.
            exitAnimation!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    removeFromContainer()
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
            contentContainer?.startAnimation(exitAnimation)
        } else {
            removeFromContainer()
        }
    }

    fun dismissDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    fun removeFromContainer() {
        if (options.getDecorView() == null) return

        // Posting defers the hierarchy change to the decor view's queue. The flags reset only
        // here, so a show during the exit animation is still refused by isShowing.
        options.getDecorView()!!.post {
            options.getDecorView()?.removeView(decorLayout)
            shown = false
            removing = false
            if (listener != null) {
                listener!!.onDismiss(this@BasePopupView)
            }
        }
    }

    /**
     * gravity stays BOTTOM in this class, so both animations are looked up for the bottom edge.
     */
    fun createEnterAnimation(): Animation {
        val animationRes = com.bigkoo.pickerview.utils.PickerViewAnimateUtil.getAnimationResource(gravity, true)
        return AnimationUtils.loadAnimation(context, animationRes)
    }

    fun createExitAnimation(): Animation {
        val animationRes = com.bigkoo.pickerview.utils.PickerViewAnimateUtil.getAnimationResource(gravity, false)
        return AnimationUtils.loadAnimation(context, animationRes)
    }

    fun initAnimations() {
        enterAnimation = createEnterAnimation()
        exitAnimation = createExitAnimation()
    }

    fun isShowing(): Boolean {
        // Always false in custom mode, so the key listener never dismisses there; the dialog's own
        // cancelable setting governs the back key.
        if (isCustomLayout()) {
            return false
        }
        return decorLayout!!.parent != null || shown
    }

    /**
     * Call this after changing the outside-cancelable option once the dialog already exists.
     */
    fun updateDialogCancelable() {
        if (dialog != null) {
            dialog!!.setCancelable(options.getOutsideCancelable())
        }
    }

    fun show() {
        if (isCustomLayout()) {
            showDialog()
            return
        }
        if (isShowing()) return
        shown = true
        addToContainer(decorLayout)
        // Taking focus lets the key listener on decorLayout receive BACK.
        decorLayout!!.requestFocus()
    }

    fun showDialog() {
        if (dialog != null) {
            dialog!!.show()
        }
    }
}
