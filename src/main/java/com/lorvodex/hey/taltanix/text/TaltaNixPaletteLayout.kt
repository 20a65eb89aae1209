/*
 * Hosts the full-screen editor for a text sticker, with a colour palette, a background toggle, an
 * alignment button and an @-mention friend picker around a HeyStickerEditTextLayout. Palette
 * clicks, the background toggle and the edit text's colour callback all go through
 * updateTextColors, which derives the text and background-span colours pushed to the edit text.
 * Typing reaches handleAtFriendEvent, which swaps the palette row for the friend list and asks the
 * presenter for matches. A decor-view layout listener keeps the palette pinned above the soft
 * keyboard. On confirm, a non-empty edit text is packed into a TaltaNixTextState, detached and
 * handed to the OnRichTextEventListener, and the palette removes itself from its parent.
 */
package com.lorvodex.hey.taltanix.text

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import com.lorvodex.entities.BaseUserBean
import com.lorvodex.hey.R
import taltanix.text.sticker.TaltaNixTextState
import app.analytics.events.HeyEventTracker
import app.analytics.events.TextAuditHost
import app.analytics.events.TextAuditView
import app.bean.UserInfo2
import app.device.HeyLog
import app.post.edit.sticker.StickerHolderB
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import lib.app.utils.screen.ScreenUtils2
import app.notecard.like.ConsumerAdapter
import app.core.utils.view.ViewUtils

/**
 * Needs an Activity context: initView, the confirm click and the attach/detach hooks cast context
 * to Activity without a check.
 */
class TaltaNixPaletteLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr), TextAuditHost {

    private val LOG_TAG = "TaltaNixPaletteLayout"
    /**
     * The six colour swatches, in layout order; filled by initView.
     */
    private var paletteItems : List<HeyPaletteItem> = mutableListOf()
    /**
     * Null means white is used as the selected colour.
     */
    private var selectedPaletteItem: HeyPaletteItem?= null

    private var richTextEventListener : OnRichTextEventListener? = null
    /**
     * True when text is drawn on a coloured background span, false when the text itself takes the
     * palette colour.
     */
    private var bgSelected : Boolean = true
    private var selectedColor = Color.WHITE
    /**
     * Both are derived by updateTextColors and are never set by the palette directly.
     */
    private var textColor = Color.BLACK
    private var backgroundSpanColor = Color.WHITE
    private val mEditTextConstraintSet by lazy { ConstraintSet() }
    /**
     * Reused by the confirm click and the layout listener; each use clones the current root
     * constraints first, so no earlier state carries over.
     */
    private val mPaletteColorConstraintSet by lazy{ ConstraintSet() }
    private val mBackgroundDrawable by lazy{ GradientDrawable() }

    /**
     * Bottom of the visible display frame when the palette was last re-anchored; starting at 0
     * means the first frame with a bottom above 400 px triggers a re-anchor.
     */
    private var displayFrameHeight = 0
    /**
     * Only applyEditData sets this, so a fresh editor reports false to the listener and a reopened
     * sticker reports true.
     */
    private var contentChanged = false
    private var keyboardVisible = false
    private var keyboardHeight = 0
    // Set by initView (so declared above the init block), removed from the decor view when the palette leaves the window.
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Must be set through setPresenter before any mention search runs, or Kotlin throws on reading
     * the uninitialized property.
     */
    private lateinit var presenter: TextAuditView

    override fun getPresenter(): TextAuditView = presenter

    override fun setPresenter(t: TextAuditView) {
        presenter = t
    }

