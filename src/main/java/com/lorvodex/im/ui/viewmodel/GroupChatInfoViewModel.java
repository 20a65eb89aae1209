/*
 * Backs a group chat info screen with two LiveData streams: one for the member list and one for
 * group details. loadUsers and loadGroupInfo each start two reads at once, one from the local
 * message database on the io scheduler and one from the server through MsgServices. Both deliver
 * on the main thread. Server results replace the local ones and are saved back to the database.
 * The other methods wrap single server actions (quit, silence, dismiss, member fetch, mute). Every
 * subscription uses an unbound AutoDispose scope, so clearing the ViewModel does not dispose it.
 */
package com.lorvodex.im.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.chatbase.bean.GroupChatInfoBean;
import com.lorvodex.chatbase.bean.GroupChatUserInfo;
import com.lorvodex.chatbase.bean.GroupChatUserInfoBean;
import com.lorvodex.chatbase.bean.convert.UserEntityConvert;
import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.chatbase.manager.MsgServices;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import app.chat.callbacks.LocalGroupInfoInvokeConsumer;
import app.utils.rx.RxSchedulers;
import lib.shared.im.cache.IMMsgCacheCenter;
import lib.shared.im.cache.MuteObserver;
import lib.shared.im.group.NoteDetailView2;
import app.service.core.ServiceLocator;

public final class GroupChatInfoViewModel extends AndroidViewModel {
    /**
     * Observers get localUsers or remoteUsers directly, never a copy.
     */
    public final MutableLiveData<ArrayList<User>> usersLiveData = new MutableLiveData();
    /**
     * loadGroupInfo fills this one instance in place on every call and emits it, so a repeated
     * load changes the object observers already got.
     */
    public GroupChatInfoBean cachedInfo;
    /**
     * Members read from the database by the latest loadUsers; cleared and refilled, never
     * replaced.
     */
    public final ArrayList<User> localUsers = new ArrayList();
    /**
     * Created in the constructor; receives cachedInfo first and then each valid server bean for
     * the group.
     */
    public MutableLiveData<GroupChatInfoBean> infoLiveData;
    /**
     * Sent as the offset string of the member request; it starts at 0 and nothing here changes it.
     */
    public int pageOffset;
    /**
     * Member page size sent to the server as a string: 500 unless setPageSize is called before
     * loadUsers.
     */
    public int pageSize = 500;
    /**
     * Members converted from the last non-empty server page. While it is empty, the local callback
     * treats the server as not yet answered.
     */
    public final ArrayList<User> remoteUsers = new ArrayList();
    /**
     * Starts as a blank bean and is replaced by each valid server result; loadGroupInfo compares
     * references to it to tell whether its database result is stale.
     */
    public GroupChatInfoBean remoteInfo;

    public final MutableLiveData<ArrayList<User>> getUsersLiveData() {
        return this.usersLiveData;
    }

