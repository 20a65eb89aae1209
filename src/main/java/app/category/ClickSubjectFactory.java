/*
 * Dagger factory for the click PublishSubject, which calls the module's getSubject().
 * SubjectFactory calls createSubject() instead, so the two subject bindings come from separate
 * module methods.
 */
package app.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClickSubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<CategoryEvent>> {
	public final CategoryViewBuilder.CategoryModule component;

	@Override
	public io.reactivex.subjects.PublishSubject<CategoryEvent> get() {
		return provideClickSubject(this.component);
	}

	public ClickSubjectFactory(CategoryViewBuilder.CategoryModule component) {
		this.component = component;
	}

	public static ClickSubjectFactory create(CategoryViewBuilder.CategoryModule component) {
		return new ClickSubjectFactory(component);
	}

	public static io.reactivex.subjects.PublishSubject<CategoryEvent> provideClickSubject(CategoryViewBuilder.CategoryModule instance) {
		// A null from the module fails here with NullPointerException.
		return Preconditions.checkNotNull(instance.getSubject(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
