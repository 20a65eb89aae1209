package com.lorvodex.login.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.mvp.BasePresenter
import app.core.widgets.toast.ToastUtils
import app.login.state.LoginTracker
import app.login.view.InitialPageView
import com.lorvodex.login.R
import com.lorvodex.login.protocal.ILoginInteractProtocol
import com.lorvodex.xhstheme.arch.BaseActivity
import login.welcome.LoginPresenter
import ui.helper.DateFormatter

/**
 * An activity that shows one page of its page list at a time (the login flow's pages) and hands
 * the pages' actions to its presenter. Pages that implement ILoginInteractProtocol name their
 * page code; the others have none.
 */
abstract class AbstractManagerActivity : BaseActivity(), InitialPageView {

    val viewList: MutableList<View> = ArrayList()

    var currentViewIndex = 0

    lateinit var presenter: BasePresenter

    /** The view that holds the input focus on the current page, for hiding the keyboard. */
    var focusedView: View? = null

    /** The bottom area under the pages (social login buttons) and its tip text. */
    var bottomView: View? = null
    var tipTextView: TextView? = null

    /** Setting it shows the page at that index and hides the others; an index outside the list is ignored. */
    var currentPage: Int
        get() = currentViewIndex
        set(index) {
            if (index !in viewList.indices) {
                return
            }
            currentViewIndex = index
            viewList.forEachIndexed { i, view -> view.visibility = if (i == index) View.VISIBLE else View.GONE }
            focusedView = viewList[index].findFocus()
            val pageCode = getCurrentPageCode()
            onPageSelected(pageCode)
            updateSkipText(pageCode)
        }

    abstract fun createPresenter(): BasePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
    }

    /** Once the screen's layout is set, its presenter's first page goes in. */
    override fun onContentChanged() {
        super.onContentChanged()
        if (viewList.isEmpty()) {
            (presenter as? LoginPresenter)?.pageView?.let { storePage(it) }
        }
    }

    override fun getActivity(): Activity = this

    /** Adds a page to the page container (the layout's mLoginProcessContainer) and shows it. */
    override fun storePage(page: View) {
        viewList.add(page)
        findViewById<ViewGroup>(R.id.mLoginProcessContainer).addView(page)
        currentPage = viewList.size - 1
    }

    override fun hideContent() {
        focusedView?.let { DateFormatter.hideSoftInput(this, it) }
    }

    override fun getContentView(): View = findViewById(android.R.id.content)

    override fun setLoadingVisible(visible: Boolean) {
        if (visible) showProgressDialog() else hideProgressDialog()
    }

    override fun showProgress(msg: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    /** The current page's code, "" when there is no page or the page has none. */
    fun getCurrentPageCode(): String {
        val view = viewList.getOrNull(currentViewIndex)
        return (view as? ILoginInteractProtocol)?.pageCode ?: ""
    }

    /** Shows the page whose code is pageCode, if the list holds one. */
    open fun showPage(pageCode: String) {
        val index = viewList.indexOfFirst { (it as? ILoginInteractProtocol)?.pageCode == pageCode }
        if (index >= 0) {
            currentPage = index
        }
    }

    open fun onPageSelected(pageCode: String) {}

    open fun updateSkipText(pageCode: String) {}

    fun resetToPage(index: Int) {
        currentPage = index
    }

    /** The back arrow: one page back, or leave the flow from the first page. */
    fun goToCurrentPage() {
        handleBack()
    }

    fun handleBack() {
        if (currentViewIndex > 0) {
            currentPage = currentViewIndex - 1
        } else {
            reportPageExit(false, "exit_back")
            finish()
        }
    }

    /** Leaving the flow: LoginActivity overrides it (back to the first page); the back arrow on the first page calls finish() in handleBack. */
    open fun onExit() {
        finish()
    }

    /** Tracks that the user left the current page, with the reason (home key, screen off, back). */
    fun reportPageExit(isHome: Boolean, reason: String) {
        LoginTracker.INSTANCE.trackExit(getCurrentPageCode(), reason)
    }

    override fun showToast(message: String) {
        ToastUtils.showMessage(message)
    }
}
