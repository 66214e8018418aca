package app.di.provider4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Calls to get() go through provideService with the held provider, so a null game type fails here.
 */
public final class ServiceProvider implements Factory<TorsaRiaType> {
	private final DalreBexGameProvider holder;

	public ServiceProvider(DalreBexGameProvider holder) {
		this.holder = holder;
	}

	public static ServiceProvider create(DalreBexGameProvider holder) {
		return new ServiceProvider(holder);
	}

	/**
	 * Throws NullPointerException when getGameType() yields null, so this binding never hands out
	 * a null TorsaRiaType.
	 */
	public static TorsaRiaType provideService(DalreBexGameProvider provider) {
		return Preconditions.checkNotNullFromProvides(provider.getGameType());
	}

	@Override
	public TorsaRiaType get() {
		return provideService(holder);
	}
}
