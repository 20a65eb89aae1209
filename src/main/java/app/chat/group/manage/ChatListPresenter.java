/*
 * Drives a chat list screen by turning view actions into list loading, chat opening, deletion and
 * a mark-all-read dialog. onAction sends each known action type to one method. loadChatList ties a
 * database LiveData to chatObserver, which pushes every non-null list to view.showChats. Deletion
 * and friend-info loading run as Rx streams bound with AutoDispose to this presenter, so their
 * callbacks stop when its scope ends. The MsgViewModel is created lazily from the view's activity,
 * and MsgDbManager is fetched on each use and skipped when there is no instance.
 */
package app.chat.group.manage;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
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

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Map;

import app.base.mvp.Action;
import app.base.mvp.BasePresenter;
import groupchat.view.ChatRecordView;
import lib.common.chat.monitor.ErrorLogger;
import com.lorvodex.chatcore.trickle.ChatRecordUtil;
import app.service.core.ServiceLocator;
import app.widgets.dialog.ListDialog;
import comment.dialog.ListItemClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;

// Function1 indicates a return type of Unit.
public final class ChatListPresenter extends BasePresenter {

    /**
     * Receives chat lists and supplies the activity used as lifecycle owner and ViewModel store.
     */
    public final ChatRecordView view;
    public final Context context;
    /**
     * Stays null until a MsgDbManager instance exists, so loadChatList retries the lookup on each
     * call until it succeeds.
     */
    public LiveData<List<Chat>> chatLiveData;

    @NonNull
    public final Observer<List<Chat>> chatObserver =
            new Observer<List<Chat>>() {
                @Override
                public final void onChanged(List<Chat> t) {
                    // A null list is ignored, so the view keeps whatever it last showed.
                    if (t != null) {
                        view.showChats(t);
                    }
                }
            };

    /**
     * Built on the first getValue, so the view's activity must be available by then;
     * ViewModelProvider returns the existing instance from that activity's store on later lookups.
     */
    @NonNull
    public final Lazy msgViewModelLazy =
            LazyKt.lazy(new Function0<MsgViewModel>() {
                @Override
                public final MsgViewModel invoke() {
                    return new ViewModelProvider(view.getActivity()).get(MsgViewModel.class);
                }
            });

    /**
     * Either argument being null throws before any field is set.
     */
    public ChatListPresenter(@NonNull ChatRecordView view, @NonNull Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.view = view;
        this.context = context;

    }

    @Override
    public <T> void onAction(@NotNull Action<T> action) {
        // Each branch returns, so exactly one handler runs; an action matching no branch does
        // nothing and is not passed to the base presenter.
        if (action instanceof ResetSelectionAction) {
            loadChatList();
            return;
        }
        if (action instanceof MarkAllReadAction) {
            showMarkAllReadDialog();
            return;
        }
        if (action instanceof ChatItemAction) {
            openChat(((ChatItemAction) action).getChat());
            return;
        }
        if (action instanceof ChatLongPressAction) {
            View itemView = ((ChatLongPressAction) action).getItemView();
            Chat bean = ((ChatLongPressAction) action).getChat();
            this.showDeleteDialog(itemView, bean);
        }
    }

