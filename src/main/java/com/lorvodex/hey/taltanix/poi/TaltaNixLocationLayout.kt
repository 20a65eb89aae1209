/*
 * Shows a bottom-sheet panel for searching and picking a location. show puts a blurred copy of a
 * frame behind the panel, plays the enter animation and asks the presenter for the first list
 * unless one was already delivered. Typing, scrolling to the last row and tapping a retry row each
 * send the search text to the presenter and feed its answer to the adapter. Tapping a location row
 * closes the keyboard, hides the panel and passes the row to mOnSelectEvent. setPresenter must run
 * before show, typing or scrolling, because the lateinit presenter throws if it is read unset.
 */
package com.lorvodex.hey.taltanix.poi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvodex.hey.R
import bitmap.cache.BitmapCache
import app.analytics.events.HeyEventTracker as TaltaNixTrackHelper
import app.analytics.events.MediaAudit
import app.analytics.events.MediaAuditHost
import com.lorvodex.hey.taltanix.poi.bean.LocationDetailBean
import app.hey.core.edit.poi.LocationEmpty as EmptyResultItem
import app.hey.core.edit.poi.LocationNoPermission as FinishActionItem
import app.hey.core.edit.poi.LocationRetry as RetrySearchItem
import app.device.HeyLog
import app.hey.util.StickerBlur
import com.lorvodex.widgets.recyclerviewwidget.LoadMoreRecycleView

import app.ui.loadmore.LoadMoreListener as LastItemVisibleCallback
import lib.app.utils.screen.ScreenUtils2
import app.core.utils.view.clicks
import io.reactivex.functions.Consumer

/**
 * Acts as the presenter's host through the get/set pair and receives last-row events from the list
 * for paging.
 */
class TaltaNixLocationLayout : FrameLayout, MediaAuditHost, LastItemVisibleCallback {

    private val logTag = "TaltaNixLocationLayout"

    /**
     * Built on first use, which happens inside initView during construction.
     */
    private val mLocationRVAdapter by lazy { TaltaNixLocationAdapter(context) }

    private val mTrackHelper by lazy { TaltaNixTrackHelper() }

    private var contentView: View? = null

    private lateinit var mBehavior: BottomSheetBehavior<View>

    // Set once the presenter has delivered the initial list, so showing again does not reload
    private var hasPendingLoad = false

    /**
     * Sent with every analytics report and replaced only when an enter animation ends, so reports
     * made before that carry this initial label.
     */
    private var currentSource = "无"

    private lateinit var presenter: MediaAudit

    override fun getPresenter(): MediaAudit = presenter

    override fun setPresenter(t: MediaAudit) {
        presenter = t
    }

    var mOnSelectEvent: ((Any) -> Unit)? = null

