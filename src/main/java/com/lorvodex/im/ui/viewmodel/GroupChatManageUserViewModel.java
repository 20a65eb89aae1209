/*
 * Backs a screen for choosing users to add to a group chat, remove from it, or promote within it,
 * and for creating a new group. Candidate rows come from three separate lists: mutual friends
 * paged from the server by cursor, group members read from the local database, and keyword
 * searches run either against followed users on the server or locally over the loaded members.
 * Each loader posts its list to the single userList the view observes, along with loading and
 * noMore flags. Selections are kept in pickedUsers and exposed through pickedUserList. Users whose
 * id is a key of fixedUserRoles are shown as fixed, and the conversions may also mark them picked.
 * Server actions on admins and membership are returned as Observables for the caller to subscribe
 * to, with results delivered on the main thread.
 */
package com.lorvodex.im.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import app.core.role.GroupRoleChecker;
import app.groupmanager.ChatListItem;
import app.service.core.ServiceLocator;
import app.utils.rx.RxSchedulers;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.chatbase.bean.FollowSearchResultBean;
import com.lorvodex.chatbase.bean.FollowUserBean;
import com.lorvodex.chatbase.bean.GroupChatInfoBean;
import com.lorvodex.chatbase.bean.GroupChatUserInfoBean;
import com.lorvodex.chatbase.bean.postbody.GroupChatCommonPostBody;
import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.chatbase.manager.MsgServices;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GroupChatManageUserViewModel extends AndroidViewModel {
    /**
     * The one list the view shows; friends, groupUsers or searchResults gets posted here,
     * depending on which loader ran last.
     */
    public final MutableLiveData<ArrayList<ChatListItem>> userList = new MutableLiveData<>();
    public final ArrayList<ChatListItem> friends = new ArrayList<>();
    public final ArrayList<ChatListItem> groupUsers = new ArrayList<>();
    public final ArrayList<ChatListItem> searchResults = new ArrayList<>();
    /**
     * Id of the last loaded friend, sent to ask for the page after it; loadFriends asks with an
     * empty cursor for the first page.
     */
    public String friendCursor = "";
    /**
     * Page number for the next search request; searchUsers resets it to 0, and each answer
     * replaces it with the page value the server returns.
     */
    public int searchPage;
    /**
     * Keyword of the newest search; answers that arrive for any other keyword are dropped.
     */
    private String searchKeyword = "";
    public final MutableLiveData<Boolean> noMore;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<ArrayList<ChatListItem>> pickedUserList;
    /**
     * Maps user id to group role for users shown as fixed. It is filled by loadFriends and by
     * convertDbUsers in the admin modes, and read by convertFollowUsers and refreshPickState.
     */
    public final HashMap<String, String> fixedUserRoles;
    /**
     * Current individual selection; membership is checked by id, not by object.
     */
    public final ArrayList<ChatListItem> pickedUsers;
    /**
     * True while pick-all mode is on; picking a single user turns it off.
     */
    public final MutableLiveData<Boolean> pickAll;
    public int memberPageSize;
    public int memberPage;

    /**
     * Chooses how convertDbUsers treats members with a managing role. NONE leaves every row
     * unfixed. ADMIN_DELETE marks managers fixed and records their roles. ADD_ADMIN does the same
     * and also marks them picked.
     */
    public enum FixedMode {
        NONE,
        ADMIN_DELETE,
        ADD_ADMIN
    }

    /**
     * Starts noMore, loading and pickAll at false so observers see a defined value at once.
     * userList and pickedUserList start with no value, memberPageSize starts at 500 and memberPage
     * at 0.
     */
    public GroupChatManageUserViewModel(Application application) {
        super(application);
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        Boolean bool = false;
        mutableLiveData.setValue(bool);
        this.noMore = mutableLiveData;
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>();
        mutableLiveData2.setValue(bool);
        this.loading = mutableLiveData2;
        this.pickedUserList = new MutableLiveData<>();
        this.fixedUserRoles = new HashMap<>();
        this.pickedUsers = new ArrayList<>();
        MutableLiveData<Boolean> mutableLiveData3 = new MutableLiveData<>();
        mutableLiveData3.setValue(bool);
        this.pickAll = mutableLiveData3;
        this.memberPageSize = 500;
    }

    /**
     * When bit 2 of mask is set, fixedMode is replaced with NONE; otherwise the argument is passed
     * through. loadAdminUsers passes null with mask 2, so its rows are converted with NONE.
     */
    public static ArrayList<ChatListItem> convertDbUsers$default(GroupChatManageUserViewModel groupChatManageUserViewModel, List<User> list, FixedMode fixedMode, int mask) {
        if ((mask & 2) != 0) {
            fixedMode = FixedMode.NONE;
        }
        return groupChatManageUserViewModel.convertDbUsers(list, fixedMode);
    }

    /**
     * Bit 2 of mask forces keepFixedPicked to true whatever was passed. refreshFriends passes
     * false with mask 2, so fixed friends still come out picked.
     */
    public static ArrayList<ChatListItem> refreshPickState$default(GroupChatManageUserViewModel groupChatManageUserViewModel, List<ChatListItem> list, boolean keepFixedPicked, int mask) {
        if ((mask & 2) != 0) {
            keepFixedPicked = true;
        }
        return groupChatManageUserViewModel.refreshPickState(list, keepFixedPicked);
    }

    /**
     * Bit 2 of mask makes fixedMode NONE before delegating.
     */
    public static void loadOtherUsers$default(GroupChatManageUserViewModel groupChatManageUserViewModel, String str, FixedMode fixedMode, int mask) {
        if ((mask & 2) != 0) {
            fixedMode = FixedMode.NONE;
        }
        groupChatManageUserViewModel.loadOtherUsers(str, fixedMode);
    }

    /**
     * Bit 1 of mask makes keepFixedPicked false before delegating.
     */
    public static void refreshGroupUsers$default(GroupChatManageUserViewModel groupChatManageUserViewModel, boolean keepFixedPicked, int mask) {
        if ((mask & 1) != 0) {
            keepFixedPicked = false;
        }
        groupChatManageUserViewModel.refreshGroupUsers(keepFixedPicked);
    }

    public final MutableLiveData<ArrayList<ChatListItem>> getPickedUserList() {
        return this.pickedUserList;
    }

    /**
     * Builds one row per bean, in input order. A row is fixed when its id is a key of
     * fixedUserRoles, and picked when it is fixed or when pickedUsers holds a row with the same
     * id. For example, with fixedUserRoles {a} and pickedUsers [b], beans a, b, c give a fixed and
     * picked, b picked only, and c neither. An empty input gives an empty list.
     */
    public final ArrayList<ChatListItem> convertFollowUsers(List<? extends FollowUserBean> followUserBeans) {
        ArrayList<ChatListItem> arrayList = new ArrayList<>();
        for (FollowUserBean followUserBean : followUserBeans) {
            ChatListItem convertToGroupManagerUserBean = ChatListItem.Companion.convertToGroupManagerUserBean(followUserBean);
            convertToGroupManagerUserBean.setFixed(this.fixedUserRoles.containsKey(convertToGroupManagerUserBean.getId()));
            convertToGroupManagerUserBean.setPicked(convertToGroupManagerUserBean.isFixed() || isUserPicked(convertToGroupManagerUserBean));
            arrayList.add(convertToGroupManagerUserBean);
        }
        return arrayList;
    }

    /**
     * Copies each local User into a new row. followStatus is "both" for a friend and empty
     * otherwise, and officialVerified is true for any verify type other than 0. Pick state comes
     * first from pickedUsers; the switch then applies fixedMode.
     */
    public final ArrayList<ChatListItem> convertDbUsers(List<User> users, FixedMode fixedMode) {
        ArrayList<ChatListItem> arrayList = new ArrayList<>();
        for (User user : users) {
            ChatListItem chatListItem = new ChatListItem();
            chatListItem.setId(user.getUserId());
            chatListItem.setNickname(user.getNickname());
            chatListItem.setImage(user.getAvatar());
            chatListItem.setFollowStatus(user.isFriend() ? "both" : "");
            chatListItem.setOfficialVerified(user.getOfficialVerifyType() != 0);
            chatListItem.setOfficialVerifyType(user.getOfficialVerifyType());
            chatListItem.setPicked(isUserPicked(chatListItem));
            // users holding a managing role stay fixed in the admin modes
            switch (fixedMode) {
                // Managers become fixed and their role is stored in fixedUserRoles, where later
                // conversions and refreshPickState read it; their pick state stays as pickedUsers
                // decided.
                case ADMIN_DELETE:
                    chatListItem.setFixed(GroupRoleChecker.INSTANCE.isManager(user.getGroupRole()));
                    if (chatListItem.isFixed()) {
                        this.fixedUserRoles.put(user.getUserId(), user.getGroupRole());
                    }
                    break;
                // Same as above, but a fixed manager is also forced picked, so managers appear
                // chosen even when they are absent from pickedUsers.
                case ADD_ADMIN:
                    chatListItem.setFixed(GroupRoleChecker.INSTANCE.isManager(user.getGroupRole()));
                    if (chatListItem.isFixed()) {
                        this.fixedUserRoles.put(user.getUserId(), user.getGroupRole());
                        chatListItem.setPicked(true);
                    }
                    break;
                // Leaves the row unfixed but does not remove fixedUserRoles entries left by
                // earlier loads.
                default:
                    chatListItem.setFixed(false);
                    break;
            }
            arrayList.add(chatListItem);
        }
        return arrayList;
    }

    /**
     * Recomputes flags on the given rows in place and returns a new list holding the same row
     * objects, so the source list keeps the updated flags while LiveData receives a new container.
     * A row is fixed if its id is in fixedUserRoles, and picked if it is fixed with
     * keepFixedPicked true or its id is in pickedUsers. For example, a fixed row missing from
     * pickedUsers ends up picked with true and unpicked with false.
     */
    public final ArrayList<ChatListItem> refreshPickState(List<ChatListItem> list, boolean keepFixedPicked) {
        ArrayList<ChatListItem> arrayList = new ArrayList<>();
        for (ChatListItem chatListItem : list) {
            chatListItem.setFixed(this.fixedUserRoles.containsKey(chatListItem.getId()));
            chatListItem.setPicked((keepFixedPicked && chatListItem.isFixed()) || isUserPicked(chatListItem));
        }
        arrayList.addAll(list);
        return arrayList;
    }

    /**
     * Sends the group id and user ids to the add-admin endpoint. Nothing here subscribes, so the
     * caller owns the subscription; results arrive on the main thread.
     */
    public final Observable<Object> addGroupAdmins(String groupId, List<String> userIds) {
        MsgServices msgServices = ServiceLocator.getService(MsgServices.class);
        GroupChatCommonPostBody groupChatCommonPostBody = new GroupChatCommonPostBody();
        groupChatCommonPostBody.setGroupId(groupId);
        groupChatCommonPostBody.getUserIds().addAll(userIds);
        return msgServices.loadGroupChatAddAdmin(groupChatCommonPostBody).observeOn(AndroidSchedulers.mainThread());
    }

    public final void setSearchPage(int page) {
        this.searchPage = page;
    }

    /**
     * Reads members through loadLocalDBAdminData off the main thread and replaces groupUsers with
     * rows converted in NONE mode. It then posts groupUsers itself and sets noMore, because the
     * whole set arrives at once. On error only loading is cleared, so the previous rows stay.
     */
    public final void loadAdminUsers(String groupId) {
        this.loading.postValue(true);
        Observable observable = loadLocalDBAdminData(groupId).subscribeOn(RxSchedulers.background()).observeOn(AndroidSchedulers.mainThread());
        // With the UNBOUND scope, AutoDispose never disposes this subscription by itself; it lasts
        // until the source completes or fails.
        ScopeProvider provider = ScopeProvider.UNBOUND;
        Object as = observable.as(AutoDispose.autoDisposable(provider));
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<List<User>>() {
            @Override
            public void accept(List<User> list) {
                GroupChatManageUserViewModel.this.getLoading().postValue(false);
                GroupChatManageUserViewModel.this.groupUsers.clear();
                ArrayList<ChatListItem> arrayList = GroupChatManageUserViewModel.this.groupUsers;
                arrayList.addAll(convertDbUsers$default(GroupChatManageUserViewModel.this, list, null, 2));
                GroupChatManageUserViewModel.this.getUserList().postValue(GroupChatManageUserViewModel.this.groupUsers);
                GroupChatManageUserViewModel.this.getNoMore().postValue(true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                GroupChatManageUserViewModel.this.getLoading().postValue(false);
            }
        });
    }

    /**
     * Same flow as loadAdminUsers, but over loadLocalDBOtherUserData and converting with the
     * caller's fixedMode. ADMIN_DELETE or ADD_ADMIN therefore also fill fixedUserRoles with the
     * managers' roles.
     */
    public final void loadOtherUsers(String groupId, final FixedMode fixedMode) {
        this.loading.postValue(true);
        Observable observable = loadLocalDBOtherUserData(groupId).subscribeOn(RxSchedulers.background()).observeOn(AndroidSchedulers.mainThread());
        ScopeProvider provider = ScopeProvider.UNBOUND;
        Object as = observable.as(AutoDispose.autoDisposable(provider));
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<List<User>>() {
            @Override
            public void accept(List<User> list) {
                GroupChatManageUserViewModel.this.getLoading().postValue(false);
                GroupChatManageUserViewModel.this.groupUsers.clear();
                ArrayList<ChatListItem> arrayList = GroupChatManageUserViewModel.this.groupUsers;
                arrayList.addAll(GroupChatManageUserViewModel.this.convertDbUsers(list, fixedMode));
                GroupChatManageUserViewModel.this.getUserList().postValue(GroupChatManageUserViewModel.this.groupUsers);
                GroupChatManageUserViewModel.this.getNoMore().postValue(true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                GroupChatManageUserViewModel.this.getLoading().postValue(false);
            }
        });
    }

    /**
     * Like loadOtherUsers in NONE mode, except that a placeholder row with id "pick_all" goes
     * first when groupRole counts as a manager role. getGroupUserCount leaves that row out of its
     * count.
     */
    public final void loadOtherUsersWithPickAll(String groupId, final String groupRole) {
        this.loading.postValue(true);
        Observable observable = loadLocalDBOtherUserData(groupId).subscribeOn(RxSchedulers.background()).observeOn(AndroidSchedulers.mainThread());
        ScopeProvider provider = ScopeProvider.UNBOUND;
        Object as = observable.as(AutoDispose.autoDisposable(provider));
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<List<User>>() {
            @Override
            public void accept(List<User> list) {
                GroupChatManageUserViewModel.this.getLoading().postValue(false);
                // Clearing before the placeholder is added keeps at most one "pick_all" row,
                // placed at index 0.
                GroupChatManageUserViewModel.this.groupUsers.clear();
                if (GroupRoleChecker.INSTANCE.isManager(groupRole)) {
                    ArrayList<ChatListItem> arrayList = GroupChatManageUserViewModel.this.groupUsers;
                    ChatListItem chatListItem = new ChatListItem();
                    chatListItem.setId("pick_all");
                    arrayList.add(chatListItem);
                }
                ArrayList<ChatListItem> arrayList2 = GroupChatManageUserViewModel.this.groupUsers;
                arrayList2.addAll(convertDbUsers$default(GroupChatManageUserViewModel.this, list, null, 2));
                GroupChatManageUserViewModel.this.getUserList().postValue(GroupChatManageUserViewModel.this.groupUsers);
                GroupChatManageUserViewModel.this.getNoMore().postValue(true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                GroupChatManageUserViewModel.this.getLoading().postValue(false);
            }
        });
    }

    /**
     * Writes newRole only to local member records, building one key per user id, and does nothing
     * when no database manager instance is available. For example, user "u1" in group "g9" while
     * signed in as "me" gives key "u1#g9@me".
     */
    public final void updateLocalGroupRole(String groupId, List<String> userIds, String newRole) {
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        if (manager != null) {
            // Because userIds is a List, the capacity is its size; the default of 10 applies only
            // to non-collections, and the value only presizes the buffer.
            Collection<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userIds, 10));
            for (String userId : userIds) {
                // local record key: userId#groupId@currentUserId
                StringBuilder sb = new StringBuilder();
                sb.append(userId);
                sb.append('#');
                sb.append(groupId);
                sb.append('@');
                sb.append(AccountManager.INSTANCE.getCurrentUser().getUserid());
                keys.add(sb.toString());
            }
            manager.updateGroupRole(CollectionsKt.toList(keys), newRole);
        }
    }

    /**
     * Reapplies fixedUserRoles and pickedUsers to the rows already in groupUsers and posts them as
     * a new list after clearing noMore. The rows are updated in place, so groupUsers keeps the new
     * flags.
     */
    public final void refreshGroupUsers(boolean keepFixedPicked) {
        this.noMore.postValue(false);
        this.userList.postValue(refreshPickState(this.groupUsers, keepFixedPicked));
    }

    /**
     * Linear scan of pickedUsers using null-aware id equality, so two rows whose ids are both null
     * count as a match; the cost grows with the size of the selection.
     */
    public final boolean isUserPicked(ChatListItem chatListItem) {
        for (ChatListItem chatListItem2 : this.pickedUsers) {
            if (Intrinsics.areEqual(chatListItem2.getId(), chatListItem.getId())) {
                return true;
            }
        }
        return false;
    }

    public final HashMap<String, String> getFixedUserRoles() {
        return this.fixedUserRoles;
    }

    /**
     * Wrapping the lookup in an Observable of groupId defers the work until subscription and runs
     * it on the subscriber's scheduler; the loaders here subscribe on the background scheduler.
     */
    public final Observable<List<User>> loadLocalDBAdminData(String groupId) {
        return Observable.just(groupId).map(new ManageUserLocalLookup(groupId));
    }

    /**
     * Asks the server to add the listed users to the group; returned for the caller to subscribe
     * to, with results on the main thread.
     */
    public final Observable<Object> joinGroupByAdmin(String groupId, List<String> userIds) {
        MsgServices msgServices = ServiceLocator.getService(MsgServices.class);
        GroupChatCommonPostBody groupChatCommonPostBody = new GroupChatCommonPostBody();
        groupChatCommonPostBody.setGroupId(groupId);
        groupChatCommonPostBody.getUserIds().addAll(userIds);
        return msgServices.joinGroupChatByAdmin(groupChatCommonPostBody).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates a group from user ids alone: no group id is set, name, avatar and announcement are
     * empty strings, and group type is 0. The server's GroupChatInfoBean is delivered on the main
     * thread.
     */
    public final Observable<GroupChatInfoBean> createGroupChat(List<String> userIds) {
        MsgServices msgServices = ServiceLocator.getService(MsgServices.class);
        GroupChatCommonPostBody groupChatCommonPostBody = new GroupChatCommonPostBody();
        groupChatCommonPostBody.getUserIds().addAll(userIds);
        groupChatCommonPostBody.setAnnouncement("");
        groupChatCommonPostBody.setAvatar("");
        groupChatCommonPostBody.setGroupType(0);
        groupChatCommonPostBody.setGroupName("");
        return msgServices.createGroupChat(groupChatCommonPostBody).observeOn(AndroidSchedulers.mainThread());
    }

    public final void setMemberPageSize(int pageSize) {
        this.memberPageSize = pageSize;
    }

    /**
     * Picking one user ends pick-all mode, so the two kinds of selection never hold together after
     * this call. The row is appended as given, with no check for an existing entry with the same
     * id, and the same list object is posted each time.
     */
    public final void addSelectedUser(ChatListItem user) {
        if (Intrinsics.areEqual(this.pickAll.getValue(), Boolean.valueOf(true))) {
            this.pickAll.postValue(false);
        }
        this.pickedUsers.add(user);
        this.pickedUserList.postValue(this.pickedUsers);
    }

    /**
     * Turning pick-all on drops every individual pick and posts the emptied list; turning it off
     * keeps whatever is currently picked.
     */
    public final void setPickAll(boolean pickAll) {
        if (pickAll) {
            this.pickedUsers.clear();
            this.pickedUserList.postValue(this.pickedUsers);
        }
        this.pickAll.postValue(pickAll);
    }

    /**
     * Same deferred pattern as loadLocalDBAdminData, using a different local lookup.
     */
    public final Observable<List<User>> loadLocalDBOtherUserData(String groupId) {
        return Observable.just(groupId).map(new ManageUserAltLookup(groupId));
    }

    /**
     * Asks the server to remove admin status from the listed users; returned for the caller to
     * subscribe to, with results on the main thread.
     */
    public final Observable<Object> removeGroupAdmins(String groupId, List<String> userIds) {
        MsgServices msgServices = ServiceLocator.getService(MsgServices.class);
        GroupChatCommonPostBody groupChatCommonPostBody = new GroupChatCommonPostBody();
        groupChatCommonPostBody.setGroupId(groupId);
        groupChatCommonPostBody.getUserIds().addAll(userIds);
        return msgServices.loadGroupChatRemoveAdmin(groupChatCommonPostBody).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Switches the shown list back to the friends already loaded, without a request. It clears
     * loading and noMore and reapplies flags; the mask turns keepFixedPicked true.
     */
    public final void refreshFriends() {
        this.searchKeyword = "";   // a search still to answer is over
        this.loading.postValue(false);
        this.noMore.postValue(false);
        this.userList.postValue(refreshPickState$default(this, this.friends, false, 2));
    }

    /**
     * Removes the first selection with a matching id and stops. The break matters: the list was
     * changed behind the iterator, so another call to next() could throw
     * ConcurrentModificationException. This method does not post; deselectUser does.
     */
    public final void removePickedUser(ChatListItem user) {
        Iterator<ChatListItem> it2 = this.pickedUsers.iterator();
        while (it2.hasNext()) {
            ChatListItem next = it2.next();
            if (Intrinsics.areEqual(next.getId(), user.getId())) {
                this.pickedUsers.remove(next);
                break;
            }
        }
    }

    /**
     * For example, the placeholder plus 12 members gives 12, and an empty list gives 0.
     */
    public final int getGroupUserCount() {
        // the optional "pick_all" entry at the top is not a user
        if (this.groupUsers.size() > 0 && Intrinsics.areEqual(this.groupUsers.get(0).getId(), "pick_all")) {
            return this.groupUsers.size() - 1;
        }
        return this.groupUsers.size();
    }

    /**
     * Deferred local lookup used by loadFriends to read the current members' roles.
     */
    public final Observable<List<User>> loadLocalDBUserData(String groupId) {
        return Observable.just(groupId).map(new ManageUserLocalLookupB(groupId));
    }

    /**
     * Asks the server to take the listed users out of the group; returned for the caller to
     * subscribe to, with results on the main thread.
     */
    public final Observable<Object> quitGroupByAdmin(String groupId, List<String> userIds) {
        MsgServices msgServices = ServiceLocator.getService(MsgServices.class);
        GroupChatCommonPostBody groupChatCommonPostBody = new GroupChatCommonPostBody();
        groupChatCommonPostBody.setGroupId(groupId);
        groupChatCommonPostBody.getUserIds().addAll(userIds);
        return msgServices.quitGroupChatByAdmin(groupChatCommonPostBody).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes and then posts, so observers of pickedUserList see the shorter selection.
     */
    public final void deselectUser(ChatListItem user) {
        removePickedUser(user);
        this.pickedUserList.postValue(this.pickedUsers);
    }

    /**
     * Returns the live selection list, not a copy; changes made through it bypass the
     * pickedUserList posts.
     */
    public final ArrayList<ChatListItem> getSelectedUsers() {
        return this.pickedUsers;
    }

    /**
     * Requests page searchPage, 20 users per page, for keyWord and appends the converted rows to
     * searchResults, then posts searchResults itself. searchPage becomes the page value the server
     * returns, and an empty page sets noMore. Errors only clear loading.
     */
    public final void loadMoreSearchResults(String keyWord) {
        this.loading.postValue(true);
        Observable observable = ServiceLocator.getService(MsgServices.class).searchFollowUsers(keyWord, this.searchPage, 20).observeOn(AndroidSchedulers.mainThread());
        ScopeProvider provider = ScopeProvider.UNBOUND;
        Object as = observable.as(AutoDispose.autoDisposable(provider));
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<FollowSearchResultBean>() {
            @Override
            public void accept(FollowSearchResultBean followSearchResultBean) {
                if (!keyWord.equals(searchKeyword)) {
                    return;   // the next page of a keyword typed over since
                }
                GroupChatManageUserViewModel.this.getLoading().postValue(false);
                GroupChatManageUserViewModel.this.searchResults.addAll(GroupChatManageUserViewModel.this.convertFollowUsers(followSearchResultBean.getUsers()));
                GroupChatManageUserViewModel.this.getUserList().postValue(GroupChatManageUserViewModel.this.searchResults);
                GroupChatManageUserViewModel.this.setSearchPage(followSearchResultBean.getPage());
                if (followSearchResultBean.getUsers().isEmpty()) {
                    GroupChatManageUserViewModel.this.getNoMore().postValue(true);
                }
            }
        }, throwable -> {
            GroupChatManageUserViewModel.this.getLoading().postValue(false);
        });
    }

    public final MutableLiveData<ArrayList<ChatListItem>> getUserList() {
        return this.userList;
    }

    /**
     * Starts two independent requests. When groupId is non-empty, a local lookup records each
     * member's role in fixedUserRoles. A server request fetches the first 20 mutual friends; its
     * answer replaces friends, sets friendCursor, and posts friends. Errors from the friends
     * request only clear loading.
     */
    public final void loadFriends(String groupId) {
        MutableLiveData<Boolean> loadingData = this.loading;
        int hasGroup = 1;
        loadingData.postValue(true);
        // With an empty groupId the member-role lookup is skipped and fixedUserRoles is left as it
        // is.
        if (groupId.length() <= 0) {
            hasGroup = 0;
        }
        if (hasGroup != 0) {
            Observable observable = loadLocalDBUserData(groupId).subscribeOn(RxSchedulers.background()).observeOn(AndroidSchedulers.mainThread());
            ScopeProvider provider = ScopeProvider.UNBOUND;
            Object as = observable.as(AutoDispose.autoDisposable(provider));
            ((ObservableSubscribeProxy) as).subscribe(new Consumer<List<User>>() {
                @Override
                public void accept(List<User> list) {
                    for (User user : list) {
                        GroupChatManageUserViewModel.this.getFixedUserRoles().put(user.getUserId(), user.getGroupRole());
                    }
                }
            }, throwable -> {
            });
        }
        // Always asks for the first page, since the friends list is cleared when the answer
        // arrives.
        Observable observable2 = ServiceLocator.getService(MsgServices.class).loadMutualFriends(20, "").observeOn(AndroidSchedulers.mainThread());
        ScopeProvider provider2 = ScopeProvider.UNBOUND;
        Object as2 = observable2.as(AutoDispose.autoDisposable(provider2));
        ((ObservableSubscribeProxy) as2).subscribe(new Consumer<List<? extends FollowUserBean>>() {
            @Override
            public void accept(List<? extends FollowUserBean> list) {
                GroupChatManageUserViewModel.this.getLoading().postValue(false);
                GroupChatManageUserViewModel.this.friends.clear();
                ArrayList<ChatListItem> arrayList = GroupChatManageUserViewModel.this.friends;
                arrayList.addAll(GroupChatManageUserViewModel.this.convertFollowUsers(list));
                GroupChatManageUserViewModel groupChatManageUserViewModel = GroupChatManageUserViewModel.this;
                String cursor;
                // An empty answer resets the cursor to empty, so a later loadMoreFriends asks for
                // the first page again.
                if (groupChatManageUserViewModel.friends.isEmpty()) {
                    cursor = "";
                } else {
                    cursor = CollectionsKt.last(GroupChatManageUserViewModel.this.friends).getId();
                }
                groupChatManageUserViewModel.friendCursor = cursor;
                GroupChatManageUserViewModel.this.getUserList().postValue(GroupChatManageUserViewModel.this.friends);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                GroupChatManageUserViewModel.this.getLoading().postValue(false);
            }
        });
    }

    public final MutableLiveData<Boolean> getPickAll() {
        return this.pickAll;
    }

    /**
     * Pages members from the server, sending memberPageSize and memberPage as strings (500 and 0
     * by default). There is no observeOn here, so the caller picks the thread, and no method in
     * this class advances memberPage.
     */
    public final Observable<GroupChatUserInfoBean> loadGroupUserInfo(String groupId) {
        return ServiceLocator.getService(MsgServices.class).loadGroupChatUserInfo(groupId, String.valueOf(this.memberPageSize), String.valueOf(this.memberPage));
    }

    public final MutableLiveData<Boolean> getNoMore() {
        return this.noMore;
    }

    /**
     * Starts a fresh server search: resets noMore, clears earlier results, sets the page to 0 and
     * records keyWord as current before requesting 20 users. Recording the keyword first lets the
     * stale-answer check below drop replies to earlier searches.
     */
    public final void searchUsers(String keyWord) {
        this.noMore.postValue(false);
        this.loading.postValue(true);
        this.searchResults.clear();
        this.searchPage = 0;
        this.searchKeyword = keyWord;
        Observable observable = ServiceLocator.getService(MsgServices.class).searchFollowUsers(keyWord, this.searchPage, 20).observeOn(AndroidSchedulers.mainThread());
        ScopeProvider provider = ScopeProvider.UNBOUND;
        Object as = observable.as(AutoDispose.autoDisposable(provider));
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<FollowSearchResultBean>() {
            @Override
            public void accept(FollowSearchResultBean followSearchResultBean) {
                if (!keyWord.equals(searchKeyword)) {
                    return;   // the answer for a keyword typed over since
                }
                GroupChatManageUserViewModel.this.getLoading().postValue(false);
                GroupChatManageUserViewModel.this.searchResults.addAll(GroupChatManageUserViewModel.this.convertFollowUsers(followSearchResultBean.getUsers()));
                // Posting a copy means later appends to searchResults by loadMoreSearchResults
                // don't change the list already handed to observers.
                ArrayList<ChatListItem> arrayList = new ArrayList<>();
                arrayList.addAll(GroupChatManageUserViewModel.this.searchResults);
                GroupChatManageUserViewModel.this.getUserList().postValue(arrayList);
                GroupChatManageUserViewModel.this.setSearchPage(followSearchResultBean.getPage());
                if (followSearchResultBean.getUsers().isEmpty()) {
                    GroupChatManageUserViewModel.this.getNoMore().postValue(true);
                }
            }
        }, throwable -> {
            GroupChatManageUserViewModel.this.getLoading().postValue(false);
        });
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * Filters the loaded members locally by case-sensitive substring match on nickname, so "Ann"
     * matches "Annie" but not "anna", and an empty keyword matches every nickname. Matches are
     * copied into new rows, so flag changes on search results leave groupUsers untouched.
     */
    public final void searchGroupUsers(String keyWord) {
        MutableLiveData<Boolean> noMoreData = this.noMore;
        Boolean bool = false;
        noMoreData.postValue(bool);
        MutableLiveData<Boolean> loadingData = this.loading;
        Boolean bool2 = true;
        loadingData.postValue(bool2);
        this.searchResults.clear();
        for (ChatListItem chatListItem : this.groupUsers) {
            if (StringsKt.contains(chatListItem.getNickname(), keyWord, false)) {
                ArrayList<ChatListItem> arrayList = this.searchResults;
                ChatListItem chatListItem2 = new ChatListItem();
                chatListItem2.setId(chatListItem.getId());
                chatListItem2.setNickname(chatListItem.getNickname());
                chatListItem2.setImage(chatListItem.getImage());
                chatListItem2.setFollowStatus(chatListItem.getFollowStatus());
                chatListItem2.setOfficialVerified(chatListItem.getOfficialVerified());
                chatListItem2.setOfficialVerifyType(chatListItem.getOfficialVerifyType());
                chatListItem2.setFixed(chatListItem.isFixed());
                chatListItem2.setPicked(chatListItem.isPicked());
                arrayList.add(chatListItem2);
            }
        }
        // loading is posted true and then false within the same call; because LiveData keeps only
        // the latest pending posted value, observers may see only false.
        this.loading.postValue(bool);
        ArrayList<ChatListItem> list = new ArrayList<>();
        list.addAll(this.searchResults);
        this.userList.postValue(list);
        // noMore ends true, since a local filter has no further pages.
        this.noMore.postValue(bool2);
    }

    /**
     * Requests the next 20 mutual friends after friendCursor and appends them to friends. An empty
     * page sets noMore and keeps the cursor; otherwise the cursor moves to the last friend's id.
     * The list is posted before that check, so it is reposted even when nothing was added.
     */
    public final void loadMoreFriends() {
        this.loading.postValue(true);
        Observable observable = ServiceLocator.getService(MsgServices.class).loadMutualFriends(20, this.friendCursor).observeOn(AndroidSchedulers.mainThread());
        ScopeProvider provider = ScopeProvider.UNBOUND;
        Object as = observable.as(AutoDispose.autoDisposable(provider));
        ((ObservableSubscribeProxy) as).subscribe(new Consumer<List<? extends FollowUserBean>>() {
            @Override
            public void accept(List<? extends FollowUserBean> list) {
                GroupChatManageUserViewModel.this.getLoading().postValue(false);
                ArrayList<ChatListItem> arrayList = GroupChatManageUserViewModel.this.friends;
                arrayList.addAll(GroupChatManageUserViewModel.this.convertFollowUsers(list));
                GroupChatManageUserViewModel.this.getUserList().postValue(GroupChatManageUserViewModel.this.friends);
                if (list.isEmpty()) {
                    GroupChatManageUserViewModel.this.getNoMore().postValue(true);
                    return;
                }
                GroupChatManageUserViewModel groupChatManageUserViewModel = GroupChatManageUserViewModel.this;
                groupChatManageUserViewModel.friendCursor = CollectionsKt.last(groupChatManageUserViewModel.friends).getId();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                GroupChatManageUserViewModel.this.getLoading().postValue(false);
            }
        });
    }
}