    public final MutableLiveData<GroupChatInfoBean> getInfoLiveData() {
        return this.infoLiveData;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The two reads below are independent and may finish in either order; the checks on
     * remoteUsers keep a late database result from hiding server data.
     */
    public final void loadUsers(String groupId, int i2) {
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");

        // The list work runs off the main thread, but the result is observed on the main thread,
        // so the shared lists are only mutated there.
        ObservableSubscribeProxy as = loadLocalUsers(groupId).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        as.subscribe(new Consumer<List<? extends User>>() {
            public final void onUsers(List<? extends User> it) {
                GroupChatInfoViewModel.this.localUsers.clear();
                GroupChatInfoViewModel.this.localUsers.addAll(it);
                // This posts the backing list itself, not a copy, so a later clear() and addAll()
                // change what observers already hold. The stored list goes out only while the
                // server's has not come: arriving later, it would replace the newer list.
                if (remoteUsers.isEmpty()) {
                    usersLiveData.postValue(localUsers);
                }
            }

            @Override
            public void accept(List<? extends User> list) {
                onUsers(list);
            }
        }, InfoLoadErrorConsumer.INSTANCE);

        // With the defaults this asks for "500" members at offset "0". It is also observed on the
        // main thread, so both callbacks touch the lists on the same thread.
        ObservableSubscribeProxy as2 = ServiceLocator.getService(MsgServices.class).loadGroupChatUserInfo(groupId, String.valueOf(pageSize), String.valueOf(pageOffset)).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        Intrinsics.checkExpressionValueIsNotNull(as2, "this.`as`(AutoDispose.autoDisposable(provider))");
        as2.subscribe(new Consumer<GroupChatUserInfoBean>() {
            public final void accept(GroupChatUserInfoBean it) {
                // An empty page is ignored. Whatever local list was posted stays, and remoteUsers
                // stays empty, so a later local result can still be posted.
                if (it.getUserInfos().size() > 0) {
                    GroupChatInfoViewModel.this.remoteUsers.clear();
                    GroupChatInfoViewModel.this.remoteUsers.addAll(convertUsersFor(groupId, it.getUserInfos()));
                    usersLiveData.postValue(remoteUsers);
                    MsgDbManager dbManager = MsgDbManager.Companion.getDbManager();
                    if (dbManager != null) {
                        // The database gets a separate copy, so the next clear of remoteUsers
                        // cannot alter the list being saved.
                        dbManager.saveUsers(groupId, new ArrayList(GroupChatInfoViewModel.this.remoteUsers));
                    }
                }
            }
        }, UserLoadErrorConsumer.INSTANCE);
    }

    /**
     * Builds one new User per server member, tagged with groupId and in the same order; an empty
     * input gives an empty list. The parameter, not the field of the same name, is read.
     */
    public final ArrayList<User> convertUsersFor(String groupId, ArrayList<GroupChatUserInfo> remoteUsers) {
        ArrayList<User> arrayList = new ArrayList();
        for (GroupChatUserInfo userInfo : remoteUsers) {
            arrayList.add(UserEntityConvert.convertToUserEntity(userInfo, groupId, new User()));
        }
        return arrayList;
    }

    /**
     * Nothing is sent until the caller subscribes; results arrive on the main thread.
     */
    public final Observable<Object> quitGroup(String groupId) {
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");
        return ServiceLocator.getService(MsgServices.class)
                .quitGroupChat(groupId).observeOn(AndroidSchedulers.mainThread());
    }

    /** Silences the group (bannedType 1) or lets everyone write again (0). */
    public final Observable<Object> silenceGroup(String groupId, int bannedType) {
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");
        // Like quitGroup, this only builds the request, and the caller must subscribe.
        return ServiceLocator.getService(MsgServices.class)
                .silenceGroupChat(groupId, bannedType).observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<Object> dismissGroup(String groupId) {
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");
        // Returns the request unsubscribed, observed on the main thread.
        return ServiceLocator.getService(MsgServices.class)
                .dismissGroupChat(groupId).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No scheduler is applied here, so the caller chooses the threads.
     */
    public final Observable<Object> fetchGroupUsers(String groupId, int offset) {
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");
        return NoteDetailView2.Companion.fetchUsers(groupId, offset);
    }

    /**
     * Posts group details at most twice: first cachedInfo filled from the database, then the
     * server bean when its role is not "invalid". An "invalid" role is only written to the
     * database and nothing more is posted.
     */
    public final void loadGroupInfo(String groupId) {
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");

        ObservableSubscribeProxy create = Observable.create(new ObservableOnSubscribe<GroupChatInfoBean>() {
            public final void subscribe(ObservableEmitter<GroupChatInfoBean> it) {
                MsgDbManager userDbManager;
                Intrinsics.checkParameterIsNotNull(it, "it");
                GroupChat groupChat;
                // The group row key is groupId@userid: group g1 for account u9 gives "g1@u9". With
                // no row, cachedInfo keeps the values from earlier calls.
                MsgDbManager groupDbManager = MsgDbManager.Companion.getDbManager();
                if (groupDbManager != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(groupId);
                    stringBuilder.append('@');
                    stringBuilder.append(AccountManager.INSTANCE.getAccount().getUserid());
                    if ((groupChat = groupDbManager.getGroupChat(stringBuilder.toString())) != null) {
                        cachedInfo.setAnnouncement(groupChat.getGroupAnnouncement());
                        cachedInfo.setImage(groupChat.getGroupImage());
                        cachedInfo.setGroupName(groupChat.getGroupName());
                        cachedInfo.setGroupType(String.valueOf(groupChat.getGroupTypeNew()));
                        cachedInfo.setImage(groupChat.getGroupImage());
                        cachedInfo.setMute(groupChat.isMute());
                        // A blank stored role leaves the previous role in place instead of
                        // clearing it.
                        if (!StringsKt.isBlank(groupChat.getGroupRole())) {
                            cachedInfo.setRole(groupChat.getGroupRole());
                        }
                    }

                }
                // The current account's member row uses userid#groupId@userid, for example
                // "u9#g1@u9". When found, its role overrides the one taken from the group row.
                if ((userDbManager = MsgDbManager.Companion.getDbManager()) != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(AccountManager.INSTANCE.getAccount().getUserid());
                    stringBuilder.append('#');
                    stringBuilder.append(groupId);
                    stringBuilder.append('@');
                    stringBuilder.append(AccountManager.INSTANCE.getAccount().getUserid());
                    User user = userDbManager.getUser(stringBuilder.toString());
                    if (user != null) {
                        cachedInfo.setRole(user.getGroupRole());
                    }
                }


                // The test is on the LiveData, not on whether either lookup matched, so cachedInfo
                // is emitted even when neither row was found.
                if (getInfoLiveData() == null) {
                    it.onError(new NullPointerException("msgdb has no group chat info"));
                    return;
                }
                it.onNext(cachedInfo);
            }
        })
                .subscribeOn(RxSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));

        // The filled value is posted unless the server result has already been published; errors
        // go to the error reporter.
        final GroupChatInfoBean remoteBefore = remoteInfo;
        Consumer emptyGroupInfoConsumer = new Consumer<GroupChatInfoBean>() {
            @Override
            public void accept(GroupChatInfoBean info) {
                // This is a reference comparison. For example, if the server reply already set
                // remoteInfo to bean B while remoteBefore is still A, the older database view is
                // dropped.
                if (remoteInfo == remoteBefore) {
                    infoLiveData.postValue(info);
                }
            }
        };
        // The Kotlin function object is wrapped in LocalGroupInfoInvokeConsumer to serve as the
        // error handler of the database read.
        ReportErrorFunction reportError = ReportErrorFunction.INSTANCE;
        Object consumer = reportError;
        if (reportError != null) {
            consumer = new LocalGroupInfoInvokeConsumer(reportError);
        }
        create.subscribe(emptyGroupInfoConsumer, (Consumer) consumer);

        // The server call takes a list of ids and answers with a map keyed by id, so a one-element
        // list is sent and only the groupId entry is read.
        ArrayList<String> groupIds = new ArrayList<>();
        groupIds.add(groupId);
        ObservableSubscribeProxy as = ServiceLocator.getService(MsgServices.class)
                .getGroupChat(groupIds).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");

        as.subscribe(new Consumer<Map<String, ? extends GroupChatInfoBean>>() {
            public final void accept(Map<String, ? extends GroupChatInfoBean> it) {

                // A missing entry posts and saves nothing.
                GroupChatInfoBean groupChatInfoBean = it.get(groupId);
                if (groupChatInfoBean != null) {
                    if (!Intrinsics.areEqual((Object) groupChatInfoBean.getRole(), (Object) "invalid")) {
                        MsgDbManager dbManager = MsgDbManager.Companion.getDbManager();
                        if (dbManager != null) {
                            dbManager.saveGroupInfo(groupId, groupChatInfoBean);
                        }
                        // remoteInfo is replaced before posting, so a still-pending database
                        // result sees itself as stale and is not posted.
                        remoteInfo = groupChatInfoBean;
                        getInfoLiveData().postValue(remoteInfo);
                        return;
                    }
                    MsgDbManager dbManager = MsgDbManager.Companion.getDbManager();
                    if (dbManager != null) {
                        dbManager.updateGroupRole(groupId, "invalid");
                    }
                }
            }
        }, InfoIgnoreErrorConsumer.INSTANCE);
    }

    /**
     * Runs LocalUserLookup once per subscription, with groupId as its input; the caller picks the
     * thread, and loadUsers uses io.
     */
    public final Observable<List<User>> loadLocalUsers(String groupId) {
        return Observable.just(groupId).map(new LocalUserLookup(groupId));
    }

    public final void setGroupMute(String groupId, boolean isMute) {
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");
        // The mute change from IMMsgCacheCenter is observed on the main thread and subscribed with
        // a new MuteObserver; nothing is returned to the caller.
        Observable<?> muteObservable = IMMsgCacheCenter.INSTANCE.muteGroup(groupId, isMute).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(muteObservable, "IMMsgCacheCenter.isMuteG…dSchedulers.mainThread())");
        ObservableSubscribeProxy as = muteObservable.as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        as.subscribe((Observer) new MuteObserver());
    }

    public GroupChatInfoViewModel(Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
        infoLiveData = new MutableLiveData();
        // Both starting beans are built with all defaults, so observers never get a
        // null info object.
        cachedInfo = new GroupChatInfoBean();
        remoteInfo = new GroupChatInfoBean();

    }

    /**
     * When bit 2 of mask is set, i2 becomes -1 before delegating. For example, mask 2 calls
     * loadUsers(groupId, -1), while mask 0 passes i2 unchanged. handler is not read.
     */
    public static void loadUsers$default(GroupChatInfoViewModel groupChatInfoViewModel, String groupId, int i2, int mask, Object handler) {
        if ((mask & 2) != 0) {
            i2 = -1;
        }
        groupChatInfoViewModel.loadUsers(groupId, i2);
    }
}
