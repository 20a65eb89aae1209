/*
 * Dagger component that fills a TagFollowController's fields from a TagFollowScope and a
 * TagFollowDependency. initialize wraps the scope's presenter and adapter factories in
 * DoubleCheck, so repeated injections share one presenter and one adapter per component. Injection
 * binds the presenter first, then sets the activity, adapter, tag repo and user id in that order.
 * A null from the dependency throws before that field is set, leaving every later field unset.
 */
package matrix.profile.follow.tag;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.profile.follow.topics.inject.FollowTagsRepo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class TagFollowComponentImpl implements TagFollowBuilder.TagFollowSubComponent {
    /**
     * Kept for injection time. Its methods are called again on every inject, not cached.
     */
    public final TagFollowBuilder.TagFollowDependency dependency;
    public Provider<MultiTypeAdapter> adapterProvider;
    public Provider<TagClickPresenter> presenterProvider;

    public TagFollowComponentImpl(TagFollowBuilder.TagFollowScope module, TagFollowBuilder.TagFollowDependency dependency) {
        this.dependency = dependency;
        this.initialize(module, dependency);
    }

    /**
     * Both providers are lazy: presenter() and adapter() run on the first get(), which happens
     * during the first inject.
     */
    public final void initialize(TagFollowBuilder.TagFollowScope module, TagFollowBuilder.TagFollowDependency dependency) {
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
        this.adapterProvider = DoubleCheck.provider(MultiTypeAdapterProvider.create(module));
    }

    @Override
    public void inject(TagFollowController controller) {
        this.injectController(controller);
    }

    public final TagFollowController injectController(TagFollowController injectInstance) {
        // The presenter comes from the cached provider, so a second inject binds the same
        // presenter instance.
        PresenterBinder.bindPresenter(injectInstance, this.presenterProvider.get());
        XhsActivity activity = Preconditions.checkNotNull(this.dependency.activity(), "Cannot return null from a non-@Nullable component method");
        ControllerMembersInjector.injectActivity(injectInstance, activity);
        ControllerMembersInjector.injectAdapter(injectInstance, this.adapterProvider.get());
        FollowTagsRepo tagRepo = Preconditions.checkNotNull(this.dependency.getTagRepo(), "Cannot return null from a non-@Nullable component method");
        ControllerMembersInjector.injectTagRepository(injectInstance, tagRepo);
        String userId = Preconditions.checkNotNull(this.dependency.getUserId(), "Cannot return null from a non-@Nullable component method");
        ControllerMembersInjector.injectUserId(injectInstance, userId);
        return injectInstance;
    }

    public static TagFollowComponentImpl.Builder builder() {
        return new TagFollowComponentImpl.Builder();
    }

    /**
     * Both setters reject null at once, and build fails with the missing type's name if either was
     * never set.
     */
    public static final class Builder {
        public TagFollowBuilder.TagFollowScope view;
        public TagFollowBuilder.TagFollowDependency dependency;

        public TagFollowComponentImpl.Builder setView(TagFollowBuilder.TagFollowScope module) {
            this.view = Preconditions.checkNotNull(module);
            return this;
        }

        public TagFollowComponentImpl.Builder setDependency(TagFollowBuilder.TagFollowDependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        public TagFollowBuilder.TagFollowSubComponent build() {
            Preconditions.checkBuilderRequirement(this.view, TagFollowBuilder.TagFollowScope.class);
            Preconditions.checkBuilderRequirement(this.dependency, TagFollowBuilder.TagFollowDependency.class);
            return new TagFollowComponentImpl(this.view, this.dependency);
        }
    }
}