    private val mViewConstraintSet by lazy { ConstraintSet()}
    private val mScreenWidth by lazy {
        Resources.getSystem().displayMetrics.widthPixels
    }
    private val mTextMargin by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
    }

    private val mAtFriendsAdapter by lazy { TaltaNixTextAtFriendsAdapter(context) }
    /**
     * Mention state: whether the friend list is shown, where the keyword begins, the keyword text
     * and the index of the last '@' seen.
     */
    private var atFriendsShowing = false
    private var atFriendStartIndex = 0
    private var atFriendKeyword  = ""
    /**
     * -1 means no '@' has been seen yet, so the first lastIndexOf result can never be smaller.
     */
    private var atFriendIndex = -1
    /**
     * Reported with every handled mention event until setMediaSource replaces it.
     */
    private var mediaSource = "无"
    /**
     * 1 is left, 2 centre, 3 right; other values leave the alignment untouched.
     */
    private var textFormat = 1

    init {
        // Runs after the property initializers above, so paletteItems, the listener field and the
        // mention fields already exist when initView writes to them.
        initView()
    }

    // 编辑完成后回调
    fun setOnRichTextEvent(event: OnRichTextEventListener) {
        richTextEventListener = event
    }

    /**
     * Packs the editor into a TaltaNixTextState, carrying colours, the background flag, alignment
     * and mention state in the fields shown; applyEditData and restoreAtFriendsState read the same
     * fields back in the same pairing, so both sides must change together.
     */
    private fun buildEditData(): TaltaNixTextState {
        // 用于返回编辑好的文字
        return TaltaNixTextState().apply {
            this.editable = findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).getContent()
            this.selectionStart = textColor
            this.style = findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).getParagraphSpan()
            this.selectionEnd = backgroundSpanColor
            this.composing = bgSelected
            this.palette = selectedPaletteItem
            this.mode = textFormat
            this.locked = findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).hasAtFriendStickers()
            this.enabled = atFriendsShowing
            this.text = atFriendKeyword
            this.length = atFriendStartIndex 
            this.selectedIndex = atFriendIndex 
            this.setCursorPosition(findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).getMatrixViewStartMargin())
            this.items = findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).getAtFriendTextStickers()
        }
    }

    /**
     * Every swatch whose colour equals the chosen one animates to selected and all others
     * deselect, so matching is by colour rather than by view; a null item falls back to white.
     */
    private fun selectPaletteItem(item : HeyPaletteItem?){
        selectedPaletteItem = item
        selectedColor = selectedPaletteItem?.currentColor ?: Color.WHITE
        updateTextColors()
        for(paletteItem in paletteItems) {
            if(paletteItem.currentColor == selectedColor){
                paletteItem.animateToSelected()
            }else{
                paletteItem.animateToDeselected()
            }
        }
    }

    fun setMediaSource(source: String) {
        mediaSource = source
    }

    /**
     * Called by the edit text with the changed text, the change start and a count. The list opens
     * only when exactly one '@' is the changed character, and closes when the last '@' moves left
     * of the one recorded, as when it is deleted.
     */
    private fun handleAtFriendEvent(text: String, start: Int, count: Int) {
        HeyLog.logInfo(LOG_TAG, "[handleAtFriendEvent]")
        // Guards text[start] below against a change range past the end of the text.
        if (text.length < start + count) {
            return
        }
        if (count == 1 && text[start] == '@' && !atFriendsShowing) {
            atFriendsShowing = true
            // The keyword starts just past the '@' that was typed.
            // With "hi @" the start index is 4, so typing "ab" gives the keyword "ab".
            atFriendStartIndex = start + 1
            findViewById<ConstraintLayout>(R.id.palette_color).setVisibility(View.INVISIBLE)
            findViewById<RecyclerView>(R.id.rv_at_friends).setVisibility(View.VISIBLE)
        }
        // when index changed, clean current palette (the last '@': the one being completed).
        val index = text.lastIndexOf('@')
        // Example: "hi @ab" records index 3; deleting back to "hi " makes lastIndexOf -1, which is
        // below 3, so the list closes.
        if (index < atFriendIndex) {
            atFriendsShowing = false
            findViewById<ConstraintLayout>(R.id.palette_color).setVisibility(View.VISIBLE)
            findViewById<RecyclerView>(R.id.rv_at_friends).setVisibility(View.GONE)
        }
        // after clean, notice index changed.
        atFriendIndex = index

        if (atFriendsShowing) {
            // Everything after the '@' is the keyword; with "hi @ab" and start index 4 it is "ab".
            // A failed search shows the StickerHolderB placeholder, whose click retries.
            atFriendKeyword = text.substring(atFriendStartIndex)
            presenter.checkContent(atFriendKeyword) { success, data ->
                if(success){
                    mAtFriendsAdapter.setData(data)
                }else{
                    mAtFriendsAdapter.setData(StickerHolderB.INSTANCE)
                }
            }
        }
        // Sent for every change that passes the range check, not only for '@' input.
        HeyEventTracker().reportNoticeMedia(mediaSource)
    }

    /**
     * Reopens an existing sticker: restores text with the cursor at its end, paragraph span,
     * background flag, palette, alignment and mention state.
     */
    fun applyEditData(editTextState: TaltaNixTextState) {
        contentChanged = true
        findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).apply {
            // The cast requires the saved editable to be a SpannableStringBuilder.
            setContent(editTextState.editable as SpannableStringBuilder)
            setSelection(editTextState.editable?.length ?: 0)
            setParagraphSpan(editTextState.style)
        }
        textColor = editTextState.selectionStart
        backgroundSpanColor = editTextState.selectionEnd
        bgSelected = editTextState.composing

        if (bgSelected) {
            findViewById<ImageView>(R.id.palette_item_bg_img).setImageResource(R.drawable.hey_richtext_bg_selected)
        }else {
            findViewById<ImageView>(R.id.palette_item_bg_img).setImageResource(R.drawable.hey_richtext_bg_unselected)
        }

        selectedPaletteItem = editTextState.palette
        // bgSelected is restored first because selectPaletteItem recomputes the text and
        // background colours from it, overriding the two colours assigned just above.
        selectPaletteItem(selectedPaletteItem)
        textFormat = editTextState.mode
        switchTextFormat(textFormat)
        restoreAtFriendsState(editTextState)
    }

    fun hideKeyboard(){
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // the palette's own window (its edit text leaves it once a text is confirmed as a sticker)
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Sets textFormat, the alignment icon and the edit text gravity together so they stay in step.
     */
    private fun switchTextFormat(format: Int){
        when(format){
            1 -> {
                textFormat = 1
                HeyLog.logInfo(LOG_TAG, "[switchPaletteTextFormat] left now")
                findViewById<ImageView>(R.id.text_align).setImageResource(R.drawable.hey_text_alignleft)
                findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).gravity = Gravity.START
            }
            2 -> {
                textFormat = 2
                HeyLog.logInfo(LOG_TAG, "[switchPaletteTextFormat] middle now")
                findViewById<ImageView>(R.id.text_align).setImageResource(R.drawable.hey_text_aligncenter)
                findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).gravity = Gravity.CENTER_HORIZONTAL
            }
            3 -> {
                textFormat = 3
                HeyLog.logInfo(LOG_TAG, "[switchPaletteTextFormat] right now")
                findViewById<ImageView>(R.id.text_align).setImageResource(R.drawable.hey_text_alignright)
                findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).gravity = Gravity.END
            }
            else -> {
                HeyLog.logInfo(LOG_TAG, "[switchPaletteTextFormat] else")
                return
            }
        }
    }

    /**
     * Mirrors the field pairing used by buildEditData; when the list was open, the search is rerun
     * so the list shows matches for the saved keyword.
     */
    private fun restoreAtFriendsState(state: TaltaNixTextState) {
        atFriendsShowing = state.enabled
        atFriendStartIndex = state.length
        atFriendKeyword = state.text
        atFriendIndex = state.selectedIndex
        state.items?.let { items -> findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).setAtFriendTextStickers(items) }
        if (atFriendsShowing) {
            findViewById<ConstraintLayout>(R.id.palette_color).setVisibility(View.INVISIBLE)
            findViewById<RecyclerView>(R.id.rv_at_friends).setVisibility(View.VISIBLE)
            presenter.checkContent(atFriendKeyword) { success, data ->
                if(success){
                    mAtFriendsAdapter.setData(data)
                }else{
                    mAtFriendsAdapter.setData(StickerHolderB.INSTANCE)
                }
            }
        }else {
            findViewById<ConstraintLayout>(R.id.palette_color).setVisibility(View.VISIBLE)
            findViewById<RecyclerView>(R.id.rv_at_friends).setVisibility(View.GONE)
        }
    }

    /**
     * Inflates the layout into this view, wires swatches, background toggle, mention list,
     * alignment button and confirm button, then focuses the edit text, forces the keyboard open
     * and registers the keyboard layout listener.
     */
    fun initView() {
        HeyLog.logInfo(LOG_TAG, "[initView]")
        LayoutInflater.from(context).inflate(R.layout.hey_edit_palette_layout, this, true)

        // ADJUST_RESIZE makes the window shrink when the keyboard shows, which is what lets the
        // layout listener see the keyboard through the visible display frame.
        if (context is Activity) {
            (context as Activity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        paletteItems = listOf(
            findViewById(R.id.palette_item_white),
            findViewById(R.id.palette_item_black),
            findViewById(R.id.palette_item_red),
            findViewById(R.id.palette_item_blue),
            findViewById(R.id.palette_item_yellow),
            findViewById(R.id.palette_item_green)
        )

        for(paletteItem in paletteItems){
            ViewUtils.bindClick(paletteItem, Consumer<Any> {
                selectPaletteItem(paletteItem)
            })
        }
        // White is the initial selection, matching selectedColor's starting value.
        findViewById<HeyPaletteItem>(R.id.palette_item_white).animateToSelected()

        ViewUtils.bindClick(findViewById<FrameLayout>(R.id.palette_item_background), Consumer<Any> {
            toggleBackgroundSelected()
        })

        // Picking a user closes the list, then inserts the mention (so the name starts no search). A StickerHolderB item instead
        // re-runs the search for the current keyword.
        mAtFriendsAdapter.setItemClickListener { _, itemData ->
            when (itemData) {
                is BaseUserBean -> {
                    val userName = itemData.nickname
                    val userId = itemData.id
                    atFriendsShowing = false
                    findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).onSelectFriendEvent(userId, userName)
                    findViewById<ConstraintLayout>(R.id.palette_color).setVisibility(View.VISIBLE)
                    findViewById<RecyclerView>(R.id.rv_at_friends).setVisibility(View.GONE)
                }
                is UserInfo2 -> {
                    val userName = itemData.nickname
                    val userId = itemData.id
                    atFriendsShowing = false
                    findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).onSelectFriendEvent(userId, userName)
                    findViewById<ConstraintLayout>(R.id.palette_color).setVisibility(View.VISIBLE)
                    findViewById<RecyclerView>(R.id.rv_at_friends).setVisibility(View.GONE)
                }
                is StickerHolderB -> {
                    presenter.checkContent(atFriendKeyword) { success, data ->
                        if(success){
                            mAtFriendsAdapter.setData(data)
                        }else{
                            mAtFriendsAdapter.setData(StickerHolderB.INSTANCE)
                        }
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.rv_at_friends).run {
            // Horizontal list, shown in place of the palette row while a mention is being typed.
            layoutManager = LinearLayoutManager(this@TaltaNixPaletteLayout.context, RecyclerView.HORIZONTAL, false)
            adapter = mAtFriendsAdapter
        }

        // throttleFirst drops further taps within 200 ms of one that was handled, so a double tap
        // advances the alignment once.
        findViewById<ImageView>(R.id.text_align).clicks()
                .throttleFirst(200,TimeUnit.MILLISECONDS)
                .autoDispose(ScopeProvider.UNBOUND)
                .subscribe(ConsumerAdapter {
                    HeyLog.logInfo(LOG_TAG, "[initView] text_align click")
                    toggleTextFormat()
                })

        // Confirm: re-anchors the palette to the parent bottom with the edit text above it, closes
        // the keyboard and stops the window from resizing before the edit text is handed off.
        ViewUtils.bindClick(findViewById<View>(R.id.edit_confirm),Consumer<Any> {

            mPaletteColorConstraintSet.apply {
                clone(findViewById<ConstraintLayout>(R.id.rootLayout))
                clear(R.id.palette_color, ConstraintSet.BOTTOM)
                clear(R.id.eidt_richtext_edittext, ConstraintSet.BOTTOM)
                connect(R.id.palette_color, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                connect(R.id.eidt_richtext_edittext,ConstraintSet.BOTTOM,R.id.palette_color, ConstraintSet.TOP)

                applyTo(findViewById<ConstraintLayout>(R.id.rootLayout))
            }

            // The token is taken from the edit text while it is still in this layout; after
            // removal it would no longer belong to this window.
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).windowToken, 0)

            (context as Activity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

            // Empty text skips the callback entirely, but the palette still removes itself
            // afterwards.
            getContentView()?.let { richText ->
                richText.findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).onCompleteEditEvent()
                // Built before the edit text is removed, since buildEditData finds it by id inside
                // this layout.
                val data = buildEditData()
                (richText as HeyStickerEditTextLayout).clearContentFocus()
                richText.logMatrixViewPosition()
                (richText.parent as ViewGroup).removeView(richText)
                // The listener receives the edit text already detached, so it can add it to
                // another parent.
                richTextEventListener?.onRichTextEvent(richText, data, contentChanged)
            }
            (parent as ViewGroup).removeView(this@TaltaNixPaletteLayout)
        })

        // Lets the edit text ask for the current colours to be applied again.
        findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).setUpdateColorEvent {
            updateTextColors()
        }

        findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).setHandleAtFriendEvent { text, start, before ->
            handleAtFriendEvent(text, start, before)
        }

        // The keyboard is then forced open at once, so the editor starts ready for typing.
        findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).requestEditFocus()

        HeyLog.logInfo(LOG_TAG, "[initView] 2")
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        val activity = context as Activity
        val window = activity.window
        val decorView = window.decorView
        // Runs on every layout of the decor view and reads the visible frame to find the space
        // left above the keyboard.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            findViewById<ConstraintLayout>(R.id.rootLayout).getWindowVisibleDisplayFrame(r)

            // check keyboard
            if (r.bottom > ScreenUtils2.getScreenHeight()) {
                keyboardVisible = true
                keyboardHeight = r.bottom - ScreenUtils2.getScreenHeight()
            }
            // Changes of 400 px or less are ignored, so only a frame change as large as the
            // keyboard appearing or leaving moves the palette.
            if (abs(r.bottom - displayFrameHeight) > 400) {
                mPaletteColorConstraintSet.apply {
                    clone(findViewById<ConstraintLayout>(R.id.rootLayout))
                    clear(R.id.palette_color, ConstraintSet.BOTTOM)
                    clear(R.id.eidt_richtext_edittext, ConstraintSet.BOTTOM)
                    // The top margin puts the palette's bottom at the frame's bottom; example: a
                    // frame from 0 to 1200 with a 150 px palette gives a margin of 1050.
                    connect(R.id.palette_color, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, r.bottom - r.top - findViewById<ConstraintLayout>(R.id.palette_color).measuredHeight)
                    connect(R.id.eidt_richtext_edittext,ConstraintSet.BOTTOM,R.id.palette_color, ConstraintSet.TOP)

                    applyTo(findViewById<ConstraintLayout>(R.id.rootLayout))
                }
                HeyLog.logInfo(LOG_TAG, "[addOnGlobalLayoutListener] mPaletteColorConstraintSet.apply.  r.bottom = ${r.bottom}, palette_color.measure_height = ${findViewById<ConstraintLayout>(R.id.palette_color).measuredHeight}, " +
                        "margin = ${ r.bottom - r.top - findViewById<ConstraintLayout>(R.id.palette_color).measuredHeight}")
                // Recorded only after a re-anchor, so the next 400 px test compares against the
                // last applied position.
                displayFrameHeight = r.bottom
            }
            HeyLog.logInfo(LOG_TAG, "[addOnGlobalLayoutListener] mDisplayFrameHeight = $displayFrameHeight, r.top = ${r.top}, r.bottom = ${r.bottom}"
                   + ", screenheight = ${ScreenUtils2.getScreenHeight()}")
        }
        globalLayoutListener = layoutListener
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps the listener registered once, since initView already added
        // it before the first attach.
        globalLayoutListener?.let {
            val observer = (context as Activity).window.decorView.viewTreeObserver
            observer.removeOnGlobalLayoutListener(it)
            observer.addOnGlobalLayoutListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the listener touching this layout's views after the palette leaves the window, as
        // it does on confirm.
        globalLayoutListener?.let {
            (context as Activity).window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        super.onDetachedFromWindow()
    }

    private fun getContentView ():View? {
        // Null for empty text is what makes the confirm click skip the callback.
        if(findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).getContent().isEmpty()) {
            HeyLog.logInfo(LOG_TAG, "text is empty")
            return null
        }
        return findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext)
    }

    /**
     * Flips the flag and its icon, then recomputes colours so the edit text reflects the new mode
     * at once.
     */
    private fun toggleBackgroundSelected(){
        if(bgSelected){
            bgSelected = false
            findViewById<ImageView>(R.id.palette_item_bg_img).setImageResource(R.drawable.hey_richtext_bg_unselected)
        }else{
            bgSelected = true
            findViewById<ImageView>(R.id.palette_item_bg_img).setImageResource(R.drawable.hey_richtext_bg_selected)
        }
        updateTextColors()

    }

    private fun toggleTextFormat(){
        // 1 左对齐 2 中心对齐 3 右对齐
        HeyLog.logInfo(LOG_TAG, "[switchPaletteTextFormat]")

        // Cycles left, centre, right and back to left; an unknown format is left as it is.
        when(textFormat){
            1 -> {
                switchTextFormat(2)
            }
            2 -> {
                switchTextFormat(3)
            }
            3 -> {
                switchTextFormat(1)
            }
            else -> {
                HeyLog.logInfo(LOG_TAG, "[switchPaletteTextFormat] else")
                return
            }
        }
    }

    private fun updateTextColors(){
        // With a background, white gives black text on white and any other colour gives white text
        // on that colour, so red yields white on red; without a background the text takes the
        // colour over a transparent span.
        if(bgSelected){
            if(selectedColor == Color.WHITE){
                textColor = Color.BLACK
                backgroundSpanColor = Color.WHITE
            }else{
                textColor = Color.WHITE
                backgroundSpanColor = selectedColor
            }
        }else{
            textColor = selectedColor
            backgroundSpanColor = Color.TRANSPARENT
        }
        findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).run {
            setBackgroundSpanColor(backgroundSpanColor)
            setTextColor(textColor)
            invalidate()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Fires for this view or an ancestor going hidden, and closes the keyboard so it does not
        // stay over a hidden editor.
        if(visibility == View.INVISIBLE || visibility == View.GONE) {
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(findViewById<HeyStickerEditTextLayout>(R.id.eidt_richtext_edittext).windowToken, 0)
        }
        HeyLog.logInfo(LOG_TAG, "[onVisibilityChanged] changedView = $changedView, visibility = $visibility")
    }

    /**
     * Receives the detached edit text, its packed state and whether the session began from saved
     * data.
     */
    interface OnRichTextEventListener{
        fun onRichTextEvent(richTextView: View, data: TaltaNixTextState, contentChanged : Boolean)
    }

}
