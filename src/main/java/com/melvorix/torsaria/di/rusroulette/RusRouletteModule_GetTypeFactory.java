/*
 * Supplies the game type held by a RusRouletteModule as an injectable value, asking the module
 * again on every get() call.
 */
package com.melvorix.torsaria.di.rusroulette;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RusRouletteModule_GetTypeFactory implements Provider {
	public static TorsaRiaType provideType(RusRouletteModule instance) {
		// A null from the module makes checkNotNull throw a NullPointerException carrying the
		// message below.
		TorsaRiaType type = instance.getGameType();
		Preconditions.checkNotNull(type,
				"Cannot return null from a non-@Nullable @Provides method");
		return type;
	}

	@Override
	public TorsaRiaType get() {
		return provideType(instance);
	}

	private final RusRouletteModule instance;

	public RusRouletteModule_GetTypeFactory(RusRouletteModule instance) {
		this.instance = instance;
	}
}
