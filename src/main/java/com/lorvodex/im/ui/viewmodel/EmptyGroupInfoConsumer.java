package com.lorvodex.im.ui.viewmodel;

import com.lorvodex.chatbase.bean.GroupChatInfoBean;

import io.reactivex.functions.Consumer;

/**
 * Success callback that ignores its value, used where only errors are handled.
 */
public final class EmptyGroupInfoConsumer<T> implements Consumer<GroupChatInfoBean> {
    public static final EmptyGroupInfoConsumer INSTANCE = new EmptyGroupInfoConsumer();

    public final void accept(GroupChatInfoBean it) {
    }
}
