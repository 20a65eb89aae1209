/*
 * Presents a chat list screen. onAction routes view actions to observing the chat list, a
 * mark-all-read dialog, opening a chat or a delete dialog. Chats come from the database manager's
 * LiveData, cached in chatLiveData and rendered through one shared chatObserver bound to the
 * view's activity. Opening a chat routes to the chat page, marks it read locally, updates its
 * chat-record flag and fetches friend info, which FriendInfoConsumer saves. The lazily created
 * MsgViewModel is also used by DeleteChatItemClickListener, which subscribes with this presenter
 * as its AutoDispose scope.
 */
package app.chat.group.manage;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.uber.autodispose.AutoDispose;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.cache.MsgViewModel;
import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.chatbase.manager.MsgServices;
import com.lorvodex.entities.chat.MsgUserBean;

import java.util.List;
import java.util.Map;

import app.base.mvp.Action;
import app.base.mvp.BasePresenter;
import groupchat.view.ChatRecordView;
import com.lorvodex.chatcore.trickle.ChatRecordUtil;
import app.service.core.ServiceLocator;
import app.widgets.dialog.ListDialog;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class OfficialChatListPresenter extends BasePresenter {
    // Property metadata for the lazily created view model.
    public static final KProperty[] properties;
    public final Context context;
    /**
     * Cached on the first observeChats call that finds a database manager; it stays null
     * otherwise, so a later call tries again.
     */
    public LiveData<List<Chat>> chatLiveData;
    /**
     * A single observer instance, so repeated observeChats calls register the same object rather
     * than adding new ones.
     */
    public final Observer<List<Chat>> chatObserver;
    public final Lazy msgViewModelLazy;
    public final ChatRecordView view;

    public OfficialChatListPresenter(ChatRecordView chatRecordView, Context context2) {
        this.view = chatRecordView;
        this.context = context2;
        this.chatObserver = new Observer<List<Chat>>() {
            @Override
            public void onChanged(List<Chat> list) {
                if (list != null) {
                    view.showChats(list);
                }
            }
        };
        this.msgViewModelLazy = LazyKt.lazy(new Function0<MsgViewModel>() {
            @Override
            public MsgViewModel invoke() {
                return new ViewModelProvider(view.getActivity()).get(MsgViewModel.class);
            }
        });
    }

    public final MsgViewModel getMsgViewModel() {
        Lazy lazy = this.msgViewModelLazy;
        KProperty kProperty = properties[0];
        return (MsgViewModel) lazy.getValue();
    }

    @Override
    public <T> void onAction(Action<T> action) {
        if (action instanceof ResetSelectionAction) {
            observeChats();
        } else if (action instanceof MarkAllReadAction) {
            showMarkAllReadDialog();
        } else if (action instanceof ChatItemAction) {
            openChat(((ChatItemAction) action).getChat());
        } else if (action instanceof ChatLongPressAction) {
            ChatLongPressAction chatLongPressAction = (ChatLongPressAction) action;
            showDeleteDialog(chatLongPressAction.getItemView(), chatLongPressAction.getChat());
        }
    }

    public final void showMarkAllReadDialog() {
        // A titleless one-row dialog whose tap is handled by MarkAllReadClickListener.
        ListDialog listDialog = new ListDialog(this.context, new String[]{"全部已读"}, null);
        listDialog.setOnItemClickListener(new MarkAllReadClickListener(listDialog));
        listDialog.setTitleVisible(false);
        listDialog.show();
    }

    public final void showDeleteDialog(View view2, Chat chat) {
        ListDialog listDialog = new ListDialog(this.context, new String[]{"删除"}, null);
        // The listener receives this presenter so it can reach the MsgViewModel and bind the
        // delete request to this presenter's lifecycle.
        listDialog.setOnItemClickListener(new DeleteChatItemClickListener(listDialog, this, chat));
        listDialog.setTitleVisible(false);
        listDialog.show();
    }

    public final void openChat(Chat chat) {
        // Chat id, nickname and avatar are all URL-encoded into the route; for example a nickname
        // "a b" becomes "a%20b" in the query.
        Routers.build("xhsdiscover://rn/pm/chat/" + Uri.encode(chat.getChatId()) + '?' + "nickname=" + Uri.encode(chat.getNickname()) + "&avatar=" + Uri.encode(chat.getAvatar())).open(this.context);
        // The chat is marked read locally only when a database manager exists; the record flag
        // update and friend-info load run regardless.
        MsgDbManager manager = MsgDbManager.Companion.getInstance();
        if (manager != null) {
            manager.markChatRead(chat);
        }
        ChatRecordUtil.INSTANCE.markChatRecord(chat.getChatId(), false);
        // Friend info is fetched by chat id and delivered on the main thread; the subscription
        // ends with this presenter's scope and errors are dropped.
        Observable<Map<String, MsgUserBean>> friendInfo = ServiceLocator.getService(MsgServices.class).loadFriendInfo(chat.getChatId()).observeOn(AndroidSchedulers.mainThread());
        friendInfo.as(AutoDispose.autoDisposable(this)).subscribe(new FriendInfoConsumer(chat), IgnoreErrorConsumer.INSTANCE);
    }

    public final void observeChats() {
        if (this.chatLiveData == null) {
            MsgDbManager manager = MsgDbManager.Companion.getInstance();
            this.chatLiveData = manager != null ? manager.getChatLiveData() : null;
        }
        LiveData<List<Chat>> liveData = this.chatLiveData;
        if (liveData != null) {
            // LiveData ignores a repeat observe with the same owner and observer, so repeated
            // resets do not duplicate renders.
            liveData.observe(this.view.getActivity(), this.chatObserver);
        }
    }

    static {
        // Builds the reflective descriptor for msgViewModel once at class load; getMsgViewModel
        // reads it as properties[0].
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OfficialChatListPresenter.class), "msgViewModel", "getMsgViewModel()Lcom/lorvodex/chatbase/cache/MsgViewModel;");
        Reflection.property1(propertyReference);
        properties = new KProperty[]{propertyReference};
    }
}
