/*
 * Hands the fans module's list adapter to the dependency graph. get and the static provideAdapter
 * share one path, so both apply the same null check.
 */
package fans.list.controller;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter> {

	public final FansBuilder.FansModule module;

	public AdapterProvider(FansBuilder.FansModule module) {

		this.module = module;

	}

	@Override
	public MultiTypeAdapter get() {

		return provideAdapter(this.module);

	}

	public static MultiTypeAdapter provideAdapter(FansBuilder.FansModule instance) {

		// A null from adapter() fails fast with NullPointerException instead of being injected.
		return Preconditions.checkNotNull(instance.adapter(),
			"Cannot return null from a non-@Nullable @Provides method");

	}

	public static AdapterProvider create(FansBuilder.FansModule module) {

		return new AdapterProvider(module);

	}

}
