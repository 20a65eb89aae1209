/*
 * Shows a tip bar pinned to the bottom of the host activity's content area. showTip sets the logo,
 * subscribes to throttled clicks, attaches the view and schedules a dismiss after 3000 ms. A click
 * runs the caller's action, cancels that pending dismiss and dismisses at once. dismiss
 * unregisters the view and hides it without removing it from its parent.
 */
package com.lorvodex.matrix.notedetail.r10.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.lorvodex.matrix.R
import kotlinx.android.synthetic.main.matrix_take_coupon_success_layout.view.*
import app.core.utils.view.gone
import app.core.utils.view.subscribeWithScope
import app.core.utils.view.throttleClicks
import lib.app.utils.view.AttachedViewRegistry
import com.uber.autodispose.ScopeProvider

class TakeCouponSuccessTipLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.matrix_take_coupon_success_layout, this, true)
    }


    fun showTip(logo: String, action: () -> Unit) {

        albumCoverImage.setImageURI(logo)

        // ScopeProvider.UNBOUND ties the click subscription to no lifecycle scope.
        val observable = throttleClicks()

        // The runnable is kept in a local variable so that a click can cancel this exact pending
        // dismiss.
        val autoDismiss = Runnable { dismiss() }
        val callback: (Unit) -> Unit = {
            action.invoke()
            removeCallbacks(autoDismiss)
            dismiss()
        }
        observable.subscribeWithScope(ScopeProvider.UNBOUND, callback)

        attachToActivity()


        postDelayed(autoDismiss, 3000)
    }


    /**
     * Needs an Activity context whose content view is a FrameLayout, or a cast fails; the view is
     * added at full width, bottom-aligned.
     */
    fun attachToActivity() {
        val root = context as Activity
        val content = root.findViewById<View>(android.R.id.content) as FrameLayout
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        content.addView(this, params)

        AttachedViewRegistry.getInstance().register(this, null)
    }


     fun dismiss() {
        AttachedViewRegistry.getInstance().unregister(this, null)
        gone()
    }

}
