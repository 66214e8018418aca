/*
 * Supplies the game type held by a SantaModule as an injectable value, asking the module again on
 * each get() call.
 */
package com.melvorix.torsaria.di.santa;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SantaModule_GetTypeFactory implements Provider {
	public static TorsaRiaType provideType(SantaModule instance) {
		// A null from the module makes checkNotNull throw a NullPointerException with the message
		// below.
		TorsaRiaType type = instance.getGameType();
		Preconditions.checkNotNull(type,
				"Cannot return null from a non-@Nullable @Provides method");
		return type;
	}

	@Override
	public TorsaRiaType get() {
		return provideType(instance);
	}

	private final SantaModule instance;

	public SantaModule_GetTypeFactory(SantaModule instance) {
		this.instance = instance;
	}
}
