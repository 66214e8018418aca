/*
 * Binds the game type of a TordaLinGameProvider as a Dagger Factory. The provider object is held
 * directly and queried through provideService on every get(), so later calls see any change in
 * what getGameType() returns.
 */
package app.di.service5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class ServiceFactory implements Factory<TorsaRiaType> {
	private final TordaLinGameProvider holder;

	public ServiceFactory(TordaLinGameProvider holder) {
		this.holder = holder;
	}

	public static ServiceFactory create(TordaLinGameProvider holder) {
		return new ServiceFactory(holder);
	}

	/**
	 * Throws NullPointerException if getGameType() returns null, so this binding never yields a
	 * null TorsaRiaType.
	 */
	public static TorsaRiaType provideService(TordaLinGameProvider provider) {
		return Preconditions.checkNotNullFromProvides(provider.getGameType());
	}

	@Override
	public TorsaRiaType get() {
		return provideService(holder);
	}
}
