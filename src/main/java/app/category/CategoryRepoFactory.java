/*
 * Dagger factory that supplies the CategoryTabManager by calling the module's provideTabModel() on
 * each get(), through the static provideRepo.
 */
package app.category;

import app.explore.category.manage.CategoryTabManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryRepoFactory implements Factory<CategoryTabManager> {
	public final CategoryViewBuilder.CategoryModule component;

	@Override
	public CategoryTabManager get() {
		return provideRepo(this.component);
	}

	public CategoryRepoFactory(CategoryViewBuilder.CategoryModule component) {
		this.component = component;
	}

	public static CategoryRepoFactory create(CategoryViewBuilder.CategoryModule component) {
		return new CategoryRepoFactory(component);
	}

	public static CategoryTabManager provideRepo(CategoryViewBuilder.CategoryModule instance) {
		// A null from the module fails here with NullPointerException instead of being injected.
		return Preconditions.checkNotNull(instance.provideTabModel(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
