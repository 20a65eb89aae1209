/*
 * Shows a searchable list of followed users. User input goes to CreateChatPresenter as action
 * objects, and list and state updates come back through the ChatMenuView callbacks. initView wires
 * the back button, search field, clear and cancel buttons and the paging listener, then asks for
 * the first load. The noMoreData and loading flags, set by setMenuEnabled and setInputEnabled,
 * gate paging requests, and searchKeyword holds the trimmed text sent with each search. Tapping a
 * user sends a FollowUserAction and closes the screen, and so does a "successCreateGroup" event
 * from EventBus, which is registered in onCreate and unregistered in onDestroy.
 */
package com.lorvodex.im.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DiffUtil
import app.groupmanager.Placeholder
import app.chat.group.manage.CreateChatPresenter
import app.chat.group.manage.FollowUserAction
import app.chat.group.manage.GroupSearchKeywordAction
import app.chat.group.manage.ReloadAction
import app.chat.group.manage.SearchKeywordAction
import groupchat.view.ChatMenuView
import app.util.bus.EventBus
import app.core.common.event.listener.EventListener
import app.core.theme.color.ColorUtils
import app.core.utils.view.hide
import app.core.utils.view.show
import app.core.utils.view.showIf
import app.ui.loadmore.LoadMoreListener as LastItemVisibleCallback
import com.lorvodex.android.xhscomm.event.Event
import com.lorvodex.chatbase.bean.FollowUserBean
import com.lorvodex.im.R
import com.lorvodex.im.ui.adapter.CreateChatRecyclerViewAdapter
import com.lorvodex.widgets.recyclerviewwidget.RVUtils
import com.lorvodex.xhstheme.arch.BaseActivity
import kotlinx.android.synthetic.main.im_creat_chat_layout.*

class CreateChatActivity : BaseActivity(), ChatMenuView, EventListener {

    // Built during construction, before onCreate, so it already exists when initView and the view
    // callbacks call onAction.
    private val presenter = CreateChatPresenter(this, this)

    // Row click handler given to the adapter: it reports the picked user to the presenter, then
    // closes the activity.
    private val itemClickListener = fun(_: View, followUserBean: FollowUserBean) {
        presenter.onAction(FollowUserAction(followUserBean))
        finish()
    }

    private val adapter = CreateChatRecyclerViewAdapter(arrayListOf(), itemClickListener)

    // Set only by setMenuEnabled; while true, reaching the last row sends no further search
    // request.
    private var noMoreData = false

    // Set only by setInputEnabled; while true, the paging listener sends no request, so a page
    // still loading is not asked for again.
    private var loading = false

    // Last trimmed search text, starting empty; the paging listener resends it so later pages
    // follow the current search.
    private var searchKeyword = ""
    override fun getActivity() = this

