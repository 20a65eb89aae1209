/*
 * Shows a blurred, animated sticker panel whose grid lists stickers from a presenter and switches
 * to search results while the search field holds text. The presenter must be set through
 * setPresenter before loadStickers runs or any text is typed. loadStickers fills the adapter
 * through an Rx subscription that is disposed when the view detaches. Searches run through a
 * callback that swaps the adapter between loading, results and empty rows. Each pick, whether from
 * the grid, the location entry or the clock-in entry, goes through pick(), which starts the exit
 * animation and calls the pick listener.
 */
package com.lorvodex.hey.taltanix.sticker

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
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.HeyEventTracker
import app.analytics.events.StickerSearchHost
import app.analytics.events.StickerSearchView
import app.core.utils.view.ViewUtils
import app.device.HeyLog
import app.hey.util.StickerBlur
import bitmap.cache.BitmapCache
import com.lorvodex.hey.R
import com.lorvodex.hey.taltanix.poi.bean.LocationBean
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import lib.platform.hey.edit.sticker.ClockinItem
import lib.platform.hey.edit.sticker.LocationItem

/**
 * The hey editor's sticker panel (TaltaNixFragment's editStickerLayout): over the blurred frame, a search field,
 * the location and clock-in entries and the sticker grid (TaltaNixStickerAdapter: the live preview entry for anchors,
 * the remote stickers, then the local ones; search results while a keyword is typed). A pick is handed to the pick
 * listener as (item, value) and closes the panel.
 */
class TaltaNixStickerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), StickerSearchHost {

    /**
     * Tag for the HeyLog lines from loadStickers errors and onStickerEvent.
     */
    private val logTag = "TaltaNixStickerLayout"
    private val mStickerAdapter = TaltaNixStickerAdapter(context)
    private val mTrackHelper = TaltaNixStickerLayoutFactory.invoke()
    private var contentView: View? = null
    private var pickListener: ((Any, Any?) -> Unit)? = null
    /**
     * The media source is reported with each non-search sticker pick, and this default stays until
     * loadStickers stores the caller's value.
     */
    private var mediaSource = "无"
    /**
     * Reading this before setPresenter throws UninitializedPropertyAccessException, so
     * loadStickers and search both need the presenter to be set first.
     */
    private lateinit var presenter: StickerSearchView
    /**
     * onDetachedFromWindow disposes this subscription by hand, because AutoDispose below is bound
     * to ScopeProvider.UNBOUND and never ends it.
     */
    private var loadDisposable: Disposable? = null

    /**
     * Called when the visible panel itself is clicked, so the host can close it.
     */
    var mOnLayoutDismissEvent: (() -> Unit)? = null

    override fun getPresenter(): StickerSearchView = presenter

    override fun setPresenter(t: StickerSearchView) {
        presenter = t
    }

