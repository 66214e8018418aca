/*
 * Builds the SlotsToolbox binding by taking a MiteToToolbox from its provider, passing it to the
 * module's provideToolbox and rejecting a null result.
 */
package com.melvorix.torsaria.di.slots.classic;

import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.common.views.MiteToToolbox;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassicModule_ProvidesClassicToolBoxFactory implements Provider {
	public static SlotsToolbox provideToolbox(ClassicModule instance, MiteToToolbox toolbox) {
		// The module decides what SlotsToolbox to return for the given toolbox; a null from it
		// makes checkNotNull throw a NullPointerException.
		SlotsToolbox slotsToolbox = instance.provideToolbox(toolbox);
		Preconditions.checkNotNull(slotsToolbox,
				"Cannot return null from a non-@Nullable @Provides method");
		return slotsToolbox;
	}

	@Override
	public SlotsToolbox get() {
		// toolboxProvider is queried on every call, so repeat instances depend on that provider.
		return provideToolbox(instance, toolboxProvider.get());
	}

	private final ClassicModule instance;

	private final Provider<MiteToToolbox> toolboxProvider;

	public ClassicModule_ProvidesClassicToolBoxFactory(ClassicModule instance,
			Provider<MiteToToolbox> toolboxProvider) {
		this.instance = instance;
		this.toolboxProvider = toolboxProvider;
	}
}
