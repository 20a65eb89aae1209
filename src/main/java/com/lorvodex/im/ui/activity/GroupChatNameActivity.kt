/*
 * Lets the user edit a group chat's name, with a visible character counter and a limit of 12
 * passed to the input filter. Setup in initView attaches the input listeners first, then
 * dispatches the launch intent to the presenter, then schedules the keyboard to open. Each edit
 * updates the counter and enables Done only for a non-empty name that differs from
 * presenter.groupName. Done dispatches the new name as a TextAction, and hideMenu closes the
 * screen with RESULT_OK. The presenter lives as long as the activity and is destroyed in
 * onDestroy.
 */
package com.lorvodex.im.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.lorvodex.im.R
import com.lorvodex.redview.richtext.RichEditTextPro
import com.lorvodex.xhstheme.R.color
import com.lorvodex.xhstheme.arch.BaseActivity

import app.chat.group.manage.GroupNameIntentAction
import app.chat.group.manage.GroupChatNamePresenter
import app.chat.group.manage.TextAction
import app.chat.util.InputLimitFilter
import groupchat.view.HintView
import app.core.theme.color.ColorUtils

class GroupChatNameActivity : BaseActivity(), HintView, TextWatcher {
    override fun getActivity(): GroupChatNameActivity {
        return this
    }

    private val presenter: GroupChatNamePresenter = GroupChatNamePresenter(this,this);

    fun setDoneButtonEnabled(enable: Boolean) {
        val btn: Button = findViewById<Button>(R.id.btn_done)
        btn.isEnabled = enable
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        // Counts code points rather than chars, so an emoji stored as a surrogate pair counts
        // once: "ab😀" has length 4 but shows "3/12".
        findViewById<TextView>(R.id.group_chat_name_length_hint).text = "${Character.codePointCount(s, 0, s.length)}/12"
        // Example: if presenter.groupName is "Team", typing "Team" disables Done, while "Team2"
        // enables it.
        val enable = s.isNotEmpty() && s.toString() != presenter.groupName
        setDoneButtonEnabled(enable)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }


    override fun hideMenu() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setHint(name: String) {
        val editText = findViewById<EditText>(R.id.group_chat_name_title_input)
        editText.text = SpannableStringBuilder(name)
    }


    fun initView() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.btn_done).setOnClickListener {
            // Done acts only when the text is not blank and differs from the current name, so a
            // name of spaces is never dispatched even if the button is enabled.
            if (!findViewById<RichEditTextPro>(R.id.group_chat_name_title_input).text.toString().isNullOrBlank() &&
                    findViewById<RichEditTextPro>(R.id.group_chat_name_title_input).text.toString() != presenter.groupName) {
                presenter.dispatch(TextAction(findViewById<RichEditTextPro>(R.id.group_chat_name_title_input).text.toString()))
            }
        }

        findViewById<EditText>(R.id.group_chat_name_title_input).filters = arrayOf(InputLimitFilter(12, getString(R.string.im_group_chat_name_title_max_toast)))

        // The watcher is attached before the intent is dispatched, so any name set later through
        // setHint also updates the counter and the Done button.
        findViewById<RichEditTextPro>(R.id.group_chat_name_title_input).addTextChangedListener(this)

        presenter.dispatch(GroupNameIntentAction(intent))
        // showKeyboardTask is declared below, but property initializers run at construction,
        // before onCreate, so it is set by this point.
        findViewById<RichEditTextPro>(R.id.group_chat_name_title_input).postDelayed(showKeyboardTask, 100)
    }

    // Focuses the name input, opens the soft keyboard and moves the cursor to the end.
    private val showKeyboardTask = Runnable {
        findViewById<RichEditTextPro>(R.id.group_chat_name_title_input).requestFocus()

        findViewById<EditText>(R.id.group_chat_name_title_input).apply {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(findViewById<RichEditTextPro>(R.id.group_chat_name_title_input), InputMethodManager.SHOW_IMPLICIT)
        }
        // Puts the cursor after any prefilled name; the ?: 0 covers null text.
        findViewById<RichEditTextPro>(R.id.group_chat_name_title_input).setSelection(findViewById<RichEditTextPro>(R.id.group_chat_name_title_input).text?.length
                ?: 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because every findViewById call depends on it.
        setContentView(R.layout.im_group_chat_name_layout)
        ColorUtils.applyColor(this, ColorUtils.getColor(color.xhsTheme_colorGrayPatch3))
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    companion object
}
