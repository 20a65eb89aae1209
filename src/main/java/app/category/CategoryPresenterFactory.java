/*
 * Dagger factory that supplies the CategoryViewPresenter from CategoryViewBuilder.CategoryModule;
 * get() delegates to the static providePresenter, which asks the module on each request.
 */
package app.category;

import com.lorvodex.matrix.category.CategoryViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryPresenterFactory implements Factory<CategoryViewPresenter> {
	public final CategoryViewBuilder.CategoryModule component;

	@Override
	public CategoryViewPresenter get() {
		return providePresenter(this.component);
	}

	public CategoryPresenterFactory(CategoryViewBuilder.CategoryModule component) {
		this.component = component;
	}

	public static CategoryPresenterFactory create(CategoryViewBuilder.CategoryModule component) {
		return new CategoryPresenterFactory(component);
	}

	public static CategoryViewPresenter providePresenter(CategoryViewBuilder.CategoryModule instance) {
		// Preconditions.checkNotNull throws NullPointerException with this message if the module
		// returns null.
		return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
