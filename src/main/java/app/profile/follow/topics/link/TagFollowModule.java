/*
 * Assembles one tag-follow unit. build() creates the view binder and controller, wires them
 * through a new DaggerTagFollowComponent, registers the binder for RecommendTag rows in the given
 * adapter, and returns a router holding all three. TagFollowArgs is the Dagger module: it carries
 * the controller, binder and adapter, and supplies the presenter and adapter that the component
 * caches. TagFollowDependency is what the caller must provide: the hosting activity and the follow
 * repository.
 */
package app.profile.follow.topics.link;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.entities.RecommendTag;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.profile.follow.topics.inject.FollowTagsRepo;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import lorvodex.lifecycle.linker.Injector;

public final class TagFollowModule extends BaseBuilder<TagFollowViewBinder, FollowTopicsRouter, TagFollowModule.TagFollowDependency> {

    public static final class TagFollowArgs extends BaseModule<TagFollowViewBinder, TagFollowController> {

        public final MultiTypeAdapter adapter;

        /**
         * The binder and controller are handed to the base module in the opposite order from this
         * constructor's parameters.
         */
        public TagFollowArgs(TagFollowController liveRhymeController, TagFollowViewBinder liveRhymeView, MultiTypeAdapter adapter) {
            super(liveRhymeView, liveRhymeController);
            this.adapter = adapter;
        }

        public final FollowTopicsEventSource presenter() {
            // Each call makes a new event source over the same binder; the component keeps only
            // the first.
            return new FollowTopicsEventSource(getBinder());
        }

        public final MultiTypeAdapter adapter() {
            return adapter;
        }
    }

    public interface TagFollowDependency {
        XhsActivity activity();

        FollowTagsRepo getTagRepo();
    }

    public TagFollowModule(TagFollowDependency tagFollowDependencyParam) {
        super(tagFollowDependencyParam);
    }

    /**
     * The binder registered with the adapter is the one whose clicks reach the controller; the
     * router gets that same binder.
     */
    public final FollowTopicsRouter build(MultiTypeAdapter adapter) {
        TagFollowViewBinder liveRhymeView = createBinder();
        TagFollowController controller = new TagFollowController();
        DaggerTagFollowComponent.Builder builder = DaggerTagFollowComponent.builder();
        builder.setDependency(getDependency());
        builder.setView(new TagFollowArgs(controller, liveRhymeView, adapter));
        // The component is built but not yet injected here. The controller's activity, adapter,
        // repository and presenter stay unset until component.inject runs.
        TagFollowComponent component = builder.build();
        // Rows of class RecommendTag in this adapter are bound by this same binder, whose click
        // subject feeds the controller's presenter.
        adapter.register(RecommendTag.class, liveRhymeView);
        return new FollowTopicsRouter(liveRhymeView, controller, component);
    }


    @Override
    public TagFollowViewBinder createBinder() {
        return new TagFollowViewBinder();
    }

    public interface TagFollowComponent extends Injector<TagFollowController> {
    }

}
