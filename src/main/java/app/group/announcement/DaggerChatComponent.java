/*
 * Wires the edit-announcement screen. The builder collects a module and a parent dependency, and
 * the constructor turns each module getter into a cached provider. Injection then copies six
 * values into an EditAnnouncementController. Every provider is wrapped in DoubleCheck, so each
 * value is fetched from the module once and the same object is reused for later injections and for
 * activity().
 */
package app.group.announcement;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import javax.inject.Provider;

import app.message.group.AnnouncementRepository;
import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerChatComponent implements EditGroupAnnouncementBuilder.Component {
    public Provider<AnnouncementEditPresenter> presenterProvider;
    public Provider<XhsActivity> activityProvider;
    public Provider<String> keyProvider;
    public Provider<AnnouncementRepository> repositoryProvider;
    public Provider<String> titleProvider;
    public Provider<String> urlProvider;

    /**
     * Collects the module and the parent dependency before build; both setters return this so
     * calls can be chained.
     */
    public static final class Builder {
        public EditGroupAnnouncementBuilder.Dependency dependency;
        public EditGroupAnnouncementBuilder.Module module;

        public Builder() {
        }

        /**
         * Unless both the module and the dependency were set first, build throws
         * IllegalStateException naming the missing class.
         */
        public EditGroupAnnouncementBuilder.Component build() {
            Builder builder = this;
            Preconditions.checkBuilderRequirement(builder.module, EditGroupAnnouncementBuilder.Module.class);
            Preconditions.checkBuilderRequirement(builder.dependency, EditGroupAnnouncementBuilder.Dependency.class);
            return new DaggerChatComponent(builder.module, builder.dependency);
        }

        /**
         * A null parent fails at once with NullPointerException rather than later at build.
         */
        public Builder component(EditGroupAnnouncementBuilder.Dependency parentComponent) {
            Preconditions.checkNotNull(parentComponent);
            this.dependency = parentComponent;
            return this;
        }

        public Builder module(EditGroupAnnouncementBuilder.Module module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }
    }

    public DaggerChatComponent(EditGroupAnnouncementBuilder.Module module, EditGroupAnnouncementBuilder.Dependency parentComponent) {
        initialize(module, parentComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * keyProvider yields the group id, titleProvider the group role and urlProvider the
     * announcement text, as the matching injections below show.
     */
    public final void initialize(EditGroupAnnouncementBuilder.Module module, EditGroupAnnouncementBuilder.Dependency parentComponent) {
        // DoubleCheck runs each factory only on its first get and returns that same object
        // afterwards, so building the component does not call the module yet.
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
        this.keyProvider = DoubleCheck.provider(GroupIdProvider.create(module));
        this.titleProvider = DoubleCheck.provider(GroupRoleProvider.create(module));
        this.urlProvider = DoubleCheck.provider(AnnouncementProvider.create(module));
        this.repositoryProvider = DoubleCheck.provider(RepositoryProvider.create(module));
        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(module));
    }

    /**
     * The presenter is bound first and then five fields are set; because the providers are cached,
     * a second controller gets the same presenter, repository and activity.
     */
    public final EditAnnouncementController injectEditAnnouncementController(EditAnnouncementController editAnnouncementController) {
        PresenterBinder.bindPresenter(editAnnouncementController, this.presenterProvider.get());
        EditControllerInjector.injectGroupId(editAnnouncementController, this.keyProvider.get());
        EditControllerInjector.injectGroupRole(editAnnouncementController, this.titleProvider.get());
        EditControllerInjector.injectGroupAnnouncement(editAnnouncementController, this.urlProvider.get());
        EditControllerInjector.injectRepository(editAnnouncementController, this.repositoryProvider.get());
        EditControllerInjector.injectActivity(editAnnouncementController, this.activityProvider.get());
        return editAnnouncementController;
    }

    /**
     * Returns the same cached activity that injection gives to controllers.
     */
    @Override
    public XhsActivity activity() {
        return this.activityProvider.get();
    }

    @Override
    public void inject(EditAnnouncementController editAnnouncementController) {
        injectEditAnnouncementController(editAnnouncementController);
    }
}
