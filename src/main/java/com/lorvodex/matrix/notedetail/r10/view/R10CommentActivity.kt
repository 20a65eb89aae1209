/*
 * Shows a comment or reply input over the current screen and sends the comment for a note. start()
 * passes the note, reply target and starting text as extras and stores a result callback in a
 * static field. onCreate reads the extras, and initView wires the rich edit text, the emoji panel,
 * the at-user picker and the keyboard listeners. The screen fades in when the keyboard first
 * opens, and it saves a draft and finishes when the keyboard closes, on an outside tap, or on
 * back. Drafts and at-users sit in two static maps keyed by commentId, else noteId, so reopening
 * for the same target restores them; sendComment posts through CommentModel, then clears the
 * draft, notifies listeners and finishes.
 */
package com.lorvodex.matrix.notedetail.r10.view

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
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.lorvodex.android.xhscomm.event.Event
import com.lorvodex.android.xhscomm.router.Routers
import com.lorvodex.entities.AtUserInfo
import com.lorvodex.entities.CommentBean
import com.lorvodex.matrix.R
import com.lorvodex.redview.emojikeyboard.EmoJiLayout
import com.lorvodex.redview.richtext.RichEditTextPro
import com.lorvodex.skynet.utils.ServerError
import com.lorvodex.xhstheme.arch.BaseActivity
import app.util.bus.EventBus as EventCenter
import app.core.common.guard.ActionGuard
import app.core.common.guard.ActionScene
import matrix.minezo.event.CommentResultEvent
import app.notes.widgets.ActivityStyleHelper
import app.notes.widgets.EmojiRecents
import app.notes.widgets.MatrixLogger
import ui.touch.anim.AnimatorFactory
import app.core.matrix.comment.model.repo.CommentModel
import app.comment.ui.CommentLengthLimiter
import app.capa.layout.keyboard.KeyboardUtils as KeyboardUtil
import app.core.widgets.richtext.parser.MsgTextParser
import app.core.utils.storage.KeyValueStore
import app.core.theme.color.ColorUtils as ThemeResources
import app.util.bus.EventBus as AppBus
import com.lorvodex.utils.core.DelayUtils
import app.core.utils.rx.RxUtils
import app.core.utils.view.ViewUtils
import app.core.widgets.emoji.callback.EmojiEventRelay
import app.core.widgets.toast.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.UnknownHostException
import java.util.Random

open class R10CommentActivity : BaseActivity(), TextView.OnEditorActionListener, TextWatcher, KeyboardUtil.KeyboardHeightListener {

    private var noteId: String? = null
    private var commentId: String? = null
    private var replyUserName: String? = null
    private var commentText: String = ""
    /**
     * Users picked through the at-user picker for this session. sendComment serializes it with
     * Gson, and it is cleared after a successful send.
     */
    private val atUserInfos: ArrayList<AtUserInfo> = ArrayList()
    /**
     * Gate for the keyboard-closed auto-finish. It is false while a send or the at-user picker is
     * in progress, so the keyboard hiding at those moments does not close the screen.
     */
    private var isPanelAllowed: Boolean = true
    /**
     * Set once the fade-in animation has started, so later keyboard-open events do not start it
     * again.
     */
    private var keyboardOpening: Boolean = false
    /**
     * True hides the at icon and stops a typed "@" from opening the picker.
     */
    private var isNeedHideAt: Boolean = false
    private val mEmotionsPanel: View? by lazy(LazyThreadSafetyMode.NONE) { findViewById<EmoJiLayout>(R.id.mEmotionsPanel_new) }
    private var sendButtonEnabled: Boolean = false
    /**
     * The static callback as it was when this instance was created. onDestroy compares against it.
     */
    private var ownCallback: ((CommentBean?) -> Unit)? = null

    /**
     * Posted 50 ms after the emoji panel is shown, so the panel is visible before the keyboard
     * goes away.
     */
    private val hideKeyboardTask: Runnable = Runnable {
        KeyboardUtil.hideKeyboard(currentFocus)
    }

    private val hideEmojiPanelTask: Runnable = Runnable {
        hideEmojiPanel()
    }

    /**
     * A no-op emoji callback required by EmoJiLayout.bindEditText.
     */
    private val emojiListener = EmojiEventRelay<Any> { }

    /**
     * True between inserting a picked user and the keyboard reopening. It stops the
     * keyboard-closed listener from finishing the screen in that window.
     */
    private var atInserted: Boolean = false

