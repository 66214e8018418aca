/*
 * Supplies the game type held by a GalroRelModule as an injectable value, asking the module again
 * on every get() call.
 */
package com.melvorix.torsaria.di.galrorel;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalroRelModule_GetTypeFactory implements Provider {
	public static TorsaRiaType provideType(GalroRelModule instance) {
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

	private final GalroRelModule instance;

	public GalroRelModule_GetTypeFactory(GalroRelModule instance) {
		this.instance = instance;
	}
}
