/*
 * Supplies the game type held by a SattaMatkaModule as an injectable value, asking the module
 * again on every get() call.
 */
package com.melvorix.torsaria.di.sattamatka;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SattaMatkaModule_GetTypeFactory implements Provider {
	public static TorsaRiaType provideType(SattaMatkaModule instance) {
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

	private final SattaMatkaModule instance;

	public SattaMatkaModule_GetTypeFactory(SattaMatkaModule instance) {
		this.instance = instance;
	}
}
