/*
 * Shows a list of stranger chats in a RecyclerView and forwards clicks, long presses and the
 * mark-all-read button to ChatListPresenter. Chats reach the screen through showChats, which
 * refills the adapter's list in place. onCreate sets the layout, creates and binds an
 * ImpressionHelper on that RecyclerView, then calls initView. The helper keys, filters and reports
 * rows by reading the adapter's list at each position, sending impressions to ChatTracker as
 * stranger-chat events. onDestroy unbinds it.
 */
package com.lorvodex.im.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.im.R;
import com.lorvodex.im.ui.adapter.StrangerMsgRecyclerViewAdapter;
import com.lorvodex.im.utils.track.StrangerChatTrackUtils;
import com.lorvodex.widgets.recyclerviewwidget.RVUtils;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import chat.listener.ChatItemListener;
import app.chat.group.manage.ChatItemAction;
import app.chat.group.manage.ChatListPresenter;
import app.chat.group.manage.ChatLongPressAction;
import app.chat.group.manage.MarkAllReadAction;
import app.chat.group.manage.ResetSelectionAction;
import groupchat.view.ChatRecordView;
import app.chat.home.ChatTracker;

import app.impression.ImpressionHelper;
import app.impression.ImpressionUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class StrangerMsgActivity extends BaseActivity implements ChatRecordView, ChatItemListener {
    public final ChatListPresenter presenter = new ChatListPresenter(this, this);
    /**
     * Starts empty; showChats writes into this list and the exposure callbacks read from it by
     * position.
     */
    public final StrangerMsgRecyclerViewAdapter adapter = new StrangerMsgRecyclerViewAdapter(new ArrayList<>(), this);
    /**
     * Set in onCreate, unbound and cleared to null in onDestroy.
     */
    public ImpressionHelper<String> exposureHelper;

    @Override
    public void onChatClick(View view, Chat chat, int position) {
        presenter.onAction(new ChatItemAction(chat));
        // Reported after the presenter has handled the chat, as a chat_stranger_click event with
        // the position and the chat's unread, mute and blocked state.
        ChatTracker.reporter.trackChatClickEvent(chat.getChatId(), "chat_stranger_click", ChatTracker.ViewType.VIEW_TYPE_STRANGER_CHAT, chat.getUnreadCount(), position, chat.getMute(), chat.isBlocked());
    }

    @Override
    public void onChatLongClick(View view, Chat chat, int position) {
        presenter.onAction(new ChatLongPressAction(view, chat));
    }

    @Override
    public StrangerMsgActivity getActivity() {
        return this;
    }

    /**
     * Called from onCreate after setContentView; the id lookups here fail without the inflated
     * layout.
     */
    public final void initView() {
        findViewById(R.id.msgBackIv).setOnClickListener(view -> finish());
        findViewById(R.id.msgMore).setOnClickListener(view -> presenter.onAction(new MarkAllReadAction()));
        RVUtils.initRecyclerView((RecyclerView) findViewById(R.id.strangerMsgRecyclerView));
        ((RecyclerView) findViewById(R.id.strangerMsgRecyclerView)).setAdapter(adapter);
        // Sent only once the buttons and the adapter are wired up.
        presenter.onAction(new ResetSelectionAction());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before createExposureHelper, which finds the RecyclerView by id.
        setContentView(R.layout.im_activity_stranger_msg_layout);
        exposureHelper = createExposureHelper();
        if (exposureHelper != null) {
            exposureHelper.bind();
        }
        // The helper is bound before the adapter is attached here.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbind and the null assignment no impressions are reported from this activity.
        if (exposureHelper != null) {
            exposureHelper.unbind();
        }
        exposureHelper = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so coming back to this page reports a page view and page stay again.
        StrangerChatTrackUtils.companion.trackPageView();
        StrangerChatTrackUtils.companion.trackPageStay(this);
    }

    @Override
    public void showChats(List<Chat> data) {
        // Sets the adapter if the list has none yet, so the new chats are displayed.
        if (((RecyclerView) findViewById(R.id.strangerMsgRecyclerView)).getAdapter() == null) {
            ((RecyclerView) findViewById(R.id.strangerMsgRecyclerView)).setAdapter(adapter);
        }
        // Clearing and refilling the same list keeps the exposure callbacks reading current data;
        // an empty list shows no rows.
        adapter.getChats().clear();
        adapter.getChats().addAll(data);
        adapter.notifyDataSetChanged();
    }

    public final ImpressionHelper<String> createExposureHelper() {
        final ImpressionHelper<String> exposureHelper = new ImpressionHelper<>((RecyclerView) findViewById(R.id.strangerMsgRecyclerView));
        exposureHelper.setDelay(200L);
        exposureHelper.setKeyProvider(new Function2<Integer, View, String>() {

            @Override
            public String invoke(Integer position, View view) {
                // Out-of-range positions get the empty string as key.
                if (adapter.getChats().size() > position) {
                    Chat chat = CollectionsKt.getOrNull(adapter.getChats(), position);
                    if (chat != null) {
                        // For chat id s4 and last message id m2 the key is s4:m2, so a newer last
                        // message gives the row a new key.
                        return chat.getChatId() + ':' + chat.getLastMsgId();
                    }
                }
                return "";
            }
        });
        exposureHelper.setVisibilityChecker(new Function2<Integer, View, Boolean>() {

            @Override
            public Boolean invoke(Integer position, View view) {
                // Positions past the list are never visible; others go to
                // ImpressionUtils.isViewVisible with 0.5 as threshold.
                if (adapter.getChats().size() > position) {
                    return ImpressionUtils.isViewVisible(view, 0.5F, false, 2, null);
                }
                return false;
            }
        });
        exposureHelper.setImpressionCallback(new Function2<Integer, View, Unit>() {

            @Override
            public Unit invoke(Integer position, View view) {
                // A stale position yields null from getOrNull, so no chat_stranger_impression
                // event is sent.
                Chat chat = CollectionsKt.getOrNull(adapter.getChats(), position);
                if (chat != null) {
                    ChatTracker.reporter.trackChatImpressionEvent(chat.getChatId(), "chat_stranger_impression", ChatTracker.ViewType.VIEW_TYPE_STRANGER_CHAT, chat.getUnreadCount(), position, chat.getMute(), chat.isBlocked());
                }
                return Unit.INSTANCE;
            }
        });
        return exposureHelper;
    }
}
