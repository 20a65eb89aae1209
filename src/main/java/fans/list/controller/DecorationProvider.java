/*
 * Supplies the fans list decoration from the module's createDecoration to the graph. get routes
 * through the static provideDecoration, so both paths share one null check.
 */
package fans.list.controller;

import com.lorvodex.matrix.v2.profile.fans.utils.FansDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DecorationProvider implements Factory<FansDecoration> {

	public final FansBuilder.FansModule module;

	public DecorationProvider(FansBuilder.FansModule module) {

		this.module = module;

	}

	@Override
	public FansDecoration get() {

		return provideDecoration(this.module);

	}

	public static DecorationProvider create(FansBuilder.FansModule module) {

		return new DecorationProvider(module);

	}

	public static FansDecoration provideDecoration(FansBuilder.FansModule instance) {

		// The component caches this factory, so createDecoration runs once per component, not once
		// per injection.
		return Preconditions.checkNotNull(instance.createDecoration(),
			"Cannot return null from a non-@Nullable @Provides method");

	}

}
