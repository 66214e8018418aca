/*
 * Supplies the game type held by a DiamondModule as an injectable value; get() and the static
 * requireType share one null-checked path.
 */
package com.melvorix.torsaria.di.slots.diamond;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiamondModule_GetTypeFactory implements Provider {
	public static TorsaRiaType requireType(DiamondModule instance) {
		// A null from the module makes checkNotNull throw a NullPointerException with the message
		// below.
		TorsaRiaType type = instance.getGameType();
		Preconditions.checkNotNull(type,
				"Cannot return null from a non-@Nullable @Provides method");
		return type;
	}

	@Override
	public TorsaRiaType get() {
		return requireType(instance);
	}

	private final DiamondModule instance;

	public DiamondModule_GetTypeFactory(DiamondModule instance) {
		this.instance = instance;
	}

	/**
	 * Static shorthand for the constructor; the module reference is stored as given.
	 */
	public static DiamondModule_GetTypeFactory create(DiamondModule instance) {
		return new DiamondModule_GetTypeFactory(instance);
	}
}
