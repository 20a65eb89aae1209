/*
 * Builds the message page. It inflates the message layout, creates the controller, and assembles a
 * Dagger component from the parent dependency and a Module bound to the hosting fragment. The
 * component injects the controller and a MsgListCache, and also serves as the dependency for
 * chat-item, header and banner builders. The Module supplies the fragment, a presenter, an
 * adapter, the list cache, a feature flag, the database manager, a fragment-scoped ViewModel and
 * an impression helper for the message RecyclerView.
 */
package chat.msgpage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import chat.banner.item.BannerItemBuilder
import chat.header.notification.HeaderController
import chat.list.holder.ChatItemFactory
import chat.msgcache.MsgListCache
import com.lorvodex.chatbase.cache.MsgViewModel
import com.lorvodex.chatbase.manager.MsgDbManager
import com.lorvodex.foundation.framework.v2.XhsActivity
import com.lorvodex.im.R
import com.lorvodex.im.v2.message.MessagePageFragment
import com.lorvodex.im.v2.message.MessagePageView
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import dagger.Provides
import app.impression.ImpressionHelper
import lorvodex.lifecycle.linker.Injector
import lorvodex.lifecycle.linker.ViewBuilder
import lorvodex.lifecycle.linker.ViewController

class MessagePageBuilder(dependency: Dependency) : ViewBuilder<MessagePageView, MessagePageRouter, MessagePageBuilder.Dependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MessagePageView {
        return inflater.inflate(R.layout.im_msg_layout, parentViewGroup, false) as MessagePageView
    }

    fun build(parentViewGroup: ViewGroup, fragment: MessagePageFragment): MessagePageRouter {
        val view = createView(parentViewGroup)
        val controller = MessagePageController()
        val component = DaggerMessagePageComponent.builder()
                .component(dependency)
                .module(Module(view, controller, fragment))
                .build()

        return MessagePageRouter(view, controller, component)
    }

    interface Dependency {
        fun activity(): XhsActivity
    }

    interface Component : Injector<MessagePageController>, ChatItemFactory.ChatItemDependency,
            HeaderController.HeaderDependency, BannerItemBuilder.Dependency {

        fun injectCache(cache: MsgListCache)

    }

    class Module(view: View, controller: MessagePageController, val fragment: MessagePageFragment) : ViewController<View, MessagePageController>(view, controller) {
        @Provides
        fun provideFragment(): MessagePageFragment {
            return fragment
        }

        @Provides
        fun providePresenter() = MessagePagePresenter(view)

        /**
         * The binding is unscoped, so each request gets a new adapter.
         */
        @Provides
        fun provideAdapter() = MultiTypeAdapter()

        @Provides
        fun provideFilter() = MsgListCache()

        @Provides
        fun isFeatureEnabled(): Boolean {
            // Returns a constant false, so whatever is injected with this Boolean sees the feature
            // off.
            return false
        }

        @Provides
        fun provideDbManager() = MsgDbManager.getInstance()

        @Provides
        fun provideViewModel() = ViewModelProvider(fragment).get(MsgViewModel::class.java)

        @Provides
        fun provideRecyclerHelper() = ImpressionHelper<String>(view.findViewById<RecyclerView>(R.id.msgRecyclerView))
    }
}
