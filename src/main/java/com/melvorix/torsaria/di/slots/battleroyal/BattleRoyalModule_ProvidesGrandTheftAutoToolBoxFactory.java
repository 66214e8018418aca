/*
 * Builds the SlotsToolbox binding by taking a BattleRoyalSlotsToolbox from its provider, passing
 * it to the module's provideToolbox and rejecting a null result.
 */
package com.melvorix.torsaria.di.slots.battleroyal;

import com.melvorix.torsaria.features.slots.common.views.SlotsToolbox;
import com.melvorix.torsaria.features.slots.onerow.battleroyal.views.BattleRoyalSlotsToolbox;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BattleRoyalModule_ProvidesGrandTheftAutoToolBoxFactory implements Provider {
	public static SlotsToolbox provideToolbox(BattleRoyalModule instance, BattleRoyalSlotsToolbox toolbox) {
		// The module decides what SlotsToolbox to hand back for the given toolbox; a null from it
		// makes checkNotNull throw a NullPointerException.
		SlotsToolbox slotsToolbox = instance.provideToolbox(toolbox);
		Preconditions.checkNotNull(slotsToolbox,
				"Cannot return null from a non-@Nullable @Provides method");
		return slotsToolbox;
	}

	@Override
	public SlotsToolbox get() {
		// toolboxProvider is queried on every call, so whether the same toolbox comes back depends
		// on how that provider behaves.
		return provideToolbox(instance, toolboxProvider.get());
	}

	private final BattleRoyalModule instance;

	private final Provider<BattleRoyalSlotsToolbox> toolboxProvider;

	public BattleRoyalModule_ProvidesGrandTheftAutoToolBoxFactory(BattleRoyalModule instance,
			Provider<BattleRoyalSlotsToolbox> toolboxProvider) {
		this.instance = instance;
		this.toolboxProvider = toolboxProvider;
	}
}
