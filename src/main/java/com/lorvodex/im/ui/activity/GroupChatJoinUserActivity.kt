/*
 * Runs a screen for picking users to add to a group chat, acting as the view for a presenter that
 * receives every user action and answers through the ChatListView callbacks. Taps on list rows,
 * picked chips, the confirm button, paging and search text each become a dispatched action. The
 * presenter's replies fill two adapters: the main user list and a horizontal strip of picked
 * users. Both adapters keep their own mData lists, which the view edits in place. Results go back
 * to the caller through setResult before the screen closes.
 */
package com.lorvodex.im.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvodex.im.R
import com.lorvodex.im.ui.adapter.GroupChatBottomPickedRecyclerViewAdapter
import com.lorvodex.im.ui.adapter.GroupChatManageUserRecyclerViewAdapter
import com.lorvodex.im.ui.view.ChatFirstGapItemDecoration
import com.lorvodex.widgets.recyclerviewwidget.RVUtils
import com.lorvodex.xhstheme.arch.BaseActivity

import app.groupmanager.ChatListItem
import app.chat.group.manage.ChatUserAction
import app.chat.group.manage.DismissAction
import app.chat.group.manage.GroupChatManageUserPresenter
import app.chat.group.manage.KeywordAction
import app.chat.group.manage.MemberSearchKeywordAction
import app.chat.group.manage.ShareIntentAction
import app.chat.group.manage.UserClickAction
import app.chat.group.manage.UserPlaceholderAction
import groupchat.view.ChatListView

import app.capa.layout.keyboard.KeyboardUtils
import app.common.utils.display.ScreenUtils
import app.core.utils.view.ViewUtils
import app.core.widgets.toast.ToastUtils
import app.base.mvp.BasePresenter
import app.core.theme.color.ColorUtils

import kotlinx.android.synthetic.main.im_group_chat_manage_user_layout.*

/**
 * 群聊选择入群用户
 * */
open class GroupChatJoinUserActivity : BaseActivity(),ChatListView {

    // Returns this activity with its concrete type, not just as an Activity.
    override fun getActivity(): GroupChatJoinUserActivity {
        return this@GroupChatJoinUserActivity
    }

    // Set only in initPresenter at the end of initView; any dispatch before that throws because
    // the property is lateinit.
    lateinit var presenter: BasePresenter

    // Clicks in the main list dispatch the choice and then a dismiss, in that order.
    private val onUserClick: (View, Int, ChatListItem) -> Unit = { _, position, user ->
        presenter.dispatch(ChatUserAction(position, user))
        presenter.dispatch(DismissAction())
    }

    // Clicks on a chip in the bottom picked strip go to the presenter as a user click with the
    // chip's position.
    private val onUserPick: (View, Int, ChatListItem) -> Unit = { _, position, user ->
        presenter.dispatch(UserClickAction(position, user))
    }

    // Both adapters start with an empty list and are filled later by showItems and showPreviews.
    val userAdapter = GroupChatManageUserRecyclerViewAdapter(ArrayList(), onUserClick)
    private val bottomUserAdapter = GroupChatBottomPickedRecyclerViewAdapter(ArrayList(), onUserPick)

