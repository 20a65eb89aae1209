/*
 * Loads the admins of one group chat for display, from the local database and from the server, and
 * publishes each result through adminLiveData. loadAdminInfo starts both requests at once, and the
 * database read runs on the io scheduler through LocalAdminLoader. The server answer is converted
 * into User entities, saved back to the database and announced with an updateGroupAdminInfo event.
 * Whichever answer arrives later is what observers keep, and both error paths discard failures.
 */
package com.lorvodex.im.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.android.xhscomm.event.Event;
import com.lorvodex.chatbase.bean.GroupChatUserInfo;
import com.lorvodex.chatbase.bean.GroupChatUserInfoBean;
import com.lorvodex.chatbase.bean.convert.UserEntityConvert;
import com.lorvodex.chatbase.db.entity.User;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.chatbase.manager.MsgServices;

import java.util.ArrayList;
import java.util.List;

import app.util.bus.EventBus;
import app.service.core.ServiceLocator;
import app.utils.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public final class GroupChatAdminInfoViewModel extends AndroidViewModel {

    /**
     * Receives localAdmins or remoteAdmins themselves, not copies, so an observer's list changes
     * when that load runs again.
     */
    private final MutableLiveData<ArrayList<User>> adminLiveData = new MutableLiveData<>();

    public final MutableLiveData<ArrayList<User>> getAdminLiveData() {
        return this.adminLiveData;
    }


    /**
     * Separate caches for the two sources, so clearing one for a new answer does not empty the
     * list the other posted.
     */
    private final ArrayList<User> localAdmins = new ArrayList<>();
    private final ArrayList<User> remoteAdmins = new ArrayList<>();

    public GroupChatAdminInfoViewModel(Application application) {
        super(application);
    }

    public final void loadAdminInfo(final String groupId) {
        // The database read runs on the io scheduler and its result is handled on the main thread.
        loadLocalAdmins(groupId)
                .subscribeOn(RxSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(new Consumer<List<? extends User>>() {
                    @Override
                    public final void accept(List<? extends User> list) {
                        localAdmins.clear();
                        localAdmins.addAll(list);
                        adminLiveData.postValue(localAdmins);
                    }
                }, LocalAdminErrorIgnorer.INSTANCE);

        // Sent without waiting for the local read, so the two answers can arrive in either order
        // and the later one replaces the earlier in adminLiveData.
        ServiceLocator.getService(MsgServices.class)
                .loadGroupChatAdminInfo(groupId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(ScopeProvider.UNBOUND))
                .subscribe(new Consumer<GroupChatUserInfoBean>() {
                    @Override
                    public final void accept(GroupChatUserInfoBean groupChatUserInfoBean) {
                        remoteAdmins.clear();
                        remoteAdmins.addAll(convertAdmins(groupId, groupChatUserInfoBean.getUserInfos()));
                        adminLiveData.postValue(remoteAdmins);
                        // Saving happens only when the database manager exists. A new list is
                        // passed, so the save does not receive the cache that the next answer
                        // clears.
                        MsgDbManager manager = MsgDbManager.Companion.getInstance();
                        if (manager != null) {
                            ArrayList arrayList = new ArrayList();
                            arrayList.addAll(remoteAdmins);
                            manager.saveGroupAdmins(groupId, arrayList);
                        }
                        // Posted after every successful server answer, even when nothing was
                        // saved, with an empty Bundle as payload.
                        EventBus.post(new Event("updateGroupAdminInfo", new Bundle()));
                    }
                }, AdminInfoErrorIgnorer.INSTANCE);
    }

    /**
     * Converts each server record into a new User tied to groupId and keeps the server's order; an
     * empty input gives an empty list.
     */
    private final ArrayList<User> convertAdmins(String groupId, ArrayList<GroupChatUserInfo> arrayList) {
        ArrayList<User> arrayList2 = new ArrayList<>();
        for (GroupChatUserInfo convertToUserEntity : arrayList) {
            arrayList2.add(UserEntityConvert.convertToUserEntity(convertToUserEntity, groupId, new User()));
        }
        return arrayList2;
    }

    // 空实现
    public final void setPage(int index) {
    }

    /**
     * Nothing is read until the Observable is subscribed; the loader uses the groupId it was built
     * with, not the emitted value.
     */
    public final Observable<List<User>> loadLocalAdmins(String groupId) {
        return Observable.just(groupId).map(new LocalAdminLoader(groupId));
    }
}
