/*
 * Supplies the game type held by a FendaDexModule as an injectable value, asking the module again
 * on every get() call.
 */
package com.melvorix.torsaria.di.promo.fendadex;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FendaDexModule_GetTorsaRiaTypeFactory implements Provider {
	public static TorsaRiaType provideType(FendaDexModule instance) {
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

	private final FendaDexModule instance;

	public FendaDexModule_GetTorsaRiaTypeFactory(
			FendaDexModule instance) {
		this.instance = instance;
	}
}