    var mOnLayoutDismissEvent: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs)

    /**
     * The reference check (!==) keeps the same cached bitmap from being wrapped in a new drawable
     * on every show.
     */
    private fun setBlurBackground(bitmap: Bitmap) {
        // The blurred background is set the first time and again whenever the cached bitmap changes.
        if ((findViewById<ConstraintLayout>(R.id.layout_root).background as? BitmapDrawable)?.bitmap !== bitmap) {
            findViewById<ConstraintLayout>(R.id.layout_root).background = BitmapDrawable(this@TaltaNixLocationLayout.resources, bitmap)
        }
    }

    /**
     * Every result replaces the adapter's list; alreadyChecked marks the load as done so later
     * show calls skip this request.
     */
    override fun refresh() {
        presenter.checkMedia { alreadyChecked, data ->
            mLocationRVAdapter.setData(data)

            if (alreadyChecked) {
                hasPendingLoad = true
            }
        }
    }

    fun show(mediaSource: String, bitmap: Bitmap?, animEndCallback: () -> Unit) {
        // Blur the given frame only when no usable cached background exists
        if (BitmapCache.getFirstBitmap() == null || BitmapCache.getFirstBitmap()?.isRecycled == true) {
            BitmapCache.setFirstBitmap(if (context == null || bitmap == null || bitmap.isRecycled) null else StickerBlur.createStickerBlurBackground(context, bitmap))
        }

        BitmapCache.getFirstBitmap()?.let {
            setBlurBackground(it)
            visibility = View.VISIBLE
            val anim = AnimationUtils.loadAnimation(context, R.anim.hey_edit_music_enter)
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    animEndCallback.invoke()
                    // Set only at the end of the animation, so reports made while it plays use the
                    // previous source.
                    currentSource = mediaSource
                    mTrackHelper.reportLocationMedia(currentSource)
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit

                override fun onAnimationStart(animation: Animation?) = Unit

            })
            contentView?.startAnimation(anim)

            // Returning here skips only the reload; the animation above has already started.
            if (hasPendingLoad) {
                return
            }
            refresh()
        }
    }

    /**
     * The view stays VISIBLE until the exit animation ends, so text changes made meanwhile still
     * reach the presenter.
     */
    fun hideWithAnimation(animEndCallback: () -> Unit) {
        val anim = AnimationUtils.loadAnimation(context, R.anim.hey_edit_music_exit)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                visibility = View.GONE
                animEndCallback.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit

            override fun onAnimationStart(animation: Animation?) = Unit
        })
        contentView?.startAnimation(anim)
    }

    private fun initView() {
        HeyLog.logInfo(logTag, "[initView]")

        contentView = LayoutInflater.from(context).inflate(R.layout.hey_edit_location_layout, this, true)

        // Dispatches by row type; rows of any other type are ignored.
        mLocationRVAdapter.onItemClickListener = { _, t ->
            if (t is LocationDetailBean) {
                // 关闭输入法
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(findViewById<EditText>(R.id.search_location_et).windowToken, 0)
                hideWithAnimation {  }
                mOnSelectEvent?.invoke(t)
                // Reports whether the search field held text when the location was picked.
                mTrackHelper.reportPunchFlag(currentSource, findViewById<AppCompatEditText>(R.id.search_location_et).text!!.isNotEmpty())
            } else if (t is FinishActionItem) {
                presenter.onFinish()
            } else if (t is RetrySearchItem) {
                // Resends the current search text, and the answer always replaces the list
                // whatever the flag says.
                presenter.checkText(findViewById<AppCompatEditText>(R.id.search_location_et).text.toString()) { _, data ->
                    mLocationRVAdapter.setData(data)
                }
            }
        }

        findViewById<LoadMoreRecycleView>(R.id.search_location_rv).adapter = mLocationRVAdapter
        findViewById<LoadMoreRecycleView>(R.id.search_location_rv).setOnLastItemVisibleListener(this)
        // Starts hidden; onLastItemVisible shows and hides it around each page request.
        findViewById<LoadMoreRecycleView>(R.id.search_location_rv).setFooterVisible(false)

        findViewById<AppCompatEditText>(R.id.search_location_et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                HeyLog.logInfo(logTag, "[onTextChanged] s = $s, start = $start, before = $before, count = $count")
                // Text changes made while the panel is hidden are not sent to the presenter.
                if (visibility == View.VISIBLE) {
                    presenter.checkText(s.toString()) { isReplaceList, data ->
                        if (isReplaceList) {
                            mLocationRVAdapter.setData(data)
                        } else {
                            mLocationRVAdapter.setData(EmptyResultItem)
                        }
                        mTrackHelper.reportExitMedia(currentSource)
                    }
                }
            }
        })

        findViewById<AppCompatTextView>(R.id.search_location_cancel).clicks(Consumer {
            HeyLog.logInfo(logTag, "[initView] cancel clicked")
            // Clicks while hidden do nothing; the cancel report is sent only after the exit
            // animation finishes.
            if (visibility == View.VISIBLE) {
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(findViewById<EditText>(R.id.search_location_et).windowToken, 0)
                hideWithAnimation {
                    mTrackHelper.reportTargetMedia(currentSource)
                }
            }
        })

        // BottomSheetBehavior.from throws unless layout_root is a direct child of a
        // CoordinatorLayout in the inflated layout. Being hideable lets a downward drag reach
        // STATE_HIDDEN, which the callback handles.
        mBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.layout_root))
        mBehavior.isHideable = true
        mBehavior.setBottomSheetCallback(bottomSheetCallback)
        mBehavior.peekHeight = ScreenUtils2.bottomSheetPeekHeight()
    }

    override fun onLastItemVisible() {
        HeyLog.logInfo(logTag, "[onLastItemVisible]")
        // Pages only when the adapter holds more than five items, so a list of five rows, or the
        // single empty-result row, asks for nothing.
        if (mLocationRVAdapter.itemCount > 5) {
            findViewById<LoadMoreRecycleView>(R.id.search_location_rv).showLoading()
            presenter.checkTitle(findViewById<AppCompatEditText>(R.id.search_location_et).text.toString()) { isReplaceList, data ->
                findViewById<LoadMoreRecycleView>(R.id.search_location_rv).hideLoading()
                // On a false flag nothing is appended, but the loader has already been hidden.
                if (isReplaceList) {
                    mLocationRVAdapter.addData(data)
                }
            }
        }
    }

    /**
     * Hides at once with no animation, and drops focus from the search field before closing the
     * keyboard.
     */
    fun onDragStateIdleEvent() {
        visibility = View.GONE
        findViewById<AppCompatEditText>(R.id.search_location_et).clearFocus()
        // 关闭输入法
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(findViewById<EditText>(R.id.search_location_et).windowToken, 0)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        HeyLog.logChained(logTag, "[onWindowVisibilityChanged] visibility = $visibility")
        // Fires when the window comes back into view while this panel is visible and the presenter
        // reports no check in progress.
        if (getVisibility() == View.VISIBLE && visibility == View.VISIBLE && !presenter.isChecking()) {
            presenter.onClose()
        }
    }

    /**
     * Although declared below initView, this property is set before it runs, because Kotlin runs
     * all property initializers before a secondary constructor's body.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            HeyLog.logChained(logTag, "[onStateChanged] state = $newState")
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                onDragStateIdleEvent()
                // Put the sheet back to collapsed so it can be shown again
                mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

    }

    /**
     * Lets the owner clear the adapter's selection when a sticker is removed.
     */
    fun onRemoveStickerEvent() {
        mLocationRVAdapter.clearSelection()
    }

}
