/*
 * Dagger factory for the outgoing PublishSubject. It keeps no instance of its own: each get()
 * calls the module's createSubject() and rejects a null result with NullPointerException.
 */
package app.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<CategoryEvent>> {
	public final CategoryViewBuilder.CategoryModule component;

	@Override
	public io.reactivex.subjects.PublishSubject<CategoryEvent> get() {
		return provideSubject(this.component);
	}

	public SubjectFactory(CategoryViewBuilder.CategoryModule component) {
		this.component = component;
	}

	public static io.reactivex.subjects.PublishSubject<CategoryEvent> provideSubject(CategoryViewBuilder.CategoryModule instance) {
		return Preconditions.checkNotNull(instance.createSubject(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static SubjectFactory create(CategoryViewBuilder.CategoryModule component) {
		return new SubjectFactory(component);
	}
}
