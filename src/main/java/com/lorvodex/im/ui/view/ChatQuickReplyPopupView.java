/*
 * A popup panel that lists quick replies in a vertical RecyclerView, with a back arrow and a
 * settings row. initView, run from the constructor, creates the single adapter, attaches it to the
 * list and wires the settings row to open a route through Routers. Callers then fill the list with
 * setData and supply handlers for rows and the arrow. setData and setItemClickListener forward to
 * the adapter created in initView.
 */
package com.lorvodex.im.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.chatbase.bean.ChatsQuickReplyListItemBean;
import com.lorvodex.im.R;
import com.lorvodex.im.ui.adapter.ChatQuickReplyItemAdapter;

import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.core.utils.view.ViewUtils;

public final class ChatQuickReplyPopupView extends LinearLayout {
    public ChatQuickReplyItemAdapter adapter;

    public ChatQuickReplyPopupView(Context context) {
        this(context, null);
    }

    public ChatQuickReplyPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatQuickReplyPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        initView();
    }

    public HashMap viewCache;

    // Looks up child views by id once and keeps them.
    public View findCachedViewById(int i) {
        // The cache is created on first use; ids whose lookup returned null are searched again on
        // later calls.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }


    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.im_chat_quick_reply_popup_layout, this, true);
        Context context = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The adapter starts without data or a click listener. The 6 and the trailing null follow
        // the Kotlin default-argument calling form, where mask bits 2 and 4 leave the second and
        // third arguments at their defaults.
        adapter = new ChatQuickReplyItemAdapter(context, null, null, 6, null);
        ((RecyclerView) findCachedViewById(R.id.chat_quick_reply_list)).setAdapter(this.adapter);
        ((RecyclerView) findCachedViewById(R.id.chat_quick_reply_list)).setLayoutManager(new LinearLayoutManager(this.getContext()));
        RelativeLayout settingLayout = (RelativeLayout) findCachedViewById(R.id.quick_reply_setting_rl);
        Intrinsics.checkExpressionValueIsNotNull(settingLayout, "quick_reply_setting_rl");
        RelativeLayout rl = settingLayout;
        // Tapping the settings row opens the route using this view's context, so no listener from
        // the caller is involved.
        ViewUtils.onClick(rl, (Consumer) (new Consumer<Object>() {
            public final void accept(Object it) {
                Routers.build("xhsdiscover://rn/app-settings/personal/message").open(ChatQuickReplyPopupView.this.getContext());
            }
        }));
    }

    public final void setData(List<ChatsQuickReplyListItemBean> mData) {
        Intrinsics.checkParameterIsNotNull(mData, "mData");
        // The adapter was assigned during construction, so data goes straight to it; this view
        // keeps no copy of the list.
        if (this.adapter != null) {
            this.adapter.setData(mData);
        }
    }

    public final void setArrowClickListener(final Function1<? super View, Unit> arrowClickListener) {
        ImageView arrowView = (ImageView) findCachedViewById(R.id.chat_quick_reply_back_arrow);
        Intrinsics.checkExpressionValueIsNotNull(arrowView, "chat_quick_reply_back_arrow");
        // A null listener is allowed; the registered click then does nothing.
        ViewUtils.onClick(arrowView, (Consumer) (new Consumer<Object>() {
            public final void accept(Object it) {
                if (arrowClickListener != null) {
                    // The listener receives the arrow view, fetched again through the cache.
                    arrowClickListener.invoke((ImageView) findCachedViewById(R.id.chat_quick_reply_back_arrow));
                }
            }
        }));
    }

    public final void setItemClickListener(Function2<? super View, ? super ChatsQuickReplyListItemBean, Unit> clickListener) {
        // The listener is forwarded without a null check, so passing null hands null to the
        // adapter.
        if (this.adapter != null) {
            this.adapter.setClickListener(clickListener);
        }

    }
}
