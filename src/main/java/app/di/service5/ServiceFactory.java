package app.di.service5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gametype.GameType;

/**
 * Calls to get() go through provideService with the held provider, so a null game type fails here.
 */
public final class ServiceFactory implements Factory<GameType> {
	private final TordaLinGameProvider holder;

	public ServiceFactory(TordaLinGameProvider holder) {
		this.holder = holder;
	}

	public static ServiceFactory create(TordaLinGameProvider holder) {
		return new ServiceFactory(holder);
	}

	/**
	 * Throws NullPointerException if getGameType() returns null, so this binding never yields a
	 * null GameType.
	 */
	public static GameType provideService(TordaLinGameProvider provider) {
		return Preconditions.checkNotNullFromProvides(provider.getGameType());
	}

	@Override
	public GameType get() {
		return provideService(holder);
	}
}
