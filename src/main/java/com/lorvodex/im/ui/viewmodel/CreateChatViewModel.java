/*
 * Backs a create-chat screen that shows one of two lists: the user's mutual friends, paged by the
 * id of the last friend loaded, or a keyword search over followed users, paged by a page number
 * the server returns. Friends and search results are kept in separate caches. The mode used last
 * is published as a fresh list through resultsLiveData, while loadingLiveData and emptyLiveData
 * track the request state. searchKeyword ties the modes together: resetAndSearch sets it and
 * starts at page 0, searchUsers fetches later pages only while it still matches, and
 * publishFriends clears it so late search answers are dropped. Callbacks run on the main thread,
 * and subscriptions use an unbound scope, so closing the screen does not cancel them.
 */
package com.lorvodex.im.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.chatbase.bean.FollowSearchResultBean;
import com.lorvodex.chatbase.bean.FollowUserBean;
import com.lorvodex.chatbase.manager.MsgServices;

import java.util.ArrayList;
import java.util.List;

import app.groupmanager.Placeholder;
import app.chat.util.ImFeatureSwitch;
import app.service.core.ServiceLocator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

public final class CreateChatViewModel extends AndroidViewModel {

    /**
     * 第一个Object可能为{@link HeaderItem}
     * 其余是{@link FollowUserBean}
     */
    private final MutableLiveData<ArrayList<Object>> resultsLiveData = new MutableLiveData<>();

    /**
     * Mutual friends loaded so far, in server order; loadFriendsPage replaces its contents and
     * loadMoreFriends appends to it.
     */
    private final ArrayList<FollowUserBean> friends = new ArrayList<>();

    /**
     * Users gathered for the current keyword across pages; only resetAndSearch clears it, so each
     * accepted searchUsers answer adds to it.
     */
    private final ArrayList<FollowUserBean> searchResults = new ArrayList<>();

    /**
     * Page number sent with the next search request; resetAndSearch resets it to 0, and after that
     * it is set from each accepted response.
     */
    private int searchPage;
    /**
     * Keyword whose answers are still wanted; every search callback drops its result unless its
     * own keyword equals this value.
     */
    private String searchKeyword = "";


    public final MutableLiveData<ArrayList<Object>> getResultsLiveData() {
        return resultsLiveData;
    }

    /**
     * Returns a new list, so observers never hold the friends cache itself. With group chat
     * enabled a Placeholder comes first as the header row, so item 0 is not a user. Example: three
     * friends with the switch on give four items.
     */
    private final ArrayList<Object> buildItemsWithHeader(ArrayList<FollowUserBean> arrayList) {
        ArrayList<Object> arrayList2 = new ArrayList<>();
        if (ImFeatureSwitch.isGroupChatEnabled()) {
            arrayList2.add(new Placeholder());
        }
        arrayList2.addAll(arrayList);
        return arrayList2;
    }

    /**
     * Raised when a request returns no users; resetAndSearch and publishFriends lower it again.
     */
    private final MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getEmptyLiveData() {
        return emptyLiveData;
    }

    /**
     * True while a request runs; every callback sets it back to false, except search callbacks
     * dropped by the keyword check.
     */
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public final void publishFriends() {
        this.searchKeyword = "";   // a search still to answer is over
        // Clears any spinner or empty state left by a search before the cached friends are shown
        // again; no request is made.
        this.loadingLiveData.postValue(false);
        this.emptyLiveData.postValue(false);
        this.resultsLiveData.postValue(buildItemsWithHeader(this.friends));
    }

    /**
     * Called by the search callbacks with the page the response reports, which the next
     * searchUsers call then sends.
     */
    public final void setSearchPage(int page) {
        this.searchPage = page;
    }

    public CreateChatViewModel(Application application) {
        super(application);
        // Initial values are set directly, so observers read false before any request has posted.
        this.emptyLiveData.setValue(false);
        this.loadingLiveData.setValue(false);
    }

