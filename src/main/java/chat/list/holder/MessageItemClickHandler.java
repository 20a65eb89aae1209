package chat.list.holder;

import android.os.Bundle;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.bean.postbody.ClubPostBody;
import com.lorvodex.chatbase.cache.MsgViewModel;
import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.chatbase.db.entity.ChatSet;
import com.lorvodex.chatbase.db.entity.CommonChat;
import com.lorvodex.chatbase.db.entity.ExtenseChat;
import com.lorvodex.chatbase.db.entity.GroupChat;
import com.lorvodex.chatbase.manager.MsgDbManager;
import com.lorvodex.im.v2.message.MessagePageFragment;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.core.account.AccountManager;
import app.core.account.model.UserAccount;
import app.core.widgets.list.item.base.BaseController;
import app.chat.home.ChatTracker;
import lib.common.chat.monitor.ErrorLogger;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import app.utils.rx.RxSchedulers;
import app.core.utils.rx.RxUtils;
import app.widgets.dialog.ListDialog;

public final class MessageItemClickHandler extends BaseController<ChatListViewHolder, MessageItemClickHandler, ChatItemHolder, CommonChat> {
    public MultiTypeAdapter adapter;
    public MessagePageFragment fragment;
    public MsgViewModel msgViewModel;
    public boolean flag;

    static {
        new Companion(null);
    }

    public static final void access$handleChatItemClick(MessageItemClickHandler messageItemClickHandler, MsgItemClickInfo msgItemClickInfo) {
        messageItemClickHandler.handleChatItemClick(msgItemClickInfo);
    }

    public static final void access$handleChatSetItemClick(MessageItemClickHandler messageItemClickHandler, MsgItemClickInfo msgItemClickInfo) {
        messageItemClickHandler.handleChatSetItemClick(msgItemClickInfo);
    }

    public static final void access$handleExtenseChatItemClick(MessageItemClickHandler messageItemClickHandler, MsgItemClickInfo msgItemClickInfo) {
        messageItemClickHandler.handleExtenseChatItemClick(msgItemClickInfo);
    }

    public static final void access$handleGroupChatItemClick(MessageItemClickHandler messageItemClickHandler, MsgItemClickInfo msgItemClickInfo) {
        messageItemClickHandler.handleGroupChatItemClick(msgItemClickInfo);
    }

    public static final void access$handleItemLongClick(MessageItemClickHandler messageItemClickHandler, MsgItemClickInfo msgItemClickInfo) {
        messageItemClickHandler.handleItemLongClick(msgItemClickInfo);
    }

