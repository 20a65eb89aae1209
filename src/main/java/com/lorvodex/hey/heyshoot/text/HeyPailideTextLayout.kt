/*
 * Builds a card with an editable text field of at most six lines over a background picture, and
 * can return that picture's cache path with a bitmap captured from the view. initView inflates the
 * layout and installs a watcher that reverts any edit past six lines. It also picks the saved
 * background file or a default drawable; with no saved file, mPreloading is set and
 * processEditEvent does nothing until onPreloadEvent clears it. A tap on the assist view runs
 * processEditEvent, which enables the field, focuses it, opens the keyboard and passes the text to
 * mShootTextLayoutCallback. loadBackgroundImage shows a downloaded bitmap and writes it to
 * mImgPath, so later instances find it in initView.
 */
package com.lorvodex.hey.heyshoot.text

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import lib.app.utils.screen.ScreenUtils2
import app.utils.rx.RxSchedulers
import lib.core.utils.async.executor.task.DownloadTask
import app.core.utils.view.ViewUtils
import app.hey.util.MediaFileUtils
import app.hey.util.ViewCapture
import app.preload.support.InstanceHolder
import app.device.BitmapLoader
import app.device.HeyLog
import app.core.widgets.toast.ToastUtils
import lib.app.common.font.FontLoader
import com.lorvodex.hey.R
import app.hey.startup.CacheDirProvider as HeyStorageManager
import app.camera.events.CameraEventReporter as HeyShootTrackHelper
import com.lorvodex.widgets.XYImageView
import io.reactivex.functions.Consumer
import java.io.File

class HeyPailideTextLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    internal val mLogTag: String = "HeyPailideTextLayout"
    private var mInflatedView: View? = null
    /**
     * URL of the last background request; a later call with the same URL returns without loading
     * again.
     */
    private var mLastPicUrl: String? = null
    internal val mHeyStorageManager by lazy {
        HeyStorageManager()
    }
    /**
     * Cache file that loadBackgroundImage writes the background bitmap to and initView reads back;
     * getPostImage returns this path.
     */
    internal val mImgPath: String by lazy {
        mHeyStorageManager.getDir(1).toString() + File.separator + "hey_pailide_background" + ".png"
    }
    /**
     * Font file applied to the text field in initView when it exists, and again in onPreloadEvent.
     */
    private val mFontFilePath: String by lazy {
        mHeyStorageManager.getDir(1).toString() + File.separator + "FZLTZHJW.TTF"
    }
    /**
     * True when no saved background existed at initView; processEditEvent is ignored until
     * onPreloadEvent sets it false.
     */
    private var mPreloading: Boolean = false
    /**
     * Text as it stood before the latest edit, written in beforeTextChanged and put back when an
     * edit goes past six lines.
     */
    internal var mContent = ""
    /**
     * Lets reportTextEdit fire only on the first change that leaves non-empty text; nothing in
     * this class sets it back to false.
     */
    internal var mHasTyped = false
    internal val mTrackHelper by lazy {
        HeyShootTrackHelper()
    }
    // Width available for the text: 83.3% of the screen width minus 70dp
    private var mMaxTextWidth = ScreenUtils2.getScreenWidth() * 0.833f - ScreenUtils2.dpToPx(70f)
    /**
     * Called from processEditEvent with InstanceHolder.INSTANCE and the field's text at the moment
     * editing starts.
     */
    var mShootTextLayoutCallback: ((o: Any?, content: String) -> Unit)? = null

    init {
        initView()
    }


    /**
     * Clears focus first, then disables the field, so it takes no input until processEditEvent
     * enables it again.
     */
    fun disableTextInput() {
        findViewById<View>(R.id.shoot_text_content).clearFocus()
        findViewById<EditText>(R.id.shoot_text_content).isEnabled = false
    }

    fun loadBackgroundImage(picUrl: String) {
        if ((mLastPicUrl != null) && (mLastPicUrl == picUrl)) {
            HeyLog.logInfo(mLogTag, "Url not updated. No need to reset")
            return
        }
        mLastPicUrl = picUrl
        BitmapLoader.loadBitmap(picUrl) { bitmap ->
            if (bitmap != null) {
                (findViewById<View>(R.id.bgImageView) as XYImageView).setImageBitmap(bitmap)
                findViewById<XYImageView>(R.id.bgImageView).scaleType = ImageView.ScaleType.CENTER_CROP
                // The bitmap is written to mImgPath off the UI thread through RxSchedulers; a
                // later initView then finds the file and starts with mPreloading false.
                val saveBmpTask = object : DownloadTask("saveBmp") {
                    override fun execute() {
                        MediaFileUtils.saveBitmap(bitmap, mImgPath)
                    }
                }
                RxSchedulers.execute(saveBmpTask)
            }
        }
    }

    /**
     * The assist view is the click target wired to processEditEvent in initView, so hiding it
     * stops taps from starting an edit.
     */
    fun setAssistVisible(b: Boolean) {
        if (b) {
            findViewById<View>(R.id.view_click_assist)
                .visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.view_click_assist)
                .visibility = View.GONE
        }
    }

    fun hideKeyboard() {
        findViewById<EditText?>(R.id.shoot_text_content)?.clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.shoot_text_content).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Lays the text out with the field's own paint at mMaxTextWidth pixels, so lines wrap as they
     * would in the field; on a 1080-pixel screen at density 3 the width is 1080*0.833-210 ≈ 689.6,
     * used as 689.
     */
    fun setTextLimited(content: String) {
        val staticLayout = StaticLayout(content, findViewById<EditText>(R.id.shoot_text_content).paint,
            mMaxTextWidth.toInt(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
        // Keep only the first six lines, without a trailing line break
        if (staticLayout.lineCount > 6) {
            // getLineEnd(5) is the end of the sixth line: for a\nb\nc\nd\ne\nf\ng it is 12,
            // content[11] is a newline, so i becomes 11 and the kept text is a\nb\nc\nd\ne\nf.
            var i = staticLayout.getLineEnd(5)
            if (i >= 1 && content[i - 1] == '\n') {
                i--
            }
            val substring = content.substring(0, i)
            findViewById<EditText?>(R.id.shoot_text_content)?.setText(substring)
        } else {
            findViewById<EditText?>(R.id.shoot_text_content)?.setText(content)
        }
    }

    /**
     * True gives the hint used once editing has begun (processEditEvent passes true); false gives
     * the other hint string.
     */
    fun updateHint(isModify: Boolean) {
        if (isModify) {
            findViewById<EditText?>(R.id.shoot_text_content)?.hint = context.resources.getString(R.string.hey_mood_edittext_content_hint)
        } else {
            findViewById<EditText?>(R.id.shoot_text_content)?.hint = context.resources.getString(R.string.hey_mood_edittext_hint)
        }
    }

    fun initView() {
        HeyLog.logInfo(mLogTag, "[initView]")
        // attachToRoot is true, so the inflated views become children of this FrameLayout and
        // findViewById on this view reaches them.
        mInflatedView = LayoutInflater.from(context).inflate(R.layout.hey_shoot_text_pailide_layout, this, true)
        findViewById<EditText>(R.id.shoot_text_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Saves the text from before the change so onTextChanged can restore it.
                mContent = s?.toString() ?: ""
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                HeyLog.logInfo(mLogTag, "[onTextChanged] s = $s, start = $start, before = $before, count = $count"
                    + ". linecount = ${findViewById<EditText>(R.id.shoot_text_content).lineCount}")
                // More than six lines: restore the text from before this change
                if (findViewById<EditText>(R.id.shoot_text_content).lineCount > 6) {
                    // The toast appears only while this layout is visible; the revert below runs
                    // either way.
                    if (visibility == VISIBLE) {
                        ToastUtils.showToast(R.string.hey_shoot_text_content_full)
                    }
                    // The watcher is detached while the old text is set back, so setText does not
                    // run these callbacks again on the restored text; the caret then goes to its
                    // end.
                    findViewById<EditText>(R.id.shoot_text_content).removeTextChangedListener(this)
                    findViewById<EditText>(R.id.shoot_text_content).setText(mContent)
                    findViewById<EditText>(R.id.shoot_text_content).setSelection(mContent.length)
                    findViewById<EditText>(R.id.shoot_text_content).addTextChangedListener(this)
                }
                // The edit report fires once, on the first change that leaves the field non-empty.
                val inputNonNull = s.isNotEmpty()
                if (inputNonNull && !mHasTyped) {
                    mHasTyped = true
                    mTrackHelper.reportTextEdit()
                }
            }
        })
        // With a saved background no preload is awaited, so editing may start at once; otherwise
        // the default drawable is shown and mPreloading blocks editing.
        if (File(mImgPath).exists()) {
            mPreloading = false
            findViewById<XYImageView>(R.id.bgImageView).setImageURI(Uri.fromFile(File(mImgPath)))
            HeyLog.logChained(mLogTag, "[initView] file exists")
        } else {
            mPreloading = true
            findViewById<XYImageView>(R.id.bgImageView)
                .setImageResource(R.drawable.hey_pailide_bg_default)
            findViewById<XYImageView>(R.id.bgImageView)
                .scaleType = ImageView.ScaleType.CENTER_CROP
            HeyLog.logChained(mLogTag, "[initView] file not exists")
        }
        // Without the font file the field keeps its default typeface until onPreloadEvent loads
        // it.
        if (File(mFontFilePath).exists()) {
            val tf: Typeface = FontLoader.load("FZLTZHJW.TTF", mFontFilePath)
            mInflatedView?.findViewById<EditText>(R.id.shoot_text_content)?.typeface = tf
        }
        ViewUtils.setOnClick(findViewById<View>(R.id.view_click_assist), Consumer { processEditEvent() })
    }

    fun processEditEvent() {
        // Editing cannot start while the preload is pending; the call is only logged.
        if (mPreloading) {
            HeyLog.logChained(mLogTag, "[processEditEvent] mPreloading")
            return
        }
        updateHint(true)
        findViewById<View>(R.id.view_click_assist).visibility = View.GONE
        findViewById<EditText>(R.id.shoot_text_content).isEnabled = true
        // Focus, caret and keyboard are handled in a posted block, which runs on the UI thread
        // after this method returns and after the field has been enabled.
        post {
            findViewById<EditText>(R.id.shoot_text_content).requestFocus()
            findViewById<EditText>(R.id.shoot_text_content).setSelection(findViewById<EditText>(R.id.shoot_text_content).text.length)
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(findViewById<EditText>(R.id.shoot_text_content), 0)
        }
        // The callback runs at once, before the posted block, with the text the field holds now.
        mShootTextLayoutCallback?.invoke(InstanceHolder.INSTANCE, findViewById<EditText>(R.id.shoot_text_content).text.toString())
    }

    fun getContent(): String {
        return findViewById<EditText>(R.id.shoot_text_content).text.toString()
    }

    fun getPostImage(): Pair<String, Bitmap> {
        // The path is the saved background file, not the capture; the bitmap comes from
        // ViewCapture applied to this whole view.
        return Pair(mImgPath, ViewCapture.captureViewAs16x9(this))
    }

    fun onPreloadEvent(type: Int) {
        // && binds tighter than ||, so type 1 passes whatever mPreloading is, while type 3 passes
        // only while mPreloading is true.
        if (mPreloading && (type == 3) || (type == 1)) {
            HeyLog.logChained(mLogTag, "[onPreloadEvent] PRELOAD_DONE or PRELOAD_END")
            mPreloading = false
            val tf = FontLoader.load("FZLTZHJW.TTF", mFontFilePath)
            findViewById<EditText>(R.id.shoot_text_content).typeface = tf
        }
    }
}
