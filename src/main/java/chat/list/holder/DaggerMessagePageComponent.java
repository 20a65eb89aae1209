/*
 * Wires a MessageItemClickHandler by hand: the constructor turns the module into three memoized
 * providers for the presenter, update stream and lifecycle stream. Each inject call pushes those
 * shared values into the handler, plus the adapter, page fragment, view model and header flag read
 * from the dependency. Instances come from the nested Builder, which needs both a module and a
 * dependency, or from the public constructor.
 */
package chat.list.holder;

import com.lorvodex.chatbase.db.entity.CommonChat;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.core.widgets.list.item.base.BaseItemInjector;
import app.core.widgets.list.item.base.LifecycleEvent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

/**
 * Dagger component that injects the chat item controller of the message page.
 */
public final class DaggerMessagePageComponent implements ChatItemFactory.ChatItemComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() creates the presenter and later calls return that
     * same instance; every handler injected by one component shares it.
     */
    public Provider<ChatListViewHolder> presenterProvider;

    /**
     * Memoized like the presenter: one stream of triples holding an Integer supplier, a CommonChat
     * and an Object per component.
     */
    public Provider<Observable<Triple<Function0<Integer>, CommonChat, Object>>> updateObservableProvider;

    /**
     * Memoized stream of lifecycle events paired with an Integer, shared by every injection
     * through this component.
     */
    public Provider<Observable<Pair<LifecycleEvent, Integer>>> lifecycleObservableProvider;

    /**
     * Queried on each injection rather than cached.
     */
    public final ChatItemFactory.ChatItemDependency dependency;


    public DaggerMessagePageComponent(ChatItemFactory.ChatItemModule chatItemModuleParam,
                                    ChatItemFactory.ChatItemDependency dependencyParam) {
        this.dependency = dependencyParam;
        // Only the module feeds the providers; the dependency is stored above and read later.
        initialize(chatItemModuleParam, dependencyParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reassigns all three providers, so a second call would drop their cached instances.
     */
    public final void initialize(final ChatItemFactory.ChatItemModule chatItemModuleParam,
                                 final ChatItemFactory.ChatItemDependency dependencyParam) {
        this.presenterProvider = DoubleCheck.provider(ChatItemPresenterFactory.create(chatItemModuleParam));
        this.updateObservableProvider = DoubleCheck.provider(UpdateObservableFactory.create(chatItemModuleParam));
        this.lifecycleObservableProvider = DoubleCheck.provider(LifecycleObservableFactory.create(chatItemModuleParam));
    }

    @Override
    public void inject(MessageItemClickHandler messageItemClickHandler) {
        injectFragment(messageItemClickHandler);
    }

    /**
     * getAdapter, getPageFragment and getViewModel must return non-null, otherwise checkNotNull
     * throws a NullPointerException with the given message after the earlier steps have already
     * changed the handler.
     */
    public final MessageItemClickHandler injectFragment(MessageItemClickHandler messageItemClickHandlerParam) {
        PresenterBinder.bindPresenter(messageItemClickHandlerParam, presenterProvider.get());
        BaseItemInjector.injectUpdateObservable(messageItemClickHandlerParam, updateObservableProvider.get());
        BaseItemInjector.injectLifecycleObservable(messageItemClickHandlerParam, lifecycleObservableProvider.get());
        ChatControllerMembersInjector.injectAdapter(messageItemClickHandlerParam, Preconditions.checkNotNull(dependency.getAdapter(), "Cannot return null from a non-@Nullable component method"));
        ChatControllerMembersInjector.injectPageFragment(messageItemClickHandlerParam, Preconditions.checkNotNull(dependency.getPageFragment(), "Cannot return null from a non-@Nullable component method"));
        ChatControllerMembersInjector.injectViewModel(messageItemClickHandlerParam, Preconditions.checkNotNull(dependency.getViewModel(), "Cannot return null from a non-@Nullable component method"));
        // The header flag is passed through without a null check.
        ChatControllerMembersInjector.injectFlag(messageItemClickHandlerParam, dependency.isHeaderVisible());
        return messageItemClickHandlerParam;
    }

    public static final class Builder {

        public ChatItemFactory.ChatItemModule chatItemModule;

        public ChatItemFactory.ChatItemDependency dependency;

        /**
         * Throws an IllegalStateException if setModule or setDependency was never called; each
         * build makes a new component with its own providers.
         */
        public ChatItemFactory.ChatItemComponent build() {
            Preconditions.checkBuilderRequirement(this.chatItemModule, ChatItemFactory.ChatItemModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, ChatItemFactory.ChatItemDependency.class);
            return new DaggerMessagePageComponent(chatItemModule, dependency);
        }

        /**
         * Rejects null at once, so a null module fails here rather than at build().
         */
        public Builder setModule(ChatItemFactory.ChatItemModule chatItemModule) {
            this.chatItemModule = Preconditions.checkNotNull(chatItemModule);
            return this;
        }

        public Builder setDependency(ChatItemFactory.ChatItemDependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }
    }
}
