/*
 * Reacts to the soft keyboard for the comment screen. The first time the keyboard opens while
 * mAddCommentLayout is still see-through, the input block slides up once, guarded by the
 * activity's open-animation flag. Closing the keyboard closes the screen, unless the observer is
 * suppressed or a send is running. The activity must also be active and alive for the close to
 * happen.
 */
package com.lorvodex.matrix.minezo

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvodex.matrix.R
import com.lorvodex.redview.richtext.RichEditTextPro
import lib.app.matrix.page.input.keyboard.SoftKeyboardObserver
import ui.touch.anim.AnimatorFactory

internal class NewNoteCommentActivitySoftKeyboardListener(private val activity: NewNoteCommentActivity) :
    SoftKeyboardObserver.Listener {
    override fun onSoftKeyboardOpened() {
        val mAddCommentLayout = activity.findViewById<LinearLayout>(R.id.mAddCommentLayout)
        if (mAddCommentLayout.alpha < 1f && !activity.isOpenAnimStarted()) {
            // The flag is set before the animator starts, so open events during the delay do not
            // start a second slide.
            activity.setOpenAnimStarted(true)
            AnimatorFactory.createAnimator {
                // Start offset: commentLayout height plus emoji bar height plus 2dp. For example,
                // 120 px plus 60 px plus 6 px at density 3 gives 186 px, then 0.
                floatValues(
                    floatArrayOf(
                        activity.findViewById<ConstraintLayout>(R.id.commentLayout).height
                            .toFloat() + activity.findViewById<LinearLayout>(R.id.mPopularRedEmojiLayout).height.toFloat() + TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            2f,
                            Resources.getSystem().displayMetrics
                        )
                        , 0f
                    )
                )
                duration(200)
                // The layout becomes opaque on the first frame, after this 200 ms delay.
                startDelay(200)
                onUpdate {
                    if (activity.findViewById<LinearLayout>(R.id.mAddCommentLayout).alpha < 1f) {
                        activity.findViewById<LinearLayout>(R.id.mAddCommentLayout).alpha = 1f
                    }
                    // The four views get the same offset, so they move as one block.
                    val value = it as Float
                    activity.findViewById<View>(R.id.commentDivider).translationY = value
                    activity.findViewById<View>(R.id.commentDivider2).translationY = value
                    activity.findViewById<ConstraintLayout>(R.id.commentLayout).translationY = value
                    activity.findViewById<LinearLayout>(R.id.mPopularRedEmojiLayout).translationY =
                        value
                }
            }
        }
        // Cleared on every open, whether or not the slide runs.
        activity.setWaitingForKeyboard(false)
    }

    override fun onSoftKeyboardClosed() {
        // isSending stays true after a send starts, so keyboard close cannot exit during a send.
        if (SoftKeyboardObserver.isSuppressed() || activity.isSending()) {
            return
        }

        if (activity.isInputActive() && !activity.isFinishing && !activity.isDestroyed && !activity.isExiting()) {
            val mContentET: RichEditTextPro = activity.findViewById<RichEditTextPro>(R.id.mContentET)
            val sb = SpannableStringBuilder(mContentET.getText())
            // Whitespace-only text counts as empty, and the exit gets null instead of text.
            if (TextUtils.isEmpty(sb.toString().trim())) {
                activity.exitWithContent(null, false)
            } else {
                // The new builder holds the field's text and spans apart from later edits.
                activity.exitWithContent(sb, false)
            }
            return
        }
    }
}