    /**
     * Re-enables the auto-finish gate and reopens the keyboard on the content field. It runs 100
     * ms after a user is inserted from the picker.
     */
    private val showKeyboardTask: Runnable = Runnable {
        isPanelAllowed = true
        KeyboardUtil.showKeyboard(this, findViewById<RichEditTextPro>(R.id.mContentET))
    }

    /**
     * Restores ADJUST_RESIZE, which showEmojiPanel had replaced with ADJUST_NOTHING. It also
     * brings back the recent-emoji bar and resets the switcher icon to the emoji glyph.
     */
    private fun hideEmojiPanel() {
        val view = mEmotionsPanel
        if (view == null || view.visibility != View.GONE) {
            mEmotionsPanel?.visibility = View.GONE
            KeyboardUtil.setSoftInputMode(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        showPopularRedEmojiLayout()
        findViewById<ImageView>(R.id.mSwitcherIV).setImageDrawable(ThemeResources.getDrawable(R.drawable.matrix_ic_comment_emotion))
    }

    /**
     * Fills the recent-emoji bar from EmojiRecents and targets the content field, so tapping an
     * entry inserts into the draft.
     */
    private fun showPopularRedEmoji() {
        val popularLayout = findViewById<LinearLayout>(R.id.mPopularRedEmojiLayout)
        val mContentET = findViewById<RichEditTextPro>(R.id.mContentET)
        EmojiRecents.manager.showRecents(popularLayout, mContentET)
        showPopularRedEmojiLayout()
    }

    open fun isEmojiPanelShowing(): Boolean {
        val view = mEmotionsPanel
        return view != null && view.visibility == View.VISIBLE
    }

    /**
     * Seeds Random with the current time and picks one of the five built-in hints. nextInt(5)
     * yields an index from 0 to 4.
     */
    private fun getRandomHint(): String {
        return hintTexts[Random(System.currentTimeMillis()).nextInt(hintTexts.size)]
    }

    private fun openAtUserPicker() {
        // The result comes back to onActivityResult under the same request code, 1003.
        Routers.build("xhsdiscover://choose_list").withInt("page", 1).open(this, 1003)
        // Disabling the auto-finish here stops the keyboard hiding for the picker from saving and
        // closing this screen.
        isPanelAllowed = false
    }

    private fun sendComment() {
        // Blocks the keyboard-closed auto-finish while ActionGuard runs. The action block sets it
        // back to true.
        isPanelAllowed = false
        // The first block sends the comment, and the third saves the text as a draft and finishes.
        // ActionGuard with ActionScene.COMMENT decides which block runs.
        ActionGuard({
            isPanelAllowed = true
            val eT = findViewById<RichEditTextPro>(R.id.mContentET)
            val content = eT.text.toString().trim()
            val noteId = this.noteId
            // Without a note id, nothing is sent and the screen stays open. Empty or
            // whitespace-only content also returns without sending.
            if (noteId != null && !TextUtils.isEmpty(noteId)) {
                if (TextUtils.isEmpty(content)) {
                    return@ActionGuard
                }
                // If no user was picked in this session, the at-users cached with the restored
                // draft are sent instead.
                if (atUserInfos.isEmpty()) {
                    atUserInfos.addAll(getAtUsers())
                }
                // Callers get a null bean before the request starts. After a success they receive
                // the real bean through notifyCommentSent.
                commentCallback?.invoke(null)
                val atUsers = Gson().toJson(atUserInfos)
                val commentCount = intent.getLongExtra("note_comment_count", 0L)

                // A top-level comment sends an empty reply id. The last argument is true only when
                // the start extra reported zero comments.
                CommentModel.add(content, noteId, commentId ?: "", atUsers, "", commentCount == 0L)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(this))
                        .subscribe({ response ->
                            if (response != null) {
                                ToastUtils.show(response.toast)
                                eT.setText("")
                                atUserInfos.clear()
                                clearCachedComment()
                                notifyCommentSent(response.commentBean)
                                AppBus.post(CommentResultEvent(noteId, response.commentBean))
                            }
                            // The screen finishes after any successful emission, even a null
                            // response. Passing null stores an empty draft, so the next open for
                            // this key starts blank.
                            saveAndFinish(null)
                        }, { e ->
                            showCommentError(e)
                        })
            }
        }, ActionScene.COMMENT, {
            val content = findViewById<RichEditTextPro>(R.id.mContentET).text as SpannableStringBuilder
            if (TextUtils.isEmpty(content.toString().trim())) {
                saveAndFinish(null)
            } else {
                saveAndFinish(content)
            }
        }).check(this)
    }

    /**
     * Pending hide tasks are cancelled first so an earlier hideEmojiPanelTask cannot undo this.
     * ADJUST_NOTHING keeps the window from resizing while the keyboard is hidden behind the panel.
     */
    private fun showEmojiPanel() {
        mEmotionsPanel?.removeCallbacks(hideKeyboardTask)
        mEmotionsPanel?.removeCallbacks(hideEmojiPanelTask)
        KeyboardUtil.setSoftInputMode(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        mEmotionsPanel?.visibility = View.VISIBLE
        mEmotionsPanel?.postDelayed(hideKeyboardTask, 50)
    }

    private fun showPopularRedEmojiLayout() {
        ViewUtils.show(findViewById<LinearLayout>(R.id.mPopularRedEmojiLayout))
    }

    /**
     * Shared by outside taps and touches in the keyboard area. Text that is blank after trimming
     * finishes with no draft, and any other text is kept as the draft.
     */
    private fun checkAndSaveDraft() {
        if (KeyboardUtil.isKeyboardOpen()) {
            KeyboardUtil.hideKeyboard(currentFocus)
        }
        val mContentET = findViewById<RichEditTextPro>(R.id.mContentET)
        val s = mContentET.text as SpannableStringBuilder
        if (TextUtils.isEmpty(s.toString().trim())) {
            saveAndFinish(null)
        } else {
            saveAndFinish(s)
        }
    }

    /**
     * Animates the send button only on an actual state change. The button fades between alpha 0
     * and 1, and the input row's end margin moves between 10 dp and 72 dp over 100 ms. At a
     * density of 3.0 that is 30 px to 216 px, which makes room for the button.
     */
    private fun setSendButtonEnabled(enabled: Boolean) {
        if (sendButtonEnabled == enabled) {
            return
        }
        sendButtonEnabled = enabled
        AnimatorFactory.createAnimator {
            it.floatValues(if (enabled) floatArrayOf(0.0f, 1.0f) else floatArrayOf(1.0f, 0.0f))
            it.duration(100L)
            it.onUpdate { value -> findViewById<TextView>(R.id.mSendTV).alpha = value as Float }
        }
        AnimatorFactory.createAnimator {
            it.intValues(if (enabled) {
                // Uses the system display metrics rather than this activity's resources.
                intArrayOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, Resources.getSystem().displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72.0f, Resources.getSystem().displayMetrics).toInt())
            } else {
                intArrayOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72.0f, Resources.getSystem().displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, Resources.getSystem().displayMetrics).toInt())
            })
            it.duration(100L)
            it.onUpdate { value ->
                val lp = findViewById<ConstraintLayout>(R.id.commentInputLayout).layoutParams as ConstraintLayout.LayoutParams
                lp.marginEnd = value as Int
                findViewById<ConstraintLayout>(R.id.commentInputLayout).layoutParams = lp
            }
        }
    }

    /**
     * Stores a copy of the text, or an empty builder for null, under commentId, else noteId. A
     * blank key stores nothing. An empty-string commentId is not replaced by noteId, so nothing is
     * cached in that case.
     */
    private fun saveCachedComment(ssb: SpannableStringBuilder?) {
        val noteId = this.commentId ?: this.noteId
        if (noteId != null && noteId.isNotBlank()) {
            cachedCommentSpans[noteId] = if (ssb != null) SpannableStringBuilder(ssb) else SpannableStringBuilder()
            // At-users are recorded only when some were picked, so an earlier entry for the key
            // survives otherwise.
            if (atUserInfos.isNotEmpty()) {
                cachedAtUsers[noteId] = atUserInfos
            }
        }
    }

    /**
     * Null beans are ignored. A real bean goes to the static callback, and a global "comment
     * succeed" event is posted.
     */
    private fun notifyCommentSent(commentBean: CommentBean?) {
        if (commentBean != null) {
            commentCallback?.invoke(commentBean)
            EventCenter.post(Event("event_name_comment_succeed"))
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Single-line input: pasted or typed newlines are removed, in place (the cursor stays where
        // it was in the text). Each removal fires this watcher again for the next "\n".
        if (s != null && s.toString().contains("\n")) {
            s.delete(s.indexOf('\n'), s.indexOf('\n') + 1)
        }
    }

    /**
     * Every exit path runs through here. It stores the draft, persists recent emoji, cancels all
     * posted keyboard and panel tasks so none fire after finish, hides the keyboard, and returns
     * RESULT_OK.
     */
    private fun saveAndFinish(ssb: SpannableStringBuilder?) {
        saveCachedComment(ssb)
        EmojiRecents.manager.saveRecents()
        mEmotionsPanel?.removeCallbacks(hideKeyboardTask)
        mEmotionsPanel?.removeCallbacks(hideEmojiPanelTask)
        findViewById<RichEditTextPro>(R.id.mContentET).removeCallbacks(showKeyboardTask)
        KeyboardUtil.hideKeyboard(currentFocus)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Two server error codes each get their own string toast. A failed host lookup shows a
     * no-network toast, and any other error shows nothing.
     */
    private fun showCommentError(e: Throwable) {
        if (e is ServerError) {
            if (e.errorCode == -9119) {
                ToastUtils.show(getString(R.string.matrix_only_friends_can_comment))
                return
            } else if (e.errorCode == -9106) {
                ToastUtils.show(getString(R.string.matrix_the_note_is_delete))
                return
            }
        }
        if (e is UnknownHostException) {
            ToastUtils.show(getString(R.string.matrix_seems_no_network))
        }
    }

    override fun finish() {
        super.finish()
        // Disables the exit transition, matching the zero transition start() applies on entry.
        overridePendingTransition(0, 0)
    }

    private fun initView() {
        // The root starts fully transparent and becomes opaque on the first animation frame after
        // the keyboard opens. The empty click listener consumes taps on the root.
        findViewById<LinearLayout>(R.id.mAddCommentLayout).setBackgroundColor(ResourcesCompat.getColor(resources, R.color.matrix_black_33000000, null))
        findViewById<LinearLayout>(R.id.mAddCommentLayout).setOnClickListener { }
        findViewById<LinearLayout>(R.id.mAddCommentLayout).alpha = 0.0f
        findViewById<RichEditTextPro>(R.id.mContentET).imeOptions = 4
        findViewById<RichEditTextPro>(R.id.mContentET).setOnEditorActionListener(this)
        findViewById<RichEditTextPro>(R.id.mContentET).addTextChangedListener(this)
        // Caps the input at 300 characters through CommentLengthLimiter, which is also given the
        // emoji panel.
        CommentLengthLimiter.limitCharacterLength(findViewById<RichEditTextPro>(R.id.mContentET), 300, mEmotionsPanel)
        findViewById<RichEditTextPro>(R.id.mContentET).setOnRichKeyInputedListener { key, _ ->
            if (TextUtils.equals(key, "@") && !isNeedHideAt) {
                openAtUserPicker()
            }
        }
        findViewById<RichEditTextPro>(R.id.mContentET).setOnClickListener {
            KeyboardUtil.showKeyboard(currentFocus)
            // Tapping the field while the emoji panel is open brings the keyboard back and hides
            // the panel 500 ms later.
            mEmotionsPanel?.postDelayed(hideEmojiPanelTask, 500)
        }
        // Starting text from the extras goes in first. onCreate also cached it, so the
        // cached-draft branch below normally replaces it with the same text.
        if (!commentText.isBlank()) {
            findViewById<EditText>(R.id.mContentET).text = Editable.Factory.getInstance().newEditable(commentText)
        }
        // Restores the cached draft for this key. MsgTextParser turns at-mentions back into spans
        // using the cached at-users, and the cursor goes to the end.
        val commentText = getCachedComment().toString()
        if (!commentText.isBlank()) {
            val parse = MsgTextParser(this, ArrayList(getAtUsers()))
            findViewById<TextView>(R.id.mSendTV).isEnabled = true
            setSendButtonEnabled(true)
            findViewById<EditText>(R.id.mContentET).setText(parse.parseStr2Spannable(this, commentText))
            findViewById<RichEditTextPro>(R.id.mContentET).setSelection(commentText.length)
        } else {
            findViewById<TextView>(R.id.mSendTV).isEnabled = false
            setSendButtonEnabled(false)
        }
        val commentCount = intent.getLongExtra("note_comment_count", 0)
        val configHint = KeyValueStore.getStore("config_hint").getString("hint", "")
        val editText = findViewById<EditText>(R.id.mContentET)
        // Hint priority is as follows. A reply shows the reply prefix with the user name. Without
        // a configured hint, a note with zero comments gets the first-comment string and others
        // get a random built-in hint. Otherwise the configured hint is used.
        editText.hint = when {
            !TextUtils.isEmpty(replyUserName) -> {
                "回复 @" + replyUserName + "："
            }
            TextUtils.isEmpty(configHint) -> {
                if (commentCount == 0L) {
                    getString(R.string.matrix_comment_grab_the_sofa)
                } else {
                    getRandomHint()
                }
            }
            else -> configHint
        }
        findViewById<RichEditTextPro>(R.id.mContentET).setHintTextColor(ThemeResources.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel2))
        findViewById<RichEditTextPro>(R.id.mContentET).setTextColor(ThemeResources.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel1))
        (mEmotionsPanel as EmoJiLayout).bindEditText(emojiCallback = emojiListener, editText = findViewById<RichEditTextPro>(R.id.mContentET))
        mEmotionsPanel?.setOnClickListener { }
        // Toggles between the emoji panel and the keyboard. Returning to the keyboard cancels the
        // pending keyboard hide and hides the panel after 500 ms.
        findViewById<ImageView>(R.id.mSwitcherIV).setOnClickListener {
            if (isEmojiPanelShowing()) {
                showPopularRedEmojiLayout()
                KeyboardUtil.showKeyboard(currentFocus)
                findViewById<ImageView>(R.id.mSwitcherIV).setImageDrawable(ThemeResources.getDrawable(R.drawable.matrix_ic_comment_emotion))
                mEmotionsPanel?.removeCallbacks(hideKeyboardTask)
                mEmotionsPanel?.postDelayed(hideEmojiPanelTask, 500)
            } else {
                ViewUtils.hide(findViewById<LinearLayout>(R.id.mPopularRedEmojiLayout))
                showEmojiPanel()
                findViewById<ImageView>(R.id.mSwitcherIV).setImageDrawable(ThemeResources.getDrawable(R.drawable.matrix_ic_comment_keyboard))
            }
        }
        if (!isNeedHideAt) {
            ViewUtils.show(findViewById<ImageView>(R.id.ic_commentToAt))
            // Throttled clicks, disposed with the activity lifecycle.
            RxUtils.bindLifecycle(RxUtils.throttleClicks(findViewById<ImageView>(R.id.ic_commentToAt)).observeOn(AndroidSchedulers.mainThread()), this) {
                openAtUserPicker()
            }
        }
        showPopularRedEmoji()
        findViewById<TextView>(R.id.mSendTV).setOnClickListener {
            sendComment()
        }
        KeyboardUtil.attachLayoutListener(this, object : KeyboardUtil.SoftKeyboardListener {
            override fun onSoftKeyboardClosed() {
                // Auto-finish runs only when the keyboard is really closed, no emoji panel is up,
                // no send or picker is pending, the activity is alive, and no mention was just
                // inserted. Whitespace-only text is dropped instead of saved.
                if (!KeyboardUtil.isKeyboardOpen() && !isEmojiPanelShowing() && isPanelAllowed && !isFinishing && !isDestroyed && !atInserted) {
                    val mContentET = findViewById<RichEditTextPro>(R.id.mContentET)
                    val s = mContentET.text as SpannableStringBuilder
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        saveAndFinish(null)
                    } else {
                        saveAndFinish(s)
                    }
                }
            }

            override fun onSoftKeyboardOpened() {
                // Runs the entry animation once. The input block starts below its resting place by
                // its own height plus the emoji bar height plus 2 dp, then slides up to 0. For
                // example, 120 + 60 + 6 px gives 186 → 0 over 200 ms, after a 200 ms delay.
                if (findViewById<LinearLayout>(R.id.mAddCommentLayout).alpha < 1.0f && !keyboardOpening) {
                    keyboardOpening = true
                    AnimatorFactory.createAnimator {
                        val layoutHeight = findViewById<ConstraintLayout>(R.id.commentLayout).height.toFloat()
                        val emojiBarHeight = findViewById<LinearLayout>(R.id.mPopularRedEmojiLayout).height.toFloat()
                        it.floatValues(floatArrayOf(layoutHeight + emojiBarHeight + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, Resources.getSystem().displayMetrics), 0.0f))
                        it.duration(200L)
                        it.startDelay(200L)
                        it.onUpdate { animatorValue ->
                            if (findViewById<LinearLayout>(R.id.mAddCommentLayout).alpha < 1.0f) {
                                findViewById<LinearLayout>(R.id.mAddCommentLayout).alpha = 1.0f
                            }
                            val floatValue: Float = animatorValue as Float
                            findViewById<View>(R.id.commentDivider).translationY = floatValue
                            findViewById<View>(R.id.commentDivider2).translationY = floatValue
                            findViewById<ConstraintLayout>(R.id.commentLayout).translationY = floatValue
                            findViewById<LinearLayout>(R.id.mPopularRedEmojiLayout).translationY = floatValue
                        }
                    }
                }
                // The keyboard reopening after an insert ends the guard window for auto-finish.
                atInserted = false
            }
        }, this)
        KeyboardUtil.attachCloseKeyboardContainer(this, this)
        // Focus is requested on the next frame, after layout, so the keyboard can attach to the
        // field.
        DelayUtils.postNextFrame(Runnable {
            findViewById<RichEditTextPro>(R.id.mContentET).isFocusable = true
            findViewById<RichEditTextPro>(R.id.mContentET).isFocusableInTouchMode = true
            findViewById<RichEditTextPro>(R.id.mContentET).requestFocus()
        })
        // A throttled tap outside the input keeps the draft and closes the screen.
        RxUtils.bindLifecycle(RxUtils.throttleClicks(findViewById<View>(R.id.touch_outside)), this) {
            checkAndSaveDraft()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1003) {
            // Returning from the picker without data re-enables auto-finish and inserts nothing.
            if (data == null) {
                isPanelAllowed = true
                return
            }
            val name = data.getStringExtra("refer-name") ?: ""
            val userId = data.getStringExtra("refer-id") ?: ""
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(userId)) {
                return
            }
            // The picked user is recorded for sending, and a tagged "@name" is inserted at the
            // field. The keyboard is reopened after 100 ms.
            atUserInfos.add(AtUserInfo(name, userId))
            val atStr = String.format("@%s ", name)
            findViewById<RichEditTextPro>(R.id.mContentET).insertTagText(name, '@')
            atInserted = true
            findViewById<RichEditTextPro>(R.id.mContentET).postDelayed(showKeyboardTask, 100)
        }
    }

    /**
     * Back always keeps the current text. Unlike checkAndSaveDraft, it does not trim, so
     * whitespace-only text is stored as the draft.
     */
    override fun onBackPressed() {
        val s = findViewById<RichEditTextPro>(R.id.mContentET).text as SpannableStringBuilder
        saveAndFinish(s)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.matrix_activity_new_comment)
        disableSwipeBack()
        ActivityStyleHelper.applyWindowFlags(this)
        ActivityStyleHelper.applyStyle(this)
        noteId = intent.getStringExtra("note_id")
        commentId = intent.getStringExtra("comment_id")
        replyUserName = intent.getStringExtra("reply_user_name")
        // The starting-text extra is read under the same key that start() writes it to.
        val stringExtra = intent.getStringExtra("note_comment_test") ?: ""
        commentText = stringExtra
        val intent2 = intent
        isNeedHideAt = intent2.getBooleanExtra("is_need_hide_at", false)
        ownCallback = commentCallback
        // Starting text overwrites any earlier cached draft for this key before initView reads the
        // cache.
        if (commentText.isNotEmpty()) {
            saveCachedComment(SpannableStringBuilder(commentText))
        }
        if (TextUtils.isEmpty(noteId)) {
            MatrixLogger.logError("NewNoteCommentActivity -> 笔记Id不能为空")
            finish()
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is static. Clearing it here stops a finished screen's caller from being
        // retained; a callback set by a newer start() is kept.
        if (commentCallback === ownCallback) {
            commentCallback = null
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only key events are handled: the send is triggered on ACTION_UP, and both key phases are
        // consumed. IME actions with no event return false, so the platform sends them on as the
        // enter key (the keyboard's Send reaches the key path above).
        if (event != null) {
            if (event.action == KeyEvent.ACTION_UP) {
                val content = findViewById<RichEditTextPro>(R.id.mContentET).text.toString()
                if (!TextUtils.isEmpty(content.trim())) {
                    sendComment()
                    return true
                }
            }
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // The panel is dismissed whenever the screen resumes, which restores ADJUST_RESIZE.
        if (isEmojiPanelShowing()) {
            hideEmojiPanel()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only text counts as empty, so the send button stays disabled.
        val hasText = s != null && !s.trim().isBlank()
        setSendButtonEnabled(hasText)
        findViewById<TextView>(R.id.mSendTV).isEnabled = hasText
    }

    override fun onTouchDown(offset: Int) {
        // A touch the keyboard helper reports as covered, at this offset, saves the draft and
        // closes the screen.
        if (KeyboardUtil.isCoveredByKeyboard(findViewById<LinearLayout>(R.id.mAddCommentLayout), offset)) {
            checkAndSaveDraft()
        }
    }

    /**
     * Sizes the emoji panel to the last reported keyboard height. An unchanged height is not
     * written again.
     */
    override fun onKeyboardHeightChanged(panelHeight: Int) {
        val layoutParams = mEmotionsPanel?.layoutParams
        if (layoutParams != null && layoutParams.height != panelHeight) {
            layoutParams.height = panelHeight
        }
    }

    /**
     * Called only after a successful send. It drops both the draft and the at-users for this key.
     */
    private fun clearCachedComment() {
        val noteId = this.commentId ?: this.noteId
        if (noteId != null && noteId.isNotBlank()) {
            cachedCommentSpans.remove(noteId)
            cachedAtUsers.remove(noteId)
        }
    }

    companion object {

        private const val KEY_NOTE_ID = "note_id"
        private const val KEY_COMMENT_COUNT = "note_comment_count"
        private const val IS_NEED_HIDE_AT = "is_need_hide_at"

        /**
         * Process-wide drafts keyed by commentId, else noteId. An entry lasts until a send clears
         * it or the process ends, so a reply draft and a note draft are kept apart.
         */
        val cachedCommentSpans = HashMap<String, SpannableStringBuilder>()
        val cachedAtUsers = HashMap<String, List<AtUserInfo>>()
        private val hintTexts = arrayOf("说点什么吧，万一火了呢~", "爱评论的人运气都不差~", "喜欢TA就给个评论支持一下~", "点赞是喜欢，评论是真爱", "精彩评论将被优先展示")
        /**
         * Only one callback exists at a time, so starting a new screen replaces the previous
         * caller's callback.
         */
        private var commentCallback: ((CommentBean?) -> Unit)? = null

        fun start(
            context: Context,
            noteId: String,
            commentCount: Long,
            commentId: String? = null,
            replyUserName: String? = null,
            commentText: String = "",
            requestCode: Int = -1,
            isNeedHideAt: Boolean = false,
            callback: ((CommentBean?) -> Unit)? = null
        ) {
            val intent = Intent(context, R10CommentActivity::class.java)
            val bundle = Bundle()
            bundle.putString(KEY_NOTE_ID, noteId)
            bundle.putString("comment_id", commentId)
            bundle.putString("reply_user_name", replyUserName)
            bundle.putString("note_comment_test", commentText)
            bundle.putLong(KEY_COMMENT_COUNT, commentCount)
            bundle.putBoolean(IS_NEED_HIDE_AT, isNeedHideAt)
            intent.putExtras(bundle)
            val isActivity = context is Activity
            // Launches for a result only from an Activity with a real request code. A -1 code or a
            // non-Activity context uses a plain start.
            if (isActivity && requestCode != -1) {
                (context as Activity).startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
            if (isActivity) {
                (context as Activity).overridePendingTransition(0, 0)
            }
            // The callback is assigned after the launch call. The new instance reads it in
            // onCreate into ownCallback.
            commentCallback = callback
        }
    }

    /**
     * Returns the cached at-users for the current key. It returns an empty list when the key is
     * blank or nothing is cached.
     */
    private fun getAtUsers(): List<AtUserInfo> {
        val noteId = this.commentId ?: this.noteId
        if (noteId != null && noteId.isNotBlank()) {
            cachedAtUsers[noteId]?.let {
                return it
            }
        }
        return emptyList()
    }

    /**
     * Always returns a builder, never null. Callers then only need to check whether the text is
     * blank.
     */
    private fun getCachedComment(): SpannableStringBuilder {
        val noteId = this.commentId ?: this.noteId
        if (noteId != null && noteId.isNotBlank()) {
            return cachedCommentSpans[noteId] ?: SpannableStringBuilder()
        }
        return SpannableStringBuilder()
    }
}
