/*
 * A diary-style text entry view that inflates a layout holding an EditText, date and time labels,
 * and a click-assist overlay that must be tapped before editing. Tapping the overlay runs
 * processEditEvent. That enables the EditText, focuses it on a later message, shows the keyboard
 * and registers this view for keyboard callbacks. Those callbacks move the EditText's bottom
 * constraint above the keyboard. A TextWatcher caps the text at 12 lines by restoring a snapshot
 * taken before each change. Each draw pass measures the EditText font's line height and pushes it
 * to the background view. While isPreloading is true, editing is refused, and a preload event
 * swaps in a font from the cache directory.
 */
package com.lorvodex.hey.heyshoot.text

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.lorvodex.hey.R
import com.lorvodex.hey.heyshoot.TaltaNixActivity

import io.reactivex.functions.Consumer

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale

import app.hey.util.ViewCapture
import app.camera.events.CameraEventReporter
import app.preload.support.InstanceHolder
import app.hey.startup.CacheDirProvider
import app.device.DateHelper
import app.device.HeyLog
import app.video.keyboard.KeyboardListener
import lib.app.common.font.FontLoader
import lib.app.utils.screen.ScreenUtils2
import app.core.utils.view.ViewUtils
import app.core.widgets.toast.ToastUtils

class HeyDiaryTextLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,

) : FrameLayout(context, attrs, defStyleAttr), KeyboardListener {

    private val logTag = "HeyDiaryTextLayout"

    private var contentView: View? = null

    private val storageManager by lazy { CacheDirProvider() }
    /**
     * Only the path is built here; getPostImage pairs it with a fresh capture and does not write
     * the file.
     */
    private val imagePath by lazy {
        "${storageManager.getDir(1)}${File.separator}hey_pailide_background.png" }
    /**
     * Read by onPreloadEvent to load the typeface that replaces the EditText font.
     */
    private val fontFilePath by lazy {  "${storageManager.getDir(1)}${File.separator}FZLTZHJW.TTF"}

    private val textBounds = Rect()
    /**
     * Recomputed on every dispatchDraw from the EditText's current paint, so font or size changes
     * reach the background on the next frame.
     */
    private var lineHeight = 0
    private val spacingPx = ScreenUtils2.dpToPx(10f)

    /**
     * Snapshot of the text just before each change, written by beforeTextChanged and used to roll
     * back an edit that exceeds the line limit.
     */
    private var cachedContent = ""

    private val constraintSet by lazy {
        ConstraintSet()
    }

    /**
     * Zero means the keyboard is hidden, and the EditText is then anchored to the guideline
     * instead of the keyboard edge.
     */
    private var keyboardHeight = 0

    private val trackHelper by lazy { CameraEventReporter()}

    /**
     * Called on each accepted processEditEvent with InstanceHolder.INSTANCE and the current text,
     * synchronously, before the posted focus request runs.
     */
    var mShootTextLayoutCallback: ((Any, String) -> Unit)? = null

    private var isPreloading = false
    /**
     * Ensures reportTextEdit fires once per view instance, on the first change that leaves
     * non-empty text.
     */
    private var hasTyped = false

    init {
        initView()
    }

    /**
     * Disabling as well as clearing focus stops direct taps from opening the keyboard, so editing
     * starts only through processEditEvent.
     */
    fun clearEditFocus() {
        findViewById<EditText>(R.id.shoot_text_content).clearFocus()
        findViewById<EditText>(R.id.shoot_text_content).isEnabled = false
    }

    fun setContentText(content:String) {
        findViewById<EditText>(R.id.shoot_text_content).setText(content)
    }

    fun setClickAssistVisible(visible: Boolean) {
        if (visible) {
            findViewById<View>(R.id.view_click_assist).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.view_click_assist).visibility = View.GONE
        }
    }


    fun hideSoftKeyboard() {
        findViewById<EditText>(com.lorvodex.hey.R.id.shoot_text_content)?.clearFocus()
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(
                findViewById<EditText>(com.lorvodex.hey.R.id.shoot_text_content).windowToken,
                0
        )
    }

    /**
     * Applies only when the context is an Activity. Cloning the live constraints keeps every other
     * constraint and replaces just the EditText bottom. For example, a height of 800 connects that
     * bottom to the parent bottom (id 0) with an 800 px margin, and a height of 0 reconnects it to
     * guideline_edittext_bottom.
     */
    override fun onKeyboardChanged(keyboardHeight: Int, orientation: Int) {
        HeyLog.logChained(logTag, "[onKeyboardHeightChanged] height = ${keyboardHeight}")
        this.keyboardHeight = keyboardHeight

        if (context is Activity) {
            constraintSet.clone(findViewById<View>(R.id.rootLayout) as ConstraintLayout)
            if (this.keyboardHeight == 0) {
                constraintSet.clear(R.id.shoot_text_content, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.shoot_text_content, ConstraintSet.BOTTOM, R.id.guideline_edittext_bottom, ConstraintSet.BOTTOM)
            } else {
                constraintSet.clear(R.id.shoot_text_content, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.shoot_text_content, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM, this.keyboardHeight)
            }
            constraintSet.applyTo(findViewById<View>(R.id.rootLayout) as ConstraintLayout)
        }
    }

    /**
     * The focused hint invites typing, and the unfocused one shows the diary tip.
     */
    fun setHintByFocus(focused: Boolean) {
        if (focused) {
            findViewById<EditText>(R.id.shoot_text_content)?.hint = context.resources.getString(R.string.hey_mood_edittext_content_hint)
        } else {
            findViewById<EditText>(R.id.shoot_text_content)?.hint = context.resources.getString(R.string.hey_shoot_text_diary_tip)
        }
    }

    @SuppressLint("DefaultLocale")
    fun initView() {
        HeyLog.logInfo(logTag, "[initView]")
        contentView = LayoutInflater.from(context).inflate(R.layout.hey_shoot_text_diary_layout, this, true)
        if (contentView == null) return
        findViewById<EditText>(R.id.shoot_text_content).addTextChangedListener(object :  TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                cachedContent = s?.toString() ?: ""
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                HeyLog.logInfo(logTag, "[onTextChanged] s = ${s}, start = ${start}, before = ${before}, count = ${count}. linecount = ${findViewById<EditText>(R.id.shoot_text_content).lineCount}")
                // Too many lines: restore the text from before this change
                if (findViewById<EditText>(R.id.shoot_text_content).lineCount > 12) {
                    ToastUtils.showToast(R.string.hey_shoot_text_content_full)
                    // The listener is removed around setText so that the restore does not re-enter
                    // onTextChanged or overwrite cachedContent through beforeTextChanged. It is
                    // added back afterwards.
                    findViewById<EditText>(R.id.shoot_text_content).removeTextChangedListener(this)
                    findViewById<EditText>(R.id.shoot_text_content).setText(cachedContent)
                    // Puts the cursor at the end of the restored text instead of at position 0.
                    findViewById<EditText>(R.id.shoot_text_content).setSelection(cachedContent.length)
                    findViewById<EditText>(R.id.shoot_text_content).addTextChangedListener(this)
                }
                if (s.isNotEmpty() && !hasTyped) {
                    hasTyped = true
                    trackHelper.reportTextEdit()
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        val typeface = FontLoader.loadTypeface("HOLLYWOOD_STARFIRE.ttf", context)
        findViewById<TextView>(R.id.tv_time)?.typeface = typeface
        findViewById<TextView>(R.id.tv_date)?.typeface = typeface

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // English month name, upper-cased, joined below as month, day string, a period and the
        // year padded to width 4.
        val monAUG = Calendar.getInstance().getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)?.uppercase(Locale.getDefault()) ?: ""
        val todayStr = DateHelper.getDayString()
        findViewById<TextView>(R.id.tv_date).text = String.format(Locale.ENGLISH, "%s %s. %4d", monAUG, todayStr, currentYear)
        // 24-hour time captured once at inflation and not refreshed afterwards.
        findViewById<TextView>(R.id.tv_time).text = DateFormat.format("HH:mm:ss", Date())

        // The view starts disabled and unfocused, with the overlay catching the first tap.
        clearEditFocus()


        ViewUtils.setClickListener(findViewById<View>(R.id.view_click_assist), Consumer<Any> {
            processEditEvent()
        })
    }

    fun processEditEvent() {
        if (isPreloading) {
            HeyLog.logChained(logTag, "[processEditEvent] mPreloading")
        } else {
            // Passes this view to the activity as the KeyboardListener, so onKeyboardChanged can
            // re-anchor the EditText.
            if (context is TaltaNixActivity) {
                (context as TaltaNixActivity).setOrientationCallback(this)
            }
            setHintByFocus(true)
            findViewById<View>(R.id.view_click_assist).visibility = View.GONE
            findViewById<EditText>(R.id.shoot_text_content).isEnabled = true
            // Deferred to a later message so that focus and showSoftInput happen after the
            // EditText is enabled and the overlay is gone.
            post {
                findViewById<EditText>(R.id.shoot_text_content).requestFocus()
                findViewById<EditText>(R.id.shoot_text_content).setSelection(findViewById<EditText>(R.id.shoot_text_content).text?.length ?: 0)

                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(findViewById<EditText>(R.id.shoot_text_content), 0)
            }

            mShootTextLayoutCallback?.invoke(
                    InstanceHolder.INSTANCE,
                    findViewById<EditText>(R.id.shoot_text_content).text.toString()
            )
        }

    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        findViewById<EditText>(R.id.shoot_text_content).paint.getTextBounds("样本", 0, 2, textBounds)
        HeyLog.logChained(logTag, "[dispatchDraw] bottom = ${findViewById<EditText>(R.id.shoot_text_content).paint.fontMetrics.bottom}, top = ${findViewById<EditText>(R.id.shoot_text_content).paint.fontMetrics.top} + font = ${findViewById<EditText>(R.id.shoot_text_content).paint.fontSpacing}")
        // Font ascent-to-descent span plus a 10 dp gap. For example, with top -50, bottom 13 and
        // 30 px spacing, the line height is 93.
        lineHeight = (findViewById<EditText>(R.id.shoot_text_content).paint.fontMetrics.bottom - findViewById<EditText>(R.id.shoot_text_content).paint.fontMetrics.top + spacingPx).toInt()
        // Keeps the background's ruled lines in step with the text lines on every draw.
        findViewById<HeyDiaryTextBackground>(R.id.layout_diary_background).updateLineHeight(lineHeight)
    }

    fun getContent(): String {
        return contentView?.findViewById<EditText>(R.id.shoot_text_content)?.text.toString()
    }

    fun getPostImage(): Pair<String, Bitmap> {
        // Captures this whole view, overlays and labels included, scaled by ViewCapture.
        return Pair(imagePath, ViewCapture.captureViewScaled720p(this))
    }

    fun onPreloadEvent(event: Int) {
        // Because && binds tighter than ||, event 1 always applies the font, while event 3 applies
        // it only while isPreloading is true. Either way, isPreloading ends false.
        if (isPreloading && event == 3 || event == 1) {
            HeyLog.logChained(logTag, "[onPreloadEvent] PRELOAD_DONE or PRELOAD_END")
            isPreloading = false
            val font = FontLoader.load("FZLTZHJW.TTF", fontFilePath)
            findViewById<EditText>(R.id.shoot_text_content).typeface = font
        }
    }
}
