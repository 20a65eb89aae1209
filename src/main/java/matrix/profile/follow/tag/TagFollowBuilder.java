/*
 * Assembles one tag-follow unit for a given MultiTypeAdapter. It creates the binder and
 * controller, wraps them with the adapter in a TagFollowScope, and builds the Dagger component
 * from that scope and the outside dependency. It also registers the binder for TopicBean2 items.
 * The returned TagFollowLinker holds the binder, controller and component. Injecting the
 * controller through the component supplies its presenter, activity, adapter, tag repo and user
 * id.
 */
package matrix.profile.follow.tag;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import lorvodex.lifecycle.linker.Injector;
import app.profile.model2.TopicBean2;
import app.profile.follow.topics.inject.FollowTagsRepo;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import kotlin.jvm.internal.Intrinsics;

public final class TagFollowBuilder extends BaseBuilder<TagFollowBinder, TagFollowLinker, TagFollowBuilder.TagFollowDependency> {
    public TagFollowBuilder(TagFollowBuilder.TagFollowDependency dependency) {
        super(dependency);
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
    }

    /**
     * After the register call, TopicBean2 items in this adapter render through the new binder.
     */
    public final TagFollowLinker build(MultiTypeAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        TagFollowBinder binder = this.createBinder();
        TagFollowController controller = new TagFollowController();
        TagFollowComponentImpl.Builder builder = TagFollowComponentImpl.builder().setDependency(this.getDependency());
        TagFollowSubComponent component = builder.setView(new TagFollowScope(binder, controller, adapter)).build();
        adapter.register(TopicBean2.class, binder);
        Intrinsics.checkExpressionValueIsNotNull(component, "component");
        return new TagFollowLinker(binder, controller, component);
    }

    @Override
    public TagFollowBinder createBinder() {
        return new TagFollowBinder();
    }

    /**
     * Values the outer scope must supply. The component throws if any of them returns null at
     * injection time.
     */
    public interface TagFollowDependency {
        XhsActivity activity();

        FollowTagsRepo getTagRepo();

        String getUserId();
    }

    public interface TagFollowSubComponent extends Injector<TagFollowController> {
    }

    /**
     * Module that exposes the adapter as given and builds a new TagClickPresenter over the binder
     * on each presenter() call. The component's DoubleCheck keeps one of each.
     */
    public static final class TagFollowScope extends BaseModule<TagFollowBinder, TagFollowController> {
        public final MultiTypeAdapter adapter;

        public final MultiTypeAdapter adapter() {
            return this.adapter;
        }

        public final TagClickPresenter presenter() {
            return new TagClickPresenter(this.getBinder());
        }

        public TagFollowScope(TagFollowBinder binder, TagFollowController controller, MultiTypeAdapter adapter) {
            super(binder, controller);
            Intrinsics.checkParameterIsNotNull(binder, "view");
            Intrinsics.checkParameterIsNotNull(controller, "controller");
            Intrinsics.checkParameterIsNotNull(adapter, "adapter");
            this.adapter = adapter;
        }
    }
}
