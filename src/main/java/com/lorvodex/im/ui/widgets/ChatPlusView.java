/*
 * Builds the chat's bottom panel of album, camera and, for creator accounts outside group chats,
 * quick-reply entries, paged by a ViewPager. The constructor fills the item list and hands it to
 * the shared pager adapter, then inflates the layout and attaches that same adapter to the pager.
 * setGroupChat rebuilds the list, and item clicks reach the listener given to
 * setOnFuncClickListener through the adapter.
 */
package com.lorvodex.im.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.lorvodex.im.R;
import com.lorvodex.im.ui.adapter.ChatPlusPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.account.AccountManager;
import app.groupmanager.FuncItem;

/**
 * 聊天界面处于底部的发图，拍照，快捷回复
 */

public final class ChatPlusView extends FrameLayout {

    public HashMap viewCache;

    /**
     * The map is created on first lookup. A stored null is not taken as a hit, so an id with no
     * view is searched for again on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Field initializers run before the constructor body, so the adapter already exists when
     * initMenuItems calls setData.
     */
    public ChatPlusPagerAdapter pagerAdapter = new ChatPlusPagerAdapter();
    public ArrayList<FuncItem> items = new ArrayList<>();
    public boolean groupChat;

    public ChatPlusView(Context context) {
        this(context, null);
    }

    public ChatPlusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatPlusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The items go to the adapter before it is attached to the pager in initViewPager.
        initMenuItems();
        initViewPager();
    }

    /**
     * Runs from the constructor, when groupChat still holds its default false; setGroupChat
     * clears and rebuilds this list.
     */
    public final void initMenuItems() {
        // 1: 相册，2: 拍照，3: 快捷回复（仅创作者的单聊）
        items.add(new FuncItem(1, getContext().getResources().getString(R.string.im_chat_plus_album)));
        items.add(new FuncItem(2, getContext().getResources().getString(R.string.im_chat_plus_camera)));
        // Quick reply (3) is added only for creator accounts, and is decided each time the
        // list is built.
        if (AccountManager.INSTANCE.getUserInfo().getAuthorityInfo().isCreator() && !groupChat) {
            items.add(new FuncItem(3, getContext().getResources().getString(R.string.im_chat_plus_quick_reply)));
        }
        // setData runs again after each rebuild, so the adapter is given the refreshed list.
        pagerAdapter.setData(items);
    }

    public final void setOnFuncClickListener(Function2<? super View, ? super FuncItem, Unit> listener) {
        pagerAdapter.setPageClickListener(listener);
    }

    public final void initViewPager() {
        // Attaching to this view makes the inflated layout a child, so the pager id below can be
        // found from here.
        LayoutInflater.from(getContext())
                .inflate(R.layout.im_chat_plus_layout, this, true);
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(R.id.chat_plus_view_pager);
        viewPager.setAdapter(pagerAdapter);
    }

    public final void setGroupChat(boolean groupChat) {
        this.groupChat = groupChat;
        // initMenuItems only appends, so without this clear album and camera would appear twice
        // after a second call.
        items.clear();
        initMenuItems();
    }

}
