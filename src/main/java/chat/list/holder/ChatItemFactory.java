/*
 * Builds list rows for chat items from im_chat_item_layout. createHolder pairs each row view with
 * a new MessageItemClickHandler and a per-row component. That component is built from the
 * factory's shared dependency plus a ChatItemModule carrying the row's view, controller and two
 * event streams. The provider factories in this package read those streams back out of the module.
 * The dependency is fixed at construction and shared by every holder this factory creates.
 */
package chat.list.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.ViewBuilder;
import lorvodex.lifecycle.linker.ViewController;
import app.core.widgets.list.item.base.LifecycleEvent;

import com.lorvodex.chatbase.cache.MsgViewModel;
import com.lorvodex.chatbase.db.entity.CommonChat;
import com.lorvodex.im.R;
import com.lorvodex.im.v2.message.MessagePageFragment;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ChatItemFactory extends ViewBuilder<View, ChatItemHolder, ChatItemFactory.ChatItemDependency> {

    /**
     * Per-row component that injects a MessageItemClickHandler.
     */
    public interface ChatItemComponent extends Injector<MessageItemClickHandler> {
    }

    /**
     * Page-level objects given once to the factory and handed to every row component's builder:
     * view model, page fragment, adapter and a header visibility flag.
     */
    public interface ChatItemDependency {
        MsgViewModel getViewModel();
        MessagePageFragment getPageFragment();
        MultiTypeAdapter getAdapter();
        boolean isHeaderVisible();
    }

    /**
     * Per-row module: the view and controller go to ViewController, while the update and lifecycle
     * streams are kept here and exposed through getters.
     */
    public static final class ChatItemModule extends ViewController<View, MessageItemClickHandler> {
        public final Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, CommonChat, Object>> updateObservable;
        public final Observable<kotlin.Pair<LifecycleEvent, Integer>> lifecycleObservable;

        public ChatItemModule(View view, MessageItemClickHandler chatController, Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, CommonChat, Object>> updateObservable, Observable<kotlin.Pair<LifecycleEvent, Integer>> lifecycleObservable) {
            super(view, chatController);
            // These checks run only after super has received view and controller, so a null
            // reaches the base class before the check throws.
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(chatController, "controller");
            Intrinsics.checkParameterIsNotNull(updateObservable, "updateObservable");
            Intrinsics.checkParameterIsNotNull(lifecycleObservable, "lifecycleObservable");
            this.updateObservable = updateObservable;
            this.lifecycleObservable = lifecycleObservable;
        }

        public final Observable<kotlin.Pair<LifecycleEvent, Integer>> getLifecycleObservable() {
            return this.lifecycleObservable;
        }

        public final Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, CommonChat, Object>> getUpdateObservable() {
            return this.updateObservable;
        }

        /**
         * Each call wraps the module's view in a new ChatListViewHolder; nothing is cached here.
         */
        public final ChatListViewHolder presenter() {
            return new ChatListViewHolder(getView());
        }
    }

    public ChatItemFactory(ChatItemDependency chatItemDependency) {
        super(chatItemDependency);
        Intrinsics.checkParameterIsNotNull(chatItemDependency, "dependency");
    }

    public final ChatItemHolder createHolder(ViewGroup viewGroup, Observable<kotlin.Triple<kotlin.jvm.functions.Function0<Integer>, CommonChat, Object>> updateObservable, Observable<kotlin.Pair<LifecycleEvent, Integer>> lifecycleObservable) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        Intrinsics.checkParameterIsNotNull(updateObservable, "updateObservable");
        Intrinsics.checkParameterIsNotNull(lifecycleObservable, "lifecycleObservable");
        // The view must exist before the module, since the module is constructed with it.
        View view = createView(viewGroup);
        // Each holder gets its own controller instance, which is both stored in the module and
        // passed to the holder.
        MessageItemClickHandler chatController = new MessageItemClickHandler();
        DaggerMessagePageComponent.Builder builder = DaggerMessagePageComponent.builder();
        builder.setDependency(getDependency());
        builder.setModule(new ChatItemModule(view, chatController, updateObservable, lifecycleObservable));
        // Kotlin's expression check below throws if build returned null.
        ChatItemComponent component = builder.build();
        Intrinsics.checkExpressionValueIsNotNull((Object) component, "component");
        return new ChatItemHolder(view, chatController, component);
    }

    @Override
    public View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parentViewGroup");
        // attachToRoot is false, so the parent only supplies layout parameters and the inflated
        // row itself is returned, not yet attached.
        View inflate = layoutInflater.inflate(R.layout.im_chat_item_layout, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "inflater.inflate(R.layou…, parentViewGroup, false)");
        return inflate;
    }
}