    // Paging flags: isEnd is set by setMenuEnabled and isLoading by setInputEnabled; both must be
    // false for a scroll to the last item to load more.
    private var isEnd: Boolean = false
    private var isLoading: Boolean = false
    // Last trimmed search text, reused as the keyword when the next page is requested.
    private var searchKeyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclass data hook; it runs before setContentView, so it must not touch views.
        initData()
        setContentView(R.layout.im_group_chat_manage_user_layout)
        initView()
    }

    open fun initData() {}

    override fun setFilter(sortReverse: Boolean, viewType: Int) {
    }

    override fun reload() {
        userSearchEditTextView.clearFocus()
        KeyboardUtils.hideKeyboard(this)
    }

    override fun hideMenu() {
        // Closes with RESULT_OK and no extras, unlike restoreState, which attaches data.
        setResult(Activity.RESULT_OK)
        closeActivity()
    }

    override fun showPreviews(users: MutableList<ChatListItem>) {
        if (users.isNotEmpty()) {
            ViewUtils.show(bottomPickedUserRl)
            confirmOperation.text = getString(R.string.im_group_chat_manage_user_done, users.size)
        } else {
            ViewUtils.hide(bottomPickedUserRl)
        }

        // Attaches the adapter if none is set; initView normally has done this already.
        if (bottomUserRecyclerView.adapter == null) bottomUserRecyclerView.adapter = bottomUserAdapter

        // The first fill rebinds everything; later lists are diffed by id so only changed chips
        // animate.
        if (bottomUserAdapter.mData.isEmpty()) {
            bottomUserAdapter.mData.addAll(users)
            bottomUserAdapter.notifyDataSetChanged()
        } else {
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return bottomUserAdapter.mData[oldItemPosition].id == users[newItemPosition].id
                }

                override fun getOldListSize() = bottomUserAdapter.mData.size

                override fun getNewListSize() = users.size

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldUser = bottomUserAdapter.mData[oldItemPosition]
                    val newUser = users[newItemPosition]
                    // A pair counts as changed whenever exactly one of the two positions is 0, so
                    // an item moving into or out of the first slot is rebound even if its data is
                    // equal.
                    return (oldItemPosition == 0 && newItemPosition == 0 || oldItemPosition != 0 && newItemPosition != 0) && oldUser.image == newUser.image
                            && oldUser.nickname == newUser.nickname
                            && oldUser.isPicked == newUser.isPicked
                }
            })

            // The old list has to be replaced only after calculateDiff has run, because the
            // callback reads the old mData to compare.
            bottomUserAdapter.mData.apply {
                clear()
                addAll(users)
            }

            diffResult.dispatchUpdatesTo(bottomUserAdapter)
        }

        // Keeps the newest chip in view: with 3 picks this scrolls to index 2.
        bottomUserRecyclerView.scrollToPosition(users.size - 1)
    }

    override fun updateSelection(user: ChatListItem, isSelected: Boolean) {
        // Every row whose id matches gets the flag and a refresh at the index that indexOf finds.
        userAdapter.mData.forEach {
            if (it.id == user.id) {
                it.isPicked = isSelected
                userAdapter.notifyItemChanged(userAdapter.mData.indexOf(it))
            }
        }
    }

    override fun setInputEnabled(isEnabled: Boolean) {
        // The flag follows the loading footer, so paging is blocked while it shows.
        isLoading = isEnabled
        if (isEnabled) {
            userRecyclerView.showLoading()
        } else {
            userRecyclerView.hideLoading()
        }
    }

    override fun setMenuEnabled(isEnabled: Boolean) {
        isEnd = isEnabled
        // 列表末尾的 "end" 占位项
        if (isEnabled) {
            userAdapter.mData.add(ChatListItem().apply {
                this.id = "end"
            })
            userAdapter.notifyDataSetChanged()
        } else {
            // The last row is removed only when it is the "end" placeholder, so a list without one
            // is left as it is.
            if (userAdapter.mData.size > 0 && userAdapter.mData[userAdapter.mData.size - 1].id == "end") {
                userAdapter.mData.removeAt(userAdapter.mData.size - 1)
                userAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun showItems(users: MutableList<ChatListItem>) {
        // An empty result leaves visibility as it is; showEmpty and showSearchEmpty switch to the
        // empty view.
        if (users.isNotEmpty()) {
            ViewUtils.show(userRecyclerView)
            ViewUtils.hide(emptyUserView)
        }

        if (userRecyclerView.adapter == null) userRecyclerView.adapter = userAdapter

        if (userAdapter.mData.isEmpty()) {
            userAdapter.mData.addAll(users)
            userAdapter.notifyDataSetChanged()
        } else {
            val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return userAdapter.mData[oldItemPosition].id == users[newItemPosition].id
                }

                override fun getOldListSize() = userAdapter.mData.size

                override fun getNewListSize() = users.size

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldUser = userAdapter.mData[oldItemPosition]
                    val newUser = users[newItemPosition]
                    // Unlike the picked strip, position plays no part here; only image, nickname
                    // and picked state count.
                    return oldUser.image == newUser.image
                            && oldUser.nickname == newUser.nickname
                            && oldUser.isPicked == newUser.isPicked
                }
            })

            userAdapter.mData.apply {
                clear()
                addAll(users)
            }

            diffResult.dispatchUpdatesTo(userAdapter)
        }
    }

    override fun showSearchEmpty() {
        ViewUtils.show(emptyUserView)
        ViewUtils.hide(userRecyclerView)
        emptyTipTextView.text = getString(R.string.im_group_chat_join_user_search_empty)
    }

    override fun hideProgress() {
        // Jumps back to the top of the list, for instance after a new search result.
        userRecyclerView.scrollToPosition(0)
    }

    override fun setPageSize(size: Int) {
        // Codes 1 and 2 each show their own limit toast; any other value does nothing.
        when (size) {
            1 -> {
                ToastUtils.show(getString(R.string.im_group_chat_max_join_num_toast, 20))
            }
            2 -> {
                ToastUtils.show(getString(R.string.im_group_chat_max_user_num_limit_toast))
            }
        }
    }

    open fun initView() {
        backIv.setOnClickListener {
            closeActivity()
        }
        back_title.setOnClickListener{
            closeActivity()
        }
        RVUtils.initRecyclerView(userRecyclerView)
        userRecyclerView.adapter = userAdapter
        // With no animator, notifyItemChanged in updateSelection redraws rows in place without a
        // fade.
        userRecyclerView.itemAnimator = null
        // Requests the next page with the current keyword only when the list has not ended and no
        // load is running.
        userRecyclerView.setOnLastItemVisibleListener {
            if (!isEnd && !isLoading) presenter.dispatch(KeywordAction(searchKeyword))
        }



        // 底部选中用户列表
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        bottomUserRecyclerView.layoutManager = layoutManager
        bottomUserRecyclerView.adapter = bottomUserAdapter
        // The decoration gets 11dp converted to pixels through ScreenUtils.
        bottomUserRecyclerView.addItemDecoration(ChatFirstGapItemDecoration(ScreenUtils.dp(11f)))

        cancel_search.setOnClickListener {
            // Clearing the text fires afterTextChanged, which sends an empty keyword search if one
            // was active.
            userSearchEditTextView.setText("")
            userSearchEditTextView.clearFocus()
            // Any exception while hiding the keyboard is ignored, so the cancel still finishes.
            try {
                val inputMethodManager: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            } catch (e: Exception) {

            }
        }

        // The cancel button is shown only while the search box has focus.
        userSearchEditTextView.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                ViewUtils.show(cancel_search)
            } else {
                ViewUtils.hide(cancel_search)
            }


        }
        userSearchEditTextView.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Compares trimmed text, so a change in whitespace alone sends nothing: typing
                // "bob " after "bob" keeps the keyword and sends no search.
                if (s.toString().trim() != searchKeyword) {
                    searchKeyword = s.toString().trim()
                    val keyword = searchKeyword
                    presenter.dispatch(MemberSearchKeywordAction(keyword))
                    // The clear button shows only while there is a keyword.
                    ViewUtils.setVisible(btnClear, keyword.isNotEmpty())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        userSearchEditTextView.setHintTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3))
        // 清除输入框
        btnClear.setOnClickListener { userSearchEditTextView.setText("")
        }
        // Confirming the picked users is left wholly to the presenter.
        confirmOperation.setOnClickListener { presenter.dispatch(UserPlaceholderAction()) }
        // Called last so that every view and listener is ready before the presenter gets its first
        // action.
        initPresenter()
    }

    override fun showEmpty() {
        ViewUtils.show(emptyUserView)
        ViewUtils.hide(userRecyclerView)
        emptyTipTextView.text = getString(R.string.im_group_chat_join_user_empty)

    }

    override fun restoreState(parcelable: Parcelable) {
        // Hands the parcelable back to the caller under "extra_data" with RESULT_OK.
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("extra_data", parcelable) })
        closeActivity()
    }

    open fun initPresenter() {
        // This activity is passed as both constructor arguments; the launching intent is then
        // forwarded so the presenter can read its extras.
        presenter = GroupChatManageUserPresenter(this, this)
        (presenter as? GroupChatManageUserPresenter)?.dispatch(ShareIntentAction(intent))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter after the base class has torn down.
        presenter.destroy()
    }

    // Subclass hook; it runs right after finish in closeActivity.
    open fun onExit() {}

    fun closeActivity() {
        finish()
        onExit()
    }
}