    public final void handleChatItemClick(MsgItemClickInfo info) {
        CommonChat data = info.getData();
        CommonChat candidate = data;
        if (!(data instanceof Chat)) {
            candidate = null;
        }
        Chat chat = (Chat) candidate;
        if (chat != null) {
            ChatTracker.reporter.trackChatClick(chat.getChatId(), "chat_friend_click", ChatTracker.ViewType.VIEW_TYPE_CHAT,
                    chat.getUnreadCount(), info.getPosition(), chat.getMute(), chat.isBlocked());
            Observable observable = Observable.just(chat).map(new ChatUnreadLoader(chat)).subscribeOn(RxSchedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnComplete(new ChatDeleteAction(chat, this, info));
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(this).ma\u2026Id)\n                    }");
            RxUtils.subscribeWithErrorHandler(observable, this, new ChatOpenAction(chat, this, info), new ChatErrorLogRef(ErrorLogger.INSTANCE));
        }
    }

    @Override
    public void onBindData(Function0<Integer> position, CommonChat commonChat, Object obj) {
        Intrinsics.checkParameterIsNotNull(position, "position");
        Intrinsics.checkParameterIsNotNull(commonChat, "data");
        ChatListViewHolder presenter = getPresenter();
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            presenter.bindItem(multiTypeAdapter, commonChat, ((Number) position.invoke()).intValue());
            if (commonChat instanceof Chat) {
                getPresenter().bindChat((Chat) commonChat, ((Number) position.invoke()).intValue());
                return;
            } else if (commonChat instanceof GroupChat) {
                getPresenter().bindGroupChat((GroupChat) commonChat, ((Number) position.invoke()).intValue());
                return;
            } else if (commonChat instanceof ExtenseChat) {
                getPresenter().bindExtenseChat((ExtenseChat) commonChat, ((Number) position.invoke()).intValue());
                return;
            } else {
                getPresenter().bindChatSet((ChatSet) commonChat, ((Number) position.invoke()).intValue());
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public final void handleChatSetItemClick(MsgItemClickInfo info) {
        CommonChat data = info.getData();
        CommonChat candidate = data;
        if (!(data instanceof ChatSet)) {
            candidate = null;
        }
        ChatSet set = (ChatSet) candidate;
        if (set != null) {
            switch (set.getType()) {
                case "customService":
                    {
                        ChatTracker.reporter.trackViewTypeClick("chat_customer_service_click", ChatTracker.ViewType.VIEW_TYPE_CUSTOM,
                                set.getUnreadCount(), info.getPosition());
                        Routers.build("exampleapp://rn/eva-seraph/messagecenter").open(info.getView().getContext());
                        break;
                    }
                case "official":
                    {
                        ChatTracker.reporter.trackViewTypeClick("chat_official_box_click", ChatTracker.ViewType.VIEW_TYPE_OFFICIAL,
                                set.getUnreadCount(), info.getPosition());
                        Routers.build("exampleapp://message/official").open(info.getView().getContext());
                        break;
                    }
                case "pushNotification":
                    {
                        ChatTracker.reporter.trackViewTypeClick("chat_notification_click", ChatTracker.ViewType.VIEW_TYPE_NOTIFICATION,
                                set.getUnreadCount(), info.getPosition());
                        Routers.build("exampleapp://message_notification")
                                .withString("notification_type", set.getType())
                                .withInt("unread_count", set.getUnreadCount()).open(info.getView().getContext());
                        break;
                    }
                case "stranger":
                    {
                        ChatTracker.reporter.trackViewTypeClick("chat_stranger_box_click", ChatTracker.ViewType.VIEW_TYPE_STRANGER,
                                set.getUnreadCount(), info.getPosition());
                        Routers.build("exampleapp://rn/pm/strangerchats").open(info.getView().getContext());
                        break;
                    }
                case "sysNotification":
                    {
                        ChatTracker.reporter.trackViewTypeClick("chat_notification_click", ChatTracker.ViewType.VIEW_TYPE_SYSTEM_NOTIFICATION,
                                set.getUnreadCount(), info.getPosition());
                        Routers.build("exampleapp://message_notification")
                                .withString("notification_type", set.getType())
                                .withInt("unread_count", set.getUnreadCount()).open(info.getView().getContext());
                        break;
                    }
                default:
                    break;
            }
            MsgDbManager manager = MsgDbManager.Companion.getInstance();
            if (manager != null) {
                manager.clearChatSetUnread(set.getLocalChatSetId());
            }
        }
    }

    public final void handleExtenseChatItemClick(MsgItemClickInfo info) {
        CommonChat data = info.getData();
        CommonChat candidate = data;
        if (!(data instanceof ExtenseChat)) {
            candidate = null;
        }
        ExtenseChat chat = (ExtenseChat) candidate;
        if (chat != null) {
            if (Intrinsics.areEqual((Object) chat.getExtenseChatType(), (Object) "club")) {
                ChatTracker.Reporter tracker = ChatTracker.reporter;
                String extenseChatId = chat.getExtenseChatId();
                boolean hasUnread;
                if (chat.getUnreadCount() <= 0 && chat.getSilentUnreadCount() <= 0) {
                    hasUnread = false;
                } else {
                    hasUnread = true;
                }
                tracker.trackClubClick(extenseChatId, hasUnread, chat.getUnreadCount());
            }
            Routers.build(chat.getExtenseChatLink()).open(info.getView().getContext());
            if (Intrinsics.areEqual((Object) chat.getExtenseChatType(), (Object) "club")) {
                MsgViewModel viewModel = msgViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("msgViewModel");
                    throw null;
                }
                Observable observable = viewModel.clubRead(new ClubPostBody(chat.getExtenseChatId()));
                Intrinsics.checkExpressionValueIsNotNull(observable, "msgViewModel.clubRead(ClubPostBody(extenseChatId))");
                RxUtils.subscribeWithProvider(observable, this, BooleanIgnoreCallback.INSTANCE);
                MsgDbManager manager = MsgDbManager.Companion.getInstance();
                if (manager != null) {
                    // local chat id is built as "<extenseChatId>#<type>@<userId>"
                    StringBuilder builder = new StringBuilder();
                    builder.append(chat.getExtenseChatId());
                    builder.append('#');
                    builder.append(chat.getExtenseChatType());
                    builder.append('@');
                    builder.append(AccountManager.getUserInfo().getUserid());
                    manager.updateExtenseChatUnread(builder.toString(), 0, 0);
                    return;
                }
            }
        }
    }

    public final void handleGroupChatItemClick(MsgItemClickInfo info) {
        CommonChat data = info.getData();
        CommonChat candidate = data;
        if (!(data instanceof GroupChat)) {
            candidate = null;
        }
        GroupChat chat = (GroupChat) candidate;
        if (chat != null) {
            ChatTracker.Reporter tracker = ChatTracker.reporter;
            String groupId = chat.getGroupId();
            int unreadCount = chat.getUnreadCount();
            int trackedUnread = 0;
            boolean hasUnread;
            if (unreadCount > 0) {
                hasUnread = true;
            } else {
                hasUnread = false;
            }
            if (!chat.isMute()) {
                trackedUnread = chat.getUnreadCount();
            }
            tracker.trackGroupClick(groupId, hasUnread, trackedUnread);
            Observable observable = Observable.just(chat).map(new GroupUnreadLoader(chat)).subscribeOn(RxSchedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnComplete(new GroupDeleteAction(chat));
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(this).ma\u2026Id)\n                    }");
            RxUtils.subscribeWithErrorHandler(observable, this, new GroupOpenAction(chat, this), new GroupErrorLogRef(ErrorLogger.INSTANCE));
        }
    }

    public final void handleItemLongClick(MsgItemClickInfo info) {
        if (info.getData() instanceof ChatSet) {
            String type = ((ChatSet) info.getData()).getType();
            if (ArraysKt.contains(new String[]{"customService", "sysNotification", "pushNotification", "official"}, type)) {
                return;
            }
        }
        if (info.getData() instanceof ExtenseChat) {
            String extenseChatType = ((ExtenseChat) info.getData()).getExtenseChatType();
            if (ArraysKt.contains(new String[]{"club"}, extenseChatType)) {
                return;
            }
        }
        ListDialog dialog = new ListDialog(info.getView().getContext(), new String[]{"\u5220\u9664"}, null);
        dialog.setCornerRadius(10);
        dialog.setOnItemClickListener(new ChatItemClickListener(this, info, dialog));
        dialog.setTitleVisible(false);
        dialog.show();
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        listenClicks();
    }

    public final MessagePageFragment getFragment() {
        MessagePageFragment fragment = this.fragment;
        if (fragment != null) {
            return fragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragment");
        throw null;
    }

    public final MsgViewModel getMsgViewModel() {
        MsgViewModel viewModel = msgViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("msgViewModel");
        throw null;
    }

    public final void listenClicks() {
        final class LongClickReference extends FunctionReference implements Function1 {
            public LongClickReference(MessageItemClickHandler handler) {
                super(1, handler);
            }

            public final void invoke(MsgItemClickInfo info) {
                Intrinsics.checkParameterIsNotNull(info, "p1");
                MessageItemClickHandler.access$handleItemLongClick((MessageItemClickHandler) this.receiver, info);
            }

            public final String getName() {
                return "handleItemLongClick";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MessageItemClickHandler.class);
            }

            public final String getSignature() {
                return "handleItemLongClick(Lcom/lorvodex/im/v2/message/itembinder/msgitem/MsgItemClickInfo;)V";
            }

            @Override
            public Object invoke(Object obj) {
                invoke((MsgItemClickInfo) obj);
                return Unit.INSTANCE;
            }
        }
        RxUtils.subscribeWithProvider(getPresenter().getLongClicks(), this, new LongClickReference(this));
        final class ChatClickReference extends FunctionReference implements Function1 {
            public ChatClickReference(MessageItemClickHandler handler) {
                super(1, handler);
            }

            public final void invoke(MsgItemClickInfo info) {
                Intrinsics.checkParameterIsNotNull(info, "p1");
                MessageItemClickHandler.access$handleChatItemClick((MessageItemClickHandler) this.receiver, info);
            }

            public final String getName() {
                return "handleChatItemClick";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MessageItemClickHandler.class);
            }

            public final String getSignature() {
                return "handleChatItemClick(Lcom/lorvodex/im/v2/message/itembinder/msgitem/MsgItemClickInfo;)V";
            }

            @Override
            public Object invoke(Object obj) {
                invoke((MsgItemClickInfo) obj);
                return Unit.INSTANCE;
            }
        }
        RxUtils.subscribeWithProvider(getPresenter().getChatClicks(), this, new ChatClickReference(this));
        final class GroupChatClickReference extends FunctionReference implements Function1 {
            public GroupChatClickReference(MessageItemClickHandler handler) {
                super(1, handler);
            }

            public final void invoke(MsgItemClickInfo info) {
                Intrinsics.checkParameterIsNotNull(info, "p1");
                MessageItemClickHandler.access$handleGroupChatItemClick((MessageItemClickHandler) this.receiver, info);
            }

            public final String getName() {
                return "handleGroupChatItemClick";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MessageItemClickHandler.class);
            }

            public final String getSignature() {
                return "handleGroupChatItemClick(Lcom/lorvodex/im/v2/message/itembinder/msgitem/MsgItemClickInfo;)V";
            }

            @Override
            public Object invoke(Object obj) {
                invoke((MsgItemClickInfo) obj);
                return Unit.INSTANCE;
            }
        }
        RxUtils.subscribeWithProvider(getPresenter().getGroupClicks(), this, new GroupChatClickReference(this));
        final class ChatSetClickReference extends FunctionReference implements Function1 {
            public ChatSetClickReference(MessageItemClickHandler handler) {
                super(1, handler);
            }

            public final void invoke(MsgItemClickInfo info) {
                Intrinsics.checkParameterIsNotNull(info, "p1");
                MessageItemClickHandler.access$handleChatSetItemClick((MessageItemClickHandler) this.receiver, info);
            }

            public final String getName() {
                return "handleChatSetItemClick";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MessageItemClickHandler.class);
            }

            public final String getSignature() {
                return "handleChatSetItemClick(Lcom/lorvodex/im/v2/message/itembinder/msgitem/MsgItemClickInfo;)V";
            }

            @Override
            public Object invoke(Object obj) {
                invoke((MsgItemClickInfo) obj);
                return Unit.INSTANCE;
            }
        }
        RxUtils.subscribeWithProvider(getPresenter().getChatSetClicks(), this, new ChatSetClickReference(this));
        final class ExtenseChatClickReference extends FunctionReference implements Function1 {
            public ExtenseChatClickReference(MessageItemClickHandler handler) {
                super(1, handler);
            }

            public final void invoke(MsgItemClickInfo info) {
                Intrinsics.checkParameterIsNotNull(info, "p1");
                MessageItemClickHandler.access$handleExtenseChatItemClick((MessageItemClickHandler) this.receiver, info);
            }

            public final String getName() {
                return "handleExtenseChatItemClick";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(MessageItemClickHandler.class);
            }

            public final String getSignature() {
                return "handleExtenseChatItemClick(Lcom/lorvodex/im/v2/message/itembinder/msgitem/MsgItemClickInfo;)V";
            }

            @Override
            public Object invoke(Object obj) {
                invoke((MsgItemClickInfo) obj);
                return Unit.INSTANCE;
            }
        }
        RxUtils.subscribeWithProvider(getPresenter().getExtenseClicks(), this, new ExtenseChatClickReference(this));
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
