/*
 * Shows a searchable, paged list of share targets and reports the outcome through a "shareToUser"
 * EventBus event when the screen closes. Typing dispatches a trimmed keyword, and reaching the
 * last item requests another page unless noMore or loadingMore is set. The presenter answers
 * through showSelection, showEmpty, refreshList, setSendEnabled and setVoiceEnabled. showSelection
 * replaces the adapter's rows with the list it receives, diffing against the old rows when there
 * were any. resultStatus and businessName are read only by finish, so every way of closing,
 * including the back button, posts the current status.
 */
package com.lorvodex.im.ui.activity

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil

import com.lorvodex.android.xhscomm.event.Event
import com.lorvodex.chatbase.bean.ShareTargetBean
import com.lorvodex.im.R
import com.lorvodex.im.ui.adapter.ChatShareRecyclerViewAdapter
import com.lorvodex.widgets.recyclerviewwidget.RVUtils
import com.lorvodex.xhstheme.R.color
import com.lorvodex.xhstheme.arch.BaseActivity

import kotlinx.android.synthetic.main.im_activity_share_layout.*

import app.chat.group.manage.ContactSearchKeywordAction
import app.chat.group.manage.LaunchIntentAction
import app.chat.group.manage.ShareTargetAction
import app.chat.group.manage.ShareToChatPresenter
import app.chat.group.manage.UserSearchKeywordAction
import app.chat.home.ShareTracker
import groupchat.view.InputView
import app.util.bus.EventBus
import app.core.utils.view.gone
import app.core.utils.view.showIf
import app.core.utils.view.visible
import app.ui.loadmore.LoadMoreListener as LastItemVisibleCallback
import app.core.theme.color.ColorUtils

class ShareListActivity : BaseActivity(), InputView {
    override fun getActivity(): ShareListActivity {
        return this
    }

    private val presenter: ShareToChatPresenter = ShareToChatPresenter(this,this)
    private val itemClickListener: (Any) -> Unit = {
        if (it is ShareTargetBean) {
            presenter.dispatch(ShareTargetAction(it))
        }
    }

    private val adapter = ChatShareRecyclerViewAdapter(
            ArrayList<Any>(), itemClickListener)
    private var noMore: Boolean = false

    /**
     * Set when a page request starts and cleared in showSelection; it keeps repeated last-item
     * callbacks from sending duplicate requests.
     */
    private var loadingMore = false
    /**
     * Holds the trimmed query, which is used both for new searches and for page requests.
     */
    private var searchKeyword = ""


    private var businessName:String = ""
    /**
     * Stays "cancel" unless setVoiceEnabled changes it, so leaving with the back button reports
     * "cancel".
     */
    private var resultStatus:String = "cancel"
    /**
     * The flag is kept as noMore. Once true, the last-item callback stops dispatching page
     * requests and the list's loading footer is turned off.
     */
    override fun setSendEnabled(sendEnabled: Boolean) {
        noMore = sendEnabled
        // Hides the footer spinner of a page request that is still in flight.
        if (loadingMore) {
            followUserRecyclerView.hideLoading()
        }
        followUserRecyclerView.setFooterVisible(!noMore)
    }

    /**
     * true gives RESULT_OK and "success"; false gives "fail". Both then finish, which posts the
     * status.
     */
    override fun setVoiceEnabled(voiceEnabled: Boolean) {
        if(voiceEnabled){
            setResult(Activity.RESULT_OK)
            resultStatus = "success"
        }else{
            resultStatus = "fail"
        }
        finish()
    }

    /**
     * showEmpty and refreshList both swap the list for the empty view and differ only in the
     * message they show.
     */
    override fun showEmpty() {
        followUserRecyclerView.gone()
        emptyFollowView.visible()
        emptyTipTextView.text = "没有找到相关用户，换个词试试吧"
    }

    override fun refreshList() {
        followUserRecyclerView.gone()
        emptyFollowView.visible()
        emptyTipTextView.text = "还没有关注任何小红薯哦"
    }

