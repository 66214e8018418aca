/*
 * Supplies the game type held by a RenvoVelModule as an injectable value, asking the module again
 * on every get() call.
 */
package com.melvorix.torsaria.di.renvovel;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenvoVelModule_GetTypeFactory implements Provider {
	public static TorsaRiaType provideType(RenvoVelModule instance) {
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

	private final RenvoVelModule instance;

	public RenvoVelModule_GetTypeFactory(RenvoVelModule instance) {
		this.instance = instance;
	}
}
