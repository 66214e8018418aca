/*
 * Builds the SlotsToolbox binding by taking a DiamondSlotsToolbox from its provider, passing it to
 * the module's provideToolbox and rejecting a null result.
 */
package com.melvorix.torsaria.di.slots.diamond;

import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.diamond.views.DiamondSlotsToolbox;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiamondModule_ProvidesDiamondToolBoxFactory implements Provider {
	public static SlotsToolbox provideToolbox(DiamondModule instance, DiamondSlotsToolbox toolbox) {
		// The module decides what SlotsToolbox to return for the given toolbox; a null from it
		// makes checkNotNull throw a NullPointerException.
		SlotsToolbox slotsToolbox = instance.provideToolbox(toolbox);
		Preconditions.checkNotNull(slotsToolbox,
				"Cannot return null from a non-@Nullable @Provides method");
		return slotsToolbox;
	}

	@Override
	public SlotsToolbox get() {
		// toolboxProvider is queried on every call, so whether instances repeat depends on that
		// provider.
		return provideToolbox(instance, toolboxProvider.get());
	}

	private final DiamondModule instance;

	private final Provider<DiamondSlotsToolbox> toolboxProvider;

	public DiamondModule_ProvidesDiamondToolBoxFactory(DiamondModule instance,
			Provider<DiamondSlotsToolbox> toolboxProvider) {
		this.instance = instance;
		this.toolboxProvider = toolboxProvider;
	}
}