    override fun showSelection(data: ArrayList<Any>) {
        if (loadingMore) {
            loadingMore = false
            followUserRecyclerView.hideLoading()
        }
        // For empty data, visibility is left as it is, so an empty view shown earlier stays on
        // screen.
        if(data.isNotEmpty()){
            followUserRecyclerView.visible()
            emptyFollowView.gone()
        }
        // The first batch goes straight into the adapter with a full refresh, because there is
        // nothing to diff against.
        if (adapter.mData.isEmpty()) {
            adapter.mData.addAll(data)
            adapter.notifyDataSetChanged()
            return
        }

        // The diff must run while adapter.mData still holds the old rows, because the callbacks
        // read it as the old list. If it were cleared first, the old size would be 0.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return adapter.mData.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            // String rows match by value and beans by id. A String never matches a bean, so a
            // change of type counts as a remove plus an insert.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = adapter.mData[oldItemPosition]
                val new = data[newItemPosition]
                if (old is String && new is String) {
                    return old == new
                }
                if (old is ShareTargetBean && new is ShareTargetBean) {
                    return old.id == new.id
                }
                return false
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = adapter.mData[oldItemPosition]
                val new = data[newItemPosition]
                if (old is String && new is String) {
                    return old == new
                }
                if (old is ShareTargetBean && new is ShareTargetBean) {
                    // If the id matches but followStatus, targetName or image differs, the row is
                    // reported as changed and rebound instead of being moved.
                    return old.id == new.id && old.followStatus == new.followStatus && old.targetName == new.targetName && old.image == new.image
                }
                return false
            }

        })
        // The data is treated as the complete new list. Old [A,B] with new [A,B,C] replaces the
        // rows and notifies a single insert at position 2.
        val target = adapter.mData
        target.clear()
        target.addAll(data)
        result.dispatchUpdatesTo(adapter)
    }

    override fun finish() {
        val data = Bundle()
        data.putString("business_name",businessName)
        data.putString("status",resultStatus)
        // Posted before super.finish on every close path, carrying business_name and the current
        // status.
        EventBus.post(Event("shareToUser", data))
        super.finish()
        overridePendingTransition(R.anim.im_chat_fade_in, R.anim.im_chat_bottom_out)
    }

    fun initView() {
        msgBackIv.setOnClickListener {
            finish()
        }

        followUserRecyclerView.apply {
            RVUtils.initRecyclerView(this)
            adapter = this@ShareListActivity.adapter
            animation = null
            setOnLastItemVisibleListener(object : LastItemVisibleCallback {
                override fun onLastItemVisible() {
                    // Pages are requested only while more data may exist and no request is in
                    // flight.
                    if (!noMore && !loadingMore) {
                        loadingMore = true
                        followUserRecyclerView.showLoading()
                        presenter.dispatch(ContactSearchKeywordAction(searchKeyword))
                    }
                }
            })
        }

        userSearchEditTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Only a change to the trimmed text searches again: going from "abc" to "abc "
                // dispatches nothing.
                if (s.toString().trim() != searchKeyword) {
                    searchKeyword = s.toString().trim()
                    presenter.dispatch(UserSearchKeywordAction(searchKeyword))
                    btnClear.showIf(searchKeyword.isNotEmpty())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        userSearchEditTextView.setHintTextColor(ColorUtils.getColor(color.xhsTheme_colorGrayLevel3))
        btnClear.setOnClickListener {
            // Clearing the text runs the watcher, which dispatches an empty keyword and hides this
            // button.
            userSearchEditTextView.setText("")
        }

        // Dispatched last, so the listeners and adapter are ready before the presenter answers.
        presenter.dispatch(LaunchIntentAction(intent))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the entry animation; finish sets the matching exit animation.
        overridePendingTransition(R.anim.im_chat_bottom_in, R.anim.im_chat_fade_out)
        setContentView(R.layout.im_activity_share_layout)

        // Falls back to "" when the extra is missing, so the event never carries a null business
        // name.
        businessName = intent.getStringExtra("business_name") ?: ""
        initView()

        ShareTracker.INSTANCE.trackPageView()
    }

    override fun showTip(title: String) {
        tv_title.text = title
    }

}
