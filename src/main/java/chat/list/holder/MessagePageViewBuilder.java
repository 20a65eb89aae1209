/*
 * Item binder for chat rows: each holder it creates comes from a fresh ChatItemFactory built from
 * the binder's dependency, wired to the given update and lifecycle streams.
 */
package chat.list.holder;

import android.view.ViewGroup;

import com.lorvodex.chatbase.db.entity.CommonChat;

import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

import app.core.widgets.list.item.base.BaseItemBinder;
import app.core.widgets.list.item.base.LifecycleEvent;

public final class MessagePageViewBuilder extends BaseItemBinder<ChatItemFactory.ChatItemDependency, CommonChat, ChatItemHolder> {
    public MessagePageViewBuilder(ChatItemFactory.ChatItemDependency dependency) {
        super(dependency);
    }

    @Override
    public ChatItemHolder createLinker(
            ViewGroup parent,
            Observable<Triple<Function0<Integer>, CommonChat, Object>> updateObservable,
            Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable) {
        // A new factory on every call, so no factory state carries over between holders; both
        // streams are handed through unchanged.
        ChatItemFactory factory = new ChatItemFactory(getDependency());
        return factory.createHolder(parent, updateObservable, lifecycleObservable);
    }
}
