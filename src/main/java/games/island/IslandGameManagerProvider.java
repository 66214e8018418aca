/*
 * Dagger factory for the island game's GameRepository. On every get() it resolves an
 * IslandGameRepository, a UserManager and a BalanceInteractor from their providers and hands them,
 * with the module, to provideIslandGameManager, which leaves construction to the module's
 * createPresenter. The module is held directly, not through a Provider, so every call goes to the
 * same module object.
 */
package games.island;

import app.balance.BalanceInteractor;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fenletor.GameRepository;

import app.di.games4.IslandGameRepository;

public final class IslandGameManagerProvider implements Factory<GameRepository> {
	private final IslandGameProvider module;

	private final Provider<IslandGameRepository> islandGameRepositoryProvider;

	/**
	 * Despite its name, this field supplies the UserManager.
	 */
	private final Provider<UserManager> userManagerProvider;

	private final Provider<BalanceInteractor> balanceInteractorProvider;

	public IslandGameManagerProvider(IslandGameProvider module,
			Provider<IslandGameRepository> islandGameRepositoryProvider,
			Provider<UserManager> userManagerProvider,
			Provider<BalanceInteractor> balanceInteractorProvider) {
		this.module = module;
		this.islandGameRepositoryProvider = islandGameRepositoryProvider;
		this.userManagerProvider = userManagerProvider;
		this.balanceInteractorProvider = balanceInteractorProvider;
	}

	@Override
	public GameRepository get() {
		// Providers are queried in the same order as the constructor parameters; whether repeated
		// calls share instances depends on the bindings behind each Provider.
		return provideIslandGameManager(module, islandGameRepositoryProvider.get(), userManagerProvider.get(),
				balanceInteractorProvider.get());
	}

	public static IslandGameManagerProvider create(IslandGameProvider module,
			Provider<IslandGameRepository> islandGameRepositoryProvider,
			Provider<UserManager> userManagerProvider,
			Provider<BalanceInteractor> balanceInteractorProvider) {
		return new IslandGameManagerProvider(module, islandGameRepositoryProvider, userManagerProvider,
				balanceInteractorProvider);
	}

	public static GameRepository provideIslandGameManager(IslandGameProvider module,
			IslandGameRepository islandGameRepository, UserManager tokenManager,
			BalanceInteractor balanceInteractor) {
		// The UserManager arrives here as tokenManager and is passed through unchanged; a null
		// result from createPresenter becomes an exception instead of being injected.
		return Preconditions.checkNotNullFromProvides(module.createPresenter(islandGameRepository, tokenManager, balanceInteractor));
	}
}
