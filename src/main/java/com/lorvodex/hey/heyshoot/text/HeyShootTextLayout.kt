/*
 * Hosts three text-template child layouts (star, pailide and diary), shows one of them at a time
 * by visibility, and moves the user's text between them. A tap on the switch label cycles star to
 * pailide to diary and back to star. Each switch copies the text into the next child, reports the
 * new template code, and saves both the text and the code in PrefsStore under
 * key_shoot_text_content and key_shoot_text_type. Most public methods find the active child by
 * checking star, then pailide, then diary, and forward the call to the first one that is VISIBLE.
 * Child edit callbacks update cachedContent and pass the text to mOnTextEditEvent.
 */
package com.lorvodex.hey.heyshoot.text

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.lorvodex.hey.R

import app.hey.startup.PrefsStore
import app.camera.events.CameraEventReporter as CameraEventTrackHelper
import app.camera.events.TouchListener
import app.preload.support.ClassInitializer
import app.preload.support.InstanceHolder
import app.device.HeyLog
import app.core.utils.view.ViewUtils
import io.reactivex.functions.Consumer
/**
 * Implements TouchListener so that an outside touch source can feed MotionEvents into this view
 * tree through onTouch.
 */
class HeyShootTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TouchListener {

    private val tag = "HeyShootTextLayout"
    private val mTrackHelper by lazy { CameraEventTrackHelper() }

    /**
     * Receives the InstanceHolder event and its text from any of the three children's callbacks,
     * with null text turned into "".
     */
    var mOnTextEditEvent: ((Any, Any) -> Unit)? = null
    /**
     * Called on each template switch with the new template code (1 pailide, 6 diary, 2 star) and
     * the text carried over from the child being hidden.
     */
    var mSwitchShootModeEvent: ((Int, String) -> Unit)? = null
    private var rootView: View? = null
    var mOnTextReadyEvent: (() -> Unit)? = null

    /**
     * Last text reported by a child callback or read in onTextReadyEvent. It starts empty, so
     * onTextReadyEvent saves "" when no child is visible and no edit has arrived yet.
     */
    private var cachedContent = ""

    var mShowKeyboardEvent: (() -> Unit)? = null

    /**
     * Runs initView during construction, so the children exist and their callbacks are wired
     * before any public method is called.
     */
    init {
        initView()
    }


    /**
     * Returns the star child's getPostSource, or getPostImage from pailide or diary, whichever is
     * visible first in that order. Returns null when no child is visible or the chosen child
     * returns null.
     */
    fun getPostSource(): Pair<String, Bitmap?>? {
        val source = when {
            findViewById<HeyStarTextLayout>(R.id.layout_star)?.visibility == View.VISIBLE -> {
                findViewById<HeyStarTextLayout>(R.id.layout_star)?.getPostSource()
            }
            findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.visibility == View.VISIBLE -> {
                findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.getPostImage()
            }
            findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.visibility == View.VISIBLE -> {
                findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.getPostImage()
            }
            else -> {
                null
            }
        }
        return source
    }

