/*
 * A FrameLayout that shows a text editor over a looping, muted background video. The user can type
 * up to nine lines in a custom font, and the screen can hand back a copied video path plus a
 * bitmap captured from the mood area. Construction runs initView, which wires a text watcher, a
 * global layout listener on the activity's decor view, and the click-assist tap. While preloading
 * is true, both editing and playback return early; it is cleared once the cached video and font
 * exist or onPreloadEvent reports completion. The context is cast to Activity in initView and in
 * attach/detach, so any other context throws there.
 */
package com.lorvodex.hey.heyshoot.text

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.text.Editable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.airbnb.lottie.LottieAnimationView
import com.lorvodex.hey.R
import com.lorvodex.hey.heyshoot.TaltaNixActivity
import com.lorvodex.redplayer.model.RedVideoData
import com.lorvodex.redplayer.widget.RedBaseVideoWidget
import com.lorvodex.redplayer.widget.RedPageVideoWidget

import app.camera.events.CameraEventReporter
import app.preload.support.InstanceHolder
import app.device.HeyLog
import app.hey.startup.CacheDirProvider
import app.hey.util.ViewCapture
import app.image.helper.ImageFileHelper
import app.video.keyboard.KeyboardListener

import java.io.File

import kotlin.math.abs

import com.lorvodex.utils.core.FileUtils
import lib.app.utils.screen.ScreenUtils2
import app.core.utils.view.ViewUtils
import app.common.player.control.ScaleMode as VideoScaleMode
import lib.app.common.font.FontLoader
import app.core.widgets.toast.ToastUtils

class HeyStarTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KeyboardListener {

    private val tag = "HeyStarTextLayout"
    private var contentView:View?=null
    /**
     * Invoked from processEditEvent with InstanceHolder.INSTANCE and the editor's current text
     * each time editing starts.
     */
    var mShootTextLayoutCallback: ((Any, String) -> Unit)? = null
    /**
     * Last height reported by onKeyboardChanged; it becomes the mood area's bottom margin.
     */
    private var keyboardHeight = 0

    fun disableEditor() {
        findViewById<EditText>(R.id.shoot_text_content1).clearFocus()
        findViewById<EditText>(R.id.shoot_text_content1).isEnabled = false
    }

    /**
     * Measures the text with the editor's own paint at maxTextWidth. For example, a 12-line string
     * gives lineCount 12, and getLineEnd(8) is the offset just past the ninth line, so lines ten
     * to twelve are dropped before setText.
     */
    fun setEditorText(s: String) {
        val editText = findViewById<EditText>(R.id.shoot_text_content1)
        val layout = StaticLayout(s, editText.paint, maxTextWidth, Layout.Alignment.ALIGN_NORMAL,
            1.0f, 0.0f, false)
        val lineCount = layout.lineCount
        if (lineCount > 9) {
            val end = s.substring(0, layout.getLineEnd(8))
            findViewById<EditText>(R.id.shoot_text_content1)?.setText(end)
        } else {
            findViewById<EditText>(R.id.shoot_text_content1)?.setText(s)
        }
    }

