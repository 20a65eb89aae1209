/*
 * An editable text view that draws its own blinking caret and pairs each underlined @-mention in
 * its text with sticker objects holding layout rectangles. onSelectFriendEvent swaps the partial
 * name after the nearest '@' for an underlined name and registers a sticker. rebuildStickerRects
 * later maps each underline span to line rectangles, adding temporary per-line stickers for names
 * that wrap and discarding them on the next rebuild. onSelectionChanged highlights a mention when
 * the caret lands inside it and hides the caret while the highlight is shown, and
 * onCompleteEditEvent clears it. After disable(), touches, size changes and caret drawing are all
 * suppressed.
 */
package com.lorvodex.hey.taltanix.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.lorvodex.hey.R
import taltanix.text.sticker.HeyAtFriendTextSticker
import app.device.HeyLog
import app.text.span.ParagraphBgSpan
import lib.app.utils.screen.ScreenUtils2

class HeyStickerEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Holds the range of the mention currently highlighted; selected is a one-shot flag set by the
     * span scan and consumed later in the same onSelectionChanged call, while dirty records that
     * the highlight is applied.
     */
    inner class SelectedSpanState {
        var start = 0
        var end = 0
        /**
         * Lazy and kept as one instance so the exact span object added in onSelectionChanged can
         * later be removed by identity.
         */
        val backgroundSpan by lazy {
            BackgroundColorSpan(context.resources.getColor(R.color.hey_9268FF))
        }
        var selected = false
        var dirty = false
    }

    internal val tag = "HeyStickerEditText"
    private var enabled = true
    internal var spanState: SelectedSpanState? = null
    var paragraphSpan: ParagraphBgSpan? = null
        private set
    /**
     * Snapshot of the text taken when a highlight is applied; a non-null value is what tells
     * onCompleteEditEvent there is a highlight to clear.
     */
    private var savedContent: SpannableStringBuilder? = null
    /**
     * Caret offset last reported by onSelectionChanged; drawCursor positions the caret from it.
     */
    private var selectionStart = 0
    private var cursorX = 0f
    private var cursorTop = 0
    private var cursorBottom = 0
    private var cursorLine = 0
    private var cursorPaint = Paint()

    private var cursorWidth = ScreenUtils2.dp2px(2f)
    /**
     * Used both as the view padding in initView and as the offset drawCursor adds to layout
     * coordinates, which are measured inside that padding.
     */
    private var padding = 25
    private var cursorOffset = ScreenUtils2.dp2px(3f)
    private var lastToggleTime =0L
    private var currentTime = 0L
    private var cursorVisible = true

    /**
     * Turned off while a mention is highlighted so no caret is drawn over the highlight.
     */
    private var cursorEnabled = true

    /**
     * Text that TrimTextRunnable restores when the line limit is exceeded.
     */
    internal var lastValidText:Editable? = null

    var mFriendStickers = ArrayList<HeyAtFriendTextSticker>()
    /**
     * Stickers created by rebuildStickerRects for the extra lines of a wrapped name; tracked
     * separately so each rebuild can remove them from mFriendStickers before regenerating.
     */
    private val extraFriendStickers = ArrayList<HeyAtFriendTextSticker>()

    var updateColorEvent:(() ->Unit)? = null
    var handleAtFriendEvent: ((String,Int,Int) ->Unit)? = null
    var mTestCallback: ((FloatArray) ->Unit)? = null

    init {
        initView()
    }
    /**
     * Called from onDraw: visibility flips only when more than 500 ms have passed since the last
     * flip, and a redraw is scheduled 500 ms ahead so the blink continues without input, e.g. a
     * frame at 0 ms shows the caret and one at 501 ms hides it.
     */
    fun drawCursor(canvas: Canvas?){
        currentTime = System.currentTimeMillis()
        if(currentTime - lastToggleTime > 500){
            cursorVisible = !cursorVisible
            lastToggleTime = System.currentTimeMillis()
        }
        if(cursorVisible){
            // The caret is a cursorWidth-wide bar spanning the full height of the caret's line,
            // shifted by padding into view coordinates.
            cursorX = layout.getPrimaryHorizontal(selectionStart) + padding
            cursorLine = layout.getLineForOffset(selectionStart)
            cursorTop = layout.getLineTop(cursorLine) + padding
            cursorBottom = layout.getLineBottom(cursorLine) + padding
            canvas?.drawRect(cursorX,cursorTop.toFloat(),cursorX + cursorWidth,cursorBottom.toFloat(),cursorPaint)
        }
        postInvalidateDelayed(500)
    }

    /**
     * The same matrix goes to every sticker, including the temporary per-line ones.
     */
    fun applyMatrix(matrix: Matrix) {
        for (info in mFriendStickers) {
            info.setMatrix(matrix)
        }
    }

    /**
     * Removes the given span if there is one, then attaches this view's own paragraphSpan over the
     * whole current text.
     */
    fun refreshParagraphSpan(span: ParagraphBgSpan?) {
        span?.run {
            text!!.removeSpan(span)
        }
        // With exclusive-exclusive flags the span covers only 0..length at this moment, so
        // characters appended afterwards fall outside it until this runs again.
        text!!.setSpan(paragraphSpan, 0, text!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 根据@好友对应的 span 的位置更新好友相关信息
     */
    fun rebuildStickerRects() {
        // Drop the per-line stickers from the previous rebuild so repeated calls do not accumulate
        // them.
        mFriendStickers.removeAll(extraFriendStickers)
        extraFriendStickers.clear()
        val spans = text as SpannableStringBuilder
        val spannableList = spans.getSpans(0, text!!.length, UnderlineSpan::class.java)
        for (span in spannableList) {
            val start = text!!.getSpanStart(span)
            val end = text!!.getSpanEnd(span)
            val startLine = layout.getLineForOffset(start)
            val endLine = layout.getLineForOffset(end)
            val friendName: String?
            if (endLine == startLine) {
                val startLeft = layout.getPrimaryHorizontal(start)
                val endRight = layout.getPrimaryHorizontal(end)
                val top = layout.getLineTop(startLine)
                val bottom = layout.getLineBottom(startLine)
                val newRectF = RectF()
                newRectF.left = startLeft
                newRectF.right = endRight
                newRectF.top = top.toFloat()
                newRectF.bottom = bottom.toFloat()
                friendName = text!!.subSequence(start, end).toString()
                for (friend in mFriendStickers) {
                    if (friend.stickerName == friendName) {
                        friend.rect = newRectF
                    }
                }
            } else if (endLine == startLine + 1) {
                val startLeft = layout.getPrimaryHorizontal(start)
                val endRight = layout.getPrimaryHorizontal(end)
                val startTop = layout.getLineTop(startLine)
                val startBottom = layout.getLineBottom(startLine)
                val endTop = layout.getLineTop(endLine)
                val endBottom = layout.getLineBottom(endLine)
                friendName = text!!.subSequence(start, end).toString()
                val newFriend = HeyAtFriendTextSticker()
                val startRect = RectF()
                startRect.left = startLeft
                startRect.right = layout.getLineRight(startLine)
                startRect.top = startTop.toFloat()
                startRect.bottom = startBottom.toFloat()
                for (friend in mFriendStickers) {
                    if (friend.stickerName == friendName) {
                        friend.rect = startRect
                        newFriend.stickerID = friend.stickerID
                        newFriend.stickerName = friend.stickerName
                    }
                }
                val endRect = RectF()
                endRect.left = layout.getLineLeft(endLine)
                endRect.right = endRight
                endRect.top = endTop.toFloat()
                endRect.bottom = endBottom.toFloat()
                newFriend.rect = endRect
                mFriendStickers.add(newFriend)
                extraFriendStickers.add(newFriend)
            } else {
                val startLeft = layout.getPrimaryHorizontal(start)
                val endRight = layout.getPrimaryHorizontal(end)
                val startTop = layout.getLineTop(startLine)
                val startBottom = layout.getLineBottom(startLine)
                val endTop = layout.getLineTop(endLine)
                val endBottom = layout.getLineBottom(endLine)
                friendName = text!!.subSequence(start, end).toString()
                // Keep their initial values if no existing sticker name matches the span text, and
                // the middle-line stickers inherit them.
                var friendId = ""
                var friendUsername = ""

                val newFriend = HeyAtFriendTextSticker()
                val startRect = RectF()
                startRect.left = startLeft
                startRect.right = layout.getLineRight(startLine)
                startRect.top = startTop.toFloat()
                startRect.bottom = startBottom.toFloat()
                for (friend in mFriendStickers) {
                    if (friend.stickerName == friendName) {
                        friend.rect = startRect
                        friendUsername = friend.stickerName
                        friendId = friend.stickerID
                        newFriend.stickerID = friendId
                        newFriend.stickerName = friendUsername
                    }
                }
                val endRect = RectF()
                endRect.left = layout.getLineLeft(endLine)
                endRect.right = endRight
                endRect.top = endTop.toFloat()
                endRect.bottom = endBottom.toFloat()
                newFriend.rect = endRect
                mFriendStickers.add(newFriend)
                extraFriendStickers.add(newFriend)
                for (index in startLine + 1 until endLine) {
                    val newChild = HeyAtFriendTextSticker()
                    val rect = RectF()
                    rect.left = layout.getLineLeft(index)
                    rect.right = layout.getLineRight(index)
                    rect.top = layout.getLineTop(index).toFloat()
                    rect.bottom = layout.getLineBottom(index).toFloat()
                    newChild.rect = rect
                    newChild.stickerID = friendId
                    newChild.stickerName = friendUsername
                    mFriendStickers.add(newChild)
                    extraFriendStickers.add(newChild)
                }
            }
        }
    }

    /**
     * After this, touch events are refused, onSizeChanged skips the superclass and onDraw no
     * longer draws the caret.
     */
    fun disable() {
        enabled = false
    }

    fun initView() {
        HeyLog.logInfo(tag,"initView")
        paint.isAntiAlias = true
        // Caps the width at the screen width minus 70 dp.
        maxWidth = ScreenUtils2.screenWidth() - ScreenUtils2.dp2px(70f)
        spanState = SelectedSpanState()
        cursorPaint.color = context.resources.getColor(R.color.hey_color_ffe900)
        cursorPaint.isAntiAlias = true
        val maxLineWidth= ScreenUtils2.dp2px(10f)
        // Built here but only attached to the text by refreshParagraphSpan or TrimTextRunnable.
        paragraphSpan = ParagraphBgSpan(Color.WHITE, padding.toFloat(), maxLineWidth.toFloat(), Gravity.START).apply {
            setGravity(Gravity.START)
        }
        setShadowLayer(padding.toFloat(),0f,0f,0x00000000)

        setPadding(padding,padding,padding,padding)

        // TrimTextRunnable reaches this view through the watcher's editor property.
        addTextChangedListener(TextChangeWatcher(this))
    }

    /**
     * Rects are recomputed first; the highlight is cleared and the caret restored only if a
     * snapshot shows one was applied.
     */
    fun onCompleteEditEvent() { //结束编辑
        rebuildStickerRects()
        spanState?.let {
            if (savedContent != null) {
                savedContent = null
                text?.removeSpan(it.backgroundSpan)
                it.dirty = false
                cursorEnabled =true
            }
        }
    }

    public override fun onDraw(canvas: Canvas?) {
        // Drawing after the superclass puts the caret on top of the text.
        super.onDraw(canvas)
        if (enabled && cursorEnabled){
            drawCursor(canvas)
        }
    }

    fun onSelectFriendEvent(id: String, name: String) {
        val newFriend = HeyAtFriendTextSticker.HeyAtFriendTextStickerBuilder().apply {
            this.id = id
            this.name = name
            this.text = ""
        }
        // The nearest '@' before the caret (the one being typed); if none exists the index is -1
        // and the replacement starts at 0.
        val atIndex = (text as SpannableStringBuilder).subSequence(0, getSelectionStart()).toString().lastIndexOf('@')
        val spans = text as SpannableStringBuilder
        // The trailing space sits outside the underline, so the span text equals the name that
        // rebuildStickerRects compares with stickerName; for "Ann" the string is "Ann " with the
        // underline over 0..3.
        val replacement = SpannableString("$name ").apply {
            setSpan(UnderlineSpan(), 0, name.length, 0)
        }
        (text as SpannableStringBuilder).replace(atIndex + 1, getSelectionStart(), replacement)
        // Moves the caret to the end of the whole text, not just past the inserted name.
        setSelection(spans.length)

        HeyLog.logInfo(tag, "[handleAtFriendEvent] mAtFriendsContent = $name, originalContent = , ")
        // The sticker gets no rectangle here; rebuildStickerRects fills it in from the span
        // position.
        newFriend.build().apply {
            this.setMatrixListener {
                mTestCallback?.invoke(it)
            }
            mFriendStickers.add(this)
        }
    }

    /**
     * Finds the first non-empty underline span containing the caret, both ends inclusive; the
     * highlight starts one character earlier to cover the '@', and a span starting at offset 0 is
     * never highlighted because start must be at least 1.
     */
    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        selectionStart = selStart
        val spans = text as SpannableStringBuilder
        val spannableList = spans.getSpans(0, text!!.length, UnderlineSpan::class.java)
        for (span in spannableList) {
            val start = text!!.getSpanStart(span)
            val end = text!!.getSpanEnd(span)
            if (end > start && start <= selStart && end >= selStart) {
                HeyLog.logInfo(tag, "[onSelectionChanged] onSelectionChanged start = $start, end = $end, select = $selStart")
                spanState?.let { spanState ->
                    if (start >= 1) {
                        with(spanState) {
                            this.start = start - 1
                            this.end = end
                            this.selected = true
                        }
                    }
                }
                break
            }
        }
        // Every selection change either applies the highlight or removes it, and the selected flag
        // is reset at once so the next call starts clean.
        spanState?.let {
            if (it.selected) {
                HeyLog.logInfo(tag, "[onSelectionChanged] selected is true")
                it.selected = false
                it.dirty = true
                cursorEnabled = false
                savedContent = SpannableStringBuilder(text)
                // The single backgroundSpan instance is reused, so setting it again repositions it
                // rather than adding a second highlight.
                text!!.setSpan(it.backgroundSpan, it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                HeyLog.logInfo(tag, "[onSelectionChanged] selected is false")
                savedContent = null
                text!!.removeSpan(it.backgroundSpan)
                it.dirty = false
                cursorEnabled = true
            }
        }
        invalidate()
    }

    /**
     * While disabled the superclass is not told about the new size.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (enabled) {
            super.onSizeChanged(w, h, oldw, oldh)
        } else {
            HeyLog.logInfo(tag, "[onSizeChanged] false")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (enabled) {
            HeyLog.logInfo(tag, "[onTouchEvent] true")
            super.onTouchEvent(event)
        } else {
            HeyLog.logInfo(tag, "[onTouchEvent] false")
            false
        }
    }

    fun onUnselectFriendEvent(friendName: String) {
        //一起删除@好友 + 好友信息
        mFriendStickers.removeAll { item: HeyAtFriendTextSticker -> item.stickerName == friendName }
    }

    /**
     * Redraws at once since the span colour changes without any text edit.
     */
    fun setBackgroundSpanColor(color: Int) {
        paragraphSpan?.setColor(color)
        invalidate()
    }

    /**
     * Applies the gravity to both the view and the paragraph span so the two stay aligned.
     */
    fun setStickerGravity(gravity: Int) {
        setGravity(gravity)
        paragraphSpan?.setGravity(gravity)
    }

    fun setup(content: String) {
        // Goes through setText, so the text-change watcher sees this content too.
        setText(content)
    }
}
