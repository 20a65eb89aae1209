/*
 * Shows a screen for writing a danmaku for a note and keeps any unsent text as a draft per note
 * id. The companion's start puts the note id in the intent and stores the trace id, source and
 * callbacks in static fields. onCreate copies the note id into the static mNoteId, and initView
 * restores that note's draft and wires the send button, editor action, text watcher and keyboard
 * listeners. Text changes toggle the send button and run the expand or collapse animations in
 * setInputExpanded. Tapping outside, touching the keyboard-covered area, a qualifying keyboard
 * close and the ActionGuard lambda all end in saveContent, which writes the draft into the static
 * contentCache and finishes.
 */
package com.lorvodex.matrix.v2.danmaku.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.lorvodex.matrix.R
import com.lorvodex.xhstheme.arch.BaseActivity

import app.core.account.AccountManager
import app.core.common.guard.ActionGuard
import app.core.common.guard.ActionScene
import app.notes.widgets.ActivityStyleHelper
import app.notes.widgets.MatrixLogger
import ui.touch.anim.AnimatorFactory
import danmaku.source.DanmakuRepository
import app.capa.layout.keyboard.KeyboardUtils
import com.lorvodex.utils.core.DelayUtils
import app.core.utils.rx.RxUtils
import app.core.utils.view.ViewUtils
import app.core.theme.color.ColorUtils
import kotlinx.android.synthetic.main.matrix_activity_new_danmaku.*

/**
 * 新增弹幕Acitivity
 */
open class NewDanmakuActivity : BaseActivity(), TextWatcher, TextView.OnEditorActionListener, KeyboardUtils.KeyboardHeightListener {

    // Remembers the last state given to setInputExpanded, so a repeated call with the same value
    // starts no new animation.
    private var inputExpanded = false
    // Cleared whenever the keyboard opens; while it is true, a keyboard close does not save and
    // finish.
    internal var keyboardShown = false

    // Disables the button first so a second tap cannot send again. submitCallback receives the
    // trimmed text even when it is empty, but only non-empty text goes further. Setting sendable
    // to false stops onSoftKeyboardClosed from saving and finishing while the send is under way.
    open fun sendDanmaku() {
        mSendTV.isEnabled = false
        val content = mContentET.simpleText.trim()
        submitCallback?.invoke(content)
        if (content.isEmpty()) {
            return
        }
        sendable = false
        // A new builder holds its own copy of the text and spans, so later edits to the field do
        // not change what the lambda saves.
        val danmakuString = SpannableStringBuilder(mContentET.text)
        // ActionGuard decides when SendDanmakuTask and the lambda run; the lambda stores the copy
        // as a draft, or null if blank, and closes the screen.
        ActionGuard(
            SendDanmakuTask(this, danmakuString, content),
            ActionScene.DANMAKU
        ) {
            val realCon = danmakuString.toString()
            if (TextUtils.isEmpty(realCon.trim())) {
                saveContent(null, false)
            } else {
                saveContent(danmakuString, false)
            }
        }.check(this)
    }