    /**
     * Shows an untitled list dialog with one option; picking it asks the ViewModel to delete the
     * chat, and only after that stream emits is the chat removed from the local database and the
     * dialog closed.
     */
    public final void showDeleteDialog(@NonNull final View view, @NonNull final Chat chat) {
        final ListDialog dialog = new ListDialog(context, new String[]{"删除"}, null);
        dialog.setOnItemClickListener(new ListItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> av, View view, int i, long left) {
                // The dialog has a single item, so any click starts deletion, sending the chat id
                // together with its highest stored id.
                Observable observable = getMsgViewModel().deleteChat(chat.getChatId(), chat.getMaxStoreId());

                Intrinsics.checkExpressionValueIsNotNull(observable, "msgViewModel.deleteChat(\u2026.chatId, chat.maxStoreId)");

                // Bound to this presenter, so a pending deletion is disposed together with it.
                Object provider = observable.as(AutoDispose.autoDisposable(ChatListPresenter.this));
                Intrinsics.checkExpressionValueIsNotNull(provider, "this.`as`(AutoDispose.autoDisposable(provider))");

                ((ObservableSubscribeProxy) provider).subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String entity) {
                        final MsgDbManager manager = MsgDbManager.Companion.getInstance();
                        if (manager != null) {
                            manager.deleteChat(chat);
                        }
                        dialog.dismiss();
                    }
                }, new ErrorFunctionConsumer<>(
                        new Function1<Throwable, Unit>() {
                            @Override
                            public final Unit invoke(Throwable error) {
                                ErrorLogger.INSTANCE.logError(error);
                                return Unit.INSTANCE;
                            }
                        }));
            }
        });
        dialog.setTitleVisible(false);
        dialog.show();
    }

    /**
     * Builds the route from the chat id, nickname and avatar, each passed through Uri.encode so
     * reserved characters cannot break the query; for example the nickname "a&b" becomes "a%26b"
     * instead of starting a new parameter. After opening the route, the chat is marked read
     * locally and its record flag is set to false, then the friend's profile is refreshed in the
     * background.
     */
    public final void openChat(@NonNull final Chat chat) {
        final StringBuilder sb = new StringBuilder();
        sb.append("xhsdiscover://rn/pm/chat/");
        sb.append(Uri.encode(chat.getChatId()));
        sb.append('?');
        sb.append("nickname=");
        sb.append(Uri.encode(chat.getNickname()));
        sb.append("&avatar=");
        sb.append(Uri.encode(chat.getAvatar()));
        Routers.build(sb.toString()).open(context);
        final MsgDbManager manager = MsgDbManager.Companion.getInstance();
        if (manager != null) {
            manager.markChatRead(chat);
        }
        ChatRecordUtil.INSTANCE.markChatRecord(chat.getChatId(), false);
        // The cast assumes the locator returns a MsgServices; observeOn moves result handling onto
        // the main thread.
        final Object service = ServiceLocator.getService(MsgServices.class);
        Observable observable = ((MsgServices) service).loadFriendInfo(chat.getChatId()).observeOn(AndroidSchedulers.mainThread());

        Intrinsics.checkExpressionValueIsNotNull(observable, "Skynet.getService(MsgSer\u2026dSchedulers.mainThread())");

        Object provider = observable.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(provider, "this.`as`(AutoDispose.autoDisposable(provider))");

        ((ObservableSubscribeProxy) provider).subscribe(new Consumer<Map<String, ? extends MsgUserBean>>() {
            @Override
            public final void accept(Map<String, ? extends MsgUserBean> map) {
                // The result map is keyed by user id, and only this chat's entry is saved. Its id
                // is set to the chat id first so the stored user matches the chat; a missing entry
                // is skipped.
                final MsgUserBean bean = map.get(chat.getChatId());
                if (bean != null) {
                    bean.setId(chat.getChatId());
                    final MsgDbManager manager = MsgDbManager.Companion.getInstance();
                    if (manager != null) {
                        manager.saveUser(bean);
                    }
                }
            }
        }, new ErrorLambdaConsumer<>(
                new Function1<Throwable, Unit>() {
                    @Override
                    public final Unit invoke(Throwable error) {
                        ErrorLogger.INSTANCE.logError(error);
                        return Unit.INSTANCE;
                    }
                }));
    }

    public final MsgViewModel getMsgViewModel() {
        return (MsgViewModel) msgViewModelLazy.getValue();
    }

    /**
     * Picking the single option marks every chat read in the local database with false as the
     * argument, then closes the dialog; without a manager it only closes.
     */
    public final void showMarkAllReadDialog() {
        final ListDialog dialog = new ListDialog(context, new String[]{"全部已读"}, null);
        dialog.setOnItemClickListener(new ListItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> av, View view, int i, long left) {
                final MsgDbManager manager = MsgDbManager.Companion.getInstance();
                if (manager != null) {
                    manager.markAllRead(false);
                }
                dialog.dismiss();
            }
        });
        dialog.setTitleVisible(false);
        dialog.show();
    }

    /**
     * The lookup happens once, but every call, including each ResetSelectionAction, calls observe
     * again. LiveData ignores a repeat registration of the same observer with the same owner, so
     * no duplicate updates arrive.
     */
    public final void loadChatList() {
        if (chatLiveData == null) {
            final MsgDbManager manager = MsgDbManager.Companion.getInstance();
            LiveData liveData;
            if (manager != null) {
                liveData = manager.getStrangerChatListLiveData();
            } else {
                liveData = null;
            }
            chatLiveData = liveData;
        }
        // Read into a local so the null check and the observe call use the same reference.
        final LiveData<List<Chat>> liveData2 = chatLiveData;
        if (liveData2 != null) {
            liveData2.observe(view.getActivity(), chatObserver);
        }
    }
}
