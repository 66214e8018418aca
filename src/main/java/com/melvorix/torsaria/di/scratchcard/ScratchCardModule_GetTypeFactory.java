/*
 * Supplies the game type held by a ScratchCardModule as an injectable value, asking the module
 * again on every get() call.
 */
package com.melvorix.torsaria.di.scratchcard;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScratchCardModule_GetTypeFactory implements Provider {
	public static TorsaRiaType provideType(ScratchCardModule instance) {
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

	private final ScratchCardModule instance;

	public ScratchCardModule_GetTypeFactory(ScratchCardModule instance) {
		this.instance = instance;
	}
}
