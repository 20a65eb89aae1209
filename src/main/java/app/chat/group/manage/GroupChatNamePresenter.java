/*
 * Renames a group chat. A GroupNameIntentAction supplies the group id and the current name, which
 * becomes the view's hint, and a TextAction sends the new name to the view model. On each result
 * the name is also written to the local message database, an updateGroupInfo event is posted and
 * the menu is hidden. Each rename subscription is disposed when the hosting activity is destroyed.
 */
package app.chat.group.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.lorvodex.android.xhscomm.event.Event;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.ui.viewmodel.GroupChatNameViewModel;
import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import groupchat.view.HintView;
import app.util.bus.EventBus;
import app.base.mvp.Action;
import app.base.mvp.BasePresenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class GroupChatNamePresenter extends BasePresenter {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Creates the GroupChatNameViewModel on the first getMViewModel call; the initializer needs
     * the view's activity.
     */
    public final Lazy mViewModelDelegate;
    /**
     * Empty until an intent is read; it is used both for the server edit and for the local chat
     * key.
     */
    public String mGroupId = "";
    /**
     * Name taken from the intent; here it is used only as the input hint.
     */
    public String groupName = "";
    public final HintView view;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GroupChatNamePresenter.class), "mViewModel",
                "getMViewModel()Lcom/lorvodex/im/ui/viewmodel/GroupChatNameViewModel;");
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
    }

    public GroupChatNamePresenter(HintView hintView, Context context) {
        Intrinsics.checkParameterIsNotNull(hintView, "view");
        // The context is checked for null but not stored.
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.view = hintView;
        // Creates the view model from the hosting activity on first use
        final class ViewModelInitializer extends Lambda<GroupChatNameViewModel> implements Function0<GroupChatNameViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final GroupChatNameViewModel invoke() {
                return new ViewModelProvider(GroupChatNamePresenter.this.getView().getActivity())
                        .get(GroupChatNameViewModel.class);
            }
        }
        this.mViewModelDelegate = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * The rename callback reads mGroupId through this static accessor.
     */
    public static final String access$getMGroupId$p(GroupChatNamePresenter presenter) {
        return presenter.mGroupId;
    }

    public final GroupChatNameViewModel getMViewModel() {
        Lazy lazy = this.mViewModelDelegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (GroupChatNameViewModel) lazy.getValue();
    }

    public final String getGroupName() {
        return this.groupName;
    }

    /**
     * The intent is not null-checked here, so a null intent throws NullPointerException at the
     * first getStringExtra call. Missing extras become empty strings, so an absent name shows an
     * empty hint.
     */
    public final void readIntentExtras(Intent intent) {
        String stringExtra = intent.getStringExtra("group_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.mGroupId = stringExtra;
        String stringExtra2 = intent.getStringExtra("group_name");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.groupName = stringExtra2;
        this.view.setHint(this.groupName);
    }

    @Override
    public <T> void onAction(Action<T> action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        // Intent actions load the id and the hint; text actions submit a rename. Other actions are
        // ignored.
        if (action instanceof GroupNameIntentAction) {
            readIntentExtras(((GroupNameIntentAction) action).getIntent());
        } else if (action instanceof TextAction) {
            changeGroupName(((TextAction) action).getText());
        }
    }

    public final void changeGroupName(final String text) {
        // Uses mGroupId as it stands at the time of the call, so it is empty if no intent was read
        // first.
        Observable changeObservable = getMViewModel().editGroupInfo(this.mGroupId, text);
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        // UNBOUND leaves disposal to the lifecycle observer added below.
        Object changeProxy = changeObservable.as(AutoDispose.autoDisposable(scopeProvider));
        final Disposable changeDisposable = ((ObservableSubscribeProxy) changeProxy).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object result) {
                // The result value is never read, so any emission counts as a successful rename.
                // With no database manager, the local name is left unchanged.
                MsgDbManager manager = MsgDbManager.Companion.getInstance();
                if (manager != null) {
                    // Local chat key is "<groupId>@<current user id>"
                    StringBuilder builder = new StringBuilder();
                    builder.append(access$getMGroupId$p(GroupChatNamePresenter.this));
                    builder.append('@');
                    builder.append(AccountManager.getUserInfo().getUserid());
                    // For example, group g1 and user u9 give the key g1@u9, and that chat's stored
                    // name becomes text.
                    manager.updateGroupName(builder.toString(), text);
                }
                // Posts an updateGroupInfo event with an empty bundle, then hides the menu, even
                // when no database manager exists.
                EventBus.post(new Event("updateGroupInfo", new Bundle()));
                getView().hideMenu();
            }
        }, ChangeNameErrorConsumer.INSTANCE);
        // Each call adds its own observer, so every rename subscription is disposed on the
        // activity's ON_DESTROY.
        getView().getActivity().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                // Disposing a subscription that has already finished has no effect.
                changeDisposable.dispose();
            }
        });
    }

    public final HintView getView() {
        return this.view;
    }
}
