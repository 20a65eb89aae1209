/*
 * Collects a comment or reply for a hey in a full-width overlay, places it above the soft keyboard
 * and sends it through a CommentReplier. A caller opens it with showCommentInput or
 * showEmojiComment, and uses setCommentMode to choose the styling and the tracking path. The
 * caller learns of dismissals, sends and emoji taps through the three callback properties. A text
 * watcher on et_content counts code points for the 60-character limit, turns a typed newline into
 * a send and keeps the send button's color in step. onKeyboardChanged moves the inflated panel
 * between a large top margin and a bottom margin equal to the keyboard height, and hides the
 * overlay when the keyboard closes.
 */
package com.lorvodex.hey.heylist.comment

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorvodex.hey.R
import com.lorvodex.hey.heylist.comment.bean.HeyDetailCommentBean

import app.comment.CommentReplier
import app.comment.CommentReplierHolderProvider
import app.comment.HeyEventTracker
import app.hey.comment.HeyEmojiCache
import app.hey.comment.HeyLeaveCommentPresenter
import app.hey.startup.AppChannelHolder
import app.device.HeyLog
import app.core.utils.view.ViewUtils
import app.video.keyboard.KeyboardListener
import lib.app.utils.screen.ScreenUtils2
import app.core.widgets.toast.ToastUtils
import app.theme.DarkModeUtils
import app.core.theme.color.ColorUtils

/**
 * Des: 评论输入框
 */
class HeyDetailLeaveCommentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
), KeyboardListener, CommentReplierHolderProvider {

    /**
     * Being on the companion, keyboardOffset is one value shared by all instances and outlives any
     * single view; it stays 0 until onKeyboardChanged receives a negative height.
     */
    companion object {
        // 记录键盘高度的负偏移，用于校正之后上报的键盘高度
        private var keyboardOffset = 0
    }

    private val TAG = "HeyDetailLeaveCommentLayout"
    /**
     * The panel inflated and added in initViews; onKeyboardChanged replaces its layout params to
     * move it up with the keyboard or back down.
     */
    private var layoutView: View? = null
    /**
     * The last bottom margin given to the panel: the keyboard height, corrected by keyboardOffset
     * when that is non-zero.
     */
    private var keyboardMargin = 0
    /**
     * Counted in code points, not chars, so an emoji made of a surrogate pair adds 1 toward the
     * limit of 60, not 2.
     */
    private var commentLength = 0
    /**
     * true selects the transparent style with white text; false selects the themed reply style. It
     * also decides the send button colors and whether recordEmojiInput reports anything. It stays
     * true until setCommentMode is called.
     */
    private var isReplyMode = true
    /**
     * Set by showCommentInput (0 when the caller omits it), sent to the presenter with the comment
     * and passed to mOnUserDismissKeyboard.
     */
    private var commentId = 0L
    private val tracker = HeyEventTracker()
    private var heyId = 0L
    /**
     * Set by showEmojiComment so the next insertion at the start of the text is not reported by
     * recordEmojiInput; that method clears it.
     */
    private var emojiClicked = false
    /**
     * Chooses the tracker event in reportCommentAction: 1 to 4 each map to one event, and any
     * other value, including the initial 0, reports nothing.
     */
    private var commentPath = 0
    /**
     * A snapshot of the text taken in beforeTextChanged, just before each edit, so onTextChanged
     * can undo a typed newline.
     */
    private var commentText = ""

    /**
     * Used by sendComment; setPresenter can replace it at any time before a send.
     */
    private var presenter: CommentReplier = HeyLeaveCommentPresenter()
    override fun getPresenter(): CommentReplier = presenter
    override fun setPresenter(t: CommentReplier) {
        presenter = t
    }

    // 用户主动关闭键盘
    var mOnUserDismissKeyboard: ((replyCommentId: Long) -> Unit)? = null
    /**
     * Called after a successful send with isReplyMode and the new comment wrapped by
     * buildCommentBean.
     */
    var mOnCommendSentEvent: ((isComment: Boolean, bean: HeyDetailCommentBean) -> Unit)? = null
    /**
     * Receives the code point stored in the tapped emoji button's tag.
     */
    var mOnUpdatEmojiEvent: ((emji: Int) -> Unit)? = null

    init {
        ScreenUtils2.dp2px(15f)
        initViews()
    }

    /**
     * Wraps the single returned comment in a one-element list so the callback receives the same
     * bean type as a full comment list.
     */
    private fun buildCommentBean(bean: HeyDetailCommentBean.CommentBean): HeyDetailCommentBean {
        return HeyDetailCommentBean(1, arrayListOf(bean))
    }

    /**
     * The panel is inflated without attaching and then added with FrameLayout params. Its top
     * margin is the screen width × 16 / 9, so a screen 1080 px wide gives 1920 px. setEmojiIcons
     * must run before any emoji tap, because the click handlers cast each button's tag to Int.
     */
    private fun initViews() {
        layoutView = LayoutInflater.from(context).inflate(R.layout.hey_detail_leave_comment_layout, this, false)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.topMargin = ScreenUtils2.getScreenWidth() * 16 / 9
        addView(layoutView, params)

        // A throttled tap (200 ms) on this overlay view hides it, closes the keyboard and reports
        // the dismissal with the current commentId.
        ViewUtils.throttleClick(this, {
            hideWithCallback { mOnUserDismissKeyboard?.invoke(commentId) }
        }, 200L)

        initEmojiViews()
        val tvSend = findViewById<TextView>(R.id.tv_leave_content)
        // The send button is throttled to 300 ms; sendComment itself checks the enabled state and
        // empty text.
        ViewUtils.throttleClick(tvSend, { sendComment() }, 300L)

        findViewById<AppCompatEditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                commentText = s?.toString() ?: ""
            }

            // A single inserted '\n' is treated as "send" rather than a line break. For example,
            // "hi" plus Enter gives s = "hi\n", start = 2, count = 1, so the text is restored to
            // "hi" and sent.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                HeyLog.logInfo(TAG, "[onTextChanged] s = $s, start = $start, before = $before, count = $count. linecount = ${findViewById<AppCompatEditText>(R.id.et_content).lineCount}")
                if (count == 1 && s.length > start && s[start] == '\n') {
                    // The watcher is detached while the old text is restored, so setText does not
                    // re-enter onTextChanged; it is attached again before sending.
                    findViewById<AppCompatEditText>(R.id.et_content).removeTextChangedListener(this)
                    findViewById<AppCompatEditText>(R.id.et_content).setText(commentText)
                    findViewById<AppCompatEditText>(R.id.et_content).setSelection(commentText.length)
                    findViewById<AppCompatEditText>(R.id.et_content).addTextChangedListener(this)
                    sendComment()
                    return
                }
                // This runs before the limit check so that, at 55 or more code points, the branch
                // below can override the send button's color.
                updateSendButtonColor()
                recordEmojiInput(s, start, count, before)

                commentLength = Character.codePointCount(s.toString(), 0, s.length)
                // From 55 code points a counter shows how many remain: 57 shows "3". Past 60 it
                // goes negative (62 shows "-2"), turns red and disables sending, which blocks both
                // the button and the newline path.
                if (commentLength >= 55) {
                    findViewById<TextView>(R.id.tv_content_reminder).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_content_reminder).text = (60 - commentLength).toString()

                    if (commentLength <= 60) {
                        findViewById<TextView>(R.id.tv_content_reminder).setTextColor(ContextCompat.getColor(context, R.color.hey_CCCCCC))
                        findViewById<TextView>(R.id.tv_leave_content).isEnabled = true
                        if (isReplyMode) {
                            findViewById<TextView>(R.id.tv_leave_content).setTextColor(ContextCompat.getColor(context, R.color.heyWhite))
                        } else {
                            findViewById<TextView>(R.id.tv_leave_content).setTextColor(ContextCompat.getColor(context, R.color.hey_5B92E1))
                        }
                    } else {
                        findViewById<TextView>(R.id.tv_content_reminder).setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.hey_FF2442
                            )
                        )
                        findViewById<TextView>(R.id.tv_leave_content).isEnabled = false
                        if (isReplyMode) {
                            findViewById<TextView>(R.id.tv_leave_content).setTextColor(ContextCompat.getColor(context, R.color.hey_4DFFFFFF))
                        } else {
                            findViewById<TextView>(R.id.tv_leave_content).setTextColor(ContextCompat.getColor(context, R.color.hey_CCCCCC))
                        }
                    }

                    // The edit box's bottom margin grows to 30 dp while the counter is shown and
                    // returns to 10 dp below 55.
                    val lp: ConstraintLayout.LayoutParams = findViewById<AppCompatEditText>(R.id.et_content)
                        .layoutParams as ConstraintLayout.LayoutParams
                    lp.bottomMargin = ScreenUtils2.dp2px(30f)
                } else if (commentLength < 55) {
                    findViewById<TextView>(R.id.tv_content_reminder).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_leave_content).isEnabled = true
                    val lp: ConstraintLayout.LayoutParams = findViewById<AppCompatEditText>(R.id.et_content)
                        .layoutParams as ConstraintLayout.LayoutParams
                    lp.bottomMargin = ScreenUtils2.dp2px(10f)
                }
            }
        })
        bindEmojiClicks()
    }

    /**
     * Sends the new comment's id and heyId as strings to the tracker event picked by commentPath.
     */
    private fun reportCommentAction(id: Long) {
        when (commentPath) {
            1 -> tracker.trackHeyComment(id.toString(), heyId.toString())
            2 -> tracker.trackCommentPage(id.toString(), heyId.toString())
            3 -> tracker.trackCommentInput(id.toString(), heyId.toString())
            4 -> tracker.trackEmojiClick(id.toString(), heyId.toString())
        }
    }

    private fun recordEmojiInput(s: CharSequence, start: Int, count: Int, before: Int) {
        // Reports only in reply mode, and only for a pure insertion at the start of the text
        // (start 0, nothing replaced), for example the first text typed into an empty box. A
        // pending emojiClicked swallows exactly one such report.
        if (!isReplyMode) return
        // 在开头插入文字时上报，刚点击过表情按钮的除外
        if (start != 0 || count <= 0 || before != 0) return
        if (emojiClicked) {
            emojiClicked = false
            HeyLog.logError(TAG, "[processInputTrack] recent emoji click")
            return
        }
        tracker.trackHeyLike(heyId.toString())
    }

    /**
     * Replaces the selection [start, end) with three copies of the emoji and puts the cursor right
     * after them. For "ab" with the cursor at 1 and a 2-char emoji, the text becomes 9 chars with
     * the cursor at 7. setText fires the watcher, so the length limit is checked again.
     */
    private fun insertEmojiText(emoji: String) {
        val start = findViewById<AppCompatEditText>(R.id.et_content).selectionStart
        val end = findViewById<AppCompatEditText>(R.id.et_content).selectionEnd

        val sb = StringBuilder()
        sb.append(findViewById<AppCompatEditText>(R.id.et_content).text.toString().substring(0, start))
        sb.append(emoji).append(emoji).append(emoji)
        sb.append(findViewById<AppCompatEditText>(R.id.et_content).text.toString().substring(end))
        val targetText = sb.toString()
        findViewById<AppCompatEditText>(R.id.et_content).setText(targetText)
        if (targetText.length > start + emoji.length * 3) {
            findViewById<AppCompatEditText>(R.id.et_content).setSelection(start + emoji.length * 3)
        } else {
            findViewById<AppCompatEditText>(R.id.et_content).setSelection(targetText.length)
        }
    }

    /**
     * A heyID that does not parse as a Long only shows a toast and leaves all state and visibility
     * unchanged.
     */
    fun showCommentInput(heyID: String, commentId: Long = 0) {
        if (heyID.toLongOrNull() == null) {
            ToastUtils.show(context.getString(R.string.hey_invalid_heyid))
            return
        }
        // This comparison must run before heyId is overwritten on the next line.
        val sameHey = this.heyId == heyID.toLong()
        this.heyId = heyID.toLong()

        // The draft is kept only while the same comment of the same hey is targeted; switching targets clears it.
        if (this.commentId != commentId || !sameHey) {
            findViewById<EditText>(R.id.et_content)?.setText("")
        }
        this.commentId = commentId
        HeyLog.logChained(TAG, "[animShow] commentid = $commentId")
        // Both the overlay and the inner post panel are made visible, because hideLayout only
        // hides the overlay.
        this.visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.layout_post_comment)?.visibility = View.VISIBLE
        // 显示软键盘
        findViewById<EditText>(R.id.et_content)?.requestFocus()
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(findViewById<AppCompatEditText>(R.id.et_content), InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }

    /**
     * Unlike insertEmojiText, this appends the three copies at the end of the text rather than at
     * the cursor. It does not record the emoji in HeyEmojiCache.
     */
    fun showEmojiComment(heyid: String, emoji: String) {
        // This is set before any text changes, so the insertion below is not reported as typed
        // input.
        emojiClicked = true
        // commentId defaults to 0 here, so a draft aimed at another comment is cleared; the input
        // is opened before the emoji is added, so the emoji is not cleared with it.
        showCommentInput(heyid)
        val sb = StringBuilder()
        sb.append(findViewById<AppCompatEditText>(R.id.et_content).text.toString())
        sb.append(emoji).append(emoji).append(emoji)
        val targetText = sb.toString()
        findViewById<AppCompatEditText>(R.id.et_content).setText(targetText)
        findViewById<AppCompatEditText>(R.id.et_content).setSelection(targetText.length)

        // commentPath is set to 4 after the input is shown, overriding the path chosen by
        // setCommentMode.
        commentPath = 4
        HeyLog.logChained(TAG, "[set comment path] emoji")
    }

    /**
     * The callback runs synchronously right after the hide, even when the overlay was already
     * hidden.
     */
    fun hideWithCallback(animEndCallback: () -> Unit) {
        hideLayout(true)
        animEndCallback()
    }

    private fun hideLayout(hideKeyboard: Boolean) {
        // When the overlay is already gone, this returns early and does not hide the keyboard
        // either.
        if (visibility == View.GONE) return
        visibility = View.GONE
        if (hideKeyboard) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(findViewById<AppCompatEditText>(R.id.et_content).windowToken, 0)
        }
    }

    /**
     * Reply mode uses the transparent style and path 2. Otherwise a themed background is used, the
     * border is chosen by light or dark mode, the hint is a fixed prefix plus replierName and ":
     * ", and the path is 3. Any bubblePath other than -1 overrides either path. The send button is
     * recolored because its colors depend on the mode.
     */
    fun setCommentMode(replyMode: Boolean, replierName: String = "", bubblePath: Int = -1) {
        this.isReplyMode = replyMode
        if (this.isReplyMode) {
            findViewById<View>(R.id.view_divider).visibility = View.GONE
            layoutView?.setBackgroundColor(ContextCompat.getColor(context, R.color.heyTransparent))
            findViewById<ConstraintLayout>(R.id.layout_comment_content).background = ContextCompat.getDrawable(
                context,
                R.drawable.hey_detail_leave_comment_content_border
            )
            findViewById<AppCompatEditText>(R.id.et_content).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.heyWhite
                )
            )
            findViewById<AppCompatEditText>(R.id.et_content).setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.hey_white_alpha_80
                )
            )
            findViewById<AppCompatEditText>(R.id.et_content).hint = context.resources.getString(R.string.hey_detail_leave_comment_hint)
            this.commentPath = 2
            HeyLog.logChained(TAG, "[set comment path] comment")
        } else {
            findViewById<View>(R.id.view_divider).visibility = View.VISIBLE
            layoutView?.setBackgroundColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite))
            val drawableId = if (DarkModeUtils.isLightMode(context)) R.drawable.hey_detail_leave_comment_content_light_border else R.drawable.hey_detail_leave_comment_content_dark_border
            findViewById<ConstraintLayout>(R.id.layout_comment_content).background = ContextCompat.getDrawable(context, drawableId)
            findViewById<AppCompatEditText>(R.id.et_content).setTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1))
            findViewById<AppCompatEditText>(R.id.et_content).setHintTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3))

            findViewById<AppCompatEditText>(R.id.et_content).hint = "回复${replierName}: "
            this.commentPath = 3
            HeyLog.logChained(TAG, "[set comment path] comment dialog")
        }
        if (bubblePath != -1) {
            this.commentPath = bubblePath
            HeyLog.logChained(TAG, "[set comment path] bubble")
        }
        updateSendButtonColor()
    }

    /**
     * Reached from the button or a typed newline. It does nothing while the limit has disabled the
     * button, and shows a toast when the text is empty.
     */
    private fun sendComment() {
        if (!findViewById<TextView>(R.id.tv_leave_content).isEnabled) {
            return
        }
        val content = findViewById<AppCompatEditText>(R.id.et_content)?.text
        if (content.isNullOrEmpty()) {
            ToastUtils.show(context.getString(R.string.hey_empty_comment))
            return
        }

        // A CommentBean result hides the overlay, then notifies the listener, clears the draft,
        // reports the action and shows success. An AppChannelHolder result shows its channel text,
        // or the failure string when that is empty. Any other result is ignored.
        presenter.replyComment(heyId, commentId, content.toString()) {
            when (it) {
                is HeyDetailCommentBean.CommentBean -> hideWithCallback {
                    mOnCommendSentEvent?.invoke(isReplyMode, buildCommentBean(it))
                    findViewById<EditText>(R.id.et_content)?.setText("")
                    reportCommentAction(it.comment_id)
                    ToastUtils.show(context.getString(R.string.hey_send_success))
                }
                is AppChannelHolder -> ToastUtils.show(it.channel.takeIf { channel -> channel.isNullOrEmpty() == false } ?: context.getString(R.string.hey_send_fail))
            }
        }
    }

    /**
     * Does nothing unless the context is an Activity. A height above 100 dp (300 px at density 3)
     * counts as the keyboard being shown. For example, with an offset of -48 a height of 900 gives
     * a bottom margin of 948.
     */
    override fun onKeyboardChanged(height: Int, bottomInset: Int) {
        HeyLog.logChained(TAG, "[onKeyboardHeightChanged] height = $height")
        if (context !is Activity) return
        if (height > ScreenUtils2.dp2px(100f)) {
            keyboardMargin = if (keyboardOffset == 0) height else (height - keyboardOffset)
            layoutView?.let {
                val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                params.topMargin = 0
                params.gravity = Gravity.BOTTOM
                params.bottomMargin = keyboardMargin
                it.layoutParams = params
            }
        } else {
            // A negative height is kept as keyboardOffset and subtracted from later heights.
            if (height < 0) {
                keyboardOffset = height
            }
            layoutView?.let {
                val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                params.topMargin = ScreenUtils2.getScreenWidth() * 16 / 9
                params.gravity = Gravity.NO_GRAVITY
                params.bottomMargin = 0
                it.layoutParams = params
            }
            // Closing the keyboard while the overlay is visible hides it and reports a dismissal.
            // After hideLayout the overlay is already gone, so this callback does not fire a
            // second time.
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
                mOnUserDismissKeyboard?.invoke(commentId)
            }
        }
    }

    /**
     * Each hex string is parsed as a Unicode code point and turned into chars; values above 0xFFFF
     * give two chars. The same value is stored as an Int tag for the click handlers.
     */
    private fun setEmojiIcons() {
        findViewById<TextView>(R.id.tv_emoji_1).text = String(Character.toChars(Integer.parseInt("1F60D", 16)))
        findViewById<TextView>(R.id.tv_emoji_2).text = String(Character.toChars(Integer.parseInt("1F44F", 16)))
        findViewById<TextView>(R.id.tv_emoji_3).text = String(Character.toChars(Integer.parseInt("1F602", 16)))
        findViewById<TextView>(R.id.tv_emoji_4).text = String(Character.toChars(Integer.parseInt("1F440", 16)))
        findViewById<TextView>(R.id.tv_emoji_5).text = String(Character.toChars(Integer.parseInt("1F606", 16)))
        findViewById<TextView>(R.id.tv_emoji_6).text = String(Character.toChars(Integer.parseInt("1F389", 16)))
        findViewById<TextView>(R.id.tv_emoji_7).text = String(Character.toChars(Integer.parseInt("1F62D", 16)))
        findViewById<TextView>(R.id.tv_emoji_8).text = String(Character.toChars(Integer.parseInt("1F4AF", 16)))

        findViewById<TextView>(R.id.tv_emoji_1).tag = "1F60D".toInt(16)
        findViewById<TextView>(R.id.tv_emoji_2).tag = "1F44F".toInt(16)
        findViewById<TextView>(R.id.tv_emoji_3).tag = "1F602".toInt(16)
        findViewById<TextView>(R.id.tv_emoji_4).tag = "1F440".toInt(16)
        findViewById<TextView>(R.id.tv_emoji_5).tag = "1F606".toInt(16)
        findViewById<TextView>(R.id.tv_emoji_6).tag = "1F389".toInt(16)
        findViewById<TextView>(R.id.tv_emoji_7).tag = "1F62D".toInt(16)
        findViewById<TextView>(R.id.tv_emoji_8).tag = "1F4AF".toInt(16)
    }

    /**
     * Each button inserts its own text at the cursor, records its code point tag in HeyEmojiCache
     * and then passes that tag to mOnUpdatEmojiEvent. Text and tag are read at click time.
     */
    private fun bindEmojiClicks() {
        findViewById<TextView>(R.id.tv_emoji_1).setOnClickListener {
            insertEmojiText(findViewById<TextView>(R.id.tv_emoji_1).text.toString())
            HeyEmojiCache.INSTANCE.addRecentEmoji(findViewById<TextView>(R.id.tv_emoji_1).tag as Int)
            mOnUpdatEmojiEvent?.invoke(findViewById<TextView>(R.id.tv_emoji_1).tag as Int)
        }
        findViewById<TextView>(R.id.tv_emoji_2).setOnClickListener {
            insertEmojiText(findViewById<TextView>(R.id.tv_emoji_2).text.toString())
            HeyEmojiCache.INSTANCE.addRecentEmoji(findViewById<TextView>(R.id.tv_emoji_2).tag as Int)
            mOnUpdatEmojiEvent?.invoke(findViewById<TextView>(R.id.tv_emoji_2).tag as Int)
        }
        findViewById<TextView>(R.id.tv_emoji_3).setOnClickListener {
            insertEmojiText(findViewById<TextView>(R.id.tv_emoji_3).text.toString())
            HeyEmojiCache.INSTANCE.addRecentEmoji(findViewById<TextView>(R.id.tv_emoji_3).tag as Int)
            mOnUpdatEmojiEvent?.invoke(findViewById<TextView>(R.id.tv_emoji_3).tag as Int)
        }
        findViewById<TextView>(R.id.tv_emoji_4).setOnClickListener {
            insertEmojiText(findViewById<TextView>(R.id.tv_emoji_4).text.toString())
            HeyEmojiCache.INSTANCE.addRecentEmoji(findViewById<TextView>(R.id.tv_emoji_4).tag as Int)
            mOnUpdatEmojiEvent?.invoke(findViewById<TextView>(R.id.tv_emoji_4).tag as Int)
        }
        findViewById<TextView>(R.id.tv_emoji_5).setOnClickListener {
            insertEmojiText(findViewById<TextView>(R.id.tv_emoji_5).text.toString())
            HeyEmojiCache.INSTANCE.addRecentEmoji(findViewById<TextView>(R.id.tv_emoji_5).tag as Int)
            mOnUpdatEmojiEvent?.invoke(findViewById<TextView>(R.id.tv_emoji_5).tag as Int)
        }
        findViewById<TextView>(R.id.tv_emoji_6).setOnClickListener {
            insertEmojiText(findViewById<TextView>(R.id.tv_emoji_6).text.toString())
            HeyEmojiCache.INSTANCE.addRecentEmoji(findViewById<TextView>(R.id.tv_emoji_6).tag as Int)
            mOnUpdatEmojiEvent?.invoke(findViewById<TextView>(R.id.tv_emoji_6).tag as Int)
        }
        findViewById<TextView>(R.id.tv_emoji_7).setOnClickListener {
            insertEmojiText(findViewById<TextView>(R.id.tv_emoji_7).text.toString())
            HeyEmojiCache.INSTANCE.addRecentEmoji(findViewById<TextView>(R.id.tv_emoji_7).tag as Int)
            mOnUpdatEmojiEvent?.invoke(findViewById<TextView>(R.id.tv_emoji_7).tag as Int)
        }
        findViewById<TextView>(R.id.tv_emoji_8).setOnClickListener {
            insertEmojiText(findViewById<TextView>(R.id.tv_emoji_8).text.toString())
            HeyEmojiCache.INSTANCE.addRecentEmoji(findViewById<TextView>(R.id.tv_emoji_8).tag as Int)
            mOnUpdatEmojiEvent?.invoke(findViewById<TextView>(R.id.tv_emoji_8).tag as Int)
        }
    }

    /**
     * Every event that reaches this view asks the ancestors not to intercept, so a scrolling
     * parent does not take over a gesture that starts in the overlay.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    private fun initEmojiViews() {
        setEmojiIcons()
    }

    /**
     * Changes only the color, never isEnabled. Reply mode uses translucent or solid white, and the
     * other mode uses gray or blue, depending on whether the text is empty.
     */
    private fun updateSendButtonColor() {
        if (isReplyMode) {
            if (findViewById<AppCompatEditText>(R.id.et_content).text.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_leave_content).setTextColor(ContextCompat.getColor(context, R.color.hey_4DFFFFFF))
            } else {
                findViewById<TextView>(R.id.tv_leave_content).setTextColor(ContextCompat.getColor(context, R.color.heyWhite))
            }
            return
        } else {
            if (findViewById<AppCompatEditText>(R.id.et_content).text.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_leave_content).setTextColor(ContextCompat.getColor(context, R.color.hey_CCCCCC))
            } else {
                findViewById<TextView>(R.id.tv_leave_content).setTextColor(ContextCompat.getColor(context, R.color.hey_5B92E1))
            }
        }
    }
}
