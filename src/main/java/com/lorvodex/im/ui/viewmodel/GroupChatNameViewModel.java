/*
 * Sends a group rename to the server through MsgServices and returns the request Observable,
 * switched to the main thread. The caller must subscribe for the request to run.
 */
package com.lorvodex.im.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.lorvodex.chatbase.manager.MsgServices;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import app.service.core.ServiceLocator;

public final class GroupChatNameViewModel extends AndroidViewModel {
    /**
     * Both arguments are only null-checked, so an empty name is passed to the server as is.
     */
    public final Observable<Object> editGroupInfo(String groupId, String groupName) {
        Intrinsics.checkParameterIsNotNull(groupId, "groupId");
        Intrinsics.checkParameterIsNotNull(groupName, "groupName");
        MsgServices msgServices = ServiceLocator.getService(MsgServices.class);
        Observable<Object> request = msgServices.editGroupChatInfo(groupId, groupName);
        return request.observeOn(AndroidSchedulers.mainThread());
    }

    public GroupChatNameViewModel(Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
    }
}
