/*
 * Bottom sheet dialog whose content is a ViewLinker built by the subclass in createLinker.
 * onCreate registers with SkinManager, places the linker's view as content, makes the sheet skip
 * the collapsed state and attaches the linker. It also installs the dialog's only dismiss
 * listener, which emits on dismissSubject, detaches the linker, unregisters the skin and marks the
 * dialog as detached. show() reverses that detached state before showing, then stretches the
 * window to screen size and expands the sheet. Callers get dismiss events from subscribeDismiss,
 * not from setOnDismissListener.
 */
package com.lorvodex.foundation.framework.v2.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import lorvodex.lifecycle.linker.ViewLinker
import lib.core.skin.SkinManager
import app.core.theme.color.ColorUtils
import lib.app.utils.screen.ScreenUtils2

abstract class XhsBottomSheetDialog(context: Context, theme: Int = R.style.Theme_Design_BottomSheetDialog) : BottomSheetDialog(context, theme) {

    /** The default-argument form the Java sheets call: bit 2 of mask takes the default theme. */
    constructor(context: Context, theme: Int, mask: Int, marker: Any?) :
            this(context, if (mask and 2 != 0) R.style.Theme_Design_BottomSheetDialog else theme)

    /**
     * Behavior of the sheet container; null when createLinker returned null.
     */
    private var mBehavior: BottomSheetBehavior<View>? = null
    private var linker: ViewLinker<*, *, *, *>? = null
    /**
     * True after a dismiss, telling show() to register and attach again before redisplaying.
     */
    private var detached = false

    private val dismissSubject = PublishSubject.create<Unit>()

    abstract fun createLinker(parentViewGroup: ViewGroup?): ViewLinker<*, *, *, *>?

    override fun onCreate(savedInstanceState: Bundle?) {
        SkinManager.getInstance()?.register(this)
        // The skin registration comes before super.onCreate.
        super.onCreate(savedInstanceState)
        val viewGroup = findViewById<ViewGroup>(android.R.id.content)
        if (viewGroup != null) {
            linker = createLinker(viewGroup)
            linker?.let {
                this.setContentView(it.getView())
                // The sheet container wrapping the content; BottomSheetBehavior.from needs that
                // view, and the cast throws if the view has no parent.
                val parent = linker?.getView()?.parent as View
                this.mBehavior = BottomSheetBehavior.from(parent)
                mBehavior?.skipCollapsed = true
                it.attach(savedInstanceState)
            }
            // Goes to super because this class's own override discards every listener.
            super.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface?) {
                    dismissSubject.onNext(Unit)
                    linker?.detach()
                    SkinManager.getInstance()?.unregister(this@XhsBottomSheetDialog)
                    detached = true
                }
            })
        }
    }

    /**
     * 基于 XhsDialog 的相同原因
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        // The given listener is never stored or installed.
        assert(false) { "请使用 subscribeDismiss 方法订阅 dismiss 事件，具体原因可以参考 XhsDialog 的注释" }
    }

    override fun show() {
        if (detached) {
            detached = false
            SkinManager.getInstance()?.register(this)
            // Attached with null because no saved state exists for a reopen.
            linker?.attach(null)
        }
        super.show()
        this.window?.let { window ->
            window.findViewById<View>(R.id.design_bottom_sheet).setBackgroundColor(ColorUtils.getColor(android.R.color.transparent))
            // Window attributes are set after super.show() so the dialog window already exists;
            // onWindowAttributesChanged applies the new size.
            window.attributes.width = ScreenUtils2.getScreenWidth()
            window.attributes.height = ScreenUtils2.getScreenHeight()
            onWindowAttributesChanged(window.attributes)
        }
        // Combined with skipCollapsed, the sheet opens fully expanded.
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun subscribeDismiss(): Observable<Unit> {
        return dismissSubject
    }
}
