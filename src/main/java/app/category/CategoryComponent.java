/*
 * A hand-built injection component for the category screen. Its Builder collects a module and a
 * dependency and refuses to build until both are set. The constructor creates five lazily cached
 * providers from the module. inject fills a CategoryController with a presenter, a
 * CategoryTabManager, a MultiTypeAdapter and two PublishSubjects through the FansController
 * setters. getClickSubject hands out the same cached subject that went into the controller's
 * clickSubject field.
 */
package app.category;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.explore.category.manage.CategoryTabManager;
import com.lorvodex.matrix.category.CategoryViewPresenter;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CategoryComponent implements CategoryViewBuilder.CategoryComponentContract {
    /**
     * Each provider is wrapped in DoubleCheck, so the first get() creates the value and every
     * later get() on this component returns that same instance.
     */
    public Provider<MultiTypeAdapter> adapterProvider;
    public Provider<io.reactivex.subjects.PublishSubject<CategoryEvent>> clickSubjectProvider;
    public Provider<CategoryViewPresenter> presenterProvider;
    public Provider<CategoryTabManager> repoProvider;
    public Provider<io.reactivex.subjects.PublishSubject<CategoryEvent>> subjectProvider;

    public static final class Builder {
        /**
         * Stays null until dependency() is called; build() checks it.
         */
        public CategoryViewBuilder.CategoryDependency dependency;

        public CategoryViewBuilder.CategoryModule module;

        public Builder() {
        }

        /**
         * The accessor argument is not stored; this only delegates to the no-argument constructor.
         */
        public Builder(CategoryComponentAccessor accessor) {
            this();
        }

        /**
         * Rejects null at once, so a missing dependency fails here rather than later in build().
         */
        public Builder dependency(CategoryViewBuilder.CategoryDependency dependency) {
            Preconditions.checkNotNull(dependency);
            this.dependency = dependency;
            return this;
        }

        public Builder module(CategoryViewBuilder.CategoryModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * If either the module or the dependency was never set, checkBuilderRequirement throws an
         * IllegalStateException naming the missing class.
         */
        public CategoryViewBuilder.CategoryComponentContract build() {
            Preconditions.checkBuilderRequirement(this.module, CategoryViewBuilder.CategoryModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, CategoryViewBuilder.CategoryDependency.class);
            return new CategoryComponent(this.module, this.dependency, null);
        }
    }

    public CategoryComponent(CategoryViewBuilder.CategoryModule categoryModule, CategoryViewBuilder.CategoryDependency categoryDependency, CategoryComponentAccessor accessor) {
        this(categoryModule, categoryDependency);
    }

    /**
     * Runs once, from the constructor; the providers are only wrapped here, and nothing is created
     * until the first get().
     */
    public final void initialize(CategoryViewBuilder.CategoryModule categoryModule, CategoryViewBuilder.CategoryDependency categoryDependency) {
        this.presenterProvider = dagger.internal.DoubleCheck.provider(CategoryPresenterFactory.create(categoryModule));
        this.repoProvider = dagger.internal.DoubleCheck.provider(CategoryRepoFactory.create(categoryModule));
        this.adapterProvider = dagger.internal.DoubleCheck.provider(MultiTypeAdapterFactory.create(categoryModule));
        this.clickSubjectProvider = dagger.internal.DoubleCheck.provider(SubjectFactory.create(categoryModule));
        this.subjectProvider = dagger.internal.DoubleCheck.provider(ClickSubjectFactory.create(categoryModule));
    }

    @Override
    public void inject(CategoryController categoryController) {
        injectCategoryController(categoryController);
    }

    /**
     * Binds the presenter, then writes the four controller fields. Because the providers cache, a
     * second controller injected from this component gets the same presenter, repo, adapter and
     * subjects.
     */
    public final CategoryController injectCategoryController(CategoryController categoryController) {
        PresenterBinder.bindPresenter(categoryController, this.presenterProvider.get());
        FansController.injectDataSource(categoryController, this.repoProvider.get());
        FansController.injectAdapter(categoryController, this.adapterProvider.get());
        FansController.injectClickSubject(categoryController, this.clickSubjectProvider.get());
        FansController.injectRefreshSubject(categoryController, this.subjectProvider.get());
        return categoryController;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<CategoryEvent> getClickSubject() {
        return this.clickSubjectProvider.get();
    }

    /**
     * Passing null selects the accessor constructor, which behaves like the no-argument one.
     */
    public static Builder builder() {
        return new Builder(null);
    }

    public CategoryComponent(CategoryViewBuilder.CategoryModule categoryModule, CategoryViewBuilder.CategoryDependency categoryDependency) {
        initialize(categoryModule, categoryDependency);
    }
}
