/*
 * Shows a list of chats in a RecyclerView and sends item clicks, long presses and the
 * mark-all-read button to OfficialChatListPresenter. Chats arrive through showChats, which refills
 * the adapter's own list. onCreate sets the layout, then builds and binds an ImpressionHelper on
 * the same RecyclerView, then calls initView. The helper reads the adapter's list by position to
 * key rows, check their visibility and report impressions to ChatTracker. onDestroy unbinds the
 * helper.
 */
package com.lorvodex.im.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.chatbase.db.entity.Chat;
import com.lorvodex.im.R;
import com.lorvodex.im.ui.adapter.StrangerMsgRecyclerViewAdapter;
import com.lorvodex.im.utils.track.OfficialStrangerChatTrackUtils;
import com.lorvodex.widgets.recyclerviewwidget.RVUtils;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import chat.listener.ChatItemListener;
import app.chat.group.manage.ChatItemAction;
import app.chat.group.manage.OfficialChatListPresenter;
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

public final class OfficialStrangerMsgActivity extends BaseActivity implements ChatRecordView, ChatItemListener {
    public final OfficialChatListPresenter presenter = new OfficialChatListPresenter(this, this);
    /**
     * Starts empty; showChats and all three exposure callbacks work on this adapter's list, so
     * they always see the same rows by position.
     */
    public final StrangerMsgRecyclerViewAdapter adapter = new StrangerMsgRecyclerViewAdapter(new ArrayList<>(), this);
    /**
     * Assigned in onCreate, unbound and set to null in onDestroy.
     */
    public ImpressionHelper<String> exposureHelper;

    @Override
    public void onChatClick(View view, Chat chat, int position) {
        // The presenter handles the chat first; the click is then reported as an official-chat
        // view type with its position and unread, mute and blocked state.
        presenter.onAction(new ChatItemAction(chat));
        ChatTracker.reporter.trackChatClick(chat.getChatId(), ChatTracker.ViewType.VIEW_TYPE_OFFICIAL_CHAT, chat.getUnreadCount(), position, chat.getMute(), chat.isBlocked());
    }

    @Override
    public void onChatLongClick(View view, Chat chat, int position) {
        presenter.onAction(new ChatLongPressAction(view, chat));
    }

    @Override
    public OfficialStrangerMsgActivity getActivity() {
        return this;
    }

    /**
     * Must run after setContentView, because every findViewById here needs the inflated layout.
     */
    public final void initView() {
        findViewById(R.id.msgBackIv).setOnClickListener(view -> finish());
        findViewById(R.id.msgMore).setOnClickListener(view -> presenter.onAction(new MarkAllReadAction()));
        RVUtils.initRecyclerView((RecyclerView) findViewById(R.id.strangerMsgRecyclerView));
        ((RecyclerView) findViewById(R.id.strangerMsgRecyclerView)).setAdapter(adapter);
        // Sent last, once the buttons and the list adapter are in place.
        presenter.onAction(new ResetSelectionAction());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to exist before createExposureHelper looks up the RecyclerView by id.
        setContentView(R.layout.im_activity_official_msg_layout);
        exposureHelper = createExposureHelper();
        if (exposureHelper != null) {
            exposureHelper.bind();
        }
        // Runs after bind, so the helper is already attached when the adapter is set.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding and dropping the helper ends impression reporting for this screen.
        if (exposureHelper != null) {
            exposureHelper.unbind();
        }
        exposureHelper = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called on every start, so returning to this page reports the list view and page stay
        // again.
        OfficialStrangerChatTrackUtils.Companion.trackOfficialList();
        OfficialStrangerChatTrackUtils.Companion.trackPageStay(this);
    }

    @Override
    public void showChats(List<Chat> data) {
        // Attaches the adapter if the list has none, so the refreshed chats are shown.
        if (((RecyclerView) findViewById(R.id.strangerMsgRecyclerView)).getAdapter() == null) {
            ((RecyclerView) findViewById(R.id.strangerMsgRecyclerView)).setAdapter(adapter);
        }
        // The list is refilled in place rather than replaced, keeping the exposure callbacks on
        // the same data; an empty input leaves no rows.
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
                // Positions at or past the list size get the empty string as key.
                if (adapter.getChats().size() > position) {
                    Chat chat = CollectionsKt.getOrNull(adapter.getChats(), position);
                    if (chat != null) {
                        // Chat id c1 with last message id m9 gives the key c1:m9, so a newer last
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
                // Rows outside the list are never counted as visible; others are checked by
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
                // getOrNull gives null for an out-of-range position, and then nothing is reported.
                Chat chat = CollectionsKt.getOrNull(adapter.getChats(), position);
                if (chat != null) {
                    ChatTracker.reporter.trackChatImpression(chat.getChatId(), ChatTracker.ViewType.VIEW_TYPE_OFFICIAL_CHAT, chat.getUnreadCount(), position, chat.getMute(), chat.isBlocked());
                }
                return Unit.INSTANCE;
            }
        });
        return exposureHelper;
    }
}
