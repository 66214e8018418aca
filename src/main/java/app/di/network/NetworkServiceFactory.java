package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gametype.GameType;

public final class NetworkServiceFactory implements Factory<GameType> {
	/**
	 * Throws NullPointerException if the provider's getGameType() returns null, so callers always
	 * receive a GameType.
	 */
	public static GameType provideService(GarteRixGameProvider provider) {
		return Preconditions.checkNotNullFromProvides(provider.getGameType());
	}
}
