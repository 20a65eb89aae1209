/*
 * Shows a blurred page that slides in for naming a new clock-in and reports the result through a
 * callback. A text watcher switches the name field's complete mode as text is typed, and the done
 * and cancel buttons call mClockinCreatedEvent. show() sets the blur, plays the enter animation
 * and focuses the field, while dismiss() hides the keyboard and hides the page once its exit
 * animation ends. The host chooses when to call dismiss; neither button calls it.
 */
package com.lorvodex.hey.taltanix.sticker.heyclockin.createclockin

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
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import app.hey.util.StickerBlur
import com.lorvodex.hey.R
import com.lorvodex.hey.taltanix.sticker.heyclockin.AnimationEndListener

/**
 * The editor's "create a clock-in" page: the user types the new clock-in's name over the blurred
 * frame. Done with a name reports (true, name) through mClockinCreatedEvent, cancel reports
 * (false, ""); the host then dismisses the page.
 */
class HeyCreateClockinLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var mClockinCreatedEvent: ((Boolean, String) -> Unit)? = null

    private val rootLayout: View
    private val nameEditText: HeyCompleteEditText

    init {
        LayoutInflater.from(context).inflate(R.layout.hey_create_clockin_layout, this, true)
        rootLayout = findViewById(R.id.layout_root)
        nameEditText = findViewById(R.id.et_clockin_name)
        // The "clock in" label follows the typed name only while there is one.
        nameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // For example, typing "a" turns complete mode on, and deleting back to empty turns
                // it off.
                nameEditText.setMCompleteMode(!s.isNullOrEmpty())
                // Changing the mode may change the field's size, so a new layout pass is
                // requested.
                nameEditText.requestLayout()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        findViewById<View>(R.id.tv_clockin_cancel).setOnClickListener {
            // Cancel leaves the typed text in the field.
            mClockinCreatedEvent?.invoke(false, "")
        }
        findViewById<View>(R.id.tv_clockin_done).setOnClickListener {
            // Surrounding whitespace is trimmed, so "  run " is sent as "run" and a field of only
            // spaces becomes "".
            val name = nameEditText.text?.toString()?.trim().orEmpty()
            // A blank name creates nothing; the page stays open.
            if (name.isNotEmpty()) {
                mClockinCreatedEvent?.invoke(true, name)
            }
        }
    }

    fun show(bitmap: Bitmap?, animEndCallback: () -> Unit) {
        // With no usable bitmap, the page keeps whatever background it had before.
        if (bitmap != null && !bitmap.isRecycled) {
            background = BitmapDrawable(resources, StickerBlur.createStickerBlurBackground(context, bitmap))
        }
        visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(context, R.anim.hey_edit_music_enter)
        animation.setAnimationListener(AnimationEndListener(animEndCallback))
        rootLayout.startAnimation(animation)
        // Focus goes to the name field as soon as the page appears.
        nameEditText.requestFocus()
    }

    fun dismiss(animEndCallback: () -> Unit) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(nameEditText.windowToken, 0)
        val animation = AnimationUtils.loadAnimation(context, R.anim.hey_edit_music_exit)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                // The page turns GONE only after the exit animation, and the callback runs after
                // that.
                visibility = View.GONE
                animEndCallback.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        rootLayout.startAnimation(animation)
    }
}