    // Runs two 100 ms animations: the send button alpha goes from 0 to 1 when expanding, and the
    // field's end margin goes from 10dp to 72dp, or the reverse when collapsing. At density 3.0
    // that is 30px to 216px.
    fun setInputExpanded(expanded: Boolean) {
        if (inputExpanded == expanded) {
            return
        }
        inputExpanded = expanded
        AnimatorFactory.createAnimator {
            it.floatValues(if (expanded) floatArrayOf(0f, 1f) else floatArrayOf(1f, 0f))
            it.duration(100L)
            it.onUpdate { animator ->
                mSendTV.alpha = animator as Float
            }
        }

        AnimatorFactory.createAnimator {
            it.intValues(
                intArrayOf(
                    if (expanded) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).toInt() else TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 72f, Resources.getSystem().displayMetrics
                    ).toInt(), if (expanded) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 72f, Resources.getSystem().displayMetrics
                    ).toInt() else TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).toInt()
                )
            )
            it.duration(100L)
            it.onUpdate {
                // The params are assigned back because editing the object alone does not request a
                // new layout.
                val layoutParams = mContentET.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginEnd = it as Int
                mContentET.layoutParams = layoutParams
            }
        }
    }

    // Stores the draft under mNoteId, or null when clear is true, so the next initView for that
    // note opens empty. It removes a pending hideKeyboardTask so the keyboard cannot reopen after
    // finish.
    fun saveContent(content: SpannableStringBuilder?, clear: Boolean) {
        contentCache[mNoteId] = if (clear) null else content
        mContentET.removeCallbacks(hideKeyboardTask)
        KeyboardUtils.hideKeyboard(currentFocus)
        finish()
    }

    // Strips line breaks, so "ab\ncd" becomes "abcd". setText calls this watcher again, but that
    // pass finds no break and stops.
    override fun afterTextChanged(s: Editable?) {
        s?.let {
            if (it.toString().contains("\n")) {
                val toString = it.toString().replace("\n".toRegex(), "")
                mContentET.setText(toString)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    // A zero transition removes the exit animation, matching the one in start.
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    fun initView() {
        ContextCompat.getColor(this, R.color.matrix_black_33000000)
        mContentET.imeOptions = EditorInfo.IME_ACTION_SEND
        mContentET.setOnEditorActionListener(this)
        mContentET.addTextChangedListener(this)
        // Looks up the draft by note id first, then by fallbackNoteId, otherwise starts empty.
        var danmakuString = if (mNoteId.isNotBlank()) {
            contentCache[mNoteId]
        } else if (!fallbackNoteId.isNullOrBlank()) {
            contentCache[fallbackNoteId]
        } else {
            null
        }
        // A draft of only whitespace counts as none; a restored draft puts the cursor at its end.
        if (danmakuString != null && !TextUtils.isEmpty(danmakuString.toString().trim())) {
            mSendTV.isEnabled = true
            setInputExpanded(true)
            mContentET.setText(danmakuString)
            mContentET.setSelection(danmakuString.length)
        } else {
            mSendTV.isEnabled = false
            setInputExpanded(false)
        }

        // start does not add this extra, so the hint changes only when another launcher supplies a
        // non-blank value.
        val danmakuPlaceHolder = intent.getStringExtra("danmakuPlaceHolder")
        if (!danmakuPlaceHolder.isNullOrBlank()) {
            mContentET.hint = danmakuPlaceHolder
        }

        mContentET.setHintTextColor(
            ColorUtils.resolveColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel2)
        )
        mContentET.setTextColor(
            ColorUtils.resolveColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1)
        )

        RxUtils.bind(RxUtils.clicks(mSendTV), this, {
            sendDanmaku()
        }, LogErrorRef(MatrixLogger.INSTANCE))
        KeyboardUtils.attachLayoutListener(
            this,
            object : KeyboardUtils.SoftKeyboardListener {
                override fun onSoftKeyboardClosed() {
                    // Saves and finishes only when every condition holds. After sendDanmaku clears
                    // sendable, a keyboard close no longer saves the draft again.
                    if (!KeyboardUtils.isKeyboardOpen() && !isSubmitting() && sendable && !this@NewDanmakuActivity.isFinishing && !this@NewDanmakuActivity.isDestroyed && !keyboardShown) {
                        val content = SpannableStringBuilder(mContentET.text)
                        if (TextUtils.isEmpty(content.toString().trim())) {
                            saveContent(null, false)
                        } else {
                            saveContent(content, false)
                        }
                    }
                }

                override fun onSoftKeyboardOpened() {
                    // The divider slides in only once per screen. keyboardAnimating is static and is
                    // reset in onDestroy, so later openings in the same process replay it.
                    if (mAddDanmakuRootLayout.alpha < 1 && !keyboardAnimating) {
                        keyboardAnimating = true
                        AnimatorFactory.createAnimator {
                            // The divider starts below by the input layout height plus 2dp and
                            // slides to 0 over 200 ms after a 200 ms delay. For example, with a
                            // height of 120px at density 3.0 it starts at 126px. The first frame
                            // forces the root layout fully opaque.
                            it.floatValues(floatArrayOf(danmakuInputLayout.height.toFloat() + TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics
                            ), 0f
                            ))
                            it.duration(200L)
                            it.startDelay(200L)
                            it.onUpdate {
                                if (mAddDanmakuRootLayout.alpha < 1.0f) {
                                    mAddDanmakuRootLayout.alpha = 1f
                                }
                                danmakuDivider.translationY = it as Float
                            }
                        }
                    }

                    keyboardShown = false
                }
            },
            this@NewDanmakuActivity
        )
        KeyboardUtils.attachCloseKeyboardContainer(this, this)
        // Focus is requested in a posted task rather than directly during initView.
        DelayUtils.post {
            mContentET.isFocusable = true
            mContentET.isFocusableInTouchMode = true
            mContentET.requestFocus()
        }
        // A tap outside the input saves the draft and closes.
        RxUtils.bind(RxUtils.clicks(touch_outside), this) {
            saveDraft()
        }

        // The hint shows only when the account has danmaku display turned off.
        ViewUtils.setVisible(danmakuViewClosedHint, !AccountManager.userInfo.isDanmakuOpened, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.matrix_activity_new_danmaku)
        disableSwipeBack()
        ActivityStyleHelper.applyWindowFlags(this)
        ActivityStyleHelper.applyStyle(this)
        // A missing extra gives "", which makes initView skip straight to fallbackNoteId.
        mNoteId = intent.getStringExtra("noteId") ?: ""
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissCallback = null
        submitCallback = null
        keyboardAnimating = false
    }

    // A null event returns false. Otherwise both key down and key up are consumed, and only
    // ACTION_UP with non-blank text sends.
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (event == null) {
            return false
        } else {
            val action = event.action
            if (action == KeyEvent.ACTION_UP) {
                val content = mContentET.text.toString()
                if (!TextUtils.isEmpty(content.trim())) {
                    sendDanmaku()
                }
                return true
            }
        }
        return true
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only text collapses the input and disables sending.
        val changed = !s.isNullOrBlank()
        setInputExpanded(changed)
        mSendTV.isEnabled = changed
    }

    // Sets sendable back to true and shows the keyboard; saveContent removes it if it is still
    // pending.
    private val hideKeyboardTask = Runnable {
        sendable = true
        KeyboardUtils.showKeyboard(mContentET)
    }

    // Saves and closes only when the keyboard at this height covers the root layout.
    override fun onTouchDown(height: Int) {
        if (KeyboardUtils.isCoveredByKeyboard(mAddDanmakuRootLayout, height)) {
            saveDraft()
        }
    }

    override fun onKeyboardHeightChanged(state: Int) {
        // do nothing
    }

    // Always false here; a subclass can return true to block the save when the keyboard closes.
    open fun isSubmitting(): Boolean {
        return false
    }

    // Hides the keyboard if it is open, then saves the text (null if blank) and finishes through
    // saveContent.
    internal fun saveDraft() {
        if (KeyboardUtils.isKeyboardOpen()) {
            KeyboardUtils.hideKeyboard(currentFocus)
        }
        val content = SpannableStringBuilder(mContentET.text)
        val realCon = content.toString()
        if (TextUtils.isEmpty(realCon.trim())) {
            saveContent(null, false)
        } else {
            saveContent(content, false)
        }
    }

    // Everything here is static, so it is shared by every instance in the process and outlives
    // each one.
    companion object Launcher {
        // 按笔记id缓存未发送的弹幕内容
        @JvmStatic
        private val contentCache = HashMap<String?, SpannableStringBuilder?>()

        @JvmStatic
        internal var submitCallback: ((String) -> Unit)? = null//发送的回调，可以拿到发送的内容

        @JvmStatic
        internal var dismissCallback: ((String) -> Unit)? = null

        @JvmStatic
        internal var traceId = 0L

        @JvmStatic
        lateinit var mNoteId: String
            private set

        @JvmStatic
        private var fallbackNoteId: String? = null

        @JvmStatic
        var sendable = true

        @JvmStatic
        internal var keyboardAnimating = false

        @JvmStatic
        internal var sourceInfo: DanmakuRepository? = null

        /**
         * FLAG_ACTIVITY_NEW_TASK is needed when the context is not an Activity. The static fields
         * are assigned after the startActivity call.
         */
        fun start(
            context: Context,
            noteId: String?,
            traceId: Long,
            sourceInfo: DanmakuRepository? = null,
            submitCallback: ((content: String) -> Unit)? = null,
            dismissCallback: ((content: String) -> Unit)? = null
        ) {
            val intent = Intent(context, NewDanmakuActivity::class.java)
            val bundle = Bundle()
            bundle.putString("noteId", noteId)
            intent.putExtras(bundle)
            val needFlag = context !is Activity
            if (needFlag) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(0, 0)
            Launcher.traceId = traceId
            Launcher.dismissCallback = dismissCallback
            Launcher.submitCallback = submitCallback
            Launcher.sourceInfo = sourceInfo
        }
    }

}
