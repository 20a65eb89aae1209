/*
 * Global state for the profile tutorial tip, kept in static fields: whether the tip was shown, its
 * type and whether tips are enabled. Setters push ProfileTipEvent values through a PublishSubject
 * exposed by observeTipEvents, so only subscribers present at that moment receive them. A second
 * PublishSubject carries reset events and is handed out both as an Observable and as an Observer,
 * so one side feeds it and the other listens.
 */
package profile.tip;

import app.bean.ProfileNoteGuidePopupInfo;
import com.app.matrix.followuser.di.event.tip.ProfileTipEvent;
import com.app.matrix.followuser.di.event.tip.ProfileTipResetEvent;
import app.core.account.AccountManager;
import app.core.account.model.UserAccount;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Description: 个人主页教程提示管理器，负责控制提示的显示与隐藏逻辑，并通知外部监听器
 */
public final class ProfileTipManager {

    /**
     * 默认提示类型
     */
    public static final int DEFAULT_TIP_TYPE = 0;

    public static final ProfileTipManager instance = new ProfileTipManager();

    /**
     * 是否已显示提示
     */
    public static boolean hasShownTip;

    /**
     * 提示 类型
     */
    public static int tipType;

    /**
     * 是否启用提示功能
     */
    public static boolean tipEnabled;

    /**
     * 提示事件发布 主体
     */
    public static final PublishSubject<ProfileTipEvent> tipEvents;

    /**
     * 提示状态重置事件发布 主体
     */
    public static final PublishSubject<ProfileTipResetEvent> tipResetEvents;

    /**
     * 提示显示事件
     */
    public final Observable<ProfileTipEvent> observeTipEvents() {
        return tipEvents;
    }

    /**
     * 设置 提示 类型
     *
     * @param type 提示类型
     */
    public final void setTipType(int type) {
        // Only an actual change triggers notifyTipState, so setting the same type twice emits
        // nothing.
        if (tipType != type) {
            tipType = type;
            notifyTipState();
        }
    }

    /**
     * 设置是否启用提示功能，变化时更新提示状态
     *
     * @param enabled 是否启用
     */
    public final void setTipEnabled(boolean enabled) {
        // As with setTipType, only a change notifies listeners.
        if (enabled != tipEnabled) {
            tipEnabled = enabled;
            notifyTipState();
        }
    }

    /**
     * 是否显示教程提示
     */
    public final boolean shouldShowTip(ProfileNoteGuidePopupInfo popupInfo) {
        boolean shouldShow = false;
        String curUserId = AccountManager.INSTANCE.getUserAccount().getUserid();
        // The tip shows only with non-null popup info, the default type, the shown flag set, tips
        // enabled and the account's id accepted by isCurrentUser. For example, with tips enabled
        // but hasShownTip false, the result is false.
        if (popupInfo != null && tipType == DEFAULT_TIP_TYPE) {
            if (!hasShownTip) {
                return false;
            }
            if (tipEnabled && AccountManager.INSTANCE.isCurrentUser(curUserId)) {
                shouldShow = true;
            }
        }
        return shouldShow;
    }

    /**
     * 提示重置 事件
     */
    public final Observable<ProfileTipResetEvent> observeTipResetEvents() {
        return tipResetEvents;
    }

    /**
     * 设置是否已显示/消费当前提示，并更新 UI 状态
     *
     * @param shown 是否已显示提示
     */
    public final void setHasShownTip(boolean shown) {
        hasShownTip = shown;
        // A positive event with both flags true is emitted only when the tip is shown, enabled and
        // of the default type; every other case emits the hidden event.
        if (hasShownTip && tipEnabled && tipType == DEFAULT_TIP_TYPE) {
            PublishSubject<ProfileTipEvent> publishSubject = tipEvents;
            publishSubject.onNext(new ProfileTipEvent(true, true));
            return;
        }
        PublishSubject<ProfileTipEvent> publishSubject2 = tipEvents;
        publishSubject2.onNext(new ProfileTipEvent(false, false, 2, null));
    }

    /**
     * 获取教程提示状态重置 事件观察者
     */
    public final Observer<ProfileTipResetEvent> getTipResetObserver() {
        return tipResetEvents;
    }

    /**
     * 是否启用提示功能
     */
    public final boolean isTipEnabled() {
        return tipEnabled;
    }

    static {
        PublishSubject<ProfileTipEvent> tipSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(tipSubject, "PublishSubject.create<ProfileTipEvent>()");
        tipEvents = tipSubject;
        PublishSubject<ProfileTipResetEvent> resetSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(resetSubject, "PublishSubject.create<ProfileTipResetEvent>()");
        tipResetEvents = resetSubject;
    }

    /**
     * 重置 状态
     */
    public final void reset() {
        // Nothing is emitted here, so listeners keep the last event they saw until the next setter
        // call.
        hasShownTip = false;
        tipEnabled = false;
        tipType = 0;
    }

    /**
     * 提示状态变化 通知方法
     */
    public final void notifyTipState() {
        String curUserId = AccountManager.INSTANCE.getUserAccount().getUserid();
        // A non-default type or an unshown tip always emits the hidden event. Otherwise the
        // positive event also needs tips enabled, a logged-in account and isCurrentUser to accept
        // the account's id. Unlike the event from setHasShownTip, this positive event has its
        // second flag false.
        if (tipType != DEFAULT_TIP_TYPE || !hasShownTip) {
            PublishSubject<ProfileTipEvent> publishSubject = tipEvents;
            publishSubject.onNext(new ProfileTipEvent(false, false, 2, null));
        } else if (tipEnabled && AccountManager.INSTANCE.isLoggedIn() && AccountManager.INSTANCE.isCurrentUser(curUserId)) {
            PublishSubject<ProfileTipEvent> publishSubject2 = tipEvents;
            publishSubject2.onNext(new ProfileTipEvent(true, false, 2, null));
        } else {
            PublishSubject<ProfileTipEvent> publishSubject3 = tipEvents;
            publishSubject3.onNext(new ProfileTipEvent(false, false, 2, null));
        }
    }
}