    init {
        // With attachToRoot set to true, inflate returns the root, so contentView is this layout
        // and the enter and exit animations play on the whole panel.
        contentView = LayoutInflater.from(context).inflate(R.layout.hey_edit_sticker_layout, this, true)
        val grid = findViewById<RecyclerView>(R.id.rv_sticker)
        val layoutManager = HeyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        // Stickers take one column; the feature, attribution, loading and empty rows the whole row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = mStickerAdapter.getItem(position)
                // For example, a loading or empty row at position 0 takes all 4 spans, while a
                // sticker bean at position 1 takes 1 span.
                return if (item is Int || item is HeyStickerBean) 1 else 4
            }
        }
        grid.layoutManager = layoutManager
        grid.adapter = mStickerAdapter
        mStickerAdapter.attachRecyclerView(grid)
        // The first click argument is ignored, and isSearch decides which tracking event
        // onStickerPicked sends.
        mStickerAdapter.setOnStickerClick { _, isSearch, data -> onStickerPicked(isSearch, data) }

        findViewById<EditText>(R.id.et_sticker_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Text changes while the panel is hidden start no search.
                if (visibility == View.VISIBLE) search(s.toString())
            }
        })
        // The location entry is picked with the same object as both item and value.
        ViewUtils.onClick(findViewById<TextView>(R.id.tv_sticker_location), Consumer { pick(LocationItem, LocationItem) })
        ViewUtils.onClick(findViewById<TextView>(R.id.tv_sticker_clockin), Consumer { pick(ClockinItem, ClockinItem) })
        // A tap on the panel outside its content closes it.
        ViewUtils.onClick(this, Consumer {
            // When the panel is hidden, this click is ignored and the dismiss callback is not
            // called.
            if (visibility == View.VISIBLE) mOnLayoutDismissEvent?.invoke()
        })
    }

    fun setPickListener(listener: (Any, Any?) -> Unit) {
        pickListener = listener
    }

    /** Shows the panel over the blurred frame (the cached blur, else one made from [bitmap]); nothing without one. */
    fun show(bitmap: Bitmap?, animEndCallback: () -> Unit) {
        val cached = BitmapCache.getFirstBitmap()
        // A blur is built only when no usable cached one exists, and a missing or recycled bitmap
        // stores null instead.
        if (cached == null || cached.isRecycled) {
            BitmapCache.setFirstBitmap(if (bitmap == null || bitmap.isRecycled) null else StickerBlur.createStickerBlurBackground(context, bitmap))
        }
        // With no blur available, the method returns before the panel becomes visible, so
        // animEndCallback is never called.
        val background = BitmapCache.getFirstBitmap() ?: return
        val root = findViewById<ConstraintLayout>(R.id.layout_root)
        // The identity check keeps the current drawable when it already wraps this bitmap, so no
        // new BitmapDrawable is made for it.
        if ((root.background as? BitmapDrawable)?.bitmap !== background) root.background = BitmapDrawable(resources, background)
        visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(context, R.anim.hey_edit_music_enter)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationRepeat(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) = animEndCallback()
        })
        contentView?.startAnimation(animation)
    }

    fun hide(animEndCallback: () -> Unit) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.hey_edit_music_exit)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationRepeat(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                // The view is set to GONE only after the exit animation ends, so the panel stays
                // visible while it plays.
                visibility = View.GONE
                animEndCallback()
            }
        })
        contentView?.startAnimation(animation)
    }

    /** Loads the stickers for the template [type] (the live preview entry only for anchors) and reports the page. */
    fun loadStickers(type: Int, mediaSource: String) {
        this.mediaSource = mediaSource
        mTrackHelper.reportHotMedia(mediaSource)
        // result.first holds the remote sticker list and result.second the Giphy attribution flag,
        // and nulls fall back to an empty list and false.
        loadDisposable = presenter.loadStickers(type)
            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe({ result ->
                mStickerAdapter.setGiphyPowerEnabled(result.second ?: false)
                mStickerAdapter.updateRemoteStickers(result.first ?: emptyList())
            }, { HeyLog.logInfo(logTag, "[loadStickers] error = $it") })
    }

    override fun onDetachedFromWindow() {
        // Disposing here stops a load that finishes late from updating the adapter of a detached
        // panel.
        loadDisposable?.dispose()
        loadDisposable = null
        super.onDetachedFromWindow()
    }

    private fun search(keyword: String) {
        if (keyword.isEmpty()) {
            // Clearing the field takes the adapter out of search mode and sends no request.
            mStickerAdapter.unloadSearchStickers()
            return
        }
        // The loading row shows until the callback replaces it with either results or the empty
        // row.
        mStickerAdapter.showLoading()
        presenter.searchStickers(keyword) { result ->
            mTrackHelper.reportSearchContent(keyword, if (result is List<*>) result.size else -1)
            if (result is List<*>) {
                // Entries that are not HeyStickerBean are dropped, so a list of 3 with one other
                // entry shows 2 stickers while 3 is reported above.
                mStickerAdapter.replaceSearchResults(result.filterIsInstance<HeyStickerBean>(), keyword)
            } else {
                mStickerAdapter.showSearchEmpty()
            }
        }
    }

    private fun onStickerPicked(isSearch: Boolean, data: Any?) {
        // Only sticker beans are tracked, but any non-null data is still picked below, and null
        // data does nothing.
        if (data is HeyStickerBean) {
            if (isSearch) {
                // The keyword is read from the field at pick time, not at the time of the search.
                mTrackHelper.reportSearchSticker(findViewById<EditText>(R.id.et_sticker_search).text.toString(), data.id)
            } else {
                mTrackHelper.reportStickerSelect(data.id, mediaSource)
            }
        }
        if (data != null) pick(data, data)
    }

    private fun pick(item: Any, value: Any?) {
        // The exit animation starts and the listener runs at once, before the animation finishes.
        hide {}
        pickListener?.invoke(item, value)
    }

    /**
     * The location presenter's recommendation for the location entry: the nearest place's name, or the plain entry
     * when none could be had (load error, location not allowed).
     */
    override fun onStickerEvent(event: Any) {
        HeyLog.logInfo(logTag, "[onStickerEvent] event = $event")
        // An empty list, a non-list event, or a first element that is not a LocationBean all leave
        // place null and show the default label.
        val place = (event as? List<*>)?.firstOrNull() as? LocationBean
        findViewById<TextView>(R.id.tv_sticker_location).text = place?.name ?: context.getString(R.string.hey_sticker_location)
    }
}
