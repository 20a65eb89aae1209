/*
 * Dagger factory that supplies the MultiTypeAdapter by calling the module's provideAdapter() on
 * each get(), through the static provideAdapter.
 */
package app.category;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiTypeAdapterFactory implements Factory<MultiTypeAdapter> {
	public final CategoryViewBuilder.CategoryModule component;

	@Override
	public MultiTypeAdapter get() {
		return provideAdapter(this.component);
	}

	public MultiTypeAdapterFactory(CategoryViewBuilder.CategoryModule component) {
		this.component = component;
	}

	public static MultiTypeAdapterFactory create(CategoryViewBuilder.CategoryModule component) {
		return new MultiTypeAdapterFactory(component);
	}

	public static MultiTypeAdapter provideAdapter(CategoryViewBuilder.CategoryModule instance) {
		// A null from the module fails here with NullPointerException.
		return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
