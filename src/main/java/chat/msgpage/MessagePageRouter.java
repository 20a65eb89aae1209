/*
 * Links the message page view, controller and component. The constructor completes injection of
 * the controller's cache. onAttach builds item binders for headers, chats and banners and
 * registers each on the controller's adapter by item class, so MsgHeader, CommonChat and
 * BannerBean items each render through their own binder. Each builder receives this router's
 * component, so children share its cached adapter, view model and database manager.
 */
package chat.msgpage;

import com.lorvodex.chatbase.bean.BannerBean;
import com.lorvodex.chatbase.db.entity.CommonChat;
import com.lorvodex.chatbase.db.entity.MsgHeader;
import com.lorvodex.im.v2.message.MessagePageView;

import lorvodex.lifecycle.linker.ViewLinker;
import chat.banner.item.BannerItemBuilder_Builder;
import chat.list.holder.MessagePageViewBuilder;
import chat.header.notification.HeaderCreator;
import app.core.widgets.adapter.linker.binder.LinkerItemBinder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MessagePageRouter extends ViewLinker<MessagePageView, MessagePageController, MessagePageRouter, MessagePageBuilder.Component> {
    public MessagePageRouter(MessagePageView view, MessagePageController controller, MessagePageBuilder.Component component) {
        super(view, controller, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(controller, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
        // Runs at construction, before onAttach registers binders. It gives the controller's cache
        // its view model and database manager.
        component.injectCache(controller.getMsgPageRepository());
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Each lambda attaches a linker created by the builder as a child of this router. It
        // returns Unit.INSTANCE because the Kotlin function type requires a value.
        LinkerItemBinder headerBinding = new HeaderCreator(getComponent()).build(linker -> {
            attachChild(linker);
            return Unit.INSTANCE;
        });
        LinkerItemBinder chatBinding = new MessagePageViewBuilder(getComponent()).build(linker -> {
            attachChild(linker);
            return Unit.INSTANCE;
        });
        LinkerItemBinder bannerBinding = new BannerItemBuilder_Builder(getComponent()).build(linker -> {
            attachChild(linker);
            return Unit.INSTANCE;
        });
        // The adapter picks a binder by the class of each item, so an item class with no
        // registration here has no binder.
        getController().getAdapter().register(MsgHeader.class, headerBinding);
        getController().getAdapter().register(BannerBean.class, bannerBinding);
        getController().getAdapter().register(CommonChat.class, chatBinding);
    }
}