    // Every close path (back button, row click, group-created event) goes through here, so the
    // closing animation always runs.
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.im_chat_fade_in, R.anim.im_chat_bottom_out)
    }

    fun initView() {
        msgBackIv.setOnClickListener {
            finish()
        }

        followUserRecyclerView.apply {
            RVUtils.initRecyclerView(this)
            adapter = this@CreateChatActivity.adapter
            setOnLastItemVisibleListener(object : LastItemVisibleCallback {
                override fun onLastItemVisible() {
                    // Load the next page only while more data exists and no request is running
                    if (!noMoreData && !loading) {
                        presenter.onAction(SearchKeywordAction(searchKeyword))
                    }
                }
            })
        }

        // Clearing the text fires the text watcher with an empty keyword, and dropping focus makes
        // the focus listener hide this button.
        cancel_search.setOnClickListener {
            userSearchEditTextView.setText("")
            userSearchEditTextView.clearFocus()
            // Any exception while hiding the keyboard is swallowed, so the cancel action still
            // finishes.
            try {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            } catch (e: Exception) {

            }
        }
        userSearchEditTextView.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    cancel_search.show()
                } else {
                    cancel_search.hide()
                }
            }

        userSearchEditTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Comparing trimmed text means edits that only add or remove outer spaces send no
                // search; changing "ab" to "ab " leaves searchKeyword as "ab".
                if (s.toString().trim() != searchKeyword) {
                    searchKeyword = s.toString().trim()
                    presenter.onAction(GroupSearchKeywordAction(searchKeyword))
                    btnClear.showIf(searchKeyword.isNotEmpty())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        userSearchEditTextView.setHintTextColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel3))

        // Goes through the text watcher, which searches with an empty keyword and hides this
        // button.
        btnClear.setOnClickListener {
            userSearchEditTextView.setText("")
        }

        // Requests the first load only after all listeners are attached.
        presenter.onAction(ReloadAction())
    }

    // Swaps the list for the empty view and sets the no-results tip.
    override fun showEmpty() {
        emptyFollowView.show()
        followUserRecyclerView.hide()
        emptyTipTextView.text = "没有找到相关用户，换个词试试吧"
    }

    // Shows the list only for a non-empty result; an empty list leaves visibility unchanged. With
    // an empty adapter the items are added with a full refresh, otherwise DiffUtil compares old
    // and new lists so only changed rows are redrawn.
    override fun updateMembers(list: List<Any>) {
        if (list.isNotEmpty()) {
            followUserRecyclerView.show()
            emptyFollowView.hide()
        }

        if (followUserRecyclerView.adapter == null) {
            followUserRecyclerView.adapter = adapter
        }
        if (adapter.data.isEmpty()) {
            adapter.data.addAll(list)
            adapter.notifyDataSetChanged()
        } else {
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val item1 = adapter.data[oldItemPosition]
                    val item2 = list[newItemPosition]
                    // Placeholders match any Placeholder, users match by id, and mixed or other
                    // types never match.
                    if (item1 is Placeholder && item2 is Placeholder)
                        return true
                    if (item1 is FollowUserBean && item2 is FollowUserBean) {
                        return item1.id == item2.id
                    }
                    return false
                }

                override fun getOldListSize(): Int = adapter.data.size
                override fun getNewListSize(): Int = list.size
                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    val item1 = adapter.data[oldItemPosition]
                    val item2 = list[newItemPosition]
                    if (item1 is Placeholder && item2 is Placeholder)
                        return true
                    // Same-id users count as unchanged only if image, nickname, verify type and
                    // follow status all agree, so a follow status change rebinds that row.
                    if (item1 is FollowUserBean && item2 is FollowUserBean) {
                        return item1.image == item2.image
                                && item1.nickname == item2.nickname
                                && item1.officialVerifyType == item2.officialVerifyType
                                && item1.followStatus == item2.followStatus
                    }
                    return false
                }
            }).dispatchUpdatesTo(adapter.apply {
                data.clear()
                data.addAll(list)
            })
        }
    }

    // Shows the empty view with its own tip text, hiding the list.
    override fun refreshList() {
        emptyFollowView.show()
        followUserRecyclerView.hide()
        emptyTipTextView.text = "还没有关注任何小红薯哦"
    }

    // Scrolls the list back to the first row.
    override fun hideProgress() {
        followUserRecyclerView.scrollToPosition(0)
    }

    // Stores the flag as noMoreData; when false the "end" item is removed only if it is currently
    // the last element.
    override fun setMenuEnabled(enabled: Boolean) {
        noMoreData = enabled
        // "end" marks the footer item shown once all data is loaded
        if (noMoreData) {
            adapter.data.add("end")
            adapter.notifyDataSetChanged()
        } else {
            if (adapter.data.size > 0) {
                val item = adapter.data[adapter.data.size - 1]
                if ("end" == item) {
                    adapter.data.removeAt(adapter.data.size - 1)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    // Stores the flag as loading and shows or hides the list's loading indicator to match.
    override fun setInputEnabled(enabled: Boolean) {
        loading = enabled
        if (loading) {
            followUserRecyclerView.showLoading()
        } else {
            followUserRecyclerView.hideLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.im_chat_bottom_in, R.anim.im_chat_fade_out)
        // The layout must be set before initView, which reaches the views through synthetic
        // properties.
        setContentView(R.layout.im_creat_chat_layout)
        initView()
        EventBus.register("successCreateGroup", this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
        presenter.destroy()
    }

    override fun onNotify(event: Event?) {
        // Null events and events with a null or empty name are ignored; only "successCreateGroup"
        // closes the screen.
        if (event == null || event.name.isNullOrEmpty()) return
        when (event.name) {
            "successCreateGroup" -> {
                finish()
            }
        }
    }
}
