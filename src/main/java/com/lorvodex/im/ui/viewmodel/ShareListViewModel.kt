/*
 * Builds the mixed list of section header strings and ShareTargetBean entries that showList
 * publishes, with noMore telling observers when paging is exhausted. refresh starts a database
 * read of recent single and group chats and a first page of mutual follows from MsgServices. Each
 * result is merged into the current list on the main thread: recents are inserted at the top and
 * follows are appended. searchUsers replaces the list with paged search results that
 * loadMoreSearch extends while the keyword is unchanged, and publishShareList rebuilds the recent
 * and follow sections from the cached lists. page and lastUserId hold the cursors for the next
 * search page and the next follow page.
 */
package com.lorvodex.im.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.chatbase.bean.FollowAndGroupBean
import com.lorvodex.chatbase.bean.FollowUserBean
import com.lorvodex.chatbase.bean.ShareTargetBean
import com.lorvodex.chatbase.manager.MsgDbManager
import com.lorvodex.chatbase.manager.MsgServices
import app.service.core.ServiceLocator as Skynet
import io.reactivex.android.schedulers.AndroidSchedulers

class ShareListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds header strings and ShareTargetBean entries in display order; the loaders add to the
     * current ArrayList in place and then set it again.
     */
    val showList = MutableLiveData<ArrayList<Any>>()
    /**
     * Every follow loaded so far, in page order; publishShareList rebuilds the follow section from
     * it.
     */
    private val friendList = ArrayList<ShareTargetBean>()
    /**
     * Recent chats sorted newest first; it is filled inside MsgDbManager.execute, and the code
     * copies from it under its own lock.
     */
    private val recentList = ArrayList<ShareTargetBean>()
    /**
     * Collects search hits across searchUsers and loadMoreSearch calls for the current keyword.
     */
    private val searchResults = ArrayList<ShareTargetBean>()

    /**
     * Page value returned by the last search response, which loadMoreSearch sends as is;
     * searchUsers resets it to 0.
     */
    var page = 0
    private var searchKeyword = ""
    private var lastUserId = ""
    val noMore: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    fun refresh() {
        friendList.clear()   // a load again from the start (the screen made again) lists each once
        // Clears the very list instance held by showList, so the recent and follow loads below add
        // to an empty list.
        showList.value?.clear()
        noMore.value = false   // the follows page on from the first page again
        loadRecentChats()
        loadFriends2()
    }

    fun publishShareList() {
        // Rebuilds the list from cached recent and followed users. The "最近聊天" header is added
        // only over recent chats, as loadRecentChats adds it.
        searchKeyword = ""   // a search still to answer is over
        noMore.postValue(false)
        val list = ArrayList<Any>()
        synchronized(recentList) {
            if (recentList.isNotEmpty()) list.add("最近聊天")
            // At most 50 recents are shown; with 70 cached, this section is the header plus the 50
            // newest.
            list.addAll(recentList.subList(0, minOf(50, recentList.size)))
        }
        if (friendList.isNotEmpty()) {
            list.add("我的关注")
            list.addAll(friendList)
        }
        showList.postValue(list)
        // Sets the follow cursor to the last cached follow, so loadMoreFriends resumes after what
        // is shown.
        lastUserId = if (friendList.isNullOrEmpty()) "" else friendList.last().id
    }

    /**
     * 关注用户转为分享列表中使用的格式
     */
    private fun convertUser(followUserBean: FollowUserBean): ShareTargetBean {
        val shareTargetBean = ShareTargetBean()
        shareTargetBean.apply {
            id = followUserBean.id
            targetName = followUserBean.nickname
            image = followUserBean.image
            followStatus = followUserBean.followStatus
            officialVerifyType = followUserBean.officialVerifyType
            // Type 1 is the same type that loadRecentChats gives single chats.
            type = 1
        }
        return shareTargetBean
    }

    /**
     * 搜索结果转为分享列表中使用的格式
     */
    private fun convertGroup(groupChatBean: FollowAndGroupBean): ShareTargetBean {
        val shareTargetBean = ShareTargetBean()
        shareTargetBean.apply {
            id = groupChatBean.id
            targetName = groupChatBean.title
            image = groupChatBean.image
            followStatus = groupChatBean.followStatus
            officialVerifyType = groupChatBean.officialVerifyType
            // A search result of type 0 becomes target type 1, and any other value, for example 3,
            // becomes 2, the type that loadRecentChats gives groups.
            type = if (groupChatBean.type == 0) {
                1
            } else {
                2
            }
        }
        return shareTargetBean
    }

    fun searchUsers(keyWord: String) {
        noMore.postValue(false)
        // A new keyword starts from page 0 with an empty result set.
        searchResults.clear()
        page = 0
        searchKeyword = keyWord
        Skynet.getService(MsgServices::class.java)
            .searchFollowAndGroup(keyWord, page)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe({
                if (keyWord != searchKeyword) return@subscribe   // the answer for a keyword typed over since
                val resultList = it.chats
                for (followUserBean in resultList) {
                    searchResults.add(convertGroup(followUserBean))
                }
                val list = ArrayList<Any>()
                list.addAll(searchResults)
                showList.postValue(list)
                // The response's page is the one the next loadMoreSearch requests; a page of 0 or
                // an empty chats list sets noMore.
                page = it.page
                if (resultList.isNullOrEmpty() || it.page == 0) {
                    noMore.postValue(true)
                }
            }, { /** do nothing */ })
    }


    /**
     * Appends the next page for keyWord to searchResults. keyWord must equal the one last passed
     * to searchUsers, because this call does not update searchKeyword and a mismatch drops the
     * response.
     */
    fun loadMoreSearch(keyWord: String) {
        Skynet.getService(MsgServices::class.java)
            .searchFollowAndGroup(keyWord, page)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe({
                if (keyWord != searchKeyword) return@subscribe   // the answer for a keyword typed over since
                val resultList = it.chats

                for (followUserBean in resultList) {
                    searchResults.add(convertGroup(followUserBean))
                }
                val list = ArrayList<Any>()
                list.addAll(searchResults)
                showList.postValue(list)
                page = it.page
                if (resultList.isNullOrEmpty() || it.page == 0) {
                    noMore.postValue(true)
                }
            }, { /** do nothing */ })
    }

    /**
     * 加载最近的单聊和群聊
     */
    private fun loadRecentChats() {
        // Without a database instance no recents are loaded, and the list stays as the follow load
        // leaves it.
        val msgDatabase = MsgDbManager.instance() ?: return
        MsgDbManager.execute {
            val tmpList = ArrayList<ShareTargetBean>()
            msgDatabase.database().chatDataCacheDao().getRecentlyChat().forEach {
                val newItem = ShareTargetBean()
                newItem.id = it.chatId
                newItem.image = it.avatar
                newItem.followStatus = ""
                newItem.officialVerifyType = it.officialVerifyType
                newItem.targetName = it.nickname
                newItem.lastActivatedAt = it.lastActivatedAt
                newItem.type = 1
                tmpList.add(newItem)
            }
            msgDatabase.database().groupChatDataCacheDao().getRecentlyGroupChat().forEach {
                val newItem = ShareTargetBean()
                newItem.id = it.groupId
                newItem.image = it.groupImage
                newItem.followStatus = ""
                newItem.targetName = it.groupName
                newItem.groupUserNum = it.userNum
                newItem.lastActivatedAt = it.lastActivatedAt
                newItem.type = 2
                tmpList.add(newItem)
            }

            // The sorted copy replaces recentList in one locked step, so publishShareList never
            // copies a half-filled list.
            synchronized(recentList) {
                recentList.clear()
                recentList.addAll(tmpList.sortedWith(RecentActivityComparator()))
            }
            // With no recents, no header is inserted and the shown list is left alone.
            if (recentList.size > 0) AndroidSchedulers.mainThread().scheduleDirect {
                // Read inside MsgDbManager.execute, then put first in whatever list is shown, on the
                // main thread as the friends section is, so neither load's list replaces the other's.
                val list = showList.value ?: ArrayList()
                list.add(0, "最近聊天")
                synchronized(recentList) {
                    // Items go right after the header at index 1. With 70 recents and the follow
                    // section already shown, the list becomes the header, the 50 newest recents,
                    // then the follow section.
                    list.addAll(1, recentList.subList(0, minOf(50, recentList.size)))
                }
                showList.value = list
            }
        }
    }

    private fun loadFriends2() {
        Skynet.getService(MsgServices::class.java)
            .loadMutualFriends(20, "")
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe({ list ->
                if (list.isNotEmpty()) {
                    list.forEach {
                        // refresh() clears friendList and the shown list first.
                        friendList.add(convertUser(it))
                    }

                    // The friends section is appended to the current list rather than rebuilt.
                    val curList = showList.value ?: ArrayList()
                    curList.add("我的关注")
                    curList.addAll(friendList)
                    // Set directly rather than posted, since this callback runs on the main
                    // thread.
                    showList.value = curList
                    // The id of the last user received is the cursor for the next loadMutualFriends
                    // call; an empty string asks for the first page.
                    lastUserId = list.last().id
                } else {
                    // An empty first page means there are no follows, so further paging stops.
                    noMore.postValue(true)
                }
            }, { /** do nothing */ })
    }

    /**
     * Requests the 20 follows after lastUserId; an empty response sets noMore and leaves the list
     * unchanged.
     */
    fun loadMoreFriends() {
        Skynet.getService(MsgServices::class.java)
            .loadMutualFriends(20, lastUserId)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
            .subscribe({ list ->
                if (list.isNotEmpty()) {
                    val tmp = ArrayList<ShareTargetBean>()
                    list.forEach {
                        tmp.add(convertUser(it))
                    }
                    friendList.addAll(tmp)
                    val curList = showList.value ?: ArrayList()
                    // The follow header is added only when the shown list is empty; otherwise the
                    // new follows are appended after whatever is shown.
                    if (curList.size == 0) {
                        curList.add("我的关注")
                    }
                    curList.addAll(tmp)
                    showList.postValue(curList)
                    lastUserId = list.last().id
                } else {
                    noMore.postValue(true)
                }
            }, { /** do nothing */ })
    }
}
