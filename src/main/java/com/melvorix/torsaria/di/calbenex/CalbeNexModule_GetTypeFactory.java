/*
 * Supplies the game type held by a CalbeNexModule as an injectable value, asking the module again
 * on every get() call.
 */
package com.melvorix.torsaria.di.calbenex;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalbeNexModule_GetTypeFactory implements Provider {
	public static TorsaRiaType provideType(CalbeNexModule instance) {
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

	private final CalbeNexModule instance;

	public CalbeNexModule_GetTypeFactory(CalbeNexModule instance) {
		this.instance = instance;
	}
}
