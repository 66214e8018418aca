/*
 * Supplies the game type held by a RockPaperScissorsModule as an injectable value, asking the
 * module again on every get() call.
 */
package com.melvorix.torsaria.di.rockpaperscissors;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RockPaperScissorsModule_GetTypeFactory implements Provider {
	public static TorsaRiaType provideType(RockPaperScissorsModule instance) {
		// The module is read on each call, and a null from it makes checkNotNull throw a
		// NullPointerException.
		TorsaRiaType type = instance.getGameType();
		Preconditions.checkNotNull(type,
				"Cannot return null from a non-@Nullable @Provides method");
		return type;
	}

	@Override
	public TorsaRiaType get() {
		return provideType(instance);
	}

	private final RockPaperScissorsModule instance;

	public RockPaperScissorsModule_GetTypeFactory(
			RockPaperScissorsModule instance) {
		this.instance = instance;
	}
}
