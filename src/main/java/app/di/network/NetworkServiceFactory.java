package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class NetworkServiceFactory implements Factory<TorsaRiaType> {
	/**
	 * Throws NullPointerException if the provider's getGameType() returns null, so callers always
	 * receive a TorsaRiaType.
	 */
	public static TorsaRiaType provideService(GarteRixGameProvider provider) {
		return Preconditions.checkNotNullFromProvides(provider.getGameType());
	}
}