    /**
     * Fetches the next page for a keyword that resetAndSearch already started. It does not set
     * searchKeyword, so a call with any other keyword has all its results dropped.
     */
    public final void searchUsers(String keyword) {
        this.loadingLiveData.postValue(true);
        MsgServices msgServices = ServiceLocator.getService(MsgServices.class);
        // 掩码4：第三个参数取默认值
        msgServices.searchFollowUsers(keyword, this.searchPage, 20).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)).subscribe(new Consumer<FollowSearchResultBean>() {
            @Override
            public final void accept(FollowSearchResultBean followSearchResultBean) {
                if (!keyword.equals(searchKeyword)) {
                    return;   // the next page of a keyword typed over since
                }
                CreateChatViewModel.this.getLoadingLiveData().postValue(false);
                // Appends the page to the cache and posts a copy, so earlier pages stay in front
                // and the list the observer holds does not change under it; search results get no
                // header row.
                CreateChatViewModel.this.getSearchResults().addAll(followSearchResultBean.getUsers());
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(CreateChatViewModel.this.getSearchResults());
                CreateChatViewModel.this.getResultsLiveData().postValue(arrayList);
                CreateChatViewModel.this.setSearchPage(followSearchResultBean.getPage());
                // An empty page marks the end of the results; the list already posted stays
                // visible.
                if (followSearchResultBean.getUsers().isEmpty()) {
                    CreateChatViewModel.this.getEmptyLiveData().postValue(true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                // A failed later page only stops the spinner; the results already shown are kept.
                if (!keyword.equals(searchKeyword)) {
                    return;
                }
                CreateChatViewModel.this.getLoadingLiveData().postValue(false);
            }
        });
    }

    private final ArrayList<FollowUserBean> getSearchResults() {
        return this.searchResults;
    }

    /**
     * Starts a search for a new keyword from page 0 and drops what was gathered for the previous
     * keyword.
     */
    public final void resetAndSearch(String keyword) {
        this.emptyLiveData.postValue(false);
        this.loadingLiveData.postValue(true);
        this.searchResults.clear();
        this.searchPage = 0;
        // Must be set before subscribing: the callbacks compare against it, and this is what makes
        // answers to earlier keywords fail their check.
        this.searchKeyword = keyword;
        MsgServices msgServices = ServiceLocator.getService(MsgServices.class);
        // 掩码4：第三个参数取默认值
        msgServices.searchFollowUsers(keyword, this.searchPage, 20).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND)).subscribe(new Consumer<FollowSearchResultBean>() {
            @Override
            public final void accept(FollowSearchResultBean followSearchResultBean) {
                if (!keyword.equals(searchKeyword)) {
                    return;   // the answer for a keyword typed over since
                }
                CreateChatViewModel.this.getLoadingLiveData().postValue(false);
                CreateChatViewModel.this.getSearchResults().addAll(followSearchResultBean.getUsers());
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(CreateChatViewModel.this.getSearchResults());
                CreateChatViewModel.this.getResultsLiveData().postValue(arrayList);
                CreateChatViewModel.this.setSearchPage(followSearchResultBean.getPage());
                // No users on the first page means nothing matched, so the empty state shows over
                // an empty list.
                if (followSearchResultBean.getUsers().isEmpty()) {
                    CreateChatViewModel.this.getEmptyLiveData().postValue(true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                if (!keyword.equals(searchKeyword)) {
                    return;
                }
                CreateChatViewModel.this.getLoadingLiveData().postValue(false);
                // On failure the screen shows an empty list with the empty state, not the previous
                // keyword's results.
                CreateChatViewModel.this.getResultsLiveData().postValue(new ArrayList<Object>());
                CreateChatViewModel.this.getEmptyLiveData().postValue(true);
            }
        });
    }

    private final ArrayList<FollowUserBean> getFriends() {
        return this.friends;
    }

    /**
     * Id of the last friend in the cache, used as the cursor for loadMoreFriends; it stays
     * unchanged once a page comes back empty.
     */
    private String lastUserId = "";

    /**
     * Requests the first 20 friends (the screen made again too) and replaces the cached list with the response.
     */
    public final void loadFriendsPage() {
        this.loadingLiveData.postValue(true);
        ServiceLocator.getService(MsgServices.class)
                .loadMutualFriends(20, "")
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(new Consumer<List<? extends FollowUserBean>>() {
                    @Override
                    public final void accept(List<? extends FollowUserBean> list) {
                        CreateChatViewModel.this.getLoadingLiveData().postValue(false);
                        // Clearing first means a reload replaces the cache instead of adding a
                        // second copy of the first page.
                        CreateChatViewModel.this.getFriends().clear();
                        CreateChatViewModel.this.getFriends().addAll(list);
                        // Records the cursor for loadMoreFriends. An empty answer skips the call
                        // to last, which throws on an empty list.
                        CreateChatViewModel.this.lastUserId = CreateChatViewModel.this.getFriends().isEmpty() ? "" : CollectionsKt.last(CreateChatViewModel.this.getFriends()).getId();
                        CreateChatViewModel.this.getResultsLiveData().postValue(CreateChatViewModel.this.buildItemsWithHeader(CreateChatViewModel.this.getFriends()));
                    }
                }, new Consumer<Throwable>() {
                    // A failure only stops the spinner; the cached friends and the cursor are
                    // kept.
                    public final void accept(Throwable th) {
                        CreateChatViewModel.this.getLoadingLiveData().postValue(false);
                    }
                });
    }

    /**
     * Fetches the next 20 friends after the cursor that loadFriendsPage or an earlier call left in
     * lastUserId.
     */
    public final void loadMoreFriends() {
        this.loadingLiveData.postValue(true);
        ServiceLocator.getService(MsgServices.class)
                .loadMutualFriends(20, lastUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(new Consumer<List<? extends FollowUserBean>>() {
                    @Override
                    public final void accept(List<? extends FollowUserBean> list) {
                        CreateChatViewModel.this.getLoadingLiveData().postValue(false);
                        // Appends without clearing, so the cache grows page by page and the whole
                        // list is posted again with its header.
                        CreateChatViewModel.this.getFriends().addAll(list);
                        CreateChatViewModel.this.getResultsLiveData().postValue(CreateChatViewModel.this.buildItemsWithHeader(CreateChatViewModel.this.getFriends()));
                        // An empty page raises the empty flag; otherwise the cursor moves to the
                        // last friend just added.
                        if (list.isEmpty()) {
                            CreateChatViewModel.this.getEmptyLiveData().postValue(true);
                        } else {
                            CreateChatViewModel.this.lastUserId = CollectionsKt.last(CreateChatViewModel.this.getFriends()).getId();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failure only stops the spinner; cursor and cache are unchanged, so the
                    // same page can be requested again.
                    public final void accept(Throwable th) {
                        CreateChatViewModel.this.getLoadingLiveData().postValue(false);
                    }
                });
    }
}
