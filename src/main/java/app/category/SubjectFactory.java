package app.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the subject that broadcasts category events.
 */
public final class SubjectFactory implements Factory<o.a.q0.c<CategoryEvent>> {
	public final CategoryInjector.CategoryModule component;

	@Override
	public o.a.q0.c<CategoryEvent> get() {
		return provideSubject(this.component);
	}

	public SubjectFactory(CategoryInjector.CategoryModule component) {
		this.component = component;
	}

	public static o.a.q0.c<CategoryEvent> provideSubject(CategoryInjector.CategoryModule instance) {
		// Fails fast if the module returns null, since the binding is not nullable.
		return Preconditions.checkNotNull(instance.subject(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static SubjectFactory create(CategoryInjector.CategoryModule component) {
		return new SubjectFactory(component);
	}
}