    fun setClickAssistVisible(visible: Boolean) {
        if (visible) {
            findViewById<View>(R.id.view_click_assist).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.view_click_assist).visibility = View.GONE
        }
    }

    /**
     * Focus is cleared first, then the IME is asked to hide through the editor's window token;
     * HIDE_NOT_ALWAYS leaves a keyboard the user forced open.
     */
    fun hideKeyboard() {
        findViewById<EditText>(R.id.shoot_text_content1)?.clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.shoot_text_content1).windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Rebuilds layout_mood's vertical constraints so its bottom sits keyboardHeight above the
     * parent bottom; with a height of 800 the bottom margin becomes 800 px.
     */
    override fun onKeyboardChanged(height: Int, visibleHeight: Int) {
        HeyLog.logChained(tag, "[onKeyboardHeightChanged] height = $height")
        //隨鍵盤出現設置layout
        keyboardHeight = height
        if (context is Activity) {
            val constraintLayout = findViewById<View>(R.id.layout_root) as ConstraintLayout
            // Cloning first keeps every other constraint in the root, and TOP and BOTTOM are
            // cleared so old anchors don't stay alongside the new ones.
            constraintSet.clone(constraintLayout)
            constraintSet.clear(R.id.layout_mood, ConstraintSet.TOP)
            constraintSet.clear(R.id.layout_mood, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.layout_mood, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(R.id.layout_mood, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM, keyboardHeight)
            constraintSet.applyTo(findViewById<View>(R.id.layout_root) as ConstraintLayout)
        }
    }

    fun setHintText(isEditing: Boolean) {
        //設置文字編輯提示
        if (isEditing) {
            findViewById<EditText>(R.id.shoot_text_content1)?.hint =
                context.resources.getString(R.string.hey_mood_edittext_content_hint)
        } else {
            findViewById<EditText>(R.id.shoot_text_content1)?.hint =
                context.resources.getString(R.string.hey_mood_edittext_hint)
        }
    }

    fun initView() {
        //初始化view
        HeyLog.logInfo(tag, "[initView]")
        // With attachToRoot true the inflater returns this layout as the root, so lookups through
        // contentView search the same tree as findViewById.
        contentView = LayoutInflater.from(context).inflate(R.layout.hey_star_text_layout, this, true)
        if(contentView ==null){
            return
        }
        findViewById<EditText>(R.id.shoot_text_content1).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Snapshot of the text before each edit, restored by onTextChanged when an edit
                // overflows nine lines.
                content = s?.toString() ?: ""
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                HeyLog.logInfo(tag, "[onTextChanged] s = $s, start = $start, before = $before, count = $count. " +
                        "linecount = ${findViewById<EditText>(R.id.shoot_text_content1).lineCount}")
                if (findViewById<EditText>(R.id.shoot_text_content1)?.text == null) {
                    HeyLog.logInfo(tag, "[onTextChanged] shoot_text_content1 is null")
                    return
                }
                // An empty editor uses start gravity so the hint aligns left; any text is centred.
                if (findViewById<EditText>(R.id.shoot_text_content1).text.isNullOrEmpty()) {
                    findViewById<EditText>(R.id.shoot_text_content1).gravity = (Gravity.START)
                } else {
                    findViewById<EditText>(R.id.shoot_text_content1).gravity = (Gravity.CENTER)
                }
                HeyLog.logInfo(tag, "[onTextChanged] linecount - mLineCount = $lineCount")
                // The toast appears only while this layout is visible. The listener is removed
                // around setText so restoring the snapshot does not re-enter this watcher, and the
                // cursor goes to the end of the restored text.
                if (findViewById<EditText>(R.id.shoot_text_content1).lineCount > 9) {
                    if (visibility == View.VISIBLE) {
                        ToastUtils.showToast(R.string.hey_shoot_text_content_full)
                    }
                    findViewById<EditText>(R.id.shoot_text_content1).removeTextChangedListener(this)
                    findViewById<EditText>(R.id.shoot_text_content1).setText(content)
                    findViewById<EditText>(R.id.shoot_text_content1).setSelection(content.length)
                    findViewById<EditText>(R.id.shoot_text_content1).addTextChangedListener(this)
                }
                // hasText makes reportTextEdit fire once per instance, on the first non-empty
                // text.
                if (s.isNotEmpty() && !hasText) {
                    hasText = true
                    trackHelper.reportTextEdit()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Both files already cached means no preload wait. preloading must be cleared before
        // playBackgroundVideo, which returns early while it is true; otherwise the looping Lottie
        // loader stays until onPreloadEvent.
        if (File(videoFilePath).exists() && File(fontFilePath).exists()) {
            HeyLog.logChained(tag, "[initView] file exists")
            preloading = false

            playBackgroundVideo()
            val customFont = FontLoader.load("FZLTZHJW.TTF", fontFilePath)
            contentView?.findViewById<EditText>(R.id.shoot_text_content1)?.typeface = customFont
            contentView?.findViewById<FrameLayout>(R.id.loading_layout)?.visibility = View.GONE
            contentView?.findViewById<LottieAnimationView>(R.id.view_lottie)?.loop(false)
        } else {
            contentView?.findViewById<FrameLayout>(R.id.loading_layout)?.visibility = View.VISIBLE
            contentView?.findViewById<LottieAnimationView>(R.id.view_lottie)?.loop(true)
            HeyLog.logChained(tag, "[initView] file not exists")
        }

        // Treats a jump of more than 400 px in the visible frame bottom as the keyboard showing or
        // hiding. For example, top 0 and bottom 1200 after a previous 2200 gives a difference of
        // 1000, so layout_mood gets height 1200 and displayFrameHeight becomes 1200. Because the
        // field starts at 0, the first pass with a bottom above 400 also resizes.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            findViewById<ConstraintLayout>(R.id.layout_root).getWindowVisibleDisplayFrame(r)
            if (abs(r.bottom - displayFrameHeight) > 400) {
                val margin = r.bottom - r.top
                val layoutView = findViewById<FrameLayout>(R.id.layout_mood)
                layoutView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, margin)
                displayFrameHeight = r.bottom
                HeyLog.logInfo(
                    tag,
                    "[addOnGlobalLayoutListener] mDisplayFrameHeight = $displayFrameHeight, r.top = ${r.top}, r.bottom = ${r.bottom}, screenheight = ${ScreenUtils2.getScreenHeight()}, margin = $margin"
                )
            }

            HeyLog.logInfo(
                tag,
                "[addOnGlobalLayoutListener] mDisplayFrameHeight = $displayFrameHeight, r.top = ${r.top}, r.bottom = ${r.bottom}, screenheight = ${ScreenUtils2.getScreenHeight()}"
            )
        }
        // Kept so onAttachedToWindow and onDetachedFromWindow can remove and re-add the same
        // listener.
        globalLayoutListener = layoutListener
        (context as Activity).window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        ViewUtils.setClickListener(findViewById<View>(R.id.view_click_assist)) {
            processEditEvent()
        }
    }

    /**
     * The work is posted to run after the current layout pass. It starts only when the widget
     * reports it is not playing, so repeated calls don't restart the video, and the controller is
     * set to loop, mute and fill screen before the data is set.
     */
    fun playBackgroundVideo() {
        HeyLog.logInfo(tag, "[playBackgroundVideo]")
        if (preloading) {
            HeyLog.logInfo(tag, "[playBackgroundVideo] preloading")
            return
        }
        post {
            if (contentView?.findViewById<RedPageVideoWidget>(R.id.videoWidget)?.isPlaying() == false) {
                HeyLog.logInfo(tag, "[playBackgroundVideo] not playing")
                val source = RedVideoData()
                source.setVideoUrl(videoFilePath)
                contentView?.findViewById<RedBaseVideoWidget>(R.id.videoWidget)?.let { mediaView ->
                    mediaView.videoController?.also {
                        it.setLoop(true)
                        it.setVolumeEnabled(false)
                        it.setScaleMode(VideoScaleMode.MODE_FILL_SCREEN)
                    }
                }
                contentView?.findViewById<RedPageVideoWidget>(R.id.videoWidget)?.setVideoData(source)
                contentView?.findViewById<RedPageVideoWidget>(R.id.videoWidget)?.startPlay()
                HeyLog.logInfo(tag, "[playBackgroundVideo] video play")
            }
        }
    }
    /**
     * Does nothing while preloading. Otherwise it enables the editor, hides the tap overlay and
     * switches to the editing hint.
     */
    fun processEditEvent(){
        //点击进入编辑问题Text
        HeyLog.logChained(tag, "[processEditEvent]")
        if (preloading) {
            HeyLog.logChained(tag, "[processEditEvent] mPreloading")
            return
        }
        val act = context
        if (act is TaltaNixActivity) {
            act.setOrientationCallback(this)
        }
        findViewById<EditText>(R.id.shoot_text_content1).isEnabled = true
        findViewById<View>(R.id.view_click_assist).visibility = View.GONE
        setHintText(true)
        //show keyboard
        post {
            findViewById<EditText>(R.id.shoot_text_content1).requestFocus()
            findViewById<EditText>(R.id.shoot_text_content1).setSelection(findViewById<EditText>(R.id.shoot_text_content1).text?.length ?: 0)
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(findViewById<EditText>(R.id.shoot_text_content1), 0)
        }
        mShootTextLayoutCallback?.invoke(InstanceHolder.INSTANCE, contentView?.findViewById<EditText>(R.id.shoot_text_content1)?.text.toString())
    }

    fun getContent(): String{
        return contentView?.findViewById<EditText>(R.id.shoot_text_content1)?.text.toString()
    }


    //生成底图
    fun getPostSource(): Pair<String, Bitmap?>? {
        if (videoFilePath == null) {
            return null
        }
        // Derives a sibling path from the video path with mode 2 and copies the video there. It
        // returns that path with a 16:9 capture of layout_mood, or null when contentView is
        // absent.
        val path = ImageFileHelper.getOriginFilePath(videoFilePath!!, 2)
        FileUtils.copyFile(videoFilePath, path)
        return contentView?.findViewById<FrameLayout>(R.id.layout_mood)?.let { Pair(path, ViewCapture.captureViewAs16x9(it)) }
    }

    /**
     * The flag is ignored; the body is empty.
     */
    fun setCutDiaryContent(cutDiaryContent: Boolean) {
        //TODO 暂时不需要处理 预埋
    }


    /**
     * Bottom of the visible display frame at the last resize, compared against by the global
     * layout listener.
     */
    private var displayFrameHeight = 0
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var hasText = false
    private var lineCount = 0
    private var content = ""
    /**
     * Stays true until initView finds both cached files or onPreloadEvent gets event 1 or 3.
     */
    private var preloading = true
    /**
     * Width used to measure lines in setEditorText; for example, a 1080 px screen at density 3
     * gives 1080 − 240 = 840 px.
     */
    private var maxTextWidth = ScreenUtils2.getScreenWidth() - ScreenUtils2.dpToPx(80f)
    private val heyStorageManager: CacheDirProvider by lazy { CacheDirProvider() }
    /**
     * Both files live in the directory that CacheDirProvider returns for 1, and initView checks
     * both before skipping the preload wait.
     */
    private val videoFilePath by lazy { heyStorageManager.getDir(1).toString() + File.separator + "hey_star_sky.mp4" }
    private val fontFilePath by lazy { heyStorageManager.getDir(1).toString() + File.separator + "FZLTZHJW.TTF" }

    private val constraintSet: ConstraintSet by lazy {
        ConstraintSet()
    }
    private val paletteColorConstraintSet: ConstraintSet by lazy {
        ConstraintSet()
    }
    private val trackHelper: CameraEventReporter by lazy {
        CameraEventReporter()
    }

    /**
     * Placed after every property initializer, since Kotlin runs them in declaration order. If it
     * sat earlier, the `preloading = true` initializer would run after initView and overwrite the
     * false it may set.
     */
    init {
        initView()
    }

    /**
     * The listener is removed before being added so re-attaching, or the first attach after
     * initView already registered it, leaves only one registration.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        globalLayoutListener?.let {
            val observer = (context as Activity).window.decorView.viewTreeObserver
            observer.removeOnGlobalLayoutListener(it)
            observer.addOnGlobalLayoutListener(it)
        }
    }

    /**
     * Unregisters from the activity's decor view, which outlives this view, before the superclass
     * detaches.
     */
    override fun onDetachedFromWindow() {
        globalLayoutListener?.let {
            (context as Activity).window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Only the first event 1 or 3 acts, because preloading is cleared here. The loader is hidden
     * even when the video file is missing, in which case neither playback nor the font is set up.
     */
    fun onPreloadEvent(event: Int) {
        HeyLog.logChained(tag, "[onPreloadEvent] event = $event, mPreloading = $preloading")
        if (preloading && (event == 3 || event == 1)) {
            HeyLog.logChained(tag, "[onPreloadEvent] PRELOAD_DONE or PRELOAD_END")
            preloading = false
            contentView?.findViewById<FrameLayout>(R.id.loading_layout)?.visibility = View.GONE
            contentView?.findViewById<LottieAnimationView>(R.id.view_lottie)?.loop(false)
            if (!File(videoFilePath).exists()) {
                HeyLog.logInfo(tag, "[onPreloadEvent] file not exits")
                return
            }
            playBackgroundVideo()
            val customFont = FontLoader.load("FZLTZHJW.TTF", fontFilePath)
            contentView?.findViewById<EditText>(R.id.shoot_text_content1)?.typeface = customFont
        }
    }

}
