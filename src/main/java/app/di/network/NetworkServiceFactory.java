/*
 * Exposes the game type held by a GarteRixModule as a Dagger Factory binding. It keeps the module
 * object itself rather than a Provider, so each get() calls getGameType() again and nothing is
 * cached here.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import com.melvorix.torsaria.di.garterix.GarteRixModule;

public final class NetworkServiceFactory implements Factory<TorsaRiaType> {
	private final GarteRixModule module;

	public NetworkServiceFactory(GarteRixModule module) {
		this.module = module;
	}

	public static NetworkServiceFactory create(GarteRixModule module) {
		return new NetworkServiceFactory(module);
	}

	@Override
	public TorsaRiaType get() {
		return provideService(module);
	}

	/**
	 * Throws NullPointerException if the provider's getGameType() returns null, so callers always
	 * receive a TorsaRiaType.
	 */
	public static TorsaRiaType provideService(GarteRixModule provider) {
		return Preconditions.checkNotNullFromProvides(provider.getGameType());
	}
}