    fun initView() {
        HeyLog.logInfo(tag, "[initView]")
        // With attachToRoot true, inflate adds the layout's children to this FrameLayout and
        // returns this view itself, which is why the plain findViewById calls elsewhere find the
        // same children as rootView does.
        rootView =
            LayoutInflater.from(context).inflate(R.layout.hey_shoot_text_layout, this, true)
        // ADJUST_NOTHING keeps the window from resizing or panning when the soft keyboard opens.
        // It is applied only when the context is an Activity.
        if(context is Activity) {
            (context as Activity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }


        // Each branch first calls refreshLayouts so that no child is left editing. It then shows
        // the next child, hides the current one, sets the label, closes the old child's keyboard
        // and copies its text forward. For example, tapping while star is visible shows pailide,
        // reports code 1 and saves type 1.
        rootView?.findViewById<TextView>(R.id.text_template_switch)?.let { view ->
            ViewUtils.setOnClickConsumer(view, Consumer<Any> {

                HeyLog.logInfo(tag, "[initView] text_template_switch clicked")
                when {
                    findViewById<HeyStarTextLayout>(R.id.layout_star)?.visibility == View.VISIBLE -> {
                        refreshLayouts()
                        findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.visibility = View.VISIBLE
                        findViewById<HeyStarTextLayout>(R.id.layout_star)?.visibility = View.GONE
                        rootView?.findViewById<TextView>(R.id.text_template_switch)
                            ?.setText(R.string.hey_clockin_moood_pailide)

                        findViewById<HeyStarTextLayout>(R.id.layout_star)?.hideKeyboard()
                        findViewById<HeyStarTextLayout>(R.id.layout_star)?.setClickAssistVisible(true)

                        // The text is read from the star child just hidden; setting GONE does not
                        // clear it.
                        val content = findViewById<HeyStarTextLayout>(R.id.layout_star)?.getContent() ?: ""
                        mSwitchShootModeEvent?.invoke(1, content)

                        findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.setTextLimited(content)
                        // Saving both keys here keeps loadContent and getCurrentTemplate in step
                        // with the last switch. The saved type is the code of the template now
                        // shown.
                        PrefsStore.putString("key_shoot_text_content", content)
                        PrefsStore.putInt("key_shoot_text_type", 1)
                    }
                    findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.visibility == View.VISIBLE -> {
                        refreshLayouts()
                        // Diary focus is cleared before it becomes visible, so it appears without
                        // an active editor.
                        findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.clearEditFocus()
                        findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.visibility = View.VISIBLE
                        findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.visibility = View.GONE
                        rootView?.findViewById<TextView>(R.id.text_template_switch)
                            ?.setText(R.string.hey_clockin_moood_diary)

                        findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.hideKeyboard()
                        findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.setAssistVisible(true)
                        val content = findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.getContent() ?: ""
                        mSwitchShootModeEvent?.invoke(6, content)
                        findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.setContentText(content)
                        PrefsStore.putString("key_shoot_text_content", content)
                        PrefsStore.putInt("key_shoot_text_type", 6)
                    }
                    findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.visibility == View.VISIBLE -> {
                        refreshLayouts()
                        // The star editor is disabled before showing, and its background video is
                        // started only after it is VISIBLE.
                        findViewById<HeyStarTextLayout>(R.id.layout_star)?.disableEditor()
                        findViewById<HeyStarTextLayout>(R.id.layout_star)?.visibility = View.VISIBLE
                        findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.visibility = View.GONE
                        findViewById<HeyStarTextLayout>(R.id.layout_star)?.playBackgroundVideo()
                        rootView?.findViewById<TextView>(R.id.text_template_switch)
                            ?.setText(R.string.hey_clockin_moood_star)

                        findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.hideSoftKeyboard()
                        findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.setClickAssistVisible(true)
                        val content = findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.getContent() ?: ""
                        mSwitchShootModeEvent?.invoke(2, content)
                        findViewById<HeyStarTextLayout>(R.id.layout_star)?.setEditorText(content)
                        PrefsStore.putString("key_shoot_text_content", content)
                        PrefsStore.putInt("key_shoot_text_type", 2)
                    }
                }

                // Runs after every tap, even when no child was visible and no branch matched.
                hideSwitchGuide()
            })
        }

        // The pailide callback handles only InstanceHolder events; any other event type is
        // ignored.
        findViewById<HeyPailideTextLayout>(R.id.layout_pailide)
            ?.mShootTextLayoutCallback = { event, content ->
                (event as? InstanceHolder)?.let {
                    cachedContent = content ?: ""
                    mOnTextEditEvent?.invoke(it, content ?: "")
                }
            }

        findViewById<HeyStarTextLayout>(R.id.layout_star)?.mShootTextLayoutCallback = { event, content ->
            (event as? InstanceHolder)?.let {
                cachedContent = content ?: ""
                mOnTextEditEvent?.invoke(it, content ?: "")
            }
            (event as? ClassInitializer)?.let {
                cachedContent = content ?: ""
                findViewById<HeyPailideTextLayout>(R.id.layout_pailide)
                    ?.setTextLimited(cachedContent)
            }
        }

        findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.mShootTextLayoutCallback = { event, content ->
            (event as? InstanceHolder)?.let {
                cachedContent = content ?: ""
                mOnTextEditEvent?.invoke(it, content ?: "")
            }
            (event as? ClassInitializer)?.let {
                cachedContent = content ?: ""
                findViewById<HeyStarTextLayout>(R.id.layout_star)?.setEditorText(cachedContent)
            }
        }

        ViewUtils.setOnClickConsumer(this, Consumer<Any> {
            // No Operation
        })
    }

    fun refreshStarLayout() {
        findViewById<HeyStarTextLayout>(R.id.layout_star)?.playBackgroundVideo()
    }

    /**
     * Only the pailide child takes a background image URL.
     */
    fun setPicUrl(picUrl: String) {
        findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.loadBackgroundImage(picUrl)
    }

    /**
     * Reads the saved text (default "") and applies it to all three children before handing it to
     * the callback, so the callback sees the same text the views now hold.
     */
    fun loadContent(callback: (String) -> Unit) {
        val content = PrefsStore.getString("key_shoot_text_content", "") ?: ""
        applyContent(content)
        callback.invoke(content)
    }

    /**
     * Writes the same text into every child, visible or not, and then drops their editing state
     * through refreshLayouts.
     */
    fun applyContent(content: String) {
        findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.setTextLimited(content)
        findViewById<HeyStarTextLayout>(R.id.layout_star)?.setEditorText(content)
        findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.setContentText(content)

        refreshLayouts()
    }

    /**
     * Disables or unfocuses the editors of all three children, whatever their visibility. It is
     * called before each template switch and after applyContent.
     */
    fun refreshLayouts() {
        findViewById<HeyStarTextLayout>(R.id.layout_star)?.disableEditor()
        findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.disableTextInput()
        findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.clearEditFocus()
    }

    /**
     * Forwards the event into this view's own dispatch only while this view is VISIBLE. It returns
     * false in every case, so the caller never treats the event as consumed here.
     */
    override fun onTouch(event: MotionEvent?): Boolean {
        if(visibility == View.VISIBLE) {
            dispatchTouchEvent(event)
        }
        return false
    }

    /**
     * Shows or hides the visible child's assist view. Pailide uses setAssistVisible; star and
     * diary use setClickAssistVisible.
     */
    fun setActiveFocus(isFocus: Boolean) {
        when {
            findViewById<HeyStarTextLayout>(R.id.layout_star)?.visibility == View.VISIBLE -> {
                findViewById<HeyStarTextLayout>(R.id.layout_star)?.setClickAssistVisible(isFocus)
            }
            findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.visibility == View.VISIBLE -> {
                findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.setAssistVisible(isFocus)
            }
            findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.visibility == View.VISIBLE -> {
                findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.setClickAssistVisible(isFocus)
            }
            else -> {
                //NO OP
            }
        }
    }

    /**
     * Updates the hint of the visible child from the edit-mode flag, using each child's own hint
     * method.
     */
    fun setEditMode(editMode: Boolean) {
        when {
            findViewById<HeyStarTextLayout>(R.id.layout_star)?.visibility == View.VISIBLE -> {
                findViewById<HeyStarTextLayout>(R.id.layout_star)?.setHintText(editMode)
            }
            findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.visibility == View.VISIBLE -> {
                findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.updateHint(editMode)
            }
            findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.visibility == View.VISIBLE -> {
                findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.setHintByFocus(editMode)
            }
            else -> {
                //NO OP
            }
        }
    }

    /**
     * Shows only the child for the given code and sets the label to match. Unlike the switch tap,
     * it neither saves the type nor moves text, and any other code leaves everything unchanged.
     * For example, mode 6 shows diary and hides star and pailide.
     */
    fun updateTextTemplate(mode: Int) {
        HeyLog.logInfo(tag, "[updateTextTemplate] mode = $mode")
        // 1: pailide, 2: star, 6: diary
        when (mode) {
            2 -> {
                findViewById<HeyStarTextLayout>(R.id.layout_star)?.visibility = View.VISIBLE
                findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.visibility = View.GONE
                findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.visibility = View.GONE
                rootView?.findViewById<TextView>(R.id.text_template_switch)
                    ?.setText(R.string.hey_clockin_moood_star)
            }
            1 -> {
                findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.visibility = View.VISIBLE
                findViewById<HeyStarTextLayout>(R.id.layout_star)?.visibility = View.GONE
                findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.visibility = View.GONE
                rootView?.findViewById<TextView>(R.id.text_template_switch)
                    ?.setText(R.string.hey_clockin_moood_pailide)
            }
            6 -> {
                findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.visibility = View.VISIBLE
                findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.visibility = View.GONE
                findViewById<HeyStarTextLayout>(R.id.layout_star)?.visibility = View.GONE
                rootView?.findViewById<TextView>(R.id.text_template_switch)
                    ?.setText(R.string.hey_clockin_moood_diary)
            }
            else -> {
                // No Op
            }
        }
    }

    /**
     * Closes the soft keyboard of the visible child only.
     */
    fun resetActiveLayout() {
        when {
            findViewById<HeyStarTextLayout>(R.id.layout_star)?.visibility == View.VISIBLE -> {
                findViewById<HeyStarTextLayout>(R.id.layout_star)?.hideKeyboard()
            }
            findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.visibility == View.VISIBLE -> {
                findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.hideKeyboard()
            }
            findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.visibility == View.VISIBLE -> {
                findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.hideSoftKeyboard()
            }
            else -> {
                //NO OP
            }
        }
    }

    /**
     * Returns the visible child's text. The elvis return gives "" when that child returns null,
     * and "" is also returned when no child is visible.
     */
    fun getContent(): String {
        return when {
            findViewById<HeyStarTextLayout>(R.id.layout_star)?.visibility == View.VISIBLE -> {
                findViewById<HeyStarTextLayout>(R.id.layout_star)?.getContent() ?: return ""
            }
            findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.visibility == View.VISIBLE -> {
                findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.getContent()
                    ?: return ""
            }
            findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.visibility == View.VISIBLE -> {
                findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.getContent()
                    ?: return ""
            }
            else -> ""
        }
    }

    /**
     * Reads the saved type, which defaults to 1 (pailide). It reflects the last switch tap, not
     * calls to updateTextTemplate.
     */
    fun getCurrentTemplate(): Int {
        return PrefsStore.getInt("key_shoot_text_type", 1)
    }

    /**
     * Visibility is changed only when it differs, so repeated calls leave the guide image as it
     * is.
     */
    fun showSwitchGuide() {
        if (findViewById<ImageView>(R.id.iv_guide_switch_template).visibility != View.VISIBLE) {
            findViewById<ImageView>(R.id.iv_guide_switch_template).visibility = View.VISIBLE
        }
    }

    fun hideSwitchGuide() {
        if (findViewById<ImageView>(R.id.iv_guide_switch_template).visibility != View.GONE) {
            findViewById<ImageView>(R.id.iv_guide_switch_template).visibility = View.GONE
        }
    }

    /**
     * Returns the guide image's View visibility constant, such as VISIBLE or GONE.
     */
    fun getGuideVisibility(): Int {
        return findViewById<ImageView>(R.id.iv_guide_switch_template).visibility
    }

    /**
     * Refreshes cachedContent from the visible child, saves it and passes it on. When no child is
     * visible, the earlier cachedContent is saved and passed unchanged.
     */
    fun onTextReadyEvent(callback: (String) -> Unit) {
        if (findViewById<HeyStarTextLayout>(R.id.layout_star)?.visibility == View.VISIBLE) {
            cachedContent = findViewById<HeyStarTextLayout>(R.id.layout_star)?.getContent() ?: ""
        } else if (findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.visibility == View.VISIBLE) {
            cachedContent = findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.getContent() ?: ""
        } else if (findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.visibility == View.VISIBLE) {
            cachedContent = findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.getContent() ?: ""
        }
        PrefsStore.putString("key_shoot_text_content", cachedContent)
        callback.invoke(cachedContent)
    }

    /**
     * Sends the preload state to all three children regardless of which one is visible, so hidden
     * templates are also told about it.
     */
    fun onPreloadEvent(preloadState: Int) {
        findViewById<HeyPailideTextLayout>(R.id.layout_pailide)?.onPreloadEvent(preloadState)
        findViewById<HeyStarTextLayout>(R.id.layout_star)?.onPreloadEvent(preloadState)
        findViewById<HeyDiaryTextLayout>(R.id.layout_diary)?.onPreloadEvent(preloadState)
    }

}
